/*
 * Holds typed references to the views of the item_home_extra_perks layout together with static
 * methods that inflate that layout or bind to a view already inflated from it. Each overload
 * without a component argument supplies DataBindingUtil's default component and delegates to the
 * matching overload that takes one. That overload passes R.layout.item_home_extra_perks to
 * ViewDataBinding, which builds the concrete binding for it. All twelve view fields are set once
 * in the constructor and remain unchanged afterwards.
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

public abstract class ItemHomeExtraPerksBinding extends ViewDataBinding {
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
  public final AppCompatTextView tvEventOfferName;

  @NonNull
  public final AppCompatTextView tvMembership;

  @NonNull
  public final AppCompatTextView tvOfferName;

  @NonNull
  public final AppCompatTextView tvOfferType;

  @NonNull
  public final AppCompatTextView tvValidDate;

  /**
   * Subclasses supply the views they located, in this parameter order. _localFieldCount is
   * forwarded to ViewDataBinding as the number of observable fields to track.
   */
  public ItemHomeExtraPerksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clEventName, ConstraintLayout clOfferName,
      RoundedImageView ivEventOffer, AppCompatImageView ivFav, AppCompatImageView ivLocation,
      LinearLayout layoutChild, AppCompatTextView tvEventOfferName, AppCompatTextView tvMembership,
      AppCompatTextView tvOfferName, AppCompatTextView tvOfferType, AppCompatTextView tvValidDate) {
    // The base must be initialised with the root and component before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clEventName = clEventName;
    this.clOfferName = clOfferName;
    this.ivEventOffer = ivEventOffer;
    this.ivFav = ivFav;
    this.ivLocation = ivLocation;
    this.layoutChild = layoutChild;
    this.tvEventOfferName = tvEventOfferName;
    this.tvMembership = tvMembership;
    this.tvOfferName = tvOfferName;
    this.tvOfferType = tvOfferType;
    this.tvValidDate = tvValidDate;
  }

  @NonNull
  public static ItemHomeExtraPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root gets layout params from the parent but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeExtraPerksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeExtraPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_extra_perks and returns the binding created for
    // that id, typed as this class.
    return ViewDataBinding.<ItemHomeExtraPerksBinding>inflateInternal(inflater, R.layout.item_home_extra_perks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeExtraPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeExtraPerksBinding>inflateInternal(inflater, R.layout.item_home_extra_perks, null, false, component);
  }

  /**
   * The view should come from item_home_extra_perks, since that layout id picks the binding class
   * that is built.
   */
  public static ItemHomeExtraPerksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeExtraPerksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the binding for R.layout.item_home_extra_perks extends this type.
    return (ItemHomeExtraPerksBinding)bind(component, view, R.layout.item_home_extra_perks);
  }
}
