/*
 * Gives typed access to five views of the fragment_preference_activity layout: a LinearLayout, a
 * RelativeLayout, a TagContainerLayout and two text views. Static bind and inflate factories
 * return this type; bind wraps an existing view tree and inflate builds a new one. Each overload
 * passes either the default component from DataBindingUtil or the one it was given. Each ends in
 * the inherited bind or inflateInternal, with this layout ID fixed.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.androidtagview.TagContainerLayout;

public abstract class FragmentPreferenceActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TagContainerLayout tagLayout;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvEnterTag;

  /**
   * Callers of this constructor must pass the views in this parameter order. The two text views
   * share a type, so swapping them compiles and puts each in the other's field.
   */
  public FragmentPreferenceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, RelativeLayout rlMain, TagContainerLayout tagLayout,
      AppCompatTextView tvAdd, AppCompatTextView tvEnterTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.rlMain = rlMain;
    this.tagLayout = tagLayout;
    this.tvAdd = tvAdd;
    this.tvEnterTag = tvEnterTag;
  }

  public static FragmentPreferenceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferenceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind gets this layout ID, and its result is downcast to this type.
    return (FragmentPreferenceActivityBinding)bind(component, view, R.layout.fragment_preference_activity);
  }

  @NonNull
  public static FragmentPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Supplies a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload reaches this call. Only the three- and four-argument forms let the
    // caller choose a parent and whether to attach.
    return (FragmentPreferenceActivityBinding)inflateInternal(inflater, R.layout.fragment_preference_activity, parent, attachToParent, component);
  }
}
