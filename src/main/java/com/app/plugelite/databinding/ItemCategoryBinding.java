/*
 * Exposes the four id-bearing views of the item_category layout as final fields: an image view, a
 * text view and two RelativeLayouts. It also offers static inflate methods for the layout. Callers
 * inflate here and get a binding whose fields ItemCategoryBindingImpl has filled from its mapped
 * array.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Views of item_category read by CategoryAdapter. The root is rlRoot; rlCategory marks a
 * selected category.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Parameters run in name order, and the subclass passes array slots 1, 2, 0, 3 to match.
   */
  public ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCategory,
      RelativeLayout rlCategory,
      RelativeLayout rlRoot,
      AppCompatTextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.rlCategory = rlCategory;
    this.rlRoot = rlRoot;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: with false, root only supplies layout params and
    // the caller attaches the view.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }
}
