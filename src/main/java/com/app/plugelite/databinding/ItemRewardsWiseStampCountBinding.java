/*
 * Holds final references to the four views of a reward stamp-count row, and provides inflate
 * factories that build item_rewards_wise_stamp_count and return its binding.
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
 * Views of item_rewards_wise_stamp_count read by LoyaltyRewardsWiseStampAdapter.
 */
public abstract class ItemRewardsWiseStampCountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final AppCompatTextView tvOfferDetails;

  @NonNull
  public final AppCompatTextView tvOfferName;

  @NonNull
  public final AppCompatTextView tvRewardCurrentCount;

  /**
   * Parameters follow alphabetical field order. tvOfferDetails, tvOfferName and
   * tvRewardCurrentCount share a type, so a swap still compiles, and a subclass must keep this
   * order.
   */
  public ItemRewardsWiseStampCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivReward,
      AppCompatTextView tvOfferDetails,
      AppCompatTextView tvOfferName,
      AppCompatTextView tvRewardCurrentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReward = ivReward;
    this.tvOfferDetails = tvOfferDetails;
    this.tvOfferName = tvOfferName;
    this.tvRewardCurrentCount = tvRewardCurrentCount;
  }

  @NonNull
  public static ItemRewardsWiseStampCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsWiseStampCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaches it only when attachToRoot
    // is true, and returns the binding as this type.
    return ViewDataBinding.<ItemRewardsWiseStampCountBinding>inflateInternal(inflater, R.layout.item_rewards_wise_stamp_count, root, attachToRoot, component);
  }
}
