/*
 * Holds typed references to the eight views of one claimed-reward row, including the overlay image
 * and the expired and used labels. The three-argument inflate supplies the default binding
 * component, and the four-argument form passes R.layout.item_loyalty_claimed_rewards to
 * ViewDataBinding.inflateInternal. Every field is final and set once in the constructor from views
 * the subclass looks up.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Views of item_loyalty_claimed_rewards read by LoyaltyUserRewardsAdapter.
 */
public abstract class ItemLoyaltyClaimedRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatImageView ivWhiteTransparent;

  @NonNull
  public final AppCompatTextView tvExpired;

  @NonNull
  public final AppCompatTextView tvRewardType;

  @NonNull
  public final AppCompatTextView tvRewardValidDate;

  @NonNull
  public final AppCompatTextView tvRewardsDes;

  @NonNull
  public final AppCompatTextView tvRewardsTitle;

  @NonNull
  public final AppCompatTextView tvUsed;

  /**
   * View parameters are sorted by field name with uppercase before lowercase, so tvRewardType and
   * tvRewardValidDate come before tvRewardsDes. The subclass casts its slots into this order, so
   * both constructors must change together.
   */
  public ItemLoyaltyClaimedRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivReward,
      AppCompatImageView ivWhiteTransparent,
      AppCompatTextView tvExpired,
      AppCompatTextView tvRewardType,
      AppCompatTextView tvRewardValidDate,
      AppCompatTextView tvRewardsDes,
      AppCompatTextView tvRewardsTitle,
      AppCompatTextView tvUsed) {
    // The subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReward = ivReward;
    this.ivWhiteTransparent = ivWhiteTransparent;
    this.tvExpired = tvExpired;
    this.tvRewardType = tvRewardType;
    this.tvRewardValidDate = tvRewardValidDate;
    this.tvRewardsDes = tvRewardsDes;
    this.tvRewardsTitle = tvRewardsTitle;
    this.tvUsed = tvUsed;
  }

  /**
   * With attachToRoot false the row is not added to root, though root still supplies its layout
   * parameters.
   */
  @NonNull
  public static ItemLoyaltyClaimedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemLoyaltyClaimedRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyClaimedRewardsBinding>inflateInternal(inflater, R.layout.item_loyalty_claimed_rewards, root, attachToRoot, component);
  }
}
