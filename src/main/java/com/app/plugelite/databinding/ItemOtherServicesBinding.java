/*
 * Stores final references to the four views of a service row, assigned once by the constructor.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_other_services read by OtherServicesAdapter.
 */
public abstract class ItemOtherServicesBinding extends ViewDataBinding {
  /**
   * Public and final, so never reassigned after construction.
   */
  @NonNull
  public final AppCompatImageView ivService;

  @NonNull
  public final AppCompatTextView tvServiceDate;

  @NonNull
  public final AppCompatTextView tvServiceDes;

  @NonNull
  public final AppCompatTextView tvServiceTitle;

  /**
   * Parameters follow alphabetical field order. The three text views share a type, so a swap still
   * compiles, and a subclass must keep this order.
   */
  public ItemOtherServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivService,
      AppCompatTextView tvServiceDate,
      AppCompatTextView tvServiceDes,
      AppCompatTextView tvServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivService = ivService;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceDes = tvServiceDes;
    this.tvServiceTitle = tvServiceTitle;
  }
}
