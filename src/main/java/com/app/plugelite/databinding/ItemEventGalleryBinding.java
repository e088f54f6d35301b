/*
 * Declares typed references to the two image views of the item_event_gallery layout, plus static
 * inflate and bind helpers. The overloads without a component supply DataBindingUtil's default and
 * forward to the deprecated overloads, which call ViewDataBinding with
 * R.layout.item_event_gallery. The root view itself gets no field here.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class ItemEventGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhotoGraphs;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  /**
   * Arguments follow field-name order, ivPhotoGraphs then ivVideoIcon, and are kept for the life
   * of the binding.
   */
  public ItemEventGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPhotoGraphs, AppCompatImageView ivVideoIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoGraphs = ivPhotoGraphs;
    this.ivVideoIcon = ivVideoIcon;
  }

  @NonNull
  public static ItemEventGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_event_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEventGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_event_gallery, null, false, component);
  }

  public static ItemEventGalleryBinding bind(@NonNull View view) {
    // Wraps an existing tree inflated from R.layout.item_event_gallery rather than creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventGalleryBinding)bind(component, view, R.layout.item_event_gallery);
  }
}
