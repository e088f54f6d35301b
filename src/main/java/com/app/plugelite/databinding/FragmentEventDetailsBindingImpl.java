/*
 * Builds the concrete binding for fragment_event_details: a static table maps each view id to a
 * slot, mapBindings fills an array in that slot order from the inflated tree, and the private
 * constructor casts each slot into the base fields. No variables or observed fields exist, so the
 * binding hooks only track mDirtyFlags, which invalidateAll sets and executeBindings clears under
 * the instance lock.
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
 * Subclass that passes the views to the base constructor and implements the rebind hooks.
 */
public class FragmentEventDetailsBindingImpl extends FragmentEventDetailsBinding {

  /**
   * No included layouts exist in this layout, so this stays null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout, the 19 ids below take slots 1 to 19, and mapBindings is
    // therefore asked for 20 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineLeft, 1);
    sViewsWithIds.put(R.id.guidelineRight, 2);
    sViewsWithIds.put(R.id.tvDetail, 3);
    sViewsWithIds.put(R.id.tvEventOrganizer, 4);
    sViewsWithIds.put(R.id.tvOrganizer, 5);
    sViewsWithIds.put(R.id.tvVenueText, 6);
    sViewsWithIds.put(R.id.clVenue, 7);
    sViewsWithIds.put(R.id.tvVenue, 8);
    sViewsWithIds.put(R.id.tvStartDateText, 9);
    sViewsWithIds.put(R.id.tvStartDate, 10);
    sViewsWithIds.put(R.id.tvEndDateText, 11);
    sViewsWithIds.put(R.id.tvEndDate, 12);
    sViewsWithIds.put(R.id.tvCategoryText, 13);
    sViewsWithIds.put(R.id.tvCategory, 14);
    sViewsWithIds.put(R.id.tvWebsiteTxt, 15);
    sViewsWithIds.put(R.id.tvWebsite, 16);
    sViewsWithIds.put(R.id.tvTags, 17);
    sViewsWithIds.put(R.id.tagLayout, 18);
    sViewsWithIds.put(R.id.tvMoreTag, 19);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentEventDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings makes a single pass over root and returns the 20-entry array indexed by the
    // slots above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentEventDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields and casts each slot in the order the base constructor expects; for
    // example slot 7 becomes clVenue and slot 18 becomes tagLayout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (com.app.plugelite.utility.views.androidtagview.TagContainerLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, after which setRootTag links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding dirty and requests a rebind, so it reports pending work until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0 only, replacing the field's all-ones starting value; the binding is pending
        // whenever the flag is not zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock pairs with the writes in invalidateAll and executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing, because the layout has no variables.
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
    // Only resets the flag; no view is touched during a rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
