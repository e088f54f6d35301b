package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Binding for the bottomsheet_add_ticket layout. The code reaches its views by id, so it holds no view
 * fields.
 */
public abstract class BottomsheetAddTicketBinding extends ViewDataBinding {
  public BottomsheetAddTicketBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The view must be the root of an inflated bottomsheet_add_ticket layout; the default binding component is used.
   */
  public static BottomsheetAddTicketBinding bind(@NonNull View view) {
    return (BottomsheetAddTicketBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheet_add_ticket);
  }
}
