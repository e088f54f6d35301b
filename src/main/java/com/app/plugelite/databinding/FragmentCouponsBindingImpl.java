/*
 * Concrete binding for fragment_coupons. The public constructor has mapBindings collect the root
 * RelativeLayout and thirteen id-mapped views into a fourteen-slot array. The private constructor
 * casts each slot into the parent's fields in argument order. No variables or observed fields are
 * handled, so mDirtyFlags is the only state. invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports it as nonzero, and executeBindings sets it back to 0 without changing
 * any view.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class FragmentCouponsBindingImpl extends FragmentCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 13 in this order, and slot 0 holds the root. For example, frameEvent
        // is in slot 6, while frameGeneral is in slot 4.
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.rlMain, 2);
        sViewsWithIds.put(R.id.llView, 3);
        sViewsWithIds.put(R.id.frameGeneral, 4);
        sViewsWithIds.put(R.id.tvGeneral, 5);
        sViewsWithIds.put(R.id.frameEvent, 6);
        sViewsWithIds.put(R.id.tvEvent, 7);
        sViewsWithIds.put(R.id.rlEventOffer, 8);
        sViewsWithIds.put(R.id.tabLayoutEventOffers, 9);
        sViewsWithIds.put(R.id.vwPagerEventOffers, 10);
        sViewsWithIds.put(R.id.rlGeneralOffer, 11);
        sViewsWithIds.put(R.id.tabLayoutGeneralOffers, 12);
        sViewsWithIds.put(R.id.vwPagerGeneralOffers, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentCouponsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: one root plus the thirteen views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCouponsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from map order. frameEvent comes from 6 and is passed before
        // frameGeneral from 4, matching the parent's field order. rlMain comes from 2 and is a
        // separate view from the root at slot 0.
        super(bindingComponent, root, 0
            , (com.app.plugelite.utility.views.CustomToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // The root is also a RelativeLayout, read from slot 0 and kept only in this private field.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Puts the binding in the pending state once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the value 1 is set here; hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1 before the
     * binding is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
