/*
 * Declares typed references to fifteen views of the item_extra_perk layout and the static ways to
 * create or attach them. inflate builds a fresh view tree from R.layout.item_extra_perk, while
 * bind takes a tree already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call the ViewDataBinding
 * helpers. Each view field is final and assigned once in the constructor.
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

public abstract class ItemExtraPerkBinding extends ViewDataBinding {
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
  public final AppCompatImageView ivSold;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final AppCompatTextView tvEventOfferCode;

  @NonNull
  public final AppCompatTextView tvEventOfferName;

  @NonNull
  public final AppCompatTextView tvMembership;

  @NonNull
  public final AppCompatTextView tvOfferExpired;

  @NonNull
  public final AppCompatTextView tvOfferType;

  @NonNull
  public final AppCompatTextView tvSoldOut;

  @NonNull
  public final AppCompatTextView tvValidDate;

  /**
   * View arguments are in alphabetical order of field name, so clEventName comes before
   * clOfferName, and both are ConstraintLayouts. Swapping two arguments of the same type still
   * compiles, but points each field at the other view.
   */
  public ItemExtraPerkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clEventName, ConstraintLayout clOfferName,
      RoundedImageView ivEventOffer, AppCompatImageView ivFav, AppCompatImageView ivLocation,
      AppCompatImageView ivSold, LinearLayout layoutChild, AppCompatTextView tvEventOfferCode,
      AppCompatTextView tvEventOfferName, AppCompatTextView tvMembership,
      AppCompatTextView tvOfferExpired, AppCompatTextView tvOfferType, AppCompatTextView tvSoldOut,
      AppCompatTextView tvValidDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clEventName = clEventName;
    this.clOfferName = clOfferName;
    this.ivEventOffer = ivEventOffer;
    this.ivFav = ivFav;
    this.ivLocation = ivLocation;
    this.ivSold = ivSold;
    this.layoutChild = layoutChild;
    this.tvEventOfferCode = tvEventOfferCode;
    this.tvEventOfferName = tvEventOfferName;
    this.tvMembership = tvMembership;
    this.tvOfferExpired = tvOfferExpired;
    this.tvOfferType = tvOfferType;
    this.tvSoldOut = tvSoldOut;
    this.tvValidDate = tvValidDate;
  }

  @NonNull
  public static ItemExtraPerkBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root is
    // not in any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExtraPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtraPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so R.layout.item_extra_perk must hold the views
    // this class expects.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_extra_perk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExtraPerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_extra_perk, null, false, component);
  }

  public static ItemExtraPerkBinding bind(@NonNull View view) {
    // Expects a view already inflated from R.layout.item_extra_perk, and returns its binding
    // instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExtraPerkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExtraPerkBinding)bind(component, view, R.layout.item_extra_perk);
  }
}
