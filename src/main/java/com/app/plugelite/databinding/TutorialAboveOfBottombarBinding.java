package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the tutorial overlay shown above the bottom bar: its title and description.
 */
public abstract class TutorialAboveOfBottombarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  public TutorialAboveOfBottombarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDes,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }
}
