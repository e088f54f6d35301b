/*
 * Holds typed references to the views of the item_home_coupons layout and provides static ways to
 * inflate that layout or attach to a view already inflated from it. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the overload that takes one.
 * That overload hands R.layout.item_home_coupons to ViewDataBinding, which builds the concrete
 * binding. The view fields are set once in the constructor and stay fixed afterwards.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemHomeCouponsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clEventName;

  @NonNull
  public final ConstraintLayout clOfferName;

  @NonNull
  public final RoundedImageView ivEventOffer;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final AppCompatTextView tvMembership;

  @NonNull
  public final AppCompatTextView tvOfferCode;

  @NonNull
  public final AppCompatTextView tvOfferName;

  @NonNull
  public final AppCompatTextView tvOfferType;

  @NonNull
  public final AppCompatTextView tvValidDate;

  /**
   * Subclasses pass in the views they found in the inflated tree, in exactly this parameter order.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it must
   * track.
   */
  public ItemHomeCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clEventName, ConstraintLayout clOfferName,
      RoundedImageView ivEventOffer, AppCompatImageView ivFav, AppCompatImageView ivLocation,
      LinearLayout layoutChild, AppCompatTextView tvMembership, AppCompatTextView tvOfferCode,
      AppCompatTextView tvOfferName, AppCompatTextView tvOfferType, AppCompatTextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clEventName = clEventName;
    this.clOfferName = clOfferName;
    this.ivEventOffer = ivEventOffer;
    this.ivFav = ivFav;
    this.ivLocation = ivLocation;
    this.layoutChild = layoutChild;
    this.tvMembership = tvMembership;
    this.tvOfferCode = tvOfferCode;
    this.tvOfferName = tvOfferName;
    this.tvOfferType = tvOfferType;
    this.tvValidDate = tvValidDate;
  }

  @NonNull
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root view take layout params from that
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root view of the layout are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_coupons and returns the binding created for that
    // layout id, typed as this class.
    return ViewDataBinding.<ItemHomeCouponsBinding>inflateInternal(inflater, R.layout.item_home_coupons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCouponsBinding>inflateInternal(inflater, R.layout.item_home_coupons, null, false, component);
  }

  /**
   * The view must have been inflated from item_home_coupons, because the layout id passed on
   * decides which binding is built.
   */
  public static ItemHomeCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only while the binding built for R.layout.item_home_coupons is a subclass
    // of this type.
    return (ItemHomeCouponsBinding)bind(component, view, R.layout.item_home_coupons);
  }
}
