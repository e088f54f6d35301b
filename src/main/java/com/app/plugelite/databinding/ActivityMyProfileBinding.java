/*
 * Declares the typed view holder for the activity_my_profile layout: twenty-four final view
 * fields, set once by the constructor. They are a toolbar, seven edit texts, four image views, a
 * relative layout and eleven text views. Callers reach views through these fields after a bind or
 * inflate overload supplies the layout id and, when no component is given, DataBindingUtil's
 * default component. The class declares no variables, so the fields are all a caller uses.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  /**
   * The edit-text fields are plain view references: reading or writing their text goes straight to
   * the widget, since no variable is bound to them.
   */
  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etEmailAddress;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etOrganization;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etRole;

  /**
   * The four image views share one type, so swapping two in a constructor call would compile and
   * point a field at the wrong view.
   */
  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAddProfile;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivProof;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final AppCompatTextView tvCategoryCount;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvDateOfBirth;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvManage;

  @NonNull
  public final AppCompatTextView tvManageLifeStyle;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTagCount;

  @NonNull
  public final AppCompatTextView tvTagtext;

  @NonNull
  public final AppCompatTextView tvUpdate;

  /**
   * Parameters follow the fields' alphabetical order, not the layout order. The Impl constructor
   * must pass each view in exactly this sequence, for example etAddress second and tvUpdate last.
   */
  public ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, AppCompatEditText etAddress, AppCompatEditText etEmailAddress,
      AppCompatEditText etFirstName, AppCompatEditText etLastName,
      AppCompatEditText etOrganization, AppCompatEditText etPhone, AppCompatEditText etRole,
      AppCompatImageView ivAdd, AppCompatImageView ivAddProfile, AppCompatImageView ivProfile,
      AppCompatImageView ivProof, RelativeLayout rlTopView, AppCompatTextView tvCategoryCount,
      AppCompatTextView tvCode, AppCompatTextView tvCountry, AppCompatTextView tvDateOfBirth,
      AppCompatTextView tvGender, AppCompatTextView tvManage, AppCompatTextView tvManageLifeStyle,
      AppCompatTextView tvState, AppCompatTextView tvTagCount, AppCompatTextView tvTagtext,
      AppCompatTextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.etAddress = etAddress;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etOrganization = etOrganization;
    this.etPhone = etPhone;
    this.etRole = etRole;
    this.ivAdd = ivAdd;
    this.ivAddProfile = ivAddProfile;
    this.ivProfile = ivProfile;
    this.ivProof = ivProof;
    this.rlTopView = rlTopView;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvGender = tvGender;
    this.tvManage = tvManage;
    this.tvManageLifeStyle = tvManageLifeStyle;
    this.tvState = tvState;
    this.tvTagCount = tvTagCount;
    this.tvTagtext = tvTagtext;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Binds to an already inflated view, which must come from activity_my_profile, because the
   * deprecated overload passes that layout id along.
   */
  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so every inflate path
    // shares one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with a null root nothing is
    // attached.
    return (ActivityMyProfileBinding)inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the returned binding's root detached.
    return (ActivityMyProfileBinding)inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }
}
