/*
 * Connects the views of fragment_payment_confirmed to the fields of
 * FragmentPaymentConfirmedBinding. A static table pairs view IDs with slot indexes, and
 * mapBindings walks the inflated tree into a 16-slot array. The private constructor then casts
 * those slots into the parent's fields. The layout has no variables or observed fields, so binding
 * state is one dirty-flag word guarded by the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class FragmentPaymentConfirmedBindingImpl extends FragmentPaymentConfirmedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view ID with its slot in the bindings array, and slots 1 to 15 each
        // appear once. Slot 0 is kept for the root layout. For example, R.id.tvID gets slot 3,
        // which the constructor casts and passes as the tvID argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362020, 1);
        sViewsWithIds.put(2131362874, 2);
        sViewsWithIds.put(R.id.tvID, 3);
        sViewsWithIds.put(2131363213, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(2131363212, 6);
        sViewsWithIds.put(2131362767, 7);
        sViewsWithIds.put(2131363311, 8);
        sViewsWithIds.put(2131363315, 9);
        sViewsWithIds.put(R.id.tvSubTotal, 10);
        sViewsWithIds.put(2131363292, 11);
        sViewsWithIds.put(R.id.tvProcessingFee, 12);
        sViewsWithIds.put(2131363234, 13);
        sViewsWithIds.put(R.id.tvAmountToPay, 14);
        sViewsWithIds.put(2131362999, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPaymentConfirmedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the length of the bindings array: the root at slot 0 plus the 15 mapped views.
        // It has to stay one above the highest slot index. Because sIncludes is null, no included
        // layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentConfirmedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The casts are positional and follow the parent
        // constructor's parameter order, not slot order; for example, bindings[7] goes to
        // rvOrderEventTickets.
        super(bindingComponent, root, 0
            , (com.app.plugelite.utility.views.CustomToolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root layout's plain tag. setRootTag then records this binding on the root
        // view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the field's all-ones starting value with bit 0 alone, the only
                // flag in use. Any nonzero value means work is pending.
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
        // This layout has no variables. The argument is ignored and true comes back for every
        // variable ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is tracked, so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole of the work; no view property is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
