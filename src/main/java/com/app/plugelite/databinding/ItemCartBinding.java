/*
 * Declares typed references to the nine id-bearing views of the item_cart layout: four image views
 * and five text views. The constructor fills each final field once, taking the views that
 * ItemCartBindingImpl pulls from its mapped array, so readers never look views up by id. No static
 * inflate method is declared here.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_cart read by CartListAdapter.
 */
public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatImageView ivdelete;

  @NonNull
  public final AppCompatTextView tvAffiliateName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  /**
   * Parameters follow a case-sensitive name order, so ivdelete comes after ivPlus; this is not
   * layout order. ItemCartBindingImpl passes array slots 1, 6, 8, 9, 3, 4, 2, 7, 5 to match it.
   */
  public ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCart,
      AppCompatImageView ivMinus,
      AppCompatImageView ivPlus,
      AppCompatImageView ivdelete,
      AppCompatTextView tvAffiliateName,
      AppCompatTextView tvDate,
      AppCompatTextView tvItemTitle,
      AppCompatTextView tvQuality,
      AppCompatTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCart = ivCart;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivdelete = ivdelete;
    this.tvAffiliateName = tvAffiliateName;
    this.tvDate = tvDate;
    this.tvItemTitle = tvItemTitle;
    this.tvQuality = tvQuality;
    this.tvTotalAmount = tvTotalAmount;
  }
}
