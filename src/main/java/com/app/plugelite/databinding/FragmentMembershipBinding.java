/*
 * Exposes the views of R.layout.fragment_membership: the app's CustomToolbar, three FrameLayouts,
 * a LinearLayout and two text views. It also provides the static factories that create this
 * binding. Factories without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with this layout
 * id. The constructor stores whatever views FragmentMembershipBindingImpl hands it, in parameter
 * order.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public abstract class FragmentMembershipBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final FrameLayout frameHistory;

  @NonNull
  public final FrameLayout frameLayoutMembership;

  @NonNull
  public final FrameLayout frameMyMemberShip;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvGeneral;

  /**
   * The three FrameLayout parameters share a type, so only their position tells frameHistory,
   * frameLayoutMembership and frameMyMemberShip apart. The caller must keep this order.
   */
  public FragmentMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, FrameLayout frameHistory, FrameLayout frameLayoutMembership,
      FrameLayout frameMyMemberShip, LinearLayout llView, AppCompatTextView tvEvent,
      AppCompatTextView tvGeneral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.frameHistory = frameHistory;
    this.frameLayoutMembership = frameLayoutMembership;
    this.frameMyMemberShip = frameMyMemberShip;
    this.llView = llView;
    this.tvEvent = tvEvent;
    this.tvGeneral = tvGeneral;
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets that parent supply layout params while leaving
    // attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root is null and the view is not attached.
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipBinding>inflateInternal(inflater, R.layout.fragment_membership, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the layout id lookup returning this class for R.layout.fragment_membership.
    return (FragmentMembershipBinding)bind(component, view, R.layout.fragment_membership);
  }
}
