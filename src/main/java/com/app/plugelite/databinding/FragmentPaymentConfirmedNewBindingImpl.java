/*
 * Fills FragmentPaymentConfirmedNewBinding from an inflated fragment_payment_confirmed_new tree. A
 * static table gives each mapped view ID a slot, and mapBindings gathers the views into a 27-slot
 * array with the ConstraintLayout root at slot 0. The private constructor then casts the slots
 * into the parent's fields in parameter order. There are no variables or observable fields, so the
 * runtime state is a single dirty-flag word under the instance lock: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class FragmentPaymentConfirmedNewBindingImpl extends FragmentPaymentConfirmedNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 26 each appear once, and slot 0 stays for the root. Trace: R.id.guidelineLeft
        // gets slot 15, and bindings[15] is the third view passed to the parent constructor, so it
        // lands in guidelineLeft.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362020, 1);
        sViewsWithIds.put(2131362874, 2);
        sViewsWithIds.put(R.id.group2, 3);
        sViewsWithIds.put(R.id.tvOderDetails, 4);
        sViewsWithIds.put(R.id.tvID, 5);
        sViewsWithIds.put(2131363213, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(2131363212, 8);
        sViewsWithIds.put(R.id.tvGeneratedTicket, 9);
        sViewsWithIds.put(2131362337, 10);
        sViewsWithIds.put(2131362767, 11);
        sViewsWithIds.put(R.id.tvInstruction, 12);
        sViewsWithIds.put(2131363130, 13);
        sViewsWithIds.put(R.id.tvOrderSummary, 14);
        sViewsWithIds.put(R.id.guidelineLeft, 15);
        sViewsWithIds.put(R.id.guidelineRight, 16);
        sViewsWithIds.put(R.id.tvAmountToPay, 17);
        sViewsWithIds.put(R.id.tvSubTotal, 18);
        sViewsWithIds.put(2131363118, 19);
        sViewsWithIds.put(2131363119, 20);
        sViewsWithIds.put(R.id.tvProcessingFee, 21);
        sViewsWithIds.put(2131362999, 22);
        sViewsWithIds.put(2131363234, 23);
        sViewsWithIds.put(2131363292, 24);
        sViewsWithIds.put(2131363315, 25);
        sViewsWithIds.put(2131363311, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentConfirmedNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the length of the bindings array and has to stay one above the highest slot (26).
        // With sIncludes null, no included layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentConfirmedNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The arguments follow FragmentPaymentConfirmedNewBinding's
        // constructor order, not slot order: bindings[22] goes to tvAmountToPayValve, while slots
        // 19 and 20 feed tvGiftDiscount and tvGiftDiscountValue.
        super(bindingComponent, root, 0
            , (com.app.plugelite.utility.views.CustomToolbar) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's plain tag. setRootTag then attaches this binding to the root view so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone, the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable. The argument is ignored, and true is returned for every
        // ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
