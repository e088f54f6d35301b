package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_deals layout. The code reaches its views by id, so it holds no view
 * fields.
 */
public abstract class FragmentDealsBinding extends ViewDataBinding {
  public FragmentDealsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
