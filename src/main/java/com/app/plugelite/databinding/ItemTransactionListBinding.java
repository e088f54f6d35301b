/*
 * Gives typed access to the item_transaction_list layout: one ConstraintLayout and six text views,
 * each held in a final field. Static inflate and bind methods create the binding either by
 * inflating the layout or by attaching to a view already built from it. The shorter overloads add
 * DataBindingUtil's default component and delegate, so every path ends in a ViewDataBinding call
 * that receives R.layout.item_transaction_list.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class ItemTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChild;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateAns;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvEventType;

  @NonNull
  public final AppCompatTextView tvUserEventAmount;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Receives the views already found by the subclass and assigns them in a single step. No field
   * is reassigned later, and _localFieldCount goes unchanged to the superclass.
   */
  public ItemTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChild, AppCompatTextView tvDate, AppCompatTextView tvDateAns,
      AppCompatTextView tvEventName, AppCompatTextView tvEventType,
      AppCompatTextView tvUserEventAmount, AppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChild = clChild;
    this.tvDate = tvDate;
    this.tvDateAns = tvDateAns;
    this.tvEventName = tvEventName;
    this.tvEventType = tvEventType;
    this.tvUserEventAmount = tvUserEventAmount;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form: supplies the default component, then inflates under the given parent using
    // the caller's attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this ends in the two-argument overload, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and construction of the concrete binding both happen inside inflateInternal, keyed
    // by this layout id.
    return ViewDataBinding.<ItemTransactionListBinding>inflateInternal(inflater, R.layout.item_transaction_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is built without layout params from a parent and is
    // not attached anywhere.
    return ViewDataBinding.<ItemTransactionListBinding>inflateInternal(inflater, R.layout.item_transaction_list, null, false, component);
  }

  public static ItemTransactionListBinding bind(@NonNull View view) {
    // Same default-component forwarding as inflate, for a view the caller inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-keyed bind is cast to this type, which assumes the view came from
    // item_transaction_list.
    return (ItemTransactionListBinding)bind(component, view, R.layout.item_transaction_list);
  }
}
