/*
 * Declares the typed view handles for the fragment_affiliate_details_new layout and the static
 * ways to obtain them. Each inflate overload ends in inflateInternal with that layout id, and each
 * bind overload ends in the ViewDataBinding bind call with the same id. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the longer ones. The constructor only
 * copies the views it receives into public final fields, so a subclass must resolve every view
 * before calling it, and the fields never change afterwards.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.app.plugelite.utility.views.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * A concrete subclass looks up each view and passes it to the constructor; this class adds no
 * binding logic of its own.
 */
public abstract class FragmentAffiliateDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivAffiliate;

  @NonNull
  public final AppCompatImageView ivAffiliateLocation;

  @NonNull
  public final AppCompatImageView ivAffiliateLogo;

  @NonNull
  public final AppCompatImageView ivFb;

  @NonNull
  public final AppCompatImageView ivInsta;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  @NonNull
  public final AppCompatImageView ivWeb;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final AppCompatImageView ivtwitter;

  @NonNull
  public final ConstraintLayout llSocialMediaIcons;

  @NonNull
  public final RelativeLayout rlFb;

  @NonNull
  public final RelativeLayout rlInsta;

  @NonNull
  public final RelativeLayout rlTwitter;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final RelativeLayout rlYoutube;

  @NonNull
  public final RecyclerView rvAffiliateGallery;

  /**
   * The separators are plain View fields, so only View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View vwSeparator;

  @NonNull
  public final View vwSeparatorInsta;

  @NonNull
  public final View vwSeparatorTwitter;

  @NonNull
  public final View vwSeparatorWeb;

  @NonNull
  public final View vwSeparatorYoutube;

  @NonNull
  public final ConstraintLayout clAffilateReview;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final CardView cvAffiliateLocationDetails;

  @NonNull
  public final CardView cvAffiliateLogo;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final RatingBar ratingBarAffiliate;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TabLayout tabLayoutAffiliate;

  /**
   * Both TabLayout fields share one type, so which view lands in each depends only on argument
   * position in the constructor call.
   */
  @NonNull
  public final TabLayout tabLayoutAffiliateDetails;

  @NonNull
  public final AppCompatTextView tvAffiliateAddress;

  @NonNull
  public final AppCompatTextView tvAffiliateName;

  @NonNull
  public final AppCompatTextView tvAffiliateRatingCount;

  @NonNull
  public final WrapContentHeightViewPager vwPagerAffiliate;

  /**
   * Parameter order is not field declaration order: it starts with clAffilateReview and clMain.
   * Arguments of the same type, such as the five RelativeLayouts or the ten image views, compile
   * in any order, so swapping two of them puts the wrong view into a field without any error.
   */
  public FragmentAffiliateDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAffilateReview, ConstraintLayout clMain,
      CustomToolbar customToolbar, CardView cvAffiliateLocationDetails, CardView cvAffiliateLogo,
      FrameLayout frameMain, Guideline guideLineLeft, Guideline guideLineRight,
      AppCompatImageView ivAddress, AppCompatImageView ivAffiliate,
      AppCompatImageView ivAffiliateLocation, AppCompatImageView ivAffiliateLogo,
      AppCompatImageView ivFb, AppCompatImageView ivInsta, AppCompatImageView ivPlayIcon,
      AppCompatImageView ivWeb, AppCompatImageView ivYoutube, AppCompatImageView ivtwitter,
      ConstraintLayout llSocialMediaIcons, RatingBar ratingBarAffiliate,
      RelativeLayout rlFb, RelativeLayout rlInsta, RelativeLayout rlTwitter,
      RelativeLayout rlWeb, RelativeLayout rlYoutube, RecyclerView rvAffiliateGallery,
      NestedScrollView svMain, TabLayout tabLayoutAffiliate, TabLayout tabLayoutAffiliateDetails,
      AppCompatTextView tvAffiliateAddress, AppCompatTextView tvAffiliateName,
      AppCompatTextView tvAffiliateRatingCount, WrapContentHeightViewPager vwPagerAffiliate,
      View vwSeparator, View vwSeparatorInsta, View vwSeparatorTwitter, View vwSeparatorWeb,
      View vwSeparatorYoutube) {
    // _localFieldCount is the number of observable local fields the base class tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAffilateReview = clAffilateReview;
    this.clMain = clMain;
    this.customToolbar = customToolbar;
    this.cvAffiliateLocationDetails = cvAffiliateLocationDetails;
    this.cvAffiliateLogo = cvAffiliateLogo;
    this.frameMain = frameMain;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.ivAddress = ivAddress;
    this.ivAffiliate = ivAffiliate;
    this.ivAffiliateLocation = ivAffiliateLocation;
    this.ivAffiliateLogo = ivAffiliateLogo;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.ivPlayIcon = ivPlayIcon;
    this.ivWeb = ivWeb;
    this.ivYoutube = ivYoutube;
    this.ivtwitter = ivtwitter;
    this.llSocialMediaIcons = llSocialMediaIcons;
    this.ratingBarAffiliate = ratingBarAffiliate;
    this.rlFb = rlFb;
    this.rlInsta = rlInsta;
    this.rlTwitter = rlTwitter;
    this.rlWeb = rlWeb;
    this.rlYoutube = rlYoutube;
    this.rvAffiliateGallery = rvAffiliateGallery;
    this.svMain = svMain;
    this.tabLayoutAffiliate = tabLayoutAffiliate;
    this.tabLayoutAffiliateDetails = tabLayoutAffiliateDetails;
    this.tvAffiliateAddress = tvAffiliateAddress;
    this.tvAffiliateName = tvAffiliateName;
    this.tvAffiliateRatingCount = tvAffiliateRatingCount;
    this.vwPagerAffiliate = vwPagerAffiliate;
    this.vwSeparator = vwSeparator;
    this.vwSeparatorInsta = vwSeparatorInsta;
    this.vwSeparatorTwitter = vwSeparatorTwitter;
    this.vwSeparatorWeb = vwSeparatorWeb;
    this.vwSeparatorYoutube = vwSeparatorYoutube;
  }

  @NonNull
  public static FragmentAffiliateDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the deprecated overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAffiliateDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view; the default component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAffiliateDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentAffiliateDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_affiliate_details_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAffiliateDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view has no parent until the caller adds it.
    return ViewDataBinding.<FragmentAffiliateDetailsNewBinding>inflateInternal(inflater, R.layout.fragment_affiliate_details_new, null, false, component);
  }

  public static FragmentAffiliateDetailsNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAffiliateDetailsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding produced for this layout id is of this type.
    return (FragmentAffiliateDetailsNewBinding)bind(component, view, R.layout.fragment_affiliate_details_new);
  }
}
