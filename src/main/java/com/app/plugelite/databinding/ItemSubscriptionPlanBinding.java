/*
 * Holds the coin image and three text views of a plan item as final fields, each assigned once in
 * the constructor. The constructor takes them in the order image, price, title, subscribe, which
 * differs from the slot order in ItemSubscriptionPlanBindingImpl, so arguments must be matched by
 * position here.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_subscription_plan read by PlanListAdapter.
 */
public abstract class ItemSubscriptionPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatTextView tvPlanPrice;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  public ItemSubscriptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCoin,
      AppCompatTextView tvPlanPrice,
      AppCompatTextView tvPlanTitle,
      AppCompatTextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanTitle = tvPlanTitle;
    this.tvSubscribe = tvSubscribe;
  }
}
