/*
 * Holds typed references to the eight views of one gift-card row and creates that row from
 * R.layout.item_gift_card. Callers use the three-argument inflate, which forwards to the
 * four-argument form with the default binding component. That form hands the layout id to
 * ViewDataBinding.inflateInternal, which returns the binding built for that layout. The view
 * fields are final and assigned once in the constructor, so a binding keeps pointing at the views
 * of the row it was inflated with.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Views of item_gift_card read by GiftCardAdapter.
 */
public abstract class ItemGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatTextView tvCreationDate;

  @NonNull
  public final AppCompatTextView tvExpiryDate;

  @NonNull
  public final AppCompatTextView tvRemainingAmountNumber;

  @NonNull
  public final AppCompatTextView tvStatusType;

  @NonNull
  public final AppCompatTextView tvTotalAmountNumber;

  @NonNull
  public final AppCompatTextView tvUsedAmountNumber;

  @NonNull
  public final AppCompatTextView tvVoucherCodeNumber;

  /**
   * Parameters after _localFieldCount are sorted by field name, not by position in the layout; the
   * subclass casts its slot array into this order, so adding or renaming a view means changing
   * both constructors together.
   */
  public ItemGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivQrCode,
      AppCompatTextView tvCreationDate,
      AppCompatTextView tvExpiryDate,
      AppCompatTextView tvRemainingAmountNumber,
      AppCompatTextView tvStatusType,
      AppCompatTextView tvTotalAmountNumber,
      AppCompatTextView tvUsedAmountNumber,
      AppCompatTextView tvVoucherCodeNumber) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.tvCreationDate = tvCreationDate;
    this.tvExpiryDate = tvExpiryDate;
    this.tvRemainingAmountNumber = tvRemainingAmountNumber;
    this.tvStatusType = tvStatusType;
    this.tvTotalAmountNumber = tvTotalAmountNumber;
    this.tvUsedAmountNumber = tvUsedAmountNumber;
    this.tvVoucherCodeNumber = tvVoucherCodeNumber;
  }

  /**
   * Inflates a new row; with attachToRoot false the row is not added to root, but LayoutInflater
   * still uses root to build its layout parameters.
   */
  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftCardBinding>inflateInternal(inflater, R.layout.item_gift_card, root, attachToRoot, component);
  }
}
