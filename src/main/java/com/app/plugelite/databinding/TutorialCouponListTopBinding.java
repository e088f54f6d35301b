package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the tutorial overlay shown over the top of the coupon list: its title and
 * description.
 */
public abstract class TutorialCouponListTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  public TutorialCouponListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDes,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }
}
