/*
 * Declares the typed holder for the foods layout: a linear layout, a relative layout, a tag
 * container and two text views, stored once in public final fields by the constructor. The inflate
 * overloads all end in inflateInternal with this layout's resource id and vary only in parent,
 * attach flag and component, and the shorter ones fill in the default component. The bind
 * overloads give this type for a view that has already been inflated.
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

public abstract class FragmentPreferenceFoodsBinding extends ViewDataBinding {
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

  public FragmentPreferenceFoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, RelativeLayout rlMain,
      TagContainerLayout tagLayout, AppCompatTextView tvAdd, AppCompatTextView tvEnterTag) {
    // The field count handed to the base class sizes its observed-field tracking; the Impl
    // subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.rlMain = rlMain;
    this.tagLayout = tagLayout;
    this.tvAdd = tvAdd;
    this.tvEnterTag = tvEnterTag;
  }

  @NonNull
  public static FragmentPreferenceFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot true also adds the inflated root to that
    // parent.
    return ViewDataBinding.<FragmentPreferenceFoodsBinding>inflateInternal(inflater, R.layout.fragment_preference_foods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferenceFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller is left to place the returned root.
    return ViewDataBinding.<FragmentPreferenceFoodsBinding>inflateInternal(inflater, R.layout.fragment_preference_foods, null, false, component);
  }

  public static FragmentPreferenceFoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferenceFoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns to this layout's
    // type.
    return (FragmentPreferenceFoodsBinding)bind(component, view, R.layout.fragment_preference_foods);
  }
}
