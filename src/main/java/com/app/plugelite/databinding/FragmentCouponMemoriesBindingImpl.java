/*
 * Concrete binding for fragment_coupon_memories. The public constructor has mapBindings gather the
 * root plus five id-mapped views into a six-slot array, and the private constructor casts each
 * slot into the parent's fields. No observed fields are tracked and no variable is stored, so the
 * only state is mDirtyFlags. invalidateAll sets that state to 1 and requests a rebind, and
 * executeBindings resets it to 0 without touching any view.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class FragmentCouponMemoriesBindingImpl extends FragmentCouponMemoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout, so the five ids
        // fill slots 1 to 5.
        sViewsWithIds.put(R.id.tvuserUploadedText, 1);
        sViewsWithIds.put(R.id.tvOfferPhotoGraphNoData, 2);
        sViewsWithIds.put(R.id.ivFilterOfferPhotoGraph, 3);
        sViewsWithIds.put(R.id.rvOfferPhotoGraph, 4);
        sViewsWithIds.put(R.id.ivAddOfferPhotoGraph, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCouponMemoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five views at 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCouponMemoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's argument order: ivAddOfferPhotoGraph from 5,
        // ivFilterOfferPhotoGraph from 3, the recycler from 4, then text views 2 and 1; 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending after construction, so the first executeBindings pass still
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set inside the lock and the rebind request is made after it is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set; after executeBindings the value is 0 and this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id, although nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to, so a change is never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, then becomes 1 in the constructor and 0 after each
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
