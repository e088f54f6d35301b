/*
 * Holds the female and male text views of layout_select_gender_bottomsheet as final fields and
 * inflates the layout through two overloads. The three-argument overload fills in the default
 * binding component and forwards to the four-argument one, which passes the layout id to
 * inflateInternal.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Views of layout_select_gender_bottomsheet read by SelectGenderDialogFragment; their texts
 * are the gender values it passes on.
 */
public abstract class LayoutSelectGenderBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatTextView tvMale;

  /**
   * Takes the female view first and the male view second, the reverse of their slot order in the
   * implementation class, so the two arguments must not be swapped when calling it.
   */
  public LayoutSelectGenderBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFemale,
      AppCompatTextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @NonNull
  public static LayoutSelectGenderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectGenderBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectGenderBottomsheetBinding>inflateInternal(inflater, R.layout.layout_select_gender_bottomsheet, root, attachToRoot, component);
  }
}
