/*
 * Holds typed references to the six views of one transaction row and creates that row from
 * R.layout.item_layalty_transaction. The three-argument inflate forwards to the four-argument form
 * with the default binding component, and that form passes the layout id to
 * ViewDataBinding.inflateInternal. The view fields are final and set once in the constructor, so
 * they stay tied to the row they were inflated with.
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
 * Views of item_layalty_transaction read by UserLoyaltyTransactionAdapter.
 */
public abstract class ItemLayaltyTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTransactionType;

  @NonNull
  public final AppCompatTextView tvLoyaltyPoints;

  @NonNull
  public final AppCompatTextView tvRewardDes;

  @NonNull
  public final AppCompatTextView tvRewardExpireDate;

  @NonNull
  public final AppCompatTextView tvTransactionDate;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  /**
   * View parameters are sorted by field name, not by layout position; the subclass casts its slot
   * array into this order, so both constructors must change together.
   */
  public ItemLayaltyTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTransactionType,
      AppCompatTextView tvLoyaltyPoints,
      AppCompatTextView tvRewardDes,
      AppCompatTextView tvRewardExpireDate,
      AppCompatTextView tvTransactionDate,
      AppCompatTextView tvTransactionId) {
    // The subclass passes 0 for _localFieldCount, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTransactionType = ivTransactionType;
    this.tvLoyaltyPoints = tvLoyaltyPoints;
    this.tvRewardDes = tvRewardDes;
    this.tvRewardExpireDate = tvRewardExpireDate;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionId = tvTransactionId;
  }

  /**
   * Inflates a new row; with attachToRoot false the row is not added to root, but root still
   * supplies its layout parameters.
   */
  @NonNull
  public static ItemLayaltyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemLayaltyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayaltyTransactionBinding>inflateInternal(inflater, R.layout.item_layalty_transaction, root, attachToRoot, component);
  }
}
