/*
 * Holds typed references to the activity_manage_category views: a toolbar, an edit text, a
 * RecyclerView, a NestedScrollView and a text view, each set once by the constructor. The static
 * bind and inflate methods pass R.layout.activity_manage_category to ViewDataBinding, which
 * creates the concrete subclass. The non-deprecated methods supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public abstract class ActivityManageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final AppCompatEditText etCategorySearch;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final NestedScrollView svCategories;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * The views are stored in the order given, so a subclass must pass the five views in this
   * parameter order; two views of different types swapped there would not compile.
   */
  public ActivityManageCategoryBinding(Object bindingComponent, View root, int localFieldCount, CustomToolbar customToolbar, AppCompatEditText etCategorySearch, RecyclerView rvCategory, NestedScrollView svCategories, AppCompatTextView tvNext) {
    super(bindingComponent, root, localFieldCount);
    this.customToolbar = customToolbar;
    this.etCategorySearch = etCategorySearch;
    this.rvCategory = rvCategory;
    this.svCategories = svCategories;
    this.tvNext = tvNext;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityManageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, and the cast assumes the
    // view came from activity_manage_category.
    return (ActivityManageCategoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_manage_category);
  }

  @Deprecated
  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return (ActivityManageCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityManageCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent pass straight to inflateInternal; when attachToParent is true, the
    // layout is added to parent.
    return (ActivityManageCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_category, parent, attachToParent, component);
  }
}
