/*
 * Holds typed references to the views of the item_home_event layout and offers static entry points
 * to inflate it or to wrap a view already inflated from it. Every overload that lacks a component
 * argument looks up DataBindingUtil's default component and calls the overload that accepts one.
 * Those overloads pass R.layout.item_home_event to ViewDataBinding, which decides which concrete
 * binding to build. The fourteen view fields are assigned once in the constructor and never
 * reassigned.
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

public abstract class ItemHomeEventBinding extends ViewDataBinding {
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
   * Receives the views a subclass located in the inflated tree; the argument order must match
   * these parameters. _localFieldCount is forwarded to ViewDataBinding as the count of observable
   * fields it tracks.
   */
  public ItemHomeEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clEventName, RoundedImageView ivEvent,
      AppCompatImageView ivFav, AppCompatImageView ivLocation, AppCompatImageView ivSold,
      LinearLayout layoutChild, AppCompatTextView tvAvailable, AppCompatTextView tvEventDate,
      AppCompatTextView tvEventName, AppCompatTextView tvEventPlace, AppCompatTextView tvPrice,
      AppCompatTextView tvSoldOut, AppCompatTextView tvUsd) {
    // The base class must be initialised first; the view fields are stored only after it has taken
    // the root view and component.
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
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent with attachToRoot false makes LayoutInflater apply the parent's layout
    // params to the root without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to resolve against
    // and are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_event and returns the binding built for that
    // layout id, cast to this type.
    return ViewDataBinding.<ItemHomeEventBinding>inflateInternal(inflater, R.layout.item_home_event, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeEventBinding>inflateInternal(inflater, R.layout.item_home_event, null, false, component);
  }

  /**
   * Intended for a view already inflated from item_home_event; the layout id passed on selects the
   * binding class.
   */
  public static ItemHomeEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only while the binding made for R.layout.item_home_event extends this
    // class.
    return (ItemHomeEventBinding)bind(component, view, R.layout.item_home_event);
  }
}
