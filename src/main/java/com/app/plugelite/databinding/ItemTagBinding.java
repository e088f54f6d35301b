package com.app.plugelite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_tag. No code reads a view of it.
 */
public abstract class ItemTagBinding extends ViewDataBinding {
  public ItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
