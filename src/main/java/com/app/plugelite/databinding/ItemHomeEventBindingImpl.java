/*
 * Concrete binding for item_home_event that collects the thirteen id'd views plus the root into an
 * array and passes them to the base constructor. The binding holds no variables and watches no
 * fields, so binding work reduces to a dirty flag. The constructor and invalidateAll set the flag
 * and request a rebind; executeBindings clears it and writes nothing to the views.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class ItemHomeEventBindingImpl extends ItemHomeEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivEvent, 2);
        sViewsWithIds.put(R.id.ivSold, 3);
        sViewsWithIds.put(R.id.tvAvailable, 4);
        sViewsWithIds.put(R.id.tvSoldOut, 5);
        sViewsWithIds.put(R.id.clEventName, 6);
        sViewsWithIds.put(R.id.tvEventName, 7);
        sViewsWithIds.put(R.id.ivLocation, 8);
        sViewsWithIds.put(R.id.ivFav, 9);
        sViewsWithIds.put(R.id.tvEventPlace, 10);
        sViewsWithIds.put(R.id.tvEventDate, 11);
        sViewsWithIds.put(R.id.tvUsd, 12);
        sViewsWithIds.put(R.id.tvPrice, 13);
    }

    /**
     * All bits start set, so the binding is pending from the moment it exists until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are needed: the root in slot 0 and the thirteen ids in slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemHomeEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot given to that id in the static map; for example, R.id.tvPrice
        // was put at 13, so bindings[13] becomes tvPrice.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]);
        // Removes the layout tag used to locate the root during mapping; setRootTag then records
        // this binding on the root view.
        this.layoutChild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit in use, so any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Becomes false only after executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This class keeps no variable, so neither argument is read and the result is true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so no field change asks for a
        // rebind.
        return false;
    }
}
