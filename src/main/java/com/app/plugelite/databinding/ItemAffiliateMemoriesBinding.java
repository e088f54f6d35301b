/*
 * Holds typed references to the two views of the item_affiliate_memories layout: an image and a
 * RelativeLayout. The inflate overloads create the layout, and the bind overloads attach to a view
 * that is already inflated. The variants without a component insert DataBindingUtil's default
 * component and delegate to the variant that takes one. That variant passes
 * R.layout.item_affiliate_memories to inflateInternal or to the base bind. The subclass sets both
 * final fields once through the constructor.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class ItemAffiliateMemoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhotoGraphs;

  @NonNull
  public final RelativeLayout rlDelete;

  /**
   * _localFieldCount is the number of observable fields the base class watches.
   * ItemAffiliateMemoriesBindingImpl passes 0.
   */
  public ItemAffiliateMemoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPhotoGraphs, RelativeLayout rlDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhotoGraphs = ivPhotoGraphs;
    this.rlDelete = rlDelete;
  }

  @NonNull
  public static ItemAffiliateMemoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAffiliateMemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ItemAffiliateMemoriesBinding>inflateInternal(inflater, R.layout.item_affiliate_memories, null, false, component);
  }

  @NonNull
  public static ItemAffiliateMemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before reaching the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAffiliateMemoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAffiliateMemoriesBinding>inflateInternal(inflater, R.layout.item_affiliate_memories, root, attachToRoot, component);
  }

  public static ItemAffiliateMemoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAffiliateMemoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_affiliate_memories, whose id is passed for the
    // lookup.
    return (ItemAffiliateMemoriesBinding)bind(component, view, R.layout.item_affiliate_memories);
  }
}
