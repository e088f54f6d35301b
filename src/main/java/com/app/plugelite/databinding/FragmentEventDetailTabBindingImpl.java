/*
 * Builds the concrete binding for fragment_event_detail_tab: a static table gives each view id a
 * slot number, mapBindings walks the inflated tree into an array indexed by those slots, and the
 * private constructor casts the slots into the base class fields. The layout declares no variables
 * and registers no observed fields, so setVariable, onFieldChange and executeBindings push nothing
 * to the views. The only mutable state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears while holding the instance lock.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Concrete subclass that supplies the views to the base constructor and implements the rebind
 * hooks.
 */
public class FragmentEventDetailTabBindingImpl extends FragmentEventDetailTabBinding {

  /**
   * The layout has no included layouts, so the include table stays null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root ConstraintLayout, so the ids here take slots 1 to 20 and
    // mapBindings is asked for 21 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svMain, 1);
    sViewsWithIds.put(R.id.ivBanner, 2);
    sViewsWithIds.put(R.id.clUsd, 3);
    sViewsWithIds.put(R.id.tvUSD, 4);
    sViewsWithIds.put(R.id.tvPrice, 5);
    sViewsWithIds.put(R.id.guidelineLeft, 6);
    sViewsWithIds.put(R.id.guidelineRight, 7);
    sViewsWithIds.put(R.id.rlSold, 8);
    sViewsWithIds.put(R.id.cvEventLocationDetails, 9);
    sViewsWithIds.put(R.id.tvEventName, 10);
    sViewsWithIds.put(R.id.ivLocation, 11);
    sViewsWithIds.put(R.id.tvLocation, 12);
    sViewsWithIds.put(R.id.ivEventLocation, 13);
    sViewsWithIds.put(R.id.tvDescription, 14);
    sViewsWithIds.put(R.id.frameMain, 15);
    sViewsWithIds.put(R.id.customToolbar, 16);
    sViewsWithIds.put(R.id.ivBack, 17);
    sViewsWithIds.put(R.id.ivFav, 18);
    sViewsWithIds.put(R.id.ivShare, 19);
    sViewsWithIds.put(R.id.tabLayoutEventDetails, 20);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentEventDetailTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns an Object array of 21 entries, each holding the view
    // whose id maps to that slot in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentEventDetailTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields and casts each slot to the declared type; for example slot 3
    // becomes clUsd and slot 20 becomes tabLayoutEventDetails.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.FrameLayout) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the field's all-ones starting value with bit 0, the one flag this binding uses;
        // any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for every id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change callback is reported as not handled.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is all a rebind does here; no view values are set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
