/*
 * Holds typed references to the seven views of one reward row, including the claim action text.
 * The three-argument inflate supplies the default binding component to the four-argument form,
 * which passes R.layout.item_loyalty_rewards to ViewDataBinding.inflateInternal. The fields are
 * final and set once in the constructor, so they stay bound to the row they were inflated with.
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
 * Views of item_loyalty_rewards read by LoyaltyAffiliateRewardsAdapter.
 */
public abstract class ItemLoyaltyRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatTextView tvClaimNow;

  @NonNull
  public final AppCompatTextView tvMemberShipName;

  @NonNull
  public final AppCompatTextView tvRewardType;

  @NonNull
  public final AppCompatTextView tvRewardsDes;

  @NonNull
  public final AppCompatTextView tvRewardsTitle;

  @NonNull
  public final AppCompatTextView tvValidateCount;

  /**
   * View parameters are sorted by field name, with tvRewardType before tvRewardsDes because
   * uppercase sorts first. The subclass casts its slots into this order, so both constructors must
   * change together.
   */
  public ItemLoyaltyRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivReward,
      AppCompatTextView tvClaimNow,
      AppCompatTextView tvMemberShipName,
      AppCompatTextView tvRewardType,
      AppCompatTextView tvRewardsDes,
      AppCompatTextView tvRewardsTitle,
      AppCompatTextView tvValidateCount) {
    // The subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReward = ivReward;
    this.tvClaimNow = tvClaimNow;
    this.tvMemberShipName = tvMemberShipName;
    this.tvRewardType = tvRewardType;
    this.tvRewardsDes = tvRewardsDes;
    this.tvRewardsTitle = tvRewardsTitle;
    this.tvValidateCount = tvValidateCount;
  }

  /**
   * With attachToRoot false the row is not added to root, though root still supplies its layout
   * parameters.
   */
  @NonNull
  public static ItemLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyRewardsBinding>inflateInternal(inflater, R.layout.item_loyalty_rewards, root, attachToRoot, component);
  }
}
