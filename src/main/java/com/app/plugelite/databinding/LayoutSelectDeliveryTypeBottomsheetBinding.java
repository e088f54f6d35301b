/*
 * Holds the three delivery-type text views of layout_select_delivery_type_bottomsheet as final
 * fields set once in the constructor, and offers two inflate overloads. The shorter inflate
 * supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated four-argument
 * form. That form passes R.layout.layout_select_delivery_type_bottomsheet to inflateInternal and
 * returns the resulting binding.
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

/**
 * Views of layout_select_delivery_type_bottomsheet read by SelectDeliveryTypeDialogFragment, one
 * per card delivery type.
 */
public abstract class LayoutSelectDeliveryTypeBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAffiliateStore;

  @NonNull
  public final AppCompatTextView tvKnutsford;

  @NonNull
  public final AppCompatTextView tvSpecial;

  /**
   * Arguments come in the order tvAffiliateStore, tvKnutsford, tvSpecial, which matches slots 1 to
   * 3 in LayoutSelectDeliveryTypeBottomsheetBindingImpl.
   */
  public LayoutSelectDeliveryTypeBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAffiliateStore,
      AppCompatTextView tvKnutsford,
      AppCompatTextView tvSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAffiliateStore = tvAffiliateStore;
    this.tvKnutsford = tvKnutsford;
    this.tvSpecial = tvSpecial;
  }

  @NonNull
  public static LayoutSelectDeliveryTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectDeliveryTypeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false, the returned binding's root view is not added to
    // any parent.
    return ViewDataBinding.<LayoutSelectDeliveryTypeBottomsheetBinding>inflateInternal(inflater, R.layout.layout_select_delivery_type_bottomsheet, root, attachToRoot, component);
  }
}
