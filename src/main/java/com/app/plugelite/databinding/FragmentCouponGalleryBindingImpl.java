/*
 * Concrete binding for fragment_coupon_gallery. The public constructor has mapBindings collect the
 * root and each view listed in sViewsWithIds into a four-slot array, and the private constructor
 * casts those slots into the parent's fields. No observed fields are tracked, so setVariable and
 * onFieldChange do no work and executeBindings only clears mDirtyFlags. invalidateAll sets a flag
 * and requests a rebind; hasPendingBindings reports true until executeBindings runs.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class FragmentCouponGalleryBindingImpl extends FragmentCouponGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array, and slot 0 holds the root. For example,
        // tvOfferGallery lands in slot 1 and is later read back as bindings[1].
        sViewsWithIds.put(R.id.tvOfferGallery, 1);
        sViewsWithIds.put(R.id.rvOfferGallery, 2);
        sViewsWithIds.put(R.id.tvOfferGalleyNoData, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCouponGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: one root slot plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's argument order (recycler 2, title 1, empty
        // text 3), not in id-map order; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so hasPendingBindings is true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value set here; any nonzero value counts as pending.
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
            // Returns true for any id without storing the value.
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
    /**
     * The all-bits starting value is replaced by 1 in the constructor's invalidateAll and cleared
     * to 0 by executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
