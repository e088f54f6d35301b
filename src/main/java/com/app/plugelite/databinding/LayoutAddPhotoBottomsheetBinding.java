/*
 * Exposes the views of the layout_add_photo_bottomsheet layout as four final LinearLayout fields:
 * the sheet container, an image area, and the camera and gallery pickers. Static factories build
 * the binding either by inflating that layout or by wrapping a view already inflated from it.
 * Overloads without a component add DataBindingUtil's default component and forward to the ones
 * with a component, which hand R.layout.layout_add_photo_bottomsheet to ViewDataBinding.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class LayoutAddPhotoBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llPickCamera;

  @NonNull
  public final LinearLayout llPickImage;

  /**
   * The four views are assigned once and never change. The local field count is passed to
   * ViewDataBinding as given.
   */
  public LayoutAddPhotoBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, LinearLayout llImage,
      LinearLayout llPickCamera, LinearLayout llPickImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.llImage = llImage;
    this.llPickCamera = llPickCamera;
    this.llPickImage = llPickImage;
  }

  @NonNull
  public static LayoutAddPhotoBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, leaving the parent and the attach decision to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAddPhotoBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this reaches the two-argument overload and inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddPhotoBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and constructs the concrete binding for it.
    return ViewDataBinding.<LayoutAddPhotoBottomsheetBinding>inflateInternal(inflater, R.layout.layout_add_photo_bottomsheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAddPhotoBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is attached nowhere.
    return ViewDataBinding.<LayoutAddPhotoBottomsheetBinding>inflateInternal(inflater, R.layout.layout_add_photo_bottomsheet, null, false, component);
  }

  public static LayoutAddPhotoBottomsheetBinding bind(@NonNull View view) {
    // For a view the caller already inflated, the default component is added before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddPhotoBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id and casts it, which assumes the view came from this
    // layout.
    return (LayoutAddPhotoBottomsheetBinding)bind(component, view, R.layout.layout_add_photo_bottomsheet);
  }
}
