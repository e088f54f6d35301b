/*
 * Holds typed references to the five views of the item_add_ticket layout. Static factories either
 * inflate that layout or attach to a view that is already inflated. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the forms that take one.
 * Those pass R.layout.item_add_ticket to inflateInternal or to the base bind. A subclass supplies
 * the view references through the constructor, and the final fields never change after that.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class ItemAddTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final LinearLayout llAddTicket;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   * ItemAddTicketBindingImpl passes 0.
   */
  public ItemAddTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMinus, AppCompatImageView ivPlus, LinearLayout llAddTicket,
      AppCompatTextView tvCount, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llAddTicket = llAddTicket;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemAddTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a root that is not attached to any ViewGroup.
    return ViewDataBinding.<ItemAddTicketBinding>inflateInternal(inflater, R.layout.item_add_ticket, null, false, component);
  }

  @NonNull
  public static ItemAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as well
    // as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddTicketBinding>inflateInternal(inflater, R.layout.item_add_ticket, root, attachToRoot, component);
  }

  public static ItemAddTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to item_add_ticket. The layout id
    // is passed so that lookup can pick the matching class.
    return (ItemAddTicketBinding)bind(component, view, R.layout.item_add_ticket);
  }
}
