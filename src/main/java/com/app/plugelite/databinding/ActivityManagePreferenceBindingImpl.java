/*
 * Concrete binding for the preference-management layout. The static table assigns three view ids
 * the slots 1 to 3. The public constructor lets mapBindings fill a four-entry array with slot 0 as
 * the root, and the private constructor hands slots 1 to 3 to the superclass fields. With no
 * variables, invalidateAll only sets a dirty bit and executeBindings only clears it.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.app.plugelite.utility.views.FitsSystemWindowConstraintLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityManagePreferenceBindingImpl extends ActivityManagePreferenceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers here are the indices the private constructor casts, so the two must change
    // together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customToolbar, 1);
    sViewsWithIds.put(R.id.frameMain, 2);
    sViewsWithIds.put(R.id.tabLayoutPreferenceDetails, 3);
  }

  @NonNull

  private final FitsSystemWindowConstraintLayout mboundView0;

  /**
   * -1L has every bit set, so a pending rebind is reported from creation until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityManagePreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the root's slot 0 plus the three table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private ActivityManagePreferenceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
          , (CustomToolbar) bindings[1]
          , (FrameLayout) bindings[2]
          , (TabLayout) bindings[3]
          );
    this.mboundView0 = (FitsSystemWindowConstraintLayout) bindings[0];
    // Clears the inflation tag on the root view, after which setRootTag stores this binding on the
    // root so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
