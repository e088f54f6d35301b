/*
 * Exposes typed, non-null references to the views of fragment_subcription_history: the llHistory
 * container, the CustomRecyclerView rvSubscriptionHistory, the SwipeRefreshLayout swipeToRefresh
 * and two text views. Inflate overloads that omit a component pass DataBindingUtil's default
 * component to the overload that calls inflateInternal with R.layout.fragment_subcription_history.
 * Both bind overloads end in ViewDataBinding.bind with the same layout id.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

public abstract class FragmentSubcriptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final CustomRecyclerView rvSubscriptionHistory;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvNoSubscriptionData;

  @NonNull
  public final AppCompatTextView tvSubscriptionHistory;

  /**
   * Stores each view once in a final field. _localFieldCount goes straight to ViewDataBinding;
   * FragmentSubcriptionHistoryBindingImpl passes 0.
   */
  public FragmentSubcriptionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHistory,
      CustomRecyclerView rvSubscriptionHistory, SwipeRefreshLayout swipeToRefresh,
      AppCompatTextView tvNoSubscriptionData, AppCompatTextView tvSubscriptionHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHistory = llHistory;
    this.rvSubscriptionHistory = rvSubscriptionHistory;
    this.swipeToRefresh = swipeToRefresh;
    this.tvNoSubscriptionData = tvNoSubscriptionData;
    this.tvSubscriptionHistory = tvSubscriptionHistory;
  }

  @NonNull
  public static FragmentSubcriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the root is created
    // without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubcriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubcriptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_subcription_history, null, false, component);
  }

  @NonNull
  public static FragmentSubcriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. false only uses root for layout
    // parameters. A null root with false behaves like the single-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubcriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubcriptionHistoryBinding>inflateInternal(inflater, R.layout.fragment_subcription_history, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that is already in place instead of inflating one, filling in the default
   * component.
   */
  public static FragmentSubcriptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method was deprecated in favor of
   * {@link com.app.plugelite.databinding.FragmentSubcriptionHistoryBinding#bind(android.view.View)}
   * @param view
   * The view passed to bind and inflate this binding.
   * @param component
   * The bindingComponent passed to bind and inflate this binding.
   * @return
   * The binding for the passed in view.
   */
  @Deprecated
  @SuppressWarnings({"deprecation", "unchecked"})
  public static FragmentSubcriptionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lookup returns a general binding, which is cast to this type.
    return (FragmentSubcriptionHistoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_subcription_history);
  }
}
