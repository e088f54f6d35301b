package com.app.plugelite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_gallery. No code reads a view of it.
 */
public abstract class ItemGalleryBinding extends ViewDataBinding {
  public ItemGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
