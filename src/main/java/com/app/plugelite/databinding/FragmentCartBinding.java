/*
 * Declares the typed view handles for the cart screen layout and the static entry points that
 * create them. The inflate overloads build a fresh view tree from R.layout.fragment_cart, and the
 * bind overloads attach to a view tree that already exists. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the default binding component is
 * supplied when the caller gives none. FragmentCartBindingImpl resolves each view and passes it to
 * the constructor, which stores it in a final field, so callers read views through these fields
 * instead of looking them up by id.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.stripe.android.view.CardInputWidget;

/**
 * Abstract so that FragmentCartBindingImpl can do the view lookup and rebinding. Every field here
 * is public and final and is assigned once in the constructor, so each reference stays fixed for
 * the life of the binding.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  /**
   * Stripe card entry widget. Like the other fields, FragmentCartBindingImpl fills it from a slot
   * of the array built by mapBindings, slot 50 in this case.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final CustomToolbar cartCustomToolbar;

  @NonNull
  public final MaterialCheckBox cbSaveCard;

  @NonNull
  public final MaterialCheckBox cbTerms;

  @NonNull
  public final AppCompatEditText etGiftCard;

  @NonNull
  public final LinearLayout llAddingNewCard;

  @NonNull
  public final LinearLayout llCardNumberSelection;

  @NonNull
  public final LinearLayout llSavedCards;

  @NonNull
  public final RelativeLayout rlAvailableLoyaltyPoints;

  /**
   * Root view of the layout. FragmentCartBindingImpl passes slot 0 of its lookup array here, the
   * slot mapBindings reserves for the root, which is why no id in its table maps to 0.
   */
  @NonNull
  public final RelativeLayout rlCartMain;

  @NonNull
  public final RelativeLayout rlDisCount;

  @NonNull
  public final RelativeLayout rlGiftCardCode;

  @NonNull
  public final RelativeLayout rlGiftCode;

  @NonNull
  public final RelativeLayout rlGiftDiscount;

  @NonNull
  public final RelativeLayout rlLoyaltyPointsDiscount;

  @NonNull
  public final RelativeLayout rlNumberOfLoyaltyPointsUsed;

  @NonNull
  public final RelativeLayout rlPromocode;

  @NonNull
  public final RelativeLayout rlSummaryAmount;

  @NonNull
  public final RelativeLayout rlWaived;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final RecyclerView rvEventsOffers;

  @NonNull
  public final RecyclerView rvStripeCards;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final SwitchCompat switchLoyalty;

  @NonNull
  public final AppCompatTextView tvAddNewCards;

  @NonNull
  public final AppCompatTextView tvAmountToPay;

  @NonNull
  public final AppCompatTextView tvAmountToPayValve;

  @NonNull
  public final AppCompatTextView tvApplyGiftCard;

  @NonNull
  public final AppCompatTextView tvAvalibleLoyaltyPoints;

  @NonNull
  public final AppCompatTextView tvChooseSavedCards;

  @NonNull
  public final AppCompatTextView tvDisCount;

  @NonNull
  public final AppCompatTextView tvDiscountCost;

  @NonNull
  public final AppCompatTextView tvEarnedPoints;

  @NonNull
  public final AppCompatTextView tvGiftCode;

  @NonNull
  public final AppCompatTextView tvGiftCodeText;

  @NonNull
  public final AppCompatTextView tvGiftDiscount;

  @NonNull
  public final AppCompatTextView tvIAccept;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem1Cost;

  @NonNull
  public final AppCompatTextView tvLoyaltyPointsDiscount;

  @NonNull
  public final AppCompatTextView tvLoyaltyPointsDiscountValve;

  @NonNull
  public final AppCompatTextView tvLoyaltyPointsUsed;

  @NonNull
  public final AppCompatTextView tvLoyaltyPointsUsedValve;

  /**
   * Empty-state text. It is the last entry in the id table at index 57, which is why
   * FragmentCartBindingImpl asks mapBindings for 58 slots.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvOffers;

  @NonNull
  public final AppCompatTextView tvPayNow;

  @NonNull
  public final AppCompatTextView tvPoints;

  @NonNull
  public final AppCompatTextView tvProcessingFee;

  @NonNull
  public final AppCompatTextView tvProcessingFeeCost;

  @NonNull
  public final AppCompatTextView tvPromoCode;

  @NonNull
  public final AppCompatTextView tvPromoCodeText;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvRemoveGiftCode;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvSubTotalCost;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvWaivedChargeCost;

  @NonNull
  public final AppCompatTextView tvWaivedCharges;

  /**
   * Stores each resolved view. The argument order must match the field list exactly because
   * FragmentCartBindingImpl passes views by position. Swapping two arguments of the same type,
   * such as two RelativeLayouts, would still compile but would point a field at the wrong view.
   */
  public FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardInputWidget cardInputWidget, CustomToolbar cartCustomToolbar,
      MaterialCheckBox cbSaveCard, MaterialCheckBox cbTerms, AppCompatEditText etGiftCard,
      LinearLayout llAddingNewCard, LinearLayout llCardNumberSelection,
      LinearLayout llSavedCards, RelativeLayout rlAvailableLoyaltyPoints,
      RelativeLayout rlCartMain, RelativeLayout rlDisCount, RelativeLayout rlGiftCardCode,
      RelativeLayout rlGiftCode, RelativeLayout rlGiftDiscount,
      RelativeLayout rlLoyaltyPointsDiscount, RelativeLayout rlNumberOfLoyaltyPointsUsed,
      RelativeLayout rlPromocode, RelativeLayout rlSummaryAmount, RelativeLayout rlWaived,
      RecyclerView rvCart, RecyclerView rvEventsOffers, RecyclerView rvStripeCards,
      NestedScrollView svMain, SwitchCompat switchLoyalty, AppCompatTextView tvAddNewCards,
      AppCompatTextView tvAmountToPay, AppCompatTextView tvAmountToPayValve,
      AppCompatTextView tvApplyGiftCard, AppCompatTextView tvAvalibleLoyaltyPoints,
      AppCompatTextView tvChooseSavedCards, AppCompatTextView tvDisCount,
      AppCompatTextView tvDiscountCost, AppCompatTextView tvEarnedPoints,
      AppCompatTextView tvGiftCode, AppCompatTextView tvGiftCodeText,
      AppCompatTextView tvGiftDiscount, AppCompatTextView tvIAccept, AppCompatTextView tvItem1,
      AppCompatTextView tvItem1Cost, AppCompatTextView tvLoyaltyPointsDiscount,
      AppCompatTextView tvLoyaltyPointsDiscountValve,
      AppCompatTextView tvLoyaltyPointsUsed, AppCompatTextView tvLoyaltyPointsUsedValve,
      AppCompatTextView tvNoData, AppCompatTextView tvOffers, AppCompatTextView tvPayNow,
      AppCompatTextView tvPoints, AppCompatTextView tvProcessingFee,
      AppCompatTextView tvProcessingFeeCost, AppCompatTextView tvPromoCode,
      AppCompatTextView tvPromoCodeText, AppCompatTextView tvRemove,
      AppCompatTextView tvRemoveGiftCode, AppCompatTextView tvSubTotal,
      AppCompatTextView tvSubTotalCost, AppCompatTextView tvTermsAndConditions,
      AppCompatTextView tvWaivedChargeCost, AppCompatTextView tvWaivedCharges) {
    // Hands the component, the root and the count of observed local fields to ViewDataBinding. The
    // cart binding passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInputWidget = cardInputWidget;
    this.cartCustomToolbar = cartCustomToolbar;
    this.cbSaveCard = cbSaveCard;
    this.cbTerms = cbTerms;
    this.etGiftCard = etGiftCard;
    this.llAddingNewCard = llAddingNewCard;
    this.llCardNumberSelection = llCardNumberSelection;
    this.llSavedCards = llSavedCards;
    this.rlAvailableLoyaltyPoints = rlAvailableLoyaltyPoints;
    this.rlCartMain = rlCartMain;
    this.rlDisCount = rlDisCount;
    this.rlGiftCardCode = rlGiftCardCode;
    this.rlGiftCode = rlGiftCode;
    this.rlGiftDiscount = rlGiftDiscount;
    this.rlLoyaltyPointsDiscount = rlLoyaltyPointsDiscount;
    this.rlNumberOfLoyaltyPointsUsed = rlNumberOfLoyaltyPointsUsed;
    this.rlPromocode = rlPromocode;
    this.rlSummaryAmount = rlSummaryAmount;
    this.rlWaived = rlWaived;
    this.rvCart = rvCart;
    this.rvEventsOffers = rvEventsOffers;
    this.rvStripeCards = rvStripeCards;
    this.svMain = svMain;
    this.switchLoyalty = switchLoyalty;
    this.tvAddNewCards = tvAddNewCards;
    this.tvAmountToPay = tvAmountToPay;
    this.tvAmountToPayValve = tvAmountToPayValve;
    this.tvApplyGiftCard = tvApplyGiftCard;
    this.tvAvalibleLoyaltyPoints = tvAvalibleLoyaltyPoints;
    this.tvChooseSavedCards = tvChooseSavedCards;
    this.tvDisCount = tvDisCount;
    this.tvDiscountCost = tvDiscountCost;
    this.tvEarnedPoints = tvEarnedPoints;
    this.tvGiftCode = tvGiftCode;
    this.tvGiftCodeText = tvGiftCodeText;
    this.tvGiftDiscount = tvGiftDiscount;
    this.tvIAccept = tvIAccept;
    this.tvItem1 = tvItem1;
    this.tvItem1Cost = tvItem1Cost;
    this.tvLoyaltyPointsDiscount = tvLoyaltyPointsDiscount;
    this.tvLoyaltyPointsDiscountValve = tvLoyaltyPointsDiscountValve;
    this.tvLoyaltyPointsUsed = tvLoyaltyPointsUsed;
    this.tvLoyaltyPointsUsedValve = tvLoyaltyPointsUsedValve;
    this.tvNoData = tvNoData;
    this.tvOffers = tvOffers;
    this.tvPayNow = tvPayNow;
    this.tvPoints = tvPoints;
    this.tvProcessingFee = tvProcessingFee;
    this.tvProcessingFeeCost = tvProcessingFeeCost;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoCodeText = tvPromoCodeText;
    this.tvRemove = tvRemove;
    this.tvRemoveGiftCode = tvRemoveGiftCode;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalCost = tvSubTotalCost;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvWaivedChargeCost = tvWaivedChargeCost;
    this.tvWaivedCharges = tvWaivedCharges;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller gets a detached tree and
   * must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form when a parent is known. The root supplies layout params, and attachToRoot
   * decides whether the tree is added to it at once. Pass false inside Fragment.onCreateView,
   * where the fragment manager attaches the returned view.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit binding component. inflateInternal inflates
   * R.layout.fragment_cart and returns the binding created for it, typed by the generic argument.
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false. The one-argument
   * inflate reaches here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_cart, using the default binding component.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can pick the binding class for that layout. The result
   * is cast because the helper returns the base ViewDataBinding type.
   */
  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
