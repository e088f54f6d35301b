package com.app.plugelite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.fragment_event_refund_policy. The code reads only its root and reaches the views through their ids,
 * so the binding holds no view fields.
 */
public abstract class FragmentEventRefundPolicyBinding extends ViewDataBinding {
  public FragmentEventRefundPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
