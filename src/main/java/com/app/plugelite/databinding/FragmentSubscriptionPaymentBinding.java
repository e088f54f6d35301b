/*
 * Holds typed references to the nineteen views of fragment_subscription_payment. These include a
 * Stripe CardInputWidget, the MaterialCheckBox views cbSaveCard and cbTerms, a RecyclerView named
 * rvStripeCards and eleven AppCompatTextView fields. The static inflate and bind methods all end
 * in ViewDataBinding with R.layout.fragment_subscription_payment, filling in DataBindingUtil's
 * default component when none is given. The class declares no bound variables.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.stripe.android.view.CardInputWidget;

public abstract class FragmentSubscriptionPaymentBinding extends ViewDataBinding {
  /**
   * Like every field below, this is set once in the constructor and never reassigned, so the
   * reference stays the same for the binding's whole life.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final MaterialCheckBox cbSaveCard;

  @NonNull
  public final MaterialCheckBox cbTerms;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final LinearLayout llAddingNewCard;

  @NonNull
  public final LinearLayout llSavedCards;

  @NonNull
  public final RelativeLayout rlDeliveryCharges;

  @NonNull
  public final RecyclerView rvStripeCards;

  @NonNull
  public final AppCompatTextView tvAddNewCards;

  @NonNull
  public final AppCompatTextView tvAmountToPay;

  @NonNull
  public final AppCompatTextView tvAmountToPayValve;

  @NonNull
  public final AppCompatTextView tvChooseSavedCards;

  @NonNull
  public final AppCompatTextView tvDeliveryChargeValve;

  @NonNull
  public final AppCompatTextView tvDeliveryCharges;

  @NonNull
  public final AppCompatTextView tvIAccept;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvSubTotalCost;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  /**
   * Parameters come in field-name order, and each is assigned to the field of the same name.
   * Callers must keep that order: from tvAddNewCards to tvTermsAndConditions, eleven
   * AppCompatTextView parameters follow one another, so swapping two of them would still compile.
   */
  public FragmentSubscriptionPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardInputWidget cardInputWidget,
      MaterialCheckBox cbSaveCard, MaterialCheckBox cbTerms,
      CustomToolbar customToolbar, LinearLayout llAddingNewCard,
      LinearLayout llSavedCards, RelativeLayout rlDeliveryCharges,
      RecyclerView rvStripeCards, AppCompatTextView tvAddNewCards,
      AppCompatTextView tvAmountToPay, AppCompatTextView tvAmountToPayValve,
      AppCompatTextView tvChooseSavedCards, AppCompatTextView tvDeliveryChargeValve,
      AppCompatTextView tvDeliveryCharges, AppCompatTextView tvIAccept,
      AppCompatTextView tvSubTotal, AppCompatTextView tvSubTotalCost,
      AppCompatTextView tvSubscribe, AppCompatTextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInputWidget = cardInputWidget;
    this.cbSaveCard = cbSaveCard;
    this.cbTerms = cbTerms;
    this.customToolbar = customToolbar;
    this.llAddingNewCard = llAddingNewCard;
    this.llSavedCards = llSavedCards;
    this.rlDeliveryCharges = rlDeliveryCharges;
    this.rvStripeCards = rvStripeCards;
    this.tvAddNewCards = tvAddNewCards;
    this.tvAmountToPay = tvAmountToPay;
    this.tvAmountToPayValve = tvAmountToPayValve;
    this.tvChooseSavedCards = tvChooseSavedCards;
    this.tvDeliveryChargeValve = tvDeliveryChargeValve;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvIAccept = tvIAccept;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalCost = tvSubTotalCost;
    this.tvSubscribe = tvSubscribe;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @NonNull
  public static FragmentSubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest path: default component, no parent, not attached, ending in inflateInternal
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscriptionPaymentBinding>inflateInternal(inflater, R.layout.fragment_subscription_payment, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives the same result as the one-argument overload.
    return ViewDataBinding.<FragmentSubscriptionPaymentBinding>inflateInternal(inflater, R.layout.fragment_subscription_payment, root, attachToRoot, component);
  }

  public static FragmentSubscriptionPaymentBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one, filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method was deprecated in favor of
   * {@link com.app.plugelite.databinding.FragmentSubscriptionPaymentBinding#bind(android.view.View)}
   * @param view
   * The view passed to bind and inflate this binding.
   * @param component
   * The bindingComponent passed to bind and inflate this binding.
   * @return
   * The binding for the passed in view.
   */
  @Deprecated
  @SuppressWarnings({"deprecation", "unchecked"})
  public static FragmentSubscriptionPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lookup returns a general binding, which is cast to this type.
    return (FragmentSubscriptionPaymentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_subscription_payment);
  }
}
