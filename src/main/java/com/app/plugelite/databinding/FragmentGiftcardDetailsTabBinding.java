/*
 * Declares typed view fields for the gift card detail tab. The tab has two guidelines, two
 * grouping layouts and a QR image view. It also holds paired labels and values for voucher code,
 * total, used and remaining amounts, expiry, creation date and status. Instances come only from
 * the static inflate or bind helpers. The non-deprecated helpers pass the default binding
 * component to the deprecated overloads, which use this layout's resource id so that the library
 * returns FragmentGiftcardDetailsTabBindingImpl. Values are not set through data binding; callers
 * write to the text and image views directly.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Only the generated subclass can build this, since it alone knows which mapped slot holds each
 * view.
 */
public abstract class FragmentGiftcardDetailsTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clVoucher;

  /**
   * Guideline views only position other views and show nothing themselves.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final Guideline startGuide;

  /**
   * Despite its name this is a ScrollView, and the subclass passes the layout's root here, so this
   * field is also the screen's top view.
   */
  @NonNull
  public final ScrollView swipeToRefreshArchivedCoupons;

  @NonNull
  public final AppCompatTextView tvCreation;

  @NonNull
  public final AppCompatTextView tvCreationDate;

  @NonNull
  public final AppCompatTextView tvExpiry;

  @NonNull
  public final AppCompatTextView tvExpiryDate;

  /**
   * Each label field is paired with a value field, such as tvRemainingAm with
   * tvRemainingAmountNumber.
   */
  @NonNull
  public final AppCompatTextView tvRemainingAm;

  @NonNull
  public final AppCompatTextView tvRemainingAmountNumber;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusType;

  @NonNull
  public final AppCompatTextView tvTotalAm;

  @NonNull
  public final AppCompatTextView tvTotalAmountNumber;

  @NonNull
  public final AppCompatTextView tvUsedAm;

  @NonNull
  public final AppCompatTextView tvUsedAmountNumber;

  @NonNull
  public final AppCompatTextView tvVoucherCode;

  @NonNull
  public final AppCompatTextView tvVoucherCodeNumber;

  /**
   * Parameters run in alphabetical order of field name, not in layout order; the subclass reorders
   * its slot array to match.
   */
  public FragmentGiftcardDetailsTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAmount, ConstraintLayout clVoucher,
      Guideline endGuide, AppCompatImageView ivQrCode, Guideline startGuide,
      ScrollView swipeToRefreshArchivedCoupons, AppCompatTextView tvCreation,
      AppCompatTextView tvCreationDate, AppCompatTextView tvExpiry, AppCompatTextView tvExpiryDate,
      AppCompatTextView tvRemainingAm, AppCompatTextView tvRemainingAmountNumber,
      AppCompatTextView tvStatus, AppCompatTextView tvStatusType, AppCompatTextView tvTotalAm,
      AppCompatTextView tvTotalAmountNumber, AppCompatTextView tvUsedAm,
      AppCompatTextView tvUsedAmountNumber, AppCompatTextView tvVoucherCode,
      AppCompatTextView tvVoucherCodeNumber) {
    // The subclass passes 0 here, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAmount = clAmount;
    this.clVoucher = clVoucher;
    this.endGuide = endGuide;
    this.ivQrCode = ivQrCode;
    this.startGuide = startGuide;
    this.swipeToRefreshArchivedCoupons = swipeToRefreshArchivedCoupons;
    this.tvCreation = tvCreation;
    this.tvCreationDate = tvCreationDate;
    this.tvExpiry = tvExpiry;
    this.tvExpiryDate = tvExpiryDate;
    this.tvRemainingAm = tvRemainingAm;
    this.tvRemainingAmountNumber = tvRemainingAmountNumber;
    this.tvStatus = tvStatus;
    this.tvStatusType = tvStatusType;
    this.tvTotalAm = tvTotalAm;
    this.tvTotalAmountNumber = tvTotalAmountNumber;
    this.tvUsedAm = tvUsedAm;
    this.tvUsedAmountNumber = tvUsedAmountNumber;
    this.tvVoucherCode = tvVoucherCode;
    this.tvVoucherCodeNumber = tvVoucherCodeNumber;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentGiftcardDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, as the overload passing null and false does.
   */
  @NonNull
  public static FragmentGiftcardDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from fragment_giftcard_details_tab rather than inflating a new
   * one.
   */
  public static FragmentGiftcardDetailsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftcardDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to create, so the generic result is this type.
    return ViewDataBinding.<FragmentGiftcardDetailsTabBinding>inflateInternal(inflater, R.layout.fragment_giftcard_details_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftcardDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftcardDetailsTabBinding>inflateInternal(inflater, R.layout.fragment_giftcard_details_tab, null, false, component);
  }

  @Deprecated
  public static FragmentGiftcardDetailsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by the library is cast to this layout's type.
    return (FragmentGiftcardDetailsTabBinding)bind(component, view, R.layout.fragment_giftcard_details_tab);
  }
}
