/*
 * Holds typed references to the views of the favorite-event layout, plus static factories that
 * either inflate that layout fresh or bind to a view already inflated from it. The public view
 * fields are set once in the constructor and never reassigned, so callers can read them as soon as
 * bind or inflate returns. Each non-deprecated factory supplies the process-wide default binding
 * component and forwards to its deprecated twin. That twin passes R.layout.fragment_favorite_event
 * to the base class and casts the result to this type.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public abstract class FragmentFavoriteEventBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final FrameLayout frameArchived;

  @NonNull
  public final FrameLayout frameLayoutFavoriteEvent;

  @NonNull
  public final FrameLayout frameUpcoming;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rvMain;

  @NonNull
  public final AppCompatTextView tvArchived;

  @NonNull
  public final AppCompatTextView tvUpcoming;

  /**
   * Called by the concrete subclass with views it has already looked up. _localFieldCount goes
   * straight to the base class and counts the observable fields the binding watches.
   */
  public FragmentFavoriteEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, FrameLayout frameArchived, FrameLayout frameLayoutFavoriteEvent,
      FrameLayout frameUpcoming, LinearLayout llView, RelativeLayout rvMain,
      AppCompatTextView tvArchived, AppCompatTextView tvUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.frameArchived = frameArchived;
    this.frameLayoutFavoriteEvent = frameLayoutFavoriteEvent;
    this.frameUpcoming = frameUpcoming;
    this.llView = llView;
    this.rvMain = rvMain;
    this.tvArchived = tvArchived;
    this.tvUpcoming = tvUpcoming;
  }

  public static FragmentFavoriteEventBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component. The view is expected to be the
    // root of a tree inflated from fragment_favorite_event.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FragmentFavoriteEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base class resolves the binding from the layout id given here.
    return (FragmentFavoriteEventBinding)bind(component, view, R.layout.fragment_favorite_event);
  }

  @Deprecated()
  @NonNull
  public static FragmentFavoriteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With a null root it stays detached.
    return (FragmentFavoriteEventBinding)inflateInternal(inflater, R.layout.fragment_favorite_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static FragmentFavoriteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view belongs to no hierarchy
    // until the caller adds it.
    return (FragmentFavoriteEventBinding)inflateInternal(inflater, R.layout.fragment_favorite_event, null, false, component);
  }
}
