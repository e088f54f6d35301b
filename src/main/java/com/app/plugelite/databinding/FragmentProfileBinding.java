/*
 * Holds the views of the fragment_profile layout as public final fields and offers static ways to
 * get a binding for that layout. Every bind and inflate overload ends in the superclass's bind or
 * inflateInternal with R.layout.fragment_profile, and the result is cast to this type. The
 * overloads without a component argument fill in DataBindingUtil's default component. The
 * constructor only stores what it receives, so whichever subclass calls it decides which view
 * fills which field.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final AppCompatImageView ivUserProfile;

  @NonNull
  public final AppCompatImageView ivUserVerified;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final RelativeLayout rlMemberShip;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFavoriteEvents;

  @NonNull
  public final AppCompatTextView tvFavoriteOffers;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvLastDate;

  @NonNull
  public final AppCompatTextView tvLastDateText;

  @NonNull
  public final AppCompatTextView tvManagePreference;

  @NonNull
  public final AppCompatTextView tvMembership;

  @NonNull
  public final AppCompatTextView tvMyGlobalOffers;

  @NonNull
  public final AppCompatTextView tvMyOffers;

  @NonNull
  public final AppCompatTextView tvMyTickets;

  @NonNull
  public final AppCompatTextView tvProfile;

  /**
   * Parameters follow the field names in alphabetical order, not layout order. Most of them are
   * AppCompatTextView, so swapping two of them still compiles but wires a field to the wrong view.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, AppCompatImageView ivUserProfile,
      AppCompatImageView ivUserVerified, LinearLayout llUserName, RelativeLayout rlMainView,
      RelativeLayout rlMemberShip, AppCompatTextView tvChangePassword, AppCompatTextView tvEmail,
      AppCompatTextView tvFavoriteEvents, AppCompatTextView tvFavoriteOffers,
      AppCompatTextView tvFullName, AppCompatTextView tvHistory, AppCompatTextView tvLastDate,
      AppCompatTextView tvLastDateText, AppCompatTextView tvManagePreference,
      AppCompatTextView tvMembership, AppCompatTextView tvMyGlobalOffers,
      AppCompatTextView tvMyOffers, AppCompatTextView tvMyTickets, AppCompatTextView tvProfile) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks;
    // FragmentProfileBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.ivUserProfile = ivUserProfile;
    this.ivUserVerified = ivUserVerified;
    this.llUserName = llUserName;
    this.rlMainView = rlMainView;
    this.rlMemberShip = rlMemberShip;
    this.tvChangePassword = tvChangePassword;
    this.tvEmail = tvEmail;
    this.tvFavoriteEvents = tvFavoriteEvents;
    this.tvFavoriteOffers = tvFavoriteOffers;
    this.tvFullName = tvFullName;
    this.tvHistory = tvHistory;
    this.tvLastDate = tvLastDate;
    this.tvLastDateText = tvLastDateText;
    this.tvManagePreference = tvManagePreference;
    this.tvMembership = tvMembership;
    this.tvMyGlobalOffers = tvMyGlobalOffers;
    this.tvMyOffers = tvMyOffers;
    this.tvMyTickets = tvMyTickets;
    this.tvProfile = tvProfile;
  }

  /**
   * Wraps a view that is already inflated. The default component is null unless one was set
   * through DataBindingUtil.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass looks up the binding for this view and layout id, and the cast expects it to
    // be a FragmentProfileBinding.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile, attaches it to root only when
    // attachToRoot is true, and returns the binding for the new view.
    return (FragmentProfileBinding)inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null parent, so no parent layout
    // parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent until the caller
    // adds it somewhere.
    return (FragmentProfileBinding)inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }
}
