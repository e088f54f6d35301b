/*
 * Holds typed references to the views of the activity_home_tab layout, so callers reach them as
 * fields instead of looking them up by id. The static bind and inflate methods hand the work to
 * ViewDataBinding with R.layout.activity_home_tab, which returns the concrete subclass. The
 * constructor then stores each view it receives in a final field. The non-deprecated entry points
 * pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which do the actual
 * work.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.FitsSystemWindowConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * A nested binding rather than a View; the subclass forwards invalidation, pending-binding
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final BottomViewLayoutBinding rlBottomView;

  @NonNull
  public final RelativeLayout rlUserData;

  /**
   * The layout's top view, passed in separately from the root argument that goes to the
   * superclass.
   */
  @NonNull
  public final FitsSystemWindowConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAffiliate;

  @NonNull
  public final AppCompatTextView tvCart;

  @NonNull
  public final AppCompatTextView tvCartCounts;

  @NonNull
  public final AppCompatTextView tvContactUS;

  @NonNull
  public final AppCompatTextView tvEventOffer;

  @NonNull
  public final AppCompatTextView tvEvents;

  @NonNull
  public final AppCompatTextView tvFAQ;

  @NonNull
  public final AppCompatTextView tvGeneralOffer;

  @NonNull
  public final AppCompatTextView tvGiftCard;

  @NonNull
  public final AppCompatTextView tvGlobalOffer;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvLoyaltyPointsRewards;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvPlug;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvRewards;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvUserEmail;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * The views arrive by position, and the subclass passes them in this order from its bindings
   * array. Two AppCompatTextView arguments swapped there would still compile but would attach the
   * wrong views to these fields.
   */
  public ActivityHomeTabBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, AppCompatImageView ivClose, RoundedImageView ivProfile, LinearLayout layoutButtons, RelativeLayout layoutMain, LinearLayout llMenu, LinearLayout llProfile, BottomViewLayoutBinding rlBottomView, RelativeLayout rlUserData, FitsSystemWindowConstraintLayout rootView, AppCompatTextView tvAboutUs, AppCompatTextView tvAccount, AppCompatTextView tvAffiliate, AppCompatTextView tvCart, AppCompatTextView tvCartCounts, AppCompatTextView tvContactUS, AppCompatTextView tvEventOffer, AppCompatTextView tvEvents, AppCompatTextView tvFAQ, AppCompatTextView tvGeneralOffer, AppCompatTextView tvGiftCard, AppCompatTextView tvGlobalOffer, AppCompatTextView tvHome, AppCompatTextView tvLogout, AppCompatTextView tvLoyaltyPointsRewards, AppCompatTextView tvOther, AppCompatTextView tvPlug, AppCompatTextView tvPrivacy, AppCompatTextView tvRewards, AppCompatTextView tvTerms, AppCompatTextView tvUserEmail, AppCompatTextView tvUserName, AppCompatTextView tvVersion) {
    // localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
    // passes 1, for rlBottomView.
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.ivProfile = ivProfile;
    this.layoutButtons = layoutButtons;
    this.layoutMain = layoutMain;
    this.llMenu = llMenu;
    this.llProfile = llProfile;
    this.rlBottomView = rlBottomView;
    this.rlUserData = rlUserData;
    this.rootView = rootView;
    this.tvAboutUs = tvAboutUs;
    this.tvAccount = tvAccount;
    this.tvAffiliate = tvAffiliate;
    this.tvCart = tvCart;
    this.tvCartCounts = tvCartCounts;
    this.tvContactUS = tvContactUS;
    this.tvEventOffer = tvEventOffer;
    this.tvEvents = tvEvents;
    this.tvFAQ = tvFAQ;
    this.tvGeneralOffer = tvGeneralOffer;
    this.tvGiftCard = tvGiftCard;
    this.tvGlobalOffer = tvGlobalOffer;
    this.tvHome = tvHome;
    this.tvLogout = tvLogout;
    this.tvLoyaltyPointsRewards = tvLoyaltyPointsRewards;
    this.tvOther = tvOther;
    this.tvPlug = tvPlug;
    this.tvPrivacy = tvPrivacy;
    this.tvRewards = tvRewards;
    this.tvTerms = tvTerms;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
  }

  /**
   * Wraps a view already inflated from activity_home_tab, using the default binding component.
   */
  public static ActivityHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated layout is added to parent; when false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, and the cast assumes the
    // view really came from activity_home_tab.
    return (ActivityHomeTabBinding)ViewDataBinding.bind(component, view, R.layout.activity_home_tab);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return (ActivityHomeTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The only inflate here that takes a parent; the three-argument overload reaches it with the
    // default component.
    return (ActivityHomeTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_tab, parent, attachToParent, component);
  }
}
