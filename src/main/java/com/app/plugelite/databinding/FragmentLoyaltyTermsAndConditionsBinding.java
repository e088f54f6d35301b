/*
 * Exposes the single text view of the loyalty terms and conditions layout. It also supplies static
 * factories that inflate R.layout.fragment_loyalty_terms_and_conditions or bind an existing view
 * tree built from it. Each factory ends in ViewDataBinding, which creates the concrete subclass,
 * and that subclass sets tvTermsAndConditions once through the constructor. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentLoyaltyTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  /**
   * The subclass passes zero for _localFieldCount, because the layout watches no observable
   * fields.
   */
  public FragmentLoyaltyTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @NonNull
  public static FragmentLoyaltyTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped. Prefer the three-argument
    // overload when a container exists.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_terms_and_conditions, null, false, component);
  }

  @NonNull
  public static FragmentLoyaltyTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoyaltyTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoyaltyTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_terms_and_conditions, root, attachToRoot, component);
  }

  public static FragmentLoyaltyTermsAndConditionsBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout, for example one a fragment inflated
    // without going through these factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoyaltyTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLoyaltyTermsAndConditionsBinding)bind(component, view, R.layout.fragment_loyalty_terms_and_conditions);
  }
}
