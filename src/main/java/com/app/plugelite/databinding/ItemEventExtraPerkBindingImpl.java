/*
 * Connects the item_event_extra_perk views to their typed fields and tracks pending rebinds.
 * mapBindings fills a six-slot array. The private constructor passes slots 1 to 5 to the
 * superclass and keeps slot 0, the root RelativeLayout, in mboundView0, since the superclass has
 * no field for it. Every state change goes through mDirtyFlags under the instance lock, and
 * executeBindings only clears it.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.plugelite.R;

public class ItemEventExtraPerkBindingImpl extends ItemEventExtraPerkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // Maps view ids to their slot in the bindings array
    static {
        sViewsWithIds.put(R.id.rlOffer, 1);
        sViewsWithIds.put(R.id.tvOfferName, 2);
        sViewsWithIds.put(R.id.tvOfferCode, 3);
        sViewsWithIds.put(R.id.tvBuyOffer, 4);
        sViewsWithIds.put(R.id.tvKnowMore, 5);
    }
    /**
     * Holds the root apart from rlOffer, which is a different RelativeLayout at slot 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemEventExtraPerkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemEventExtraPerkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-argument example: tvBuyOffer is the second view argument and reads bindings[4],
        // the slot given to R.id.tvBuyOffer.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a rebind is requested right after construction.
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
        // Reports any variable id as set and stores nothing.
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
}
