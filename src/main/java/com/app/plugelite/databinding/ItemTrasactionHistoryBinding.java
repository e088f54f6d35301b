/*
 * Holds the views of the item_trasaction_history layout: a line image and five text views covering
 * event name, code name, plain cost, date and id, all in final fields. Creation goes through the
 * static inflate and bind factories. Their no-component forms add DataBindingUtil's default
 * component and call the forms that take one, and those pass R.layout.item_trasaction_history to
 * ViewDataBinding.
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

public abstract class ItemTrasactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatTextView tvCodeName;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvPlainCost;

  @NonNull
  public final AppCompatTextView tvTransactionDate;

  @NonNull
  public final AppCompatTextView tvTransactionId;

  /**
   * The subclass passes the views found in the layout, and each one is assigned to its final field
   * here. The local field count is forwarded to ViewDataBinding as given.
   */
  public ItemTrasactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLine, AppCompatTextView tvCodeName,
      AppCompatTextView tvEventName, AppCompatTextView tvPlainCost,
      AppCompatTextView tvTransactionDate, AppCompatTextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.tvCodeName = tvCodeName;
    this.tvEventName = tvEventName;
    this.tvPlainCost = tvPlainCost;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionId = tvTransactionId;
  }

  @NonNull
  public static ItemTrasactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrasactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrasactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does both the inflation and the creation of the concrete binding for this
    // layout id.
    return ViewDataBinding.<ItemTrasactionHistoryBinding>inflateInternal(inflater, R.layout.item_trasaction_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTrasactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root that the caller must place in a view
    // hierarchy.
    return ViewDataBinding.<ItemTrasactionHistoryBinding>inflateInternal(inflater, R.layout.item_trasaction_history, null, false, component);
  }

  public static ItemTrasactionHistoryBinding bind(@NonNull View view) {
    // For an already inflated view, the default component is added here before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrasactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this binding type.
    return (ItemTrasactionHistoryBinding)bind(component, view, R.layout.item_trasaction_history);
  }
}
