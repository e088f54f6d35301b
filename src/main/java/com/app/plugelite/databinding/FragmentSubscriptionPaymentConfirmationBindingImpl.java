/*
 * Builds the confirmation screen's binding from an inflated root. A five-entry id table directs
 * the walk of the root into a six-slot array, with slot 0 holding the RelativeLayout root. The
 * private constructor casts the slots into the superclass fields. With no variables or observed
 * fields, the only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public class FragmentSubscriptionPaymentConfirmationBindingImpl extends FragmentSubscriptionPaymentConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are for the named views, and the 6 given to mapBindings is one more than the
     * highest slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.tvSubscriptionCost, 2);
        sViewsWithIds.put(R.id.tvSubscriptionDate, 3);
        sViewsWithIds.put(R.id.tvSubscriptionId, 4);
        sViewsWithIds.put(R.id.tvOk, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSubscriptionPaymentConfirmationBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private FragmentSubscriptionPaymentConfirmationBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from parameter order. For example, tvOk has slot 5 but is the second
        // view argument, so bindings[5] goes in that position.
        super(bindingComponent, root, 0, (CustomToolbar) bindings[1], (AppCompatTextView) bindings
                [5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings
                [4]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with 1 before asking for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and reports it as set without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, since there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
