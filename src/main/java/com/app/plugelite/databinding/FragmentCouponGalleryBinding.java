/*
 * Holds typed references to the three views of the fragment_coupon_gallery layout: a RecyclerView
 * and two text views. It also offers static ways to obtain such a binding. Each bind overload ends
 * in ViewDataBinding's bind with this layout id, and each inflate overload ends in
 * inflateInternal. Overloads without a component argument first fetch DataBindingUtil's default
 * component. The constructor is the only place the final view fields are set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;

public abstract class FragmentCouponGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOfferGallery;

  @NonNull
  public final AppCompatTextView tvOfferGallery;

  @NonNull
  public final AppCompatTextView tvOfferGalleyNoData;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks; the subclass
   * below passes 0.
   */
  public FragmentCouponGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOfferGallery, AppCompatTextView tvOfferGallery,
      AppCompatTextView tvOfferGalleyNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOfferGallery = rvOfferGallery;
    this.tvOfferGallery = tvOfferGallery;
    this.tvOfferGalleyNoData = tvOfferGalleyNoData;
  }

  public static FragmentCouponGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of the
    // fragment_coupon_gallery layout.
    return (FragmentCouponGalleryBinding)bind(component, view, R.layout.fragment_coupon_gallery);
  }

  @NonNull
  public static FragmentCouponGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides the parent and attachment; the default component fills the fourth
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCouponGalleryBinding)inflateInternal(inflater, R.layout.fragment_coupon_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned root
    // is not added to any ViewGroup.
    return (FragmentCouponGalleryBinding)inflateInternal(inflater, R.layout.fragment_coupon_gallery, null, false, component);
  }
}
