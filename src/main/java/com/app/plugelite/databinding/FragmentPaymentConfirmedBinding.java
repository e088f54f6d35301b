/*
 * Declares typed handles to the views of the fragment_payment_confirmed layout and the static
 * entry points that produce them. A caller gets a binding in one of two ways: inflate builds the
 * layout, and bind wraps a view tree that already exists. Every overload ends in a single
 * ViewDataBinding call, inflateInternal or bind, with the layout ID fixed, and casts the result to
 * this type. The fields are final and are set once, through the constructor, by
 * FragmentPaymentConfirmedBindingImpl.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public abstract class FragmentPaymentConfirmedBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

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
  public final AppCompatTextView tvID;

  @NonNull
  public final AppCompatTextView tvOrderDate;

  @NonNull
  public final AppCompatTextView tvOrderId;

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
   * FragmentPaymentConfirmedBindingImpl passes the cast view slots to this constructor by
   * position. Adding or reordering a view here needs the same change in that super call. Most
   * neighbours share the AppCompatTextView type, so a misplaced argument still compiles and
   * quietly swaps two fields.
   */
  public FragmentPaymentConfirmedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, RecyclerView rvOrderEventTickets, NestedScrollView svMain,
      AppCompatTextView tvAmountToPay, AppCompatTextView tvAmountToPayValve, AppCompatTextView tvDate,
      AppCompatTextView tvID, AppCompatTextView tvOrderDate, AppCompatTextView tvOrderId,
      AppCompatTextView tvProcessingFee, AppCompatTextView tvProcessingFeeCost, AppCompatTextView tvSubTotal,
      AppCompatTextView tvSubTotalCost, AppCompatTextView tvTicketCount, AppCompatTextView tvTicketsCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.rvOrderEventTickets = rvOrderEventTickets;
    this.svMain = svMain;
    this.tvAmountToPay = tvAmountToPay;
    this.tvAmountToPayValve = tvAmountToPayValve;
    this.tvDate = tvDate;
    this.tvID = tvID;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvProcessingFee = tvProcessingFee;
    this.tvProcessingFeeCost = tvProcessingFeeCost;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalCost = tvSubTotalCost;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketsCost = tvTicketsCost;
  }

  /**
   * Uses the process-wide default binding component from DataBindingUtil and wraps a tree that has
   * already been inflated.
   */
  public static FragmentPaymentConfirmedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentConfirmedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout ID to the inherited static bind, then downcasts the returned binding to
    // this type.
    return (FragmentPaymentConfirmedBinding)bind(component, view, R.layout.fragment_payment_confirmed);
  }

  @NonNull
  public static FragmentPaymentConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentPaymentConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here. With attachToParent true, the inflated root is added to
    // parent; with false, it comes back detached.
    return (FragmentPaymentConfirmedBinding)inflateInternal(inflater, R.layout.fragment_payment_confirmed, parent, attachToParent, component);
  }
}
