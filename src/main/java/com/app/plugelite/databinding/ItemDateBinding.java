/*
 * Holds typed references to the item_date layout's date container and its day and month text
 * views. The constructor sets them once from views that its subclass provides, and no inflate
 * method is declared here.
 */
package com.app.plugelite.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_date read by DateListAdapter. The root is llDate.
 */
public abstract class ItemDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  public ItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDate,
      AppCompatTextView tvDay,
      AppCompatTextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDate = llDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }
}
