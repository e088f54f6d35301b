/*
 * Declares the typed view references for the item_event layout and the static ways to obtain them.
 * inflate builds a new view tree from R.layout.item_event, and bind wraps a view tree already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default component
 * and pass through to the deprecated ones, which call the ViewDataBinding helpers. The fourteen
 * view fields are final and set once in the constructor, so a binding keeps the same views for its
 * whole life.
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

public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clEventName;

  @NonNull
  public final RoundedImageView ivEvent;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivSold;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final AppCompatTextView tvAvailable;

  @NonNull
  public final AppCompatTextView tvEventDate;

  @NonNull
  public final AppCompatTextView tvEventName;

  @NonNull
  public final AppCompatTextView tvEventPlace;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSoldOut;

  @NonNull
  public final AppCompatTextView tvUsd;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, so a subclass must
   * cast each slot into the matching position. _localFieldCount is the number of observed fields
   * the superclass tracks.
   */
  public ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clEventName, RoundedImageView ivEvent,
      AppCompatImageView ivFav, AppCompatImageView ivLocation, AppCompatImageView ivSold,
      LinearLayout layoutChild, AppCompatTextView tvAvailable, AppCompatTextView tvEventDate,
      AppCompatTextView tvEventName, AppCompatTextView tvEventPlace, AppCompatTextView tvPrice,
      AppCompatTextView tvSoldOut, AppCompatTextView tvUsd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clEventName = clEventName;
    this.ivEvent = ivEvent;
    this.ivFav = ivFav;
    this.ivLocation = ivLocation;
    this.ivSold = ivSold;
    this.layoutChild = layoutChild;
    this.tvAvailable = tvAvailable;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvEventPlace = tvEventPlace;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
    this.tvUsd = tvUsd;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result is a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    // Expects the root of a view tree already inflated from R.layout.item_event, and returns its
    // binding instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
