package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the bottom_sheet_share_options layout. The code reaches its views by id, so it holds no view
 * fields.
 */
public abstract class BottomSheetShareOptionsBinding extends ViewDataBinding {
  public BottomSheetShareOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
