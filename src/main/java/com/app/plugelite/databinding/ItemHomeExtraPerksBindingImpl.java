/*
 * Concrete binding for item_home_extra_perks that locates eleven id'd views and the root in the
 * inflated tree and passes them to the base constructor. No variables or observed fields exist, so
 * rebinding only moves a dirty flag. Construction and invalidateAll set the flag and request a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class ItemHomeExtraPerksBindingImpl extends ItemHomeExtraPerksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivEventOffer, 2);
        sViewsWithIds.put(R.id.tvValidDate, 3);
        sViewsWithIds.put(R.id.clEventName, 4);
        sViewsWithIds.put(R.id.clOfferName, 5);
        sViewsWithIds.put(R.id.tvMembership, 6);
        sViewsWithIds.put(R.id.ivLocation, 7);
        sViewsWithIds.put(R.id.ivFav, 8);
        sViewsWithIds.put(R.id.tvOfferType, 9);
        sViewsWithIds.put(R.id.tvEventOfferName, 10);
        sViewsWithIds.put(R.id.tvOfferName, 11);
    }

    /**
     * Every bit starts set, so the binding is already pending before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeExtraPerksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 12 covers the root at slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemHomeExtraPerksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the static map; for example, R.id.tvEventOfferName was put at 10, so
        // bindings[10] becomes tvEventOfferName.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.layoutChild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept here, so the id and value go unused and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the entire rebind, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the local field count is 0, so this never requests a rebind.
        return false;
    }
}
