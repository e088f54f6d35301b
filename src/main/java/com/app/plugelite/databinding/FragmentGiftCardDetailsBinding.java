/*
 * Declares typed view fields for the gift card details screen: a toolbar, three frames, a row and
 * two labels. Callers obtain an instance only through the static inflate or bind helpers. The
 * non-deprecated helpers pass the default binding component on to the deprecated overloads. Those
 * overloads use this layout's resource id, so the data binding library builds the matching
 * concrete subclass.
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

/**
 * Abstract so that only the generated subclass, which knows how views map to slots, can construct
 * it.
 */
public abstract class FragmentGiftCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final FrameLayout frameDetails;

  @NonNull
  public final FrameLayout frameLayoutGift;

  @NonNull
  public final FrameLayout frameTransaction;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvTransaction;

  /**
   * Each view is stored once here and never reassigned; FragmentGiftCardDetailsBindingImpl
   * supplies them from its mapped view array in this parameter order.
   */
  public FragmentGiftCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar customToolbar, FrameLayout frameDetails,
      FrameLayout frameLayoutGift, FrameLayout frameTransaction, LinearLayout llView,
      AppCompatTextView tvDetails, AppCompatTextView tvTransaction) {
    // Passes the local field count through; the subclass gives 0 because the layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.frameDetails = frameDetails;
    this.frameLayoutGift = frameLayoutGift;
    this.frameTransaction = frameTransaction;
    this.llView = llView;
    this.tvDetails = tvDetails;
    this.tvTransaction = tvTransaction;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, matching the overload that passes null and false.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_gift_card_details instead of inflating a new one.
   */
  public static FragmentGiftCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library creates, so the result can be returned as
    // this type.
    return ViewDataBinding.<FragmentGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_details, null, false, component);
  }

  @Deprecated
  public static FragmentGiftCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding, so the result is cast to this layout's type.
    return (FragmentGiftCardDetailsBinding)bind(component, view, R.layout.fragment_gift_card_details);
  }
}
