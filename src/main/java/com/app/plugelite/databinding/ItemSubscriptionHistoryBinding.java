/*
 * Holds the six text views of one subscription-history row as final fields and builds the row from
 * R.layout.item_subscription_history through two inflate overloads. The shorter inflate fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the four-argument form, which hands the
 * layout id to ViewDataBinding.inflateInternal. The concrete subclass then passes the views it
 * located into this constructor.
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
 * Binding of item_subscription_history: one subscription-history row, read by SubscriptionHistoryAdapter.
 */
public abstract class ItemSubscriptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMembershipName;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvTotalPayable;

  @NonNull
  public final AppCompatTextView tvMembershipPeriod;

  @NonNull
  public final AppCompatTextView tvMembershipStatus;

  /**
   * Each view is stored once in a final field and never reassigned. _localFieldCount sizes the
   * superclass's table of observed fields; ItemSubscriptionHistoryBindingImpl passes 0 because the
   * row observes nothing.
   */
  public ItemSubscriptionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMembershipName, AppCompatTextView tvTransactionId, AppCompatTextView tvOrderDate, AppCompatTextView tvTotalPayable, AppCompatTextView tvMembershipPeriod, AppCompatTextView tvMembershipStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMembershipName = tvMembershipName;
    this.tvTransactionId = tvTransactionId;
    this.tvOrderDate = tvOrderDate;
    this.tvTotalPayable = tvTotalPayable;
    this.tvMembershipPeriod = tvMembershipPeriod;
    this.tvMembershipStatus = tvMembershipStatus;
  }

  @NonNull
  public static ItemSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: a null root gives the inflated view no parent layout params,
    // and attachToRoot true adds it to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionHistoryBinding>inflateInternal(inflater, R.layout.item_subscription_history, root, attachToRoot, component);
  }
}
