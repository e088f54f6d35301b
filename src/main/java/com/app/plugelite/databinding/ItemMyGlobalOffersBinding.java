/*
 * Holds final references to the eight views of a global-offer row, each set once by the
 * constructor, so code holding the binding reads views straight from fields.
 */
package com.app.plugelite.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_my_global_offers read by MyGlobalOffersAdapter.
 */
public abstract class ItemMyGlobalOffersBinding extends ViewDataBinding {
  /**
   * Public and final: readable from any holder of the binding, never reassigned after
   * construction.
   */
  @NonNull
  public final AppCompatImageView ivOfferStatus;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout llOfferLocation;

  @NonNull
  public final AppCompatTextView tvOfferAddress;

  @NonNull
  public final AppCompatTextView tvOfferExpireDate;

  @NonNull
  public final AppCompatTextView tvOfferName;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * Parameters run in alphabetical field order, and a subclass must pass views in exactly this
   * order: five share the AppCompatTextView type and two share AppCompatImageView, so a swap
   * between them still compiles. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  public ItemMyGlobalOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivOfferStatus,
      AppCompatImageView ivQrCode,
      LinearLayout llOfferLocation,
      AppCompatTextView tvOfferAddress,
      AppCompatTextView tvOfferExpireDate,
      AppCompatTextView tvOfferName,
      AppCompatTextView tvOfferTitle,
      AppCompatTextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOfferStatus = ivOfferStatus;
    this.ivQrCode = ivQrCode;
    this.llOfferLocation = llOfferLocation;
    this.tvOfferAddress = tvOfferAddress;
    this.tvOfferExpireDate = tvOfferExpireDate;
    this.tvOfferName = tvOfferName;
    this.tvOfferTitle = tvOfferTitle;
    this.tvStoreName = tvStoreName;
  }
}
