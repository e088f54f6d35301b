/*
 * Exposes four views of the gift-card layout: a CustomToolbar, a CustomRecyclerView, a
 * SwipeRefreshLayout and an AppCompatTextView, each stored in a final field set once by the
 * constructor. Static factories either inflate fragment_gift_card or bind an existing view from
 * it. Each one without a component argument forwards to its deprecated overload with
 * DataBindingUtil's default component. Only those overloads reach the base class, and they cast
 * what it returns to this type.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

public abstract class FragmentGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final CustomRecyclerView rvGiftCard;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshGiftCard;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Called by a concrete subclass that has already found the four views. _localFieldCount is
   * handed unchanged to the base class.
   */
  public FragmentGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, CustomRecyclerView rvGiftCard,
      SwipeRefreshLayout swipeToRefreshGiftCard, AppCompatTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.rvGiftCard = rvGiftCard;
    this.swipeToRefreshGiftCard = swipeToRefreshGiftCard;
    this.tvNoData = tvNoData;
  }

  public static FragmentGiftCardBinding bind(@NonNull View view) {
    // Expects the root of a view tree inflated from fragment_gift_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, the inflated view takes root's layout parameters
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FragmentGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds existing views instead of inflating new ones.
    return (FragmentGiftCardBinding)bind(component, view, R.layout.fragment_gift_card);
  }

  @Deprecated()
  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class creates the concrete binding for this layout id, which makes the cast hold.
    return (FragmentGiftCardBinding)inflateInternal(inflater, R.layout.fragment_gift_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and the caller must attach it.
    return (FragmentGiftCardBinding)inflateInternal(inflater, R.layout.fragment_gift_card, null, false, component);
  }
}
