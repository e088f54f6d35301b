/*
 * Gives typed access to the four views of the fragment_event_gallery layout, a RecyclerView and
 * three text views, and offers static factories. Overloads that take no component pass
 * DataBindingUtil's default component on, and all inflation or binding uses
 * R.layout.fragment_event_gallery through ViewDataBinding.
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

/**
 * Abstract base whose final fields are set once by the constructor.
 */
public abstract class FragmentEventGalleryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEventGallery;

  @NonNull
  public final AppCompatTextView tvEventGalleyNoData;

  @NonNull
  public final AppCompatTextView tvGalleryText;

  @NonNull
  public final AppCompatTextView tvGalleyCount;

  /**
   * The three text views share one type, so a subclass must pass them in this exact order to fill
   * the right fields.
   */
  public FragmentEventGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEventGallery, AppCompatTextView tvEventGalleyNoData,
      AppCompatTextView tvGalleryText, AppCompatTextView tvGalleyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEventGallery = rvEventGallery;
    this.tvEventGalleyNoData = tvEventGalleyNoData;
    this.tvGalleryText = tvGalleryText;
    this.tvGalleyCount = tvGalleyCount;
  }

  /**
   * Uses the default component with no parent and no attachment.
   */
  @NonNull
  public static FragmentEventGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is also added to the given parent.
   */
  @NonNull
  public static FragmentEventGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_event_gallery through inflateInternal.
    return ViewDataBinding.<FragmentEventGalleryBinding>inflateInternal(inflater, R.layout.fragment_event_gallery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEventGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without parent layout params.
    return ViewDataBinding.<FragmentEventGalleryBinding>inflateInternal(inflater, R.layout.fragment_event_gallery, null, false, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating it.
   */
  public static FragmentEventGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this binding type for this layout id.
    return (FragmentEventGalleryBinding)bind(component, view, R.layout.fragment_event_gallery);
  }
}
