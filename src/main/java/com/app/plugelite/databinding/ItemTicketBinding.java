/*
 * Exposes the views of the item_ticket layout as typed final fields, and offers static factories
 * that either inflate that layout or bind to a view already inflated from it. The overloads that
 * take no component fetch DataBindingUtil's default component and forward to the overload that
 * accepts one. That overload hands the layout id to ViewDataBinding, which builds the concrete
 * binding that fills these fields through the constructor.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class ItemTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final RelativeLayout rlTicket;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTicketCategory;

  @NonNull
  public final AppCompatTextView tvUsd;

  @NonNull
  public final View vwSeparator;

  /**
   * Each view is stored once in a final field, so a binding keeps the views it was built with for
   * its whole life. The local field count is passed straight through to ViewDataBinding.
   */
  public ItemTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTriangle, LinearLayout llTicket, RelativeLayout rlTicket,
      AppCompatTextView tvPrice, AppCompatTextView tvTicketCategory, AppCompatTextView tvUsd,
      View vwSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTriangle = ivTriangle;
    this.llTicket = llTicket;
    this.rlTicket = rlTicket;
    this.tvPrice = tvPrice;
    this.tvTicketCategory = tvTicketCategory;
    this.tvUsd = tvUsd;
    this.vwSeparator = vwSeparator;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never have to pass one; the result is the same as
    // calling the four-argument overload with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and root and attachToRoot carry the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<ItemTicketBinding>inflateInternal(inflater, R.layout.item_ticket, null, false, component);
  }

  public static ItemTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through ViewDataBinding using this layout id, then
    // narrows the result to this type.
    return (ItemTicketBinding)bind(component, view, R.layout.item_ticket);
  }
}
