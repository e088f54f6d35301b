/*
 * Gives typed access to the four id-bearing views of the item_customer_stripe_cards layout: an
 * image view, a radio button and two text views. ItemCustomerStripeCardsBindingImpl calls the
 * constructor with views from its mapped array, and no inflate helper is declared here.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_customer_stripe_cards read by CustomerStripeCardsAdapter.
 */
public abstract class ItemCustomerStripeCardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCard;

  @NonNull
  public final AppCompatRadioButton rbCard;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  /**
   * Arguments are in name order, and the subclass supplies slots 2, 1, 3, 4 to match.
   */
  public ItemCustomerStripeCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCard,
      AppCompatRadioButton rbCard,
      AppCompatTextView tvCardName,
      AppCompatTextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.rbCard = rbCard;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }
}
