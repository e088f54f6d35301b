/*
 * Declares the typed holder for the drinks layout: a linear layout, a relative layout, a tag
 * container and two text views, each kept in a public final field that the constructor sets once.
 * The inflate overloads all reach inflateInternal with this layout's resource id. The shorter
 * overloads supply the default component, and the parent-less ones inflate detached. The bind
 * overloads attach this type to a view that was already inflated.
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

public abstract class FragmentPreferenceDrinksBinding extends ViewDataBinding {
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

  public FragmentPreferenceDrinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLayout, RelativeLayout rlMain,
      TagContainerLayout tagLayout, AppCompatTextView tvAdd, AppCompatTextView tvEnterTag) {
    // The local field count passed up sizes the base class's observed-field tracking; the Impl
    // subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.rlMain = rlMain;
    this.tagLayout = tagLayout;
    this.tvAdd = tvAdd;
    this.tvEnterTag = tvEnterTag;
  }

  @NonNull
  public static FragmentPreferenceDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here; parent and attach flag are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives the inflated root its layout params, and attachToRoot decides whether the
    // root is also added to that parent.
    return ViewDataBinding.<FragmentPreferenceDrinksBinding>inflateInternal(inflater, R.layout.fragment_preference_drinks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferenceDrinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceDrinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back unattached and without layout params from
    // a parent.
    return ViewDataBinding.<FragmentPreferenceDrinksBinding>inflateInternal(inflater, R.layout.fragment_preference_drinks, null, false, component);
  }

  public static FragmentPreferenceDrinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferenceDrinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind's general result to this layout's binding type.
    return (FragmentPreferenceDrinksBinding)bind(component, view, R.layout.fragment_preference_drinks);
  }
}
