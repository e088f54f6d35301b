/*
 * Holds typed references to three views of the item_affiliate_gallery layout: two images and a
 * RelativeLayout. Static factories inflate the layout or bind a view that is already inflated.
 * Every overload without a component fills in DataBindingUtil's default component and calls the
 * form that takes one. That form passes R.layout.item_affiliate_gallery to inflateInternal or to
 * the base bind. A subclass supplies the three views through the constructor, and the fields stay
 * fixed afterwards.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class ItemAffiliateGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAffiliateGallery;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  /**
   * This RelativeLayout is a child view. The layout's root is held separately by
   * ItemAffiliateGalleryBindingImpl.
   */
  @NonNull
  public final RelativeLayout rlAffiliateGallery;

  /**
   * _localFieldCount is how many observable fields the base class tracks.
   * ItemAffiliateGalleryBindingImpl passes 0.
   */
  public ItemAffiliateGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAffiliateGallery, AppCompatImageView ivPlayIcon,
      RelativeLayout rlAffiliateGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAffiliateGallery = ivAffiliateGallery;
    this.ivPlayIcon = ivPlayIcon;
    this.rlAffiliateGallery = rlAffiliateGallery;
  }

  @NonNull
  public static ItemAffiliateGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAffiliateGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the returned root belongs to no ViewGroup.
    return ViewDataBinding.<ItemAffiliateGalleryBinding>inflateInternal(inflater, R.layout.item_affiliate_gallery, null, false, component);
  }

  @NonNull
  public static ItemAffiliateGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then reaches the same inflateInternal call as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAffiliateGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAffiliateGalleryBinding>inflateInternal(inflater, R.layout.item_affiliate_gallery, root, attachToRoot, component);
  }

  public static ItemAffiliateGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAffiliateGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_affiliate_gallery, whose id is passed for
    // the lookup.
    return (ItemAffiliateGalleryBinding)bind(component, view, R.layout.item_affiliate_gallery);
  }
}
