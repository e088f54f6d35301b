/*
 * Declares typed references for the five views of the item_event_extra_perk layout, along with its
 * static inflate and bind entry points. Non-deprecated overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.item_event_extra_perk. The view fields are final and set only by the constructor.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class ItemEventExtraPerkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlOffer;

  @NonNull
  public final AppCompatTextView tvBuyOffer;

  @NonNull
  public final AppCompatTextView tvKnowMore;

  @NonNull
  public final AppCompatTextView tvOfferCode;

  @NonNull
  public final AppCompatTextView tvOfferName;

  /**
   * Views arrive in alphabetical order of field name, and the subclass maps its slot array to this
   * order.
   */
  public ItemEventExtraPerkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlOffer, AppCompatTextView tvBuyOffer, AppCompatTextView tvKnowMore,
      AppCompatTextView tvOfferCode, AppCompatTextView tvOfferName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlOffer = rlOffer;
    this.tvBuyOffer = tvBuyOffer;
    this.tvKnowMore = tvKnowMore;
    this.tvOfferCode = tvOfferCode;
    this.tvOfferName = tvOfferName;
  }

  @NonNull
  public static ItemEventExtraPerkBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree, since the two-argument overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventExtraPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventExtraPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_event_extra_perk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEventExtraPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters from the layout file are not applied to the root until
    // it is added to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_event_extra_perk, null, false, component);
  }

  public static ItemEventExtraPerkBinding bind(@NonNull View view) {
    // Expects a view tree already inflated from R.layout.item_event_extra_perk, and returns its
    // binding instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventExtraPerkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventExtraPerkBinding)bind(component, view, R.layout.item_event_extra_perk);
  }
}
