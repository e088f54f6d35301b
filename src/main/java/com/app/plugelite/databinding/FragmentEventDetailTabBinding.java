/*
 * Gives typed access to the views of the fragment_event_detail_tab layout and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Every
 * inflate and bind overload that takes no component fetches DataBindingUtil's default component
 * and passes it on to the overload that does. The inflate overloads end in
 * ViewDataBinding.inflateInternal and bind ends in ViewDataBinding.bind, and both are given
 * R.layout.fragment_event_detail_tab. FragmentEventDetailTabBindingImpl extends this class and
 * fills its fields.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base whose public final fields expose the layout's views, so callers need no
 * findViewById; each field is set once in the constructor and never reassigned.
 */
public abstract class FragmentEventDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUsd;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final CardView cvEventLocationDetails;

  @NonNull
  public final FrameLayout frameMain;

  /**
   * The two guidelines are ConstraintLayout positioning helpers and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivEventLocation;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RelativeLayout rlSold;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TabLayout tabLayoutEventDetails;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvUSD;

  /**
   * Hands the component, root and number of observed local fields to ViewDataBinding, then stores
   * each view. A subclass must pass the views in this exact parameter order, because swapping two
   * views of the same type would attach the wrong view to a field without any error.
   */
  public FragmentEventDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUsd, RelativeLayout customToolbar, CardView cvEventLocationDetails,
      FrameLayout frameMain, Guideline guidelineLeft, Guideline guidelineRight,
      AppCompatImageView ivBack, AppCompatImageView ivBanner, AppCompatImageView ivEventLocation,
      AppCompatImageView ivFav, AppCompatImageView ivLocation, AppCompatImageView ivShare,
      RelativeLayout rlSold, NestedScrollView svMain, TabLayout tabLayoutEventDetails,
      AppCompatTextView tvDescription, AppCompatTextView tvEventName,
      AppCompatTextView tvLocation, AppCompatTextView tvPrice, AppCompatTextView tvUSD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUsd = clUsd;
    this.customToolbar = customToolbar;
    this.cvEventLocationDetails = cvEventLocationDetails;
    this.frameMain = frameMain;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivEventLocation = ivEventLocation;
    this.ivFav = ivFav;
    this.ivLocation = ivLocation;
    this.ivShare = ivShare;
    this.rlSold = rlSold;
    this.svMain = svMain;
    this.tabLayoutEventDetails = tabLayoutEventDetails;
    this.tvDescription = tvDescription;
    this.tvEventName = tvEventName;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvUSD = tvUSD;
  }

  /**
   * Delegates to the two-argument form with the default component, which inflates with no parent
   * and does not attach.
   */
  @NonNull
  public static FragmentEventDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Give a parent so the root's layout params are built for it; with attachToRoot true the
   * inflated tree is also added to that parent, as LayoutInflater does.
   */
  @NonNull
  public static FragmentEventDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the next method; inflateInternal inflates the layout with
   * the given parent settings and returns the binding for it.
   */
  @Deprecated
  @NonNull
  public static FragmentEventDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailTabBinding>inflateInternal(inflater, R.layout.fragment_event_detail_tab, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and attachToRoot false, so the root has no
   * parent layout params until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static FragmentEventDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailTabBinding>inflateInternal(inflater, R.layout.fragment_event_detail_tab, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating, using the default component; the view passed in
   * is expected to be the root of fragment_event_detail_tab.
   */
  public static FragmentEventDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that the library returns for this layout id is of this type.
    return (FragmentEventDetailTabBinding)bind(component, view, R.layout.fragment_event_detail_tab);
  }
}
