/*
 * Holds the views of one layout that has no binding variables. The public constructor has the base
 * class walk the root view into a six-slot array, and the private constructor passes slots 1 to 5
 * to the superclass and keeps slot 0 as the root ConstraintLayout. The only state is the
 * dirty-flag field: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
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

public class FragmentPreferenceActivityBindingImpl extends FragmentPreferenceActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids of the layout mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index that the private constructor casts, so these numbers and
        // those casts must change together, or a view lands in the wrong field or fails its cast.
        sViewsWithIds.put(2131362694, 1);
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131363074, 3);
        sViewsWithIds.put(2131362902, 4);
        sViewsWithIds.put(2131362980, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPreferenceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one slot for the root plus the five ids in the table; sIncludes is null, so no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPreferenceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TagContainerLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the root can be traced back to it.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 1 and
        // schedules the first rebind.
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
            // With no variables there is nothing to push into views, so clearing the flags is all
            // that makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
