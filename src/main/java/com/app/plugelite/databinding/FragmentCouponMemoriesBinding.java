/*
 * Holds typed references to five views of the fragment_coupon_memories layout: two image views, a
 * CustomRecyclerView and two text views. It also offers static ways to obtain the binding. Bind
 * overloads call ViewDataBinding's bind with this layout id and cast the result. Inflate overloads
 * call inflateInternal with the same id. Overloads without a component argument supply
 * DataBindingUtil's default component. The final view fields are set only by the constructor,
 * which the concrete subclass calls with views it has found in the inflated layout.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

public abstract class FragmentCouponMemoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAddOfferPhotoGraph;

  @NonNull
  public final AppCompatImageView ivFilterOfferPhotoGraph;

  /**
   * Typed as the project's CustomRecyclerView, so the subclass must cast its array slot to that
   * class and not to a plain RecyclerView.
   */
  @NonNull
  public final CustomRecyclerView rvOfferPhotoGraph;

  @NonNull
  public final AppCompatTextView tvOfferPhotoGraphNoData;

  @NonNull
  public final AppCompatTextView tvuserUploadedText;

  /**
   * The view arguments follow the field order declared above, not the id order of the subclass's
   * map, so the subclass reorders its slots to match.
   */
  public FragmentCouponMemoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAddOfferPhotoGraph, AppCompatImageView ivFilterOfferPhotoGraph,
      CustomRecyclerView rvOfferPhotoGraph, AppCompatTextView tvOfferPhotoGraphNoData,
      AppCompatTextView tvuserUploadedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddOfferPhotoGraph = ivAddOfferPhotoGraph;
    this.ivFilterOfferPhotoGraph = ivFilterOfferPhotoGraph;
    this.rvOfferPhotoGraph = rvOfferPhotoGraph;
    this.tvOfferPhotoGraphNoData = tvOfferPhotoGraphNoData;
    this.tvuserUploadedText = tvuserUploadedText;
  }

  public static FragmentCouponMemoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponMemoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type requires the view to be the root of fragment_coupon_memories.
    return (FragmentCouponMemoriesBinding)bind(component, view, R.layout.fragment_coupon_memories);
  }

  @NonNull
  public static FragmentCouponMemoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponMemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added as the fourth argument; root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCouponMemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here or in the two-argument form, and both use the same layout id.
    return (FragmentCouponMemoriesBinding)inflateInternal(inflater, R.layout.fragment_coupon_memories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCouponMemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached and the caller adds it
    // where needed.
    return (FragmentCouponMemoriesBinding)inflateInternal(inflater, R.layout.fragment_coupon_memories, null, false, component);
  }
}
