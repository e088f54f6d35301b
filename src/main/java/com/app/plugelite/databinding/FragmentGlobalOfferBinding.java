/*
 * Declares typed view fields for the global offer screen: a toolbar, a tab strip, a view pager and
 * a no-data label. Instances come only from the static inflate or bind helpers. The non-deprecated
 * helpers pass the default binding component to the deprecated overloads. Those overloads use this
 * layout's resource id, so the library builds FragmentGlobalOfferBindingImpl.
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
import androidx.viewpager.widget.ViewPager;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract so that only the generated subclass, which maps views to slots, creates instances.
 */
public abstract class FragmentGlobalOfferBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final TabLayout tabLayoutCategories;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final ViewPager vwPagerGlobalOffer;

  /**
   * Parameters follow alphabetical field order; the subclass reorders its slot array to match, for
   * example passing tv_no_data from slot 4 third.
   */
  public FragmentGlobalOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar customToolbar, TabLayout tabLayoutCategories,
      AppCompatTextView tvNoData, ViewPager vwPagerGlobalOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.tabLayoutCategories = tabLayoutCategories;
    this.tvNoData = tvNoData;
    this.vwPagerGlobalOffer = vwPagerGlobalOffer;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentGlobalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, as the overload passing null and false does.
   */
  @NonNull
  public static FragmentGlobalOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from fragment_global_offer instead of inflating a new one.
   */
  public static FragmentGlobalOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library return the matching binding type.
    return ViewDataBinding.<FragmentGlobalOfferBinding>inflateInternal(inflater, R.layout.fragment_global_offer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalOfferBinding>inflateInternal(inflater, R.layout.fragment_global_offer, null, false, component);
  }

  @Deprecated
  public static FragmentGlobalOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding result is cast to this layout's type.
    return (FragmentGlobalOfferBinding)bind(component, view, R.layout.fragment_global_offer);
  }
}
