/*
 * Declares the typed holder for the likes layout: a linear layout, a relative layout, a tag
 * container and two text views, each set once into a public final field by the constructor. Each
 * inflate overload funnels into inflateInternal with this layout's resource id, and the shorter
 * ones fill in the default component or drop the parent. The bind overloads return this type for a
 * view that was already inflated from the layout.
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

public abstract class FragmentPreferenceLikesBinding extends ViewDataBinding {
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

  public FragmentPreferenceLikesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, RelativeLayout rlMain,
      TagContainerLayout tagLayout, AppCompatTextView tvAdd, AppCompatTextView tvEnterTag) {
    // The count passed up sizes the base class's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.rlMain = rlMain;
    this.tagLayout = tagLayout;
    this.tvAdd = tvAdd;
    this.tvEnterTag = tvEnterTag;
  }

  @NonNull
  public static FragmentPreferenceLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag are forwarded, and only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout params, and attachToRoot true also adds the new root to that
    // parent.
    return ViewDataBinding.<FragmentPreferenceLikesBinding>inflateInternal(inflater, R.layout.fragment_preference_likes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferenceLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a root with no parent.
    return ViewDataBinding.<FragmentPreferenceLikesBinding>inflateInternal(inflater, R.layout.fragment_preference_likes, null, false, component);
  }

  public static FragmentPreferenceLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferenceLikesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding from the base bind to this layout's type.
    return (FragmentPreferenceLikesBinding)bind(component, view, R.layout.fragment_preference_likes);
  }
}
