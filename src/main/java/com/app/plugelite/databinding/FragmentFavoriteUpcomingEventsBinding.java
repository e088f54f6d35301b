/*
 * Holds typed references to three views of the upcoming-events layout: a CustomRecyclerView, a
 * SwipeRefreshLayout and an AppCompatTextView. It also offers static factories that inflate the
 * layout or bind an already inflated view. Every factory without a component argument supplies
 * DataBindingUtil's default component and calls its deprecated twin. The twin hands
 * R.layout.fragment_favorite_upcoming_events to the base class and casts the result.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

public abstract class FragmentFavoriteUpcomingEventsBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView rvUpcoming;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * The subclass passes the views in the order rvUpcoming, swipeToRefresh, tvNoData, which differs
   * from the order of their slot numbers.
   */
  public FragmentFavoriteUpcomingEventsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView rvUpcoming, SwipeRefreshLayout swipeToRefresh,
      AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUpcoming = rvUpcoming;
    this.swipeToRefresh = swipeToRefresh;
    this.tvNoData = tvNoData;
  }

  public static FragmentFavoriteUpcomingEventsBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_favorite_upcoming_events.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. False only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FragmentFavoriteUpcomingEventsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFavoriteUpcomingEventsBinding)bind(component, view, R.layout.fragment_favorite_upcoming_events);
  }

  @Deprecated()
  @NonNull
  public static FragmentFavoriteUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class so that the matching concrete binding is created.
    return (FragmentFavoriteUpcomingEventsBinding)inflateInternal(inflater, R.layout.fragment_favorite_upcoming_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static FragmentFavoriteUpcomingEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view stays detached until the caller places it.
    return (FragmentFavoriteUpcomingEventsBinding)inflateInternal(inflater, R.layout.fragment_favorite_upcoming_events, null, false, component);
  }
}
