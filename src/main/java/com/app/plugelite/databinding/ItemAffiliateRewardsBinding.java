/*
 * Holds the seven views of one reward row as public final fields and offers static inflate methods
 * that create the item_affiliate_rewards layout together with its binding. The shorter inflate
 * supplies the default binding component and defers to the component overload, which does the
 * inflation.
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
 * Views of item_affiliate_rewards read by AffiliateRewardsAdapter.
 */
public abstract class ItemAffiliateRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatImageView ivRewardClaimed;

  @NonNull
  public final AppCompatTextView tvClaimNow;

  @NonNull
  public final AppCompatTextView tvRewardType;

  @NonNull
  public final AppCompatTextView tvRewardsDes;

  @NonNull
  public final AppCompatTextView tvRewardsTitle;

  @NonNull
  public final AppCompatTextView tvValidateCount;

  /**
   * Views arrive in the fields' alphabetical order; the implementation picks each one from its own
   * slot.
   */
  public ItemAffiliateRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivReward,
      AppCompatImageView ivRewardClaimed,
      AppCompatTextView tvClaimNow,
      AppCompatTextView tvRewardType,
      AppCompatTextView tvRewardsDes,
      AppCompatTextView tvRewardsTitle,
      AppCompatTextView tvValidateCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReward = ivReward;
    this.ivRewardClaimed = ivRewardClaimed;
    this.tvClaimNow = tvClaimNow;
    this.tvRewardType = tvRewardType;
    this.tvRewardsDes = tvRewardsDes;
    this.tvRewardsTitle = tvRewardsTitle;
    this.tvValidateCount = tvValidateCount;
  }

  @NonNull
  public static ItemAffiliateRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAffiliateRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new row is added to root. Either way, the returned binding is
    // the one created for the inflated layout.
    return ViewDataBinding.<ItemAffiliateRewardsBinding>inflateInternal(inflater, R.layout.item_affiliate_rewards, root, attachToRoot, component);
  }
}
