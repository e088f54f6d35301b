/*
 * Holds the categories layout's views for a layout with no binding variables. The public
 * constructor has the base class walk the root into six slots, and the private constructor casts
 * slots 1 to 5 into the superclass fields and keeps slot 0 as the root ConstraintLayout. The
 * dirty-flag field is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentPreferenceCategoriesBindingImpl extends FragmentPreferenceCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids of the layout mapped to their binding index
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes cast in the private constructor, so the two must
        // change together.
        sViewsWithIds.put(2131362872, 1);
        sViewsWithIds.put(2131362097, 2);
        sViewsWithIds.put(2131363026, 3);
        sViewsWithIds.put(2131362743, 4);
        sViewsWithIds.put(2131363178, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPreferenceCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six covers slot 0 for the root plus the five mapped ids; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPreferenceCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the edit text is slot 2, the list slot 4, the
        // scroll view slot 1, the count label slot 3 and the next label slot 5.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it turns the all-ones start value into 1 and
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
            // No variables exist to apply, so this method only clears the flags that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
