/*
 * Maps layout_add_photo_bottomsheet into four slots: the root at 0 and three LinearLayout children
 * at 1 to 3. It passes them in slot order to the superclass constructor, which holds them as
 * fields, so unlike the other bindings here no separate root field is kept. After construction the
 * root tag is cleared, the binding is attached to the root and a rebind is requested. Every rebind
 * only clears the dirty flag.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Binding for layout_add_photo_bottomsheet. The layout declares no variables, so executeBindings only clears the
 * dirty flag.
 * The LinearLayout root is bottomSheet, slot 0.
 */
public class LayoutAddPhotoBottomsheetBindingImpl extends LayoutAddPhotoBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llImage, 1);
        sViewsWithIds.put(R.id.llPickCamera, 2);
        sViewsWithIds.put(R.id.llPickImage, 3);
    }

    private long mDirtyFlags = -1;
    public LayoutAddPhotoBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal one plus the highest index in sViewsWithIds, or an index would fall
        // outside the array.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private LayoutAddPhotoBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Goes through the superclass field because this class keeps no root field of its own.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
