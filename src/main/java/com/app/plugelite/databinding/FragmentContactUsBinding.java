/*
 * Holds typed references to the contact form views in R.layout.fragment_contact_us and exposes
 * inflate and bind factories. The factories delegate to ViewDataBinding and use the default
 * binding component when none is passed. The constructor stores each view once in a final field.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

/**
 * The fields are public and final, so callers reach the name, email, phone and message inputs and
 * the submit text directly.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final AppCompatEditText etEmailAddress;

  @NonNull
  public final AppCompatEditText etFirstName;

  @NonNull
  public final AppCompatEditText etLastName;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCallAndMail;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvContactAddress;

  @NonNull
  public final AppCompatTextView tvContactMail;

  @NonNull
  public final AppCompatTextView tvContactNumber;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Views arrive by position in the same order as the fields. Swapping two AppCompatEditText
   * arguments at a call site would still compile but would bind the wrong input.
   */
  public FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, AppCompatEditText etEmailAddress,
      AppCompatEditText etFirstName, AppCompatEditText etLastName, AppCompatEditText etMessage,
      AppCompatEditText etPhoneNumber, LinearLayout llCall, LinearLayout llCallAndMail,
      LinearLayout llMail, AppCompatTextView tvCode, AppCompatTextView tvContactAddress,
      AppCompatTextView tvContactMail, AppCompatTextView tvContactNumber,
      AppCompatTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.etEmailAddress = etEmailAddress;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMessage = etMessage;
    this.etPhoneNumber = etPhoneNumber;
    this.llCall = llCall;
    this.llCallAndMail = llCallAndMail;
    this.llMail = llMail;
    this.tvCode = tvCode;
    this.tvContactAddress = tvContactAddress;
    this.tvContactMail = tvContactMail;
    this.tvContactNumber = tvContactNumber;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Inflates with no parent and the default component, so the caller must add the returned tree to
   * a container.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout params, and attachToRoot true adds the tree to that root at once.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. inflateInternal inflates
   * fragment_contact_us and returns its binding.
   */
  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  /**
   * Binds an already inflated fragment_contact_us tree using the default component.
   */
  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets ViewDataBinding choose the binding class, and the cast narrows its
   * base-type result.
   */
  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
