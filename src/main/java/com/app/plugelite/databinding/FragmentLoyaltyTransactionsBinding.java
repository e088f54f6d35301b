/*
 * Holds the five views of the loyalty transactions layout in final fields, and provides static
 * factories that inflate R.layout.fragment_loyalty_transactions or bind an existing tree built
 * from it. Every factory ends in ViewDataBinding, which creates the concrete subclass for that
 * layout id, and that subclass fills the fields once through the constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated twins, so
 * each pair behaves alike.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;

public abstract class FragmentLoyaltyTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRewardsFilter;

  @NonNull
  public final ProgressBar progressBarTransaction;

  @NonNull
  public final RecyclerView rvUserPointsTransaction;

  @NonNull
  public final AppCompatTextView tvTransactionHistoryCount;

  @NonNull
  public final AppCompatTextView tvUserPointsTransactionNoData;

  /**
   * Subclasses must follow this parameter order, which is not the order the views appear in the
   * layout. If you reorder the parameters here, update the subclass casts to match.
   */
  public FragmentLoyaltyTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivRewardsFilter, ProgressBar progressBarTransaction,
      RecyclerView rvUserPointsTransaction, AppCompatTextView tvTransactionHistoryCount,
      AppCompatTextView tvUserPointsTransactionNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardsFilter = ivRewardsFilter;
    this.progressBarTransaction = progressBarTransaction;
    this.rvUserPointsTransaction = rvUserPointsTransaction;
    this.tvTransactionHistoryCount = tvTransactionHistoryCount;
    this.tvUserPointsTransactionNoData = tvUserPointsTransactionNoData;
  }

  @NonNull
  public static FragmentLoyaltyTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's XML layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyTransactionsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_transactions, null, false, component);
  }

  @NonNull
  public static FragmentLoyaltyTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the layout params resolve against the parent, while
    // the caller, such as a fragment, still attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyTransactionsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_transactions, root, attachToRoot, component);
  }

  public static FragmentLoyaltyTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoyaltyTransactionsBinding)bind(component, view, R.layout.fragment_loyalty_transactions);
  }
}
