/*
 * Turns an inflated item_category tree into an ItemCategoryBinding. mapBindings fills a four-slot
 * array, with the root at 0 and the three id-bearing views at 1 to 3, and the private constructor
 * passes those slots to the superclass. The rest keeps a single dirty flag, which invalidateAll
 * sets before requesting a rebind and which hasPendingBindings reads.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Binding for item_category. The layout declares no variables, so executeBindings only clears the
 * dirty flag.
 * The RelativeLayout root is rlRoot, slot 0.
 */
public class ItemCategoryBindingImpl extends ItemCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 belongs to the root.
        sViewsWithIds.put(R.id.ivCategory, 1);
        sViewsWithIds.put(R.id.rlCategory, 2);
        sViewsWithIds.put(R.id.tvCategory, 3);
    }

    /**
     * -1 sets every bit, which keeps hasPendingBindings true until a rebind runs. The
     * constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;
    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size, 4, covers the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for any id and keeps no value, since there is no variable to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable field is tracked.
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlRoot, the third superclass argument, comes from slot 0, and rlCategory comes from slot
        // 2. The two share a type, so swapped indexes would bind the wrong view without a cast
        // error.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag the layout placed on the root for mapBindings. setRootTag then records
        // this binding on the root view for DataBindingUtil.getBinding.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
