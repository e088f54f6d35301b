/*
 * Wires the item_event views into their typed fields and tracks whether a rebind is pending.
 * mapBindings walks the inflated tree into a 14-slot array using sViewsWithIds. The private
 * constructor casts each slot into the superclass parameter order, and the root gets this binding
 * as its tag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock; executeBindings clears it and writes nothing to the views.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.plugelite.R;

public class ItemEventBindingImpl extends ItemEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // Maps view ids to their slot in the bindings array
    static {
        // Slot 0 is reserved for the root view, so the thirteen ids here take slots 1 to 13 and
        // the array size is 14.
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

    private long mDirtyFlags = -1L;
    public ItemEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: ivFav is the fourth view argument but reads
        // bindings[9], because R.id.ivFav was put at 9 above.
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // layoutChild is bindings[0], the root; its tag is cleared before setRootTag attaches this
        // binding to the root.
        this.layoutChild.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the initial -1; any nonzero value counts as
                // pending.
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
        // Returns false because the superclass was given 0 local fields, so there is nothing to
        // observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
