/*
 * Concrete binding for the loyalty rewards layout: it walks the inflated view tree once, hands the
 * views to the superclass fields and keeps the root ConstraintLayout. The layout declares no
 * variables or expressions, so the dirty flag only tracks whether a rebind is pending, and
 * executeBindings writes nothing to the views.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class FragmentLoyaltyRewardsBindingImpl extends FragmentLoyaltyRewardsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets its index in the bindings array here. Index 0 is left for the root, so seven
    // ids need eight slots.
    sViewsWithIds.put(R.id.tvRewardsCOunt, 1);
    sViewsWithIds.put(R.id.ivRewardsFilter, 2);
    sViewsWithIds.put(R.id.rlRewards, 3);
    sViewsWithIds.put(R.id.rvLoyaltyAffiliateRewards, 4);
    sViewsWithIds.put(R.id.rvLoyaltyUserRewards, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.tvLoyaltyRewardsNoData, 7);
  }

  /**
   * Starts with every bit set, so the binding reports as pending before its first pass.
   * invalidateAll narrows it to one bit and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLoyaltyRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentLoyaltyRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not index order. For example,
    // ivRewardsFilter comes first but reads bindings[2], the slot its id got above.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Throws ClassCastException if the layout root is changed to anything other than a
    // ConstraintLayout.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
