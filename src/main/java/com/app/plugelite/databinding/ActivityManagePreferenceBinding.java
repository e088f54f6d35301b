/*
 * Declares the typed view holder for the activity_manage_preference layout: a toolbar, a frame and
 * a tab layout, each set once by a subclass constructor. Every static bind and inflate overload
 * ends in ViewDataBinding's bind or inflateInternal with that layout id. When the caller passes no
 * component, it uses DataBindingUtil's default component, and it casts the result to this type.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityManagePreferenceBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TabLayout tabLayoutPreferenceDetails;

  /**
   * The views arrive already looked up. _localFieldCount goes to the base class for its
   * observable-field slots, and ActivityManagePreferenceBindingImpl passes 0.
   */
  public ActivityManagePreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, FrameLayout frameMain, TabLayout tabLayoutPreferenceDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.frameMain = frameMain;
    this.tabLayoutPreferenceDetails = tabLayoutPreferenceDetails;
  }

  public static ActivityManagePreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both inflate paths
    // share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagePreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is of this type.
    return (ActivityManagePreferenceBinding)bind(component, view, R.layout.activity_manage_preference);
  }

  @Deprecated
  @NonNull
  public static ActivityManagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityManagePreferenceBinding)inflateInternal(inflater, R.layout.activity_manage_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return (ActivityManagePreferenceBinding)inflateInternal(inflater, R.layout.activity_manage_preference, null, false, component);
  }
}
