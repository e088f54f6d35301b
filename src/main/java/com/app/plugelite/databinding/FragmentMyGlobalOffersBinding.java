/*
 * Exposes the eight id-bearing views of the fragment_my_global_offers layout as final typed
 * fields, including a custom toolbar, three frame containers, a linear layout, a relative layout
 * and two text views. Callers obtain an instance either by inflating that layout through
 * ViewDataBinding.inflateInternal or by binding a tree that is already inflated. The
 * non-deprecated overloads take DataBindingUtil's default component and delegate to the deprecated
 * ones, so each entry point ends with the same layout id.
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

public abstract class FragmentMyGlobalOffersBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final FrameLayout frameLayoutGlobalOffers;

  @NonNull
  public final FrameLayout frameMyOfferUpComing;

  @NonNull
  public final FrameLayout frameMyOffersArchived;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvGeneral;

  /**
   * Views arrive already resolved by a subclass; _localFieldCount is handed to ViewDataBinding
   * untouched and fixes how many observable slots the binding tracks.
   */
  public FragmentMyGlobalOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar customToolbar, FrameLayout frameLayoutGlobalOffers,
      FrameLayout frameMyOfferUpComing, FrameLayout frameMyOffersArchived, LinearLayout llView,
      RelativeLayout rlMain, AppCompatTextView tvEvent, AppCompatTextView tvGeneral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.frameLayoutGlobalOffers = frameLayoutGlobalOffers;
    this.frameMyOfferUpComing = frameMyOfferUpComing;
    this.frameMyOffersArchived = frameMyOffersArchived;
    this.llView = llView;
    this.rlMain = rlMain;
    this.tvEvent = tvEvent;
    this.tvGeneral = tvGeneral;
  }

  @NonNull
  public static FragmentMyGlobalOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGlobalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_global_offers and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<FragmentMyGlobalOffersBinding>inflateInternal(inflater, R.layout.fragment_my_global_offers, null, false, component);
  }

  @NonNull
  public static FragmentMyGlobalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a container with attachToRoot false applies the container's layout params but leaves
    // adding the root to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGlobalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is attached to root as part of inflation.
    return ViewDataBinding.<FragmentMyGlobalOffersBinding>inflateInternal(inflater, R.layout.fragment_my_global_offers, root, attachToRoot, component);
  }

  public static FragmentMyGlobalOffersBinding bind(@NonNull View view) {
    // Creates no views; it expects a hierarchy already inflated from fragment_my_global_offers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGlobalOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, which the cast narrows to the global offers binding.
    return (FragmentMyGlobalOffersBinding)bind(component, view, R.layout.fragment_my_global_offers);
  }
}
