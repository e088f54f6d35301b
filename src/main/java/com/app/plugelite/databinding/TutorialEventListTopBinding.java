package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the tutorial overlay shown over the top of the event list: its title, description
 * and dismiss hint. The parameter order is the one TutorialEventListTopBindingImpl passes.
 */
public abstract class TutorialEventListTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDismiss;

  @NonNull
  public final AppCompatTextView tvTitle;

  public TutorialEventListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDes,
      AppCompatTextView tvTitle,
      AppCompatTextView tvDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvDismiss = tvDismiss;
  }
}
