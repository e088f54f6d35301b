/*
 * Stores final references to the six views of an event-ticket row, set once in the constructor.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_order_event_tickets read by OrderEventTicketsAdapter.
 */
public abstract class ItemOrderEventTicketsBinding extends ViewDataBinding {
  /**
   * Public and final: readable by any holder, never reassigned.
   */
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvEventTitle;

  @NonNull
  public final AppCompatTextView tvEventType;

  @NonNull
  public final AppCompatTextView tvOfferAddress;

  @NonNull
  public final AppCompatTextView tvTicketCode;

  @NonNull
  public final AppCompatTextView tveventDatePeriod;

  /**
   * Parameters are in character order of field name, so tveventDatePeriod comes after tvTicketCode
   * because lowercase e sorts after uppercase T. A subclass must pass views in this order, since
   * swapping two of the five text views still compiles.
   */
  public ItemOrderEventTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQrCode,
      AppCompatTextView tvEventTitle,
      AppCompatTextView tvEventType,
      AppCompatTextView tvOfferAddress,
      AppCompatTextView tvTicketCode,
      AppCompatTextView tveventDatePeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.tvEventTitle = tvEventTitle;
    this.tvEventType = tvEventType;
    this.tvOfferAddress = tvOfferAddress;
    this.tvTicketCode = tvTicketCode;
    this.tveventDatePeriod = tveventDatePeriod;
  }
}
