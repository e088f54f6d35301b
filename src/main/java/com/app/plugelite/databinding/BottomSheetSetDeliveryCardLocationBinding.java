package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Binding for the bottom_sheet_set_delivery_card_location layout. The code reaches its views by id, so it holds no view
 * fields.
 */
public abstract class BottomSheetSetDeliveryCardLocationBinding extends ViewDataBinding {
  public BottomSheetSetDeliveryCardLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must be the root of an inflated bottom_sheet_set_delivery_card_location layout; the default binding component is used.
   */
  public static BottomSheetSetDeliveryCardLocationBinding bind(@NonNull View view) {
    return (BottomSheetSetDeliveryCardLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_set_delivery_card_location);
  }
}
