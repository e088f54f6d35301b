/*
 * Gives typed access to the three id-bearing views of the fragment_my_archived_ticket layout: a
 * custom recycler view, a swipe-to-refresh container and a text view. Static factories produce the
 * binding either by inflating that layout through ViewDataBinding.inflateInternal or by wrapping a
 * view tree that already exists. Each short overload fills in DataBindingUtil's default component
 * and forwards to a deprecated long overload, so every path ends in the same library call with the
 * same layout id.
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

public abstract class FragmentMyArchivedTicketBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView rvArchivedTickets;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshArchivedTickets;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Stores the views a subclass resolved from the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding and sets how many observable slots the binding keeps.
   */
  public FragmentMyArchivedTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView rvArchivedTickets,
      SwipeRefreshLayout swipeToRefreshArchivedTickets, AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvArchivedTickets = rvArchivedTickets;
    this.swipeToRefreshArchivedTickets = swipeToRefreshArchivedTickets;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMyArchivedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached and no parent layout
    // params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyArchivedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_archived_ticket and returns the binding for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentMyArchivedTicketBinding>inflateInternal(inflater, R.layout.fragment_my_archived_ticket, null, false, component);
  }

  @NonNull
  public static FragmentMyArchivedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false lets that parent supply layout params while the caller
    // still decides when to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyArchivedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyArchivedTicketBinding>inflateInternal(inflater, R.layout.fragment_my_archived_ticket, root, attachToRoot, component);
  }

  /**
   * Creates no views; it wraps a hierarchy already inflated from fragment_my_archived_ticket,
   * found by the same layout id the inflate overloads use.
   */
  public static FragmentMyArchivedTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyArchivedTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyArchivedTicketBinding)bind(component, view, R.layout.fragment_my_archived_ticket);
  }
}
