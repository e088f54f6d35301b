/*
 * Builds the concrete binding for fragment_event_gallery: a static table maps four view ids to
 * slots 1 to 4, mapBindings fills a five-entry array from the inflated tree with the root in slot
 * 0, and the constructor casts the slots into the base fields. With no variables or observed
 * fields, the hooks only set and clear mDirtyFlags under the instance lock.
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
 * Subclass that supplies the views and implements the rebind hooks.
 */
public class FragmentEventGalleryBindingImpl extends FragmentEventGalleryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is reserved for the root ConstraintLayout, which is why mapBindings is asked for 5
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvGalleryText, 1);
    sViewsWithIds.put(R.id.tvGalleyCount, 2);
    sViewsWithIds.put(R.id.rvEventGallery, 3);
    sViewsWithIds.put(R.id.tvEventGalleyNoData, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentEventGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentEventGalleryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes rvEventGallery, slot 4 tvEventGalleyNoData, and slots 1 and 2 the two other
    // text views.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view after the root's tag is cleared.
    setRootTag(root);
    // Starts dirty so a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for every id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change callback returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // A rebind here only clears the flag.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
