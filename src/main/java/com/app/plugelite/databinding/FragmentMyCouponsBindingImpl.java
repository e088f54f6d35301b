/*
 * Resolves the coupons layout's eight id-bearing views and keeps a one-bit dirty state, because
 * the layout binds no data. A static table gives each view id an array slot, mapBindings fills
 * that array from the inflated tree, and the constructor casts each slot into the matching parent
 * field. invalidateAll marks work pending and asks the library for a rebind, and executeBindings
 * only clears that mark. hasPendingBindings reports it, and every access to the flag goes through
 * the instance lock.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyCouponsBindingImpl extends FragmentMyCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 8 and slot 0 is kept for the root, so mapBindings is asked for
        // 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.app.plugelite.R.id.customToolbar, 1);
        sViewsWithIds.put(com.app.plugelite.R.id.rlMain, 2);
        sViewsWithIds.put(com.app.plugelite.R.id.llView, 3);
        sViewsWithIds.put(com.app.plugelite.R.id.frameMyUpComingCoupons, 4);
        sViewsWithIds.put(com.app.plugelite.R.id.tvEvent, 5);
        sViewsWithIds.put(com.app.plugelite.R.id.frameMyArchivedCoupons, 6);
        sViewsWithIds.put(com.app.plugelite.R.id.tvGeneral, 7);
        sViewsWithIds.put(com.app.plugelite.R.id.frameLayoutCoupons, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMyCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, so frameLayoutCoupons is slot 8,
        // frameMyArchivedCoupons slot 6 and frameMyUpComingCoupons slot 4; changing sViewsWithIds
        // without these indices puts the wrong view in a field or fails a cast.
        super(bindingComponent, root, 0
            , (com.app.plugelite.utility.views.CustomToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // setRootTag records this binding on the root view, then invalidateAll queues the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a read from
        // another thread sees the latest flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the value and returns true for every id; nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change report, because the zero local field count passed to the
        // parent leaves nothing observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Binding work here is only the reset: 0x1 becomes 0, and hasPendingBindings then answers
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
