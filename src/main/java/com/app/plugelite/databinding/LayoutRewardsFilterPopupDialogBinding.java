package com.app.plugelite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_rewards_filter_popup_dialog. The code inflates the layout without it and
 * finds rvFilter by id.
 */
public abstract class LayoutRewardsFilterPopupDialogBinding extends ViewDataBinding {
  public LayoutRewardsFilterPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
