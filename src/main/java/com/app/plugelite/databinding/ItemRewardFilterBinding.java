/*
 * Exposes the one text view of the item_reward_filter layout, and static inflate methods that
 * create the layout together with its binding.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Views of item_reward_filter read by RewardFilterItemAdapter.
 */
public abstract class ItemRewardFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFilterItem;

  public ItemRewardFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFilterItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterItem = tvFilterItem;
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was set, to the
   * four-argument overload.
   */
  @NonNull
  public static ItemRewardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_reward_filter with root as parent, attaches it only
    // when attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<ItemRewardFilterBinding>inflateInternal(inflater, R.layout.item_reward_filter, root, attachToRoot, component);
  }
}
