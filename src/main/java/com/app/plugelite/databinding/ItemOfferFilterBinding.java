/*
 * Exposes the single check box of the item_offer_filter layout, plus static inflate methods that
 * build the layout and its binding in one call.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Views of item_offer_filter read by FilterItemAdapter: the check box of one filter.
 */
public abstract class ItemOfferFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  public ItemOfferFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * Takes the default component from DataBindingUtil, which is null unless one was set, and
   * delegates to the four-argument overload.
   */
  @NonNull
  public static ItemOfferFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOfferFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_offer_filter with root as parent, attaches it only
    // when attachToRoot is true, and returns its binding typed as this class.
    return ViewDataBinding.<ItemOfferFilterBinding>inflateInternal(inflater, R.layout.item_offer_filter, root, attachToRoot, component);
  }
}
