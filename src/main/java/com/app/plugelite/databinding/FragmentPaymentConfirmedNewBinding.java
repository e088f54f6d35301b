/*
 * Exposes typed, final references to the views of the fragment_payment_confirmed_new layout, with
 * bind and inflate factories that return this type. It has a field for every view field of
 * FragmentPaymentConfirmedBinding, under the same names. It adds a ConstraintLayout Group, two
 * Guidelines, an image view and seven more text views. The factories funnel through the
 * four-argument inflate and the component-taking bind, and FragmentPaymentConfirmedNewBindingImpl
 * fills the fields through the constructor.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public abstract class FragmentPaymentConfirmedNewBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  /**
   * A ConstraintLayout Group passes its visibility and elevation on to every view it references,
   * so changing group2 changes that whole set at once.
   */
  @NonNull
  public final Group group2;

  /**
   * Guidelines are never drawn; they only supply constraint anchors. Moving one shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The only image view in this binding.
   */
  @NonNull
  public final AppCompatImageView ivDownloadTickets;

  @NonNull
  public final RecyclerView rvOrderEventTickets;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final AppCompatTextView tvAmountToPay;

  @NonNull
  public final AppCompatTextView tvAmountToPayValve;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGeneratedTicket;

  @NonNull
  public final AppCompatTextView tvGiftDiscount;

  @NonNull
  public final AppCompatTextView tvGiftDiscountValue;

  @NonNull
  public final AppCompatTextView tvID;

  @NonNull
  public final AppCompatTextView tvInstruction;

  @NonNull
  public final AppCompatTextView tvInstructionData;

  @NonNull
  public final AppCompatTextView tvOderDetails;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvOrderSummary;

  @NonNull
  public final AppCompatTextView tvProcessingFee;

  @NonNull
  public final AppCompatTextView tvProcessingFeeCost;

  @NonNull
  public final AppCompatTextView tvSubTotal;

  @NonNull
  public final AppCompatTextView tvSubTotalCost;

  @NonNull
  public final AppCompatTextView tvTicketCount;

  @NonNull
  public final AppCompatTextView tvTicketsCost;

  /**
   * Each field is assigned once, in parameter order. FragmentPaymentConfirmedNewBindingImpl
   * supplies all 26 views by position, so a new view has to go in at the same position in both
   * places. Nineteen of the parameters are AppCompatTextView, so a misplaced argument still
   * compiles and quietly swaps two fields.
   */
  public FragmentPaymentConfirmedNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar customToolbar, Group group2, Guideline guidelineLeft,
      Guideline guidelineRight, AppCompatImageView ivDownloadTickets, RecyclerView rvOrderEventTickets,
      NestedScrollView svMain, AppCompatTextView tvAmountToPay, AppCompatTextView tvAmountToPayValve,
      AppCompatTextView tvDate, AppCompatTextView tvGeneratedTicket, AppCompatTextView tvGiftDiscount,
      AppCompatTextView tvGiftDiscountValue, AppCompatTextView tvID, AppCompatTextView tvInstruction,
      AppCompatTextView tvInstructionData, AppCompatTextView tvOderDetails, AppCompatTextView tvOrderDate,
      AppCompatTextView tvOrderId, AppCompatTextView tvOrderSummary, AppCompatTextView tvProcessingFee,
      AppCompatTextView tvProcessingFeeCost, AppCompatTextView tvSubTotal,
      AppCompatTextView tvSubTotalCost, AppCompatTextView tvTicketCount, AppCompatTextView tvTicketsCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.group2 = group2;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivDownloadTickets = ivDownloadTickets;
    this.rvOrderEventTickets = rvOrderEventTickets;
    this.svMain = svMain;
    this.tvAmountToPay = tvAmountToPay;
    this.tvAmountToPayValve = tvAmountToPayValve;
    this.tvDate = tvDate;
    this.tvGeneratedTicket = tvGeneratedTicket;
    this.tvGiftDiscount = tvGiftDiscount;
    this.tvGiftDiscountValue = tvGiftDiscountValue;
    this.tvID = tvID;
    this.tvInstruction = tvInstruction;
    this.tvInstructionData = tvInstructionData;
    this.tvOderDetails = tvOderDetails;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderSummary = tvOrderSummary;
    this.tvProcessingFee = tvProcessingFee;
    this.tvProcessingFeeCost = tvProcessingFeeCost;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalCost = tvSubTotalCost;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketsCost = tvTicketsCost;
  }

  /**
   * Wraps an already-inflated fragment_payment_confirmed_new tree, using the default component
   * from DataBindingUtil.
   */
  public static FragmentPaymentConfirmedNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentConfirmedNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast relies on the inherited bind returning the binding for the layout ID passed
    // here.
    return (FragmentPaymentConfirmedNewBinding)bind(component, view, R.layout.fragment_payment_confirmed_new);
  }

  @NonNull
  public static FragmentPaymentConfirmedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest path: default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentConfirmedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater has no parent to build the root's layout parameters from.
    // The root's layout attributes therefore take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentPaymentConfirmedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentConfirmedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload reaches this call, which fixes the layout ID to
    // fragment_payment_confirmed_new.
    return (FragmentPaymentConfirmedNewBinding)inflateInternal(inflater, R.layout.fragment_payment_confirmed_new, parent, attachToParent, component);
  }
}
