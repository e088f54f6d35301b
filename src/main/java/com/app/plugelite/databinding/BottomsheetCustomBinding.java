package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Binding for the bottomsheet_custom layout: the cancel icon, the title and the message.
 */
public abstract class BottomsheetCustomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  public BottomsheetCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCancel, AppCompatTextView tvInfo, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must be the root of an inflated bottomsheet_custom layout; the default binding component is used.
   */
  public static BottomsheetCustomBinding bind(@NonNull View view) {
    return (BottomsheetCustomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheet_custom);
  }
}
