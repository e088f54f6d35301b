/*
 * Holds typed references to the toolbar and content text view of the fragment_static_pages layout.
 * Instances are created either by inflating that layout or by binding an existing view tree. Each
 * inflate overload without a component argument forwards to the overload that takes
 * DataBindingUtil's default component, and that overload calls inflateInternal with
 * R.layout.fragment_static_pages. bind follows the same pattern, ending in ViewDataBinding.bind.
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

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public abstract class FragmentStaticPagesBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Assigns the two views once into final fields. FragmentStaticPagesBindingImpl passes the views
   * it found under the root, together with 0 as the local field count.
   */
  public FragmentStaticPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentStaticPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaticPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned binding's root view is not added to
    // any view group.
    return ViewDataBinding.<FragmentStaticPagesBinding>inflateInternal(inflater, R.layout.fragment_static_pages, null, false, component);
  }

  @NonNull
  public static FragmentStaticPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaticPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters, and the
    // caller still adds the root view. With attachToRoot true, the root view is added to the
    // parent.
    return ViewDataBinding.<FragmentStaticPagesBinding>inflateInternal(inflater, R.layout.fragment_static_pages, root, attachToRoot, component);
  }

  public static FragmentStaticPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method was deprecated in favor of
   * {@link com.app.plugelite.databinding.FragmentStaticPagesBinding#bind(android.view.View)}
   * @param view
   * The view passed to bind and inflate this binding.
   * @param component
   * The bindingComponent passed to bind and inflate this binding.
   * @return
   * The binding for the passed in view.
   */
  @Deprecated
  @SuppressWarnings({"deprecation", "unchecked"})
  public static FragmentStaticPagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the fragment_static_pages layout id and casts the
    // result to this type.
    return (FragmentStaticPagesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_static_pages);
  }
}
