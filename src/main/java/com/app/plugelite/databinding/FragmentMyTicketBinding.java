/*
 * Collects typed references to the eight id-bearing views of the fragment_my_ticket layout,
 * including a custom toolbar, three frame containers and two text views. The static factories
 * either inflate that layout via ViewDataBinding.inflateInternal or wrap a tree already inflated
 * from it. Short overloads pass DataBindingUtil's default component on to the deprecated long
 * overloads, so one library call with one layout id serves each path.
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

public abstract class FragmentMyTicketBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final FrameLayout frameArchived;

  @NonNull
  public final FrameLayout frameLayoutTickets;

  @NonNull
  public final FrameLayout frameUpcoming;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AppCompatTextView tvArchived;

  @NonNull
  public final AppCompatTextView tvUpcoming;

  /**
   * Each final field is set once here from views a subclass has already cast; _localFieldCount
   * passes through to ViewDataBinding as the number of observable slots.
   */
  public FragmentMyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, FrameLayout frameArchived, FrameLayout frameLayoutTickets,
      FrameLayout frameUpcoming, LinearLayout llView, RelativeLayout rlMain,
      AppCompatTextView tvArchived, AppCompatTextView tvUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.frameArchived = frameArchived;
    this.frameLayoutTickets = frameLayoutTickets;
    this.frameUpcoming = frameUpcoming;
    this.llView = llView;
    this.rlMain = rlMain;
    this.tvArchived = tvArchived;
    this.tvUpcoming = tvUpcoming;
  }

  @NonNull
  public static FragmentMyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root stands alone without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_ticket and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentMyTicketBinding>inflateInternal(inflater, R.layout.fragment_my_ticket, null, false, component);
  }

  @NonNull
  public static FragmentMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout params, and the caller adds the root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflation adds the root to root directly.
    return ViewDataBinding.<FragmentMyTicketBinding>inflateInternal(inflater, R.layout.fragment_my_ticket, root, attachToRoot, component);
  }

  /**
   * Builds no views; the given hierarchy must come from fragment_my_ticket.
   */
  public static FragmentMyTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding the library returns to the ticket binding type.
    return (FragmentMyTicketBinding)bind(component, view, R.layout.fragment_my_ticket);
  }
}
