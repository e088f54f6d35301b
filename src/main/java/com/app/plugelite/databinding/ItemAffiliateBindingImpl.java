/*
 * Builds the item_affiliate binding from a six-slot array filled by mapBindings. The root
 * RelativeLayout sits in slot 0 and goes straight into the public rlRoot field, so there is no
 * separate private root reference. The five ids in sViewsWithIds fill slots 1 to 5. mDirtyFlags is
 * the only mutable state: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class ItemAffiliateBindingImpl extends ItemAffiliateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast below. For example, tvEventCount maps to 3
        // and lands in the fifth superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_affiliate, 1);
        sViewsWithIds.put(R.id.llEvents, 2);
        sViewsWithIds.put(R.id.tvEventCount, 3);
        sViewsWithIds.put(R.id.llOffers, 4);
        sViewsWithIds.put(R.id.tvOffersCount, 5);
    }

    private long mDirtyFlags = -1;
    public ItemAffiliateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers root slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            // Returns true for any variable id and stores nothing, because the layout declares no
            // variables.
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
    private ItemAffiliateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rlRoot. The other arguments take slots 1, 2, 4, 3 and 5
        // in the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // rlRoot is the root view, so its plain tag is cleared here before setRootTag attaches
        // this binding.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
