/*
 * Holds the three views of the stamp-out counts layout as final fields, and offers static
 * factories that inflate R.layout.fragment_loyalty_stamp_out_counts or bind an existing view of
 * it. Every path ends in ViewDataBinding, which creates the concrete subclass for that layout id
 * and fills the fields through the constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;

public abstract class FragmentLoyaltyStampOutCountsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRewardsWiseStampCount;

  @NonNull
  public final AppCompatTextView tvLoyaltyStampOutCountNoData;

  /**
   * The fields are assigned once here and are final. Subclasses pass in the views they found while
   * walking the inflated tree.
   */
  public FragmentLoyaltyStampOutCountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, RecyclerView rvRewardsWiseStampCount,
      AppCompatTextView tvLoyaltyStampOutCountNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rvRewardsWiseStampCount = rvRewardsWiseStampCount;
    this.tvLoyaltyStampOutCountNoData = tvLoyaltyStampOutCountNoData;
  }

  @NonNull
  public static FragmentLoyaltyStampOutCountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyStampOutCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyStampOutCountsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_stamp_out_counts, null, false, component);
  }

  @NonNull
  public static FragmentLoyaltyStampOutCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a fragment or list adds the view itself, pass the future parent as root with
    // attachToRoot false. The XML layout params are then kept, but the view is not attached twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyStampOutCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyStampOutCountsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_stamp_out_counts, root, attachToRoot, component);
  }

  public static FragmentLoyaltyStampOutCountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyStampOutCountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout id.
    return (FragmentLoyaltyStampOutCountsBinding)bind(component, view, R.layout.fragment_loyalty_stamp_out_counts);
  }
}
