/*
 * Holds typed references to six views of the item_affiliate layout: an image, two LinearLayouts,
 * the root RelativeLayout and two count TextViews. Static inflate overloads create the layout.
 * Those without a component pass DataBindingUtil's default component on to the forms that take
 * one, which give R.layout.item_affiliate to inflateInternal. The bind overloads wrap a view that
 * is already inflated, through the same default-component step. A subclass passes every view into
 * the constructor, and the final fields keep those references for the binding's lifetime.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class ItemAffiliateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAffiliate;

  @NonNull
  public final LinearLayout llEvents;

  @NonNull
  public final LinearLayout llOffers;

  /**
   * Unlike the other views, rlRoot is the layout's root itself, so callers reach the top-level
   * view through this field.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvEventCount;

  @NonNull
  public final AppCompatTextView tvOffersCount;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   * ItemAffiliateBindingImpl passes 0.
   */
  public ItemAffiliateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAffiliate, LinearLayout llEvents, LinearLayout llOffers,
      RelativeLayout rlRoot, AppCompatTextView tvEventCount, AppCompatTextView tvOffersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAffiliate = ivAffiliate;
    this.llEvents = llEvents;
    this.llOffers = llOffers;
    this.rlRoot = rlRoot;
    this.tvEventCount = tvEventCount;
    this.tvOffersCount = tvOffersCount;
  }

  @NonNull
  public static ItemAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no ViewGroup.
    return ViewDataBinding.<ItemAffiliateBinding>inflateInternal(inflater, R.layout.item_affiliate, null, false, component);
  }

  @NonNull
  public static ItemAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so the same layout id reaches inflateInternal as in the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAffiliateBinding>inflateInternal(inflater, R.layout.item_affiliate, root, attachToRoot, component);
  }

  public static ItemAffiliateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAffiliateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_affiliate, whose layout id is passed for
    // the lookup.
    return (ItemAffiliateBinding)bind(component, view, R.layout.item_affiliate);
  }
}
