/*
 * Exposes the views of the loyalty rewards layout as typed final fields, and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding, which creates the concrete binding for
 * R.layout.fragment_loyalty_rewards and calls its constructor. That constructor fills the fields
 * once, and they are never reassigned. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated variants only pass a component
 * through.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;

public abstract class FragmentLoyaltyRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRewardsFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlRewards;

  @NonNull
  public final RecyclerView rvLoyaltyAffiliateRewards;

  @NonNull
  public final RecyclerView rvLoyaltyUserRewards;

  @NonNull
  public final AppCompatTextView tvLoyaltyRewardsNoData;

  @NonNull
  public final AppCompatTextView tvRewardsCOunt;

  /**
   * Only subclasses call this, with the views they have already looked up. _localFieldCount is the
   * number of observable fields the subclass watches, and it goes straight to ViewDataBinding.
   */
  public FragmentLoyaltyRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRewardsFilter, ProgressBar progressBar, RelativeLayout rlRewards,
      RecyclerView rvLoyaltyAffiliateRewards, RecyclerView rvLoyaltyUserRewards,
      AppCompatTextView tvLoyaltyRewardsNoData, AppCompatTextView tvRewardsCOunt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardsFilter = ivRewardsFilter;
    this.progressBar = progressBar;
    this.rlRewards = rlRewards;
    this.rvLoyaltyAffiliateRewards = rvLoyaltyAffiliateRewards;
    this.rvLoyaltyUserRewards = rvLoyaltyUserRewards;
    this.tvLoyaltyRewardsNoData = tvLoyaltyRewardsNoData;
    this.tvRewardsCOunt = tvRewardsCOunt;
  }

  @NonNull
  public static FragmentLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout params from the XML are
    // not resolved against any container. Use the three-argument form when a container exists.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyRewardsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_rewards, null, false, component);
  }

  @NonNull
  public static FragmentLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyRewardsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_rewards, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of a tree inflated from
   * fragment_loyalty_rewards.
   */
  public static FragmentLoyaltyRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoyaltyRewardsBinding)bind(component, view, R.layout.fragment_loyalty_rewards);
  }
}
