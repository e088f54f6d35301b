/*
 * Holds typed references to the views of the activity_my_profile_new layout, so callers reach each
 * view as a field instead of looking it up by id. The static bind methods wrap a view tree that is
 * already inflated, and the inflate methods build the layout from a LayoutInflater. Every path
 * ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_my_profile_new. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and its constructor only stores
 * the views it is given, so the caller that resolves ids decides which view lands in which field.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

/**
 * Each public view field is final and is assigned exactly once, in the constructor, so the
 * reference a caller reads never changes for the life of the binding.
 */
public abstract class ActivityMyProfileNewBinding extends ViewDataBinding {
  /**
   * The NonNull mark tells callers they need not check these fields for null, but it adds no
   * runtime check, so the constructor must be handed a real view for each one.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final CustomToolbar customToolbar;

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
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so toggling this one field shows or hides a whole set of views together.
   */
  @NonNull
  public final Group group3;

  /**
   * A ConstraintLayout Guideline is never drawn; it only serves as an anchor that other views are
   * positioned against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAddProfile;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivProof;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCategoryCount;

  @NonNull
  public final AppCompatTextView tvCategoryText;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCountryText;

  @NonNull
  public final AppCompatTextView tvDateOfBirth;

  @NonNull
  public final AppCompatTextView tvDateOfBirthText;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvGenderText;

  @NonNull
  public final AppCompatTextView tvIdProof;

  @NonNull
  public final AppCompatTextView tvInstitute;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvManage;

  @NonNull
  public final AppCompatTextView tvManageLifeStyle;

  @NonNull
  public final AppCompatTextView tvManageYouLifeStyle;

  @NonNull
  public final AppCompatTextView tvManageYouLifeStyleText;

  @NonNull
  public final AppCompatTextView tvOccupation;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvRole;

  @NonNull
  public final AppCompatTextView tvSelected;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateText;

  @NonNull
  public final AppCompatTextView tvTagCount;

  @NonNull
  public final AppCompatTextView tvTagtext;

  @NonNull
  public final AppCompatTextView tvTapToAddImag;

  @NonNull
  public final AppCompatTextView tvUpdate;

  @NonNull
  public final AppCompatTextView tvVerifyNumber;

  @NonNull
  public final AppCompatTextView tvtagsText;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View vwIdBg;

  /**
   * View arguments must arrive in exactly this order. Every parameter from tvAddress to tvtagsText
   * has the same type, AppCompatTextView, so swapping two of them would still compile but would
   * wire the wrong view to a field.
   */
  public ActivityMyProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView2, CustomToolbar customToolbar, AppCompatEditText etAddress,
      AppCompatEditText etEmailAddress, AppCompatEditText etFirstName, AppCompatEditText etLastName,
      AppCompatEditText etOrganization, AppCompatEditText etPhone, AppCompatEditText etRole,
      Group group3, Guideline guideline, AppCompatImageView ivAdd, AppCompatImageView ivAddProfile,
      AppCompatImageView ivProfile, AppCompatImageView ivProof, AppCompatTextView tvAddress,
      AppCompatTextView tvCategoryCount, AppCompatTextView tvCategoryText, AppCompatTextView tvCode,
      AppCompatTextView tvCountry, AppCompatTextView tvCountryText, AppCompatTextView tvDateOfBirth,
      AppCompatTextView tvDateOfBirthText, AppCompatTextView tvEmail, AppCompatTextView tvFirstName,
      AppCompatTextView tvGender, AppCompatTextView tvGenderText, AppCompatTextView tvIdProof,
      AppCompatTextView tvInstitute, AppCompatTextView tvLastName, AppCompatTextView tvManage,
      AppCompatTextView tvManageLifeStyle, AppCompatTextView tvManageYouLifeStyle,
      AppCompatTextView tvManageYouLifeStyleText, AppCompatTextView tvOccupation,
      AppCompatTextView tvPhoneNumber, AppCompatTextView tvRole, AppCompatTextView tvSelected,
      AppCompatTextView tvState, AppCompatTextView tvStateText, AppCompatTextView tvTagCount,
      AppCompatTextView tvTagtext, AppCompatTextView tvTapToAddImag, AppCompatTextView tvUpdate,
      AppCompatTextView tvVerifyNumber, AppCompatTextView tvtagsText, View viewSpace, View vwIdBg) {
    // ViewDataBinding must be initialised first; it keeps the root view and sizes its tracking of
    // observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.customToolbar = customToolbar;
    this.etAddress = etAddress;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etOrganization = etOrganization;
    this.etPhone = etPhone;
    this.etRole = etRole;
    this.group3 = group3;
    this.guideline = guideline;
    this.ivAdd = ivAdd;
    this.ivAddProfile = ivAddProfile;
    this.ivProfile = ivProfile;
    this.ivProof = ivProof;
    this.tvAddress = tvAddress;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryText = tvCategoryText;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvCountryText = tvCountryText;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvDateOfBirthText = tvDateOfBirthText;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvGenderText = tvGenderText;
    this.tvIdProof = tvIdProof;
    this.tvInstitute = tvInstitute;
    this.tvLastName = tvLastName;
    this.tvManage = tvManage;
    this.tvManageLifeStyle = tvManageLifeStyle;
    this.tvManageYouLifeStyle = tvManageYouLifeStyle;
    this.tvManageYouLifeStyleText = tvManageYouLifeStyleText;
    this.tvOccupation = tvOccupation;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRole = tvRole;
    this.tvSelected = tvSelected;
    this.tvState = tvState;
    this.tvStateText = tvStateText;
    this.tvTagCount = tvTagCount;
    this.tvTagtext = tvTagtext;
    this.tvTapToAddImag = tvTapToAddImag;
    this.tvUpdate = tvUpdate;
    this.tvVerifyNumber = tvVerifyNumber;
    this.tvtagsText = tvtagsText;
    this.viewSpace = viewSpace;
    this.vwIdBg = vwIdBg;
  }

  /**
   * Wraps an existing view tree, for example an activity's content view, by delegating to the
   * two-argument overload with the default component.
   */
  public static ActivityMyProfileNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into a new tree. When attachToRoot is true the tree is added to root; when
   * it is false, root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityMyProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because the binding that ViewDataBinding.bind creates for
   * R.layout.activity_my_profile_new is a subtype of this class.
   */
  @Deprecated
  public static ActivityMyProfileNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyProfileNewBinding)bind(component, view, R.layout.activity_my_profile_new);
  }

  /**
   * Does the same job as the three-argument inflate but takes an explicit component. The result
   * gets its type from inflateInternal's type argument rather than from a cast.
   */
  @Deprecated
  @NonNull
  public static ActivityMyProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileNewBinding>inflateInternal(inflater, R.layout.activity_my_profile_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself,
   * for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMyProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false matches LayoutInflater.inflate with no parent: the root view gets no
   * layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static ActivityMyProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileNewBinding>inflateInternal(inflater, R.layout.activity_my_profile_new, null, false, component);
  }
}
