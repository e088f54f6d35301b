/*
 * Builds an ItemExtraPerkBinding from an inflated item_extra_perk tree. mapBindings walks the tree
 * once into a fifteen-slot array, with the root at 0 and fourteen id-bearing views at 1 to 14 as
 * sViewsWithIds lists them. These views are a CardView, two ConstraintLayouts, a RoundedImageView,
 * image views and text views. The private constructor passes all fifteen slots to the superclass
 * in its parameter order, which differs from slot order. After the wiring, a single dirty flag is
 * the only link between invalidateAll, executeBindings and hasPendingBindings.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Binding for item_extra_perk. The layout declares no variables, so executeBindings only clears the
 * dirty flag.
 * The LinearLayout root is layoutChild, slot 0.
 */
public class ItemExtraPerkBindingImpl extends ItemExtraPerkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 index the array that mapBindings fills; the root takes 0 and has no entry
        // here. Each slot is cast to a fixed type in the constructor, so any renumbering must be
        // mirrored there.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivEventOffer, 2);
        sViewsWithIds.put(R.id.ivSold, 3);
        sViewsWithIds.put(R.id.tvSoldOut, 4);
        sViewsWithIds.put(R.id.tvOfferExpired, 5);
        sViewsWithIds.put(R.id.tvValidDate, 6);
        sViewsWithIds.put(R.id.clEventName, 7);
        sViewsWithIds.put(R.id.tvEventOfferName, 8);
        sViewsWithIds.put(R.id.tvMembership, 9);
        sViewsWithIds.put(R.id.ivLocation, 10);
        sViewsWithIds.put(R.id.ivFav, 11);
        sViewsWithIds.put(R.id.clOfferName, 12);
        sViewsWithIds.put(R.id.tvOfferType, 13);
        sViewsWithIds.put(R.id.tvEventOfferCode, 14);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public ItemExtraPerkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size, 15, reaches the highest slot, 14: the root plus fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, finishing a rebind only means clearing the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field exists, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the flag under the same lock as the writes, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private ItemExtraPerkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. The CardView comes from slot 1, the
        // ConstraintLayouts from 7 and 12, the RoundedImageView from 2 and the image views from
        // 11, 10 and 3. The root LinearLayout comes from 0, and the text views from 14, 8, 9, 5,
        // 13, 4 and 6. A wrong index either fails the cast or, between views of one type, binds
        // the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the root's layout tag. setRootTag then lets DataBindingUtil.getBinding find this
        // binding from the view.
        this.layoutChild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
