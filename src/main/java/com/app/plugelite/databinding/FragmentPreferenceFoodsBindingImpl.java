/*
 * Holds the foods layout's views for a layout with no binding variables. The public constructor
 * has the base class map the view tree into six slots, and the private constructor casts slots 1
 * to 5 into the superclass fields and keeps slot 0 as the root ConstraintLayout. The dirty-flag
 * field is the only state: invalidateAll sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reads it under the instance lock.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.utility.views.androidtagview.TagContainerLayout;

public class FragmentPreferenceFoodsBindingImpl extends FragmentPreferenceFoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids of the layout mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number matches an index cast in the private constructor, so both sides must be
        // kept in step.
        sViewsWithIds.put(2131362694, 1);
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131363074, 3);
        sViewsWithIds.put(2131362902, 4);
        sViewsWithIds.put(2131362980, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPreferenceFoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the root slot plus these five ids, and no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPreferenceFoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: the linear layout comes from slot 2, the relative
        // layout from 1, the tag container from 4, the add label from 5 and the enter-tag label
        // from 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TagContainerLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 1 before the first
        // rebind is scheduled.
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
            // No variables means no views to update, so clearing the flags alone ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
