package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Binding for the bottom_sheet_filter layout. The code reaches its views by id, so it holds no view
 * fields.
 */
public abstract class BottomSheetFilterBinding extends ViewDataBinding {
  public BottomSheetFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must be the root of an inflated bottom_sheet_filter layout; the default binding component is used.
   */
  public static BottomSheetFilterBinding bind(@NonNull View view) {
    return (BottomSheetFilterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_filter);
  }
}
