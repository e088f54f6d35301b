/*
 * Wraps the item_upcoming_event_viewpager layout, which exposes one image view through a final
 * field. The static inflate and bind methods either inflate that layout or attach to a view
 * already made from it. The no-component versions add DataBindingUtil's default component and
 * delegate to the versions that take one, and those pass the layout id to ViewDataBinding.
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

public abstract class ItemUpcomingEventViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * The single image view is stored once, and the local field count goes to the superclass.
   */
  public ItemUpcomingEventViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemUpcomingEventViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUpcomingEventViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpcomingEventViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding both happen in inflateInternal for this
    // layout id.
    return ViewDataBinding.<ItemUpcomingEventViewpagerBinding>inflateInternal(inflater, R.layout.item_upcoming_event_viewpager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUpcomingEventViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller receives a detached root.
    return ViewDataBinding.<ItemUpcomingEventViewpagerBinding>inflateInternal(inflater, R.layout.item_upcoming_event_viewpager, null, false, component);
  }

  public static ItemUpcomingEventViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpcomingEventViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the layout-keyed bind is narrowed to this type.
    return (ItemUpcomingEventViewpagerBinding)bind(component, view, R.layout.item_upcoming_event_viewpager);
  }
}
