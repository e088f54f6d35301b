/*
 * Declares the typed holder for the categories layout: an edit text, a recycler view, a nested
 * scroll view and two text views. Each is exposed as a public final field that the constructor
 * sets once. Every inflate overload ends in inflateInternal with this layout's resource id and
 * differs only in parent, attach flag and component; the shorter overloads fill in the default
 * component. The bind overloads wrap a view that already exists instead of inflating a new one.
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

public abstract class FragmentPreferenceCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCategorySearch;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final NestedScrollView svCategories;

  @NonNull
  public final AppCompatTextView tvCategorySelectedCount;

  @NonNull
  public final AppCompatTextView tvNext;

  public FragmentPreferenceCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etCategorySearch, RecyclerView rvCategory,
      NestedScrollView svCategories, AppCompatTextView tvCategorySelectedCount,
      AppCompatTextView tvNext) {
    // _localFieldCount sizes the base class's tracking of observed fields; the Impl subclass
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCategorySearch = etCategorySearch;
    this.rvCategory = rvCategory;
    this.svCategories = svCategories;
    this.tvCategorySelectedCount = tvCategorySelectedCount;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentPreferenceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params, and with attachToRoot true the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentPreferenceCategoriesBinding>inflateInternal(inflater, R.layout.fragment_preference_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreferenceCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreferenceCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without layout params from a
    // parent.
    return ViewDataBinding.<FragmentPreferenceCategoriesBinding>inflateInternal(inflater, R.layout.fragment_preference_categories, null, false, component);
  }

  public static FragmentPreferenceCategoriesBinding bind(@NonNull View view) {
    // Uses the default component, which is the same path the non-deprecated inflate overloads
    // take.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreferenceCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the cast narrows it
    // to this type.
    return (FragmentPreferenceCategoriesBinding)bind(component, view, R.layout.fragment_preference_categories);
  }
}
