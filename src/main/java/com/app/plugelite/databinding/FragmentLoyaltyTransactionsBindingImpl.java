/*
 * Concrete binding for the loyalty transactions layout: mapBindings walks the inflated tree once
 * into a six-slot array, five views go to the superclass fields, and the root ConstraintLayout is
 * kept here. The layout has no variables or expressions, so a binding pass only resets the dirty
 * flag. hasPendingBindings reports true from construction until that pass runs.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class FragmentLoyaltyTransactionsBindingImpl extends FragmentLoyaltyTransactionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers for mapBindings. Slot 0 belongs to the root, so five ids need six slots.
    sViewsWithIds.put(R.id.tvTransactionHistoryCount, 1);
    sViewsWithIds.put(R.id.ivRewardsFilter, 2);
    sViewsWithIds.put(R.id.rvUserPointsTransaction, 3);
    sViewsWithIds.put(R.id.progressBarTransaction, 4);
    sViewsWithIds.put(R.id.tvUserPointsTransactionNoData, 5);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLoyaltyTransactionsBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentLoyaltyTransactionsBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks its slot from the map above: ivRewardsFilter reads slot 2,
    // progressBarTransaction slot 4 and tvTransactionHistoryCount slot 1.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, since this layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void executeBindings() {
    // Only clears the flag under the lock, because there are no views to update.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
