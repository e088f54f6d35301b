/*
 * Holds typed references to the thirteen views of the fragment_coupons layout. These are a
 * toolbar, a LinearLayout, two FrameLayout and text-view pairs, three RelativeLayouts, and two
 * TabLayout and ViewPager pairs, one pair each for event and general offers. Static bind overloads
 * pass this layout id to ViewDataBinding's bind and cast the result. Inflate overloads do the same
 * through inflateInternal. Overloads that take no component argument look up DataBindingUtil's
 * default component and delegate to the overload that accepts one. The constructor sets each final
 * field once.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCouponsBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  /**
   * Event-side views are named with Event and general-side views with General, so each role has a
   * matching field on both sides.
   */
  @NonNull
  public final FrameLayout frameEvent;

  @NonNull
  public final FrameLayout frameGeneral;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlEventOffer;

  @NonNull
  public final RelativeLayout rlGeneralOffer;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * The tab layouts and view pagers come as separate fields; this class does not connect a tab
   * layout to its pager.
   */
  @NonNull
  public final TabLayout tabLayoutEventOffers;

  @NonNull
  public final TabLayout tabLayoutGeneralOffers;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvGeneral;

  @NonNull
  public final ViewPager vwPagerEventOffers;

  @NonNull
  public final ViewPager vwPagerGeneralOffers;

  /**
   * Thirteen view arguments in field-declaration order; the subclass maps its array slots onto
   * this order, so adding a view means changing both the argument list and the subclass's casts.
   */
  public FragmentCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, FrameLayout frameEvent, FrameLayout frameGeneral,
      LinearLayout llView, RelativeLayout rlEventOffer, RelativeLayout rlGeneralOffer,
      RelativeLayout rlMain, TabLayout tabLayoutEventOffers, TabLayout tabLayoutGeneralOffers,
      AppCompatTextView tvEvent, AppCompatTextView tvGeneral, ViewPager vwPagerEventOffers,
      ViewPager vwPagerGeneralOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.frameEvent = frameEvent;
    this.frameGeneral = frameGeneral;
    this.llView = llView;
    this.rlEventOffer = rlEventOffer;
    this.rlGeneralOffer = rlGeneralOffer;
    this.rlMain = rlMain;
    this.tabLayoutEventOffers = tabLayoutEventOffers;
    this.tabLayoutGeneralOffers = tabLayoutGeneralOffers;
    this.tvEvent = tvEvent;
    this.tvGeneral = tvGeneral;
    this.vwPagerEventOffers = vwPagerEventOffers;
    this.vwPagerGeneralOffers = vwPagerGeneralOffers;
  }

  public static FragmentCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when the view is the root of fragment_coupons.
    return (FragmentCouponsBinding)bind(component, view, R.layout.fragment_coupons);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; the default component is added as the last
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a newly inflated fragment_coupons layout, cast to this type.
    return (FragmentCouponsBinding)inflateInternal(inflater, R.layout.fragment_coupons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return (FragmentCouponsBinding)inflateInternal(inflater, R.layout.fragment_coupons, null, false, component);
  }
}
