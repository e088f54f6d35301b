/*
 * Keeps final references to the eight views of a ticket row; the constructor assigns them once and
 * callers read the public fields directly.
 */
package com.app.plugelite.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_my_ticket read by MyTicketListAdapter.
 */
public abstract class ItemMyTicketBinding extends ViewDataBinding {
  /**
   * Public and final, so readable from any holder but never reassigned after construction.
   */
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivTicketStatus;

  @NonNull
  public final LinearLayout llEventLocation;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvOfferAddress;

  @NonNull
  public final AppCompatTextView tvTicketCategory;

  @NonNull
  public final AppCompatTextView tvTicketCode;

  @NonNull
  public final AppCompatTextView tvTicketTitle;

  /**
   * Order is alphabetical by field name: two AppCompatImageView, one LinearLayout and five
   * AppCompatTextView. Views of the same type swapped in position still compile, so a subclass
   * must match this order exactly.
   */
  public ItemMyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQrCode,
      AppCompatImageView ivTicketStatus,
      LinearLayout llEventLocation,
      AppCompatTextView tvDate,
      AppCompatTextView tvOfferAddress,
      AppCompatTextView tvTicketCategory,
      AppCompatTextView tvTicketCode,
      AppCompatTextView tvTicketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.ivTicketStatus = ivTicketStatus;
    this.llEventLocation = llEventLocation;
    this.tvDate = tvDate;
    this.tvOfferAddress = tvOfferAddress;
    this.tvTicketCategory = tvTicketCategory;
    this.tvTicketCode = tvTicketCode;
    this.tvTicketTitle = tvTicketTitle;
  }
}
