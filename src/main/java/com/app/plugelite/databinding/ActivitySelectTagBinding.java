/*
 * Holds typed references to the views of activity_select_tag: a toolbar, a LinearLayout, a
 * RelativeLayout, a tag container and two text views. It offers bind and inflate factories that
 * forward to ViewDataBinding with that layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the views it is given after
 * ViewDataBinding records the root.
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
import com.app.plugelite.utility.views.CustomToolbar;
import com.app.plugelite.utility.views.androidtagview.TagContainerLayout;

public abstract class ActivitySelectTagBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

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
   * Arguments must arrive in this order. tvAdd and tvEnterTag share the type AppCompatTextView, so
   * swapping them would compile but would wire each field to the other view.
   */
  public ActivitySelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, LinearLayout llLayout, RelativeLayout rlMain,
      TagContainerLayout tagLayout, AppCompatTextView tvAdd, AppCompatTextView tvEnterTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.llLayout = llLayout;
    this.rlMain = rlMain;
    this.tagLayout = tagLayout;
    this.tvAdd = tvAdd;
    this.tvEnterTag = tvEnterTag;
  }

  public static ActivitySelectTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for R.layout.activity_select_tag being a subtype of
    // this class.
    return (ActivitySelectTagBinding)bind(component, view, R.layout.activity_select_tag);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectTagBinding>inflateInternal(inflater, R.layout.activity_select_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places binding.getRoot() itself.
   */
  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectTagBinding>inflateInternal(inflater, R.layout.activity_select_tag, null, false, component);
  }
}
