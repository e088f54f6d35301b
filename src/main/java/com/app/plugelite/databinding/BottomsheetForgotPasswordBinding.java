package com.app.plugelite.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Binding for the bottomsheet_forgot_password layout, in the order its Impl passes the views.
 */
public abstract class BottomsheetForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText etEmailAddress;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvSend;

  public BottomsheetForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatEditText etEmailAddress, LinearLayout llMain, AppCompatTextView tvBack, AppCompatTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.etEmailAddress = etEmailAddress;
    this.llMain = llMain;
    this.tvBack = tvBack;
    this.tvSend = tvSend;
  }

  /**
   * The view must be the root of an inflated bottomsheet_forgot_password layout; the default binding component is used.
   */
  public static BottomsheetForgotPasswordBinding bind(@NonNull View view) {
    return (BottomsheetForgotPasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheet_forgot_password);
  }
}
