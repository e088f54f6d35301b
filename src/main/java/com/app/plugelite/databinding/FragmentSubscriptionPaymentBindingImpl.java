/*
 * Holds the view references for the subscription payment screen. A static table gives each of
 * nineteen view ids a slot, and the public constructor has the root view walked into a twenty-slot
 * array. The private constructor then casts each slot to its widget type and hands the views to
 * the superclass. No variables are bound and no fields are observed, so the dirty flag is the only
 * state: the constructor sets it through invalidateAll, and executeBindings just clears it.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.plugelite.R;

public class FragmentSubscriptionPaymentBindingImpl extends FragmentSubscriptionPaymentBinding {

    /**
     * Nothing is included from other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.tvSubTotal, 2);
        sViewsWithIds.put(R.id.tvSubTotalCost, 3);
        sViewsWithIds.put(R.id.rlDeliveryCharges, 4);
        sViewsWithIds.put(R.id.tvDeliveryCharges, 5);
        sViewsWithIds.put(2131363059, 6);
        sViewsWithIds.put(R.id.tvAmountToPay, 7);
        sViewsWithIds.put(R.id.tvAmountToPayValve, 8);
        sViewsWithIds.put(R.id.llSavedCards, 9);
        sViewsWithIds.put(2131362771, 10);
        sViewsWithIds.put(2131362982, 11);
        sViewsWithIds.put(2131362435, 12);
        sViewsWithIds.put(R.id.cardInputWidget, 13);
        sViewsWithIds.put(2131363030, 14);
        sViewsWithIds.put(2131361947, 15);
        sViewsWithIds.put(2131361948, 16);
        sViewsWithIds.put(R.id.tvIAccept, 17);
        sViewsWithIds.put(2131363306, 18);
        sViewsWithIds.put(2131363294, 19);
    }

    // views
    @NonNull
    private final com.app.plugelite.utility.views.FitsSystemWindowConstraintLayout mboundView0;

    public FragmentSubscriptionPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.cardInputWidget maps to 13, so that view lands in bindings[13], which the
        // private constructor casts to CardInputWidget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentSubscriptionPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so each cast
        // must name the slot the table gave that view. The leading 0 is the number of observed
        // local fields.
        super(bindingComponent, root, 0
                , (com.stripe.android.view.CardInputWidget) bindings[13]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
                , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
                , (com.app.plugelite.utility.views.CustomToolbar) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        );
        this.mboundView0 = (com.app.plugelite.utility.views.FitsSystemWindowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of the flag with 1 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind is called outside it.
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
        // Any variable id is reported as handled, but nothing is stored, since the class keeps no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the flag, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
