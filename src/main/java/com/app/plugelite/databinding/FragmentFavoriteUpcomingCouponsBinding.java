/*
 * Exposes ten views of the upcoming-coupons layout as final fields, among them an
 * AppCompatEditText, a SwipeRefreshLayout and a CustomRecyclerView. It also provides static
 * factories that produce this binding by inflating the layout or by binding an existing view. Each
 * factory without a component argument looks up DataBindingUtil's default component and delegates
 * to the deprecated overload with the same other arguments. Only the deprecated overloads call the
 * base class, passing R.layout.fragment_favorite_upcoming_coupons and casting the returned
 * ViewDataBinding to this type.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

public abstract class FragmentFavoriteUpcomingCouponsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClearTxt;

  @NonNull
  public final AppCompatImageView ivFilterUpcomingOffers;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final CustomRecyclerView rvUpcomingOffers;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshUpcomingOffers;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called by the concrete subclass after it has found every view. The parameters follow
   * alphabetical field order, not layout order, so the subclass must pass each view in the
   * matching position.
   */
  public FragmentFavoriteUpcomingCouponsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearch, AppCompatImageView ivClearTxt,
      AppCompatImageView ivFilterUpcomingOffers, AppCompatImageView ivSearch,
      RelativeLayout rlFilter, RelativeLayout rlSearch, CustomRecyclerView rvUpcomingOffers,
      SwipeRefreshLayout swipeToRefreshUpcomingOffers, AppCompatTextView tvNoData,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClearTxt = ivClearTxt;
    this.ivFilterUpcomingOffers = ivFilterUpcomingOffers;
    this.ivSearch = ivSearch;
    this.rlFilter = rlFilter;
    this.rlSearch = rlSearch;
    this.rvUpcomingOffers = rvUpcomingOffers;
    this.swipeToRefreshUpcomingOffers = swipeToRefreshUpcomingOffers;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  public static FragmentFavoriteUpcomingCouponsBinding bind(@NonNull View view) {
    // Uses the default component. The view should be the root of a tree inflated from
    // fragment_favorite_upcoming_coupons.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteUpcomingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot false lets the inflated view use root's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static FragmentFavoriteUpcomingCouponsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds views that already exist instead of inflating new ones.
    return (FragmentFavoriteUpcomingCouponsBinding)bind(component, view, R.layout.fragment_favorite_upcoming_coupons);
  }

  @Deprecated()
  @NonNull
  public static FragmentFavoriteUpcomingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the base class, which builds the matching concrete binding for this layout
    // id before the cast.
    return (FragmentFavoriteUpcomingCouponsBinding)inflateInternal(inflater, R.layout.fragment_favorite_upcoming_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteUpcomingCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static FragmentFavoriteUpcomingCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view unattached. The caller
    // adds it to a hierarchy, for example by returning it from a fragment's view creation.
    return (FragmentFavoriteUpcomingCouponsBinding)inflateInternal(inflater, R.layout.fragment_favorite_upcoming_coupons, null, false, component);
  }
}
