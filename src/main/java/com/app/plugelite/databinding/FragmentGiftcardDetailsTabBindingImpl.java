/*
 * Wires the gift card detail tab layout to its twenty view fields. A static table gives nineteen
 * view ids the slots 1 to 19. mapBindings fills a twenty-slot array whose slot 0 is the root
 * ScrollView. The private constructor reorders those slots into the parent's alphabetical
 * parameter order. With no variables or observed fields, the dirty flag only marks a pending bind
 * pass, which executeBindings clears without changing any view.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class FragmentGiftcardDetailsTabBindingImpl extends FragmentGiftcardDetailsTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered in layout order, starting at 1 because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.start_guide, 1);
        sViewsWithIds.put(R.id.end_guide, 2);
        sViewsWithIds.put(R.id.cl_voucher, 3);
        sViewsWithIds.put(R.id.tv_voucher_code, 4);
        sViewsWithIds.put(R.id.tvVoucherCodeNumber, 5);
        sViewsWithIds.put(R.id.cl_amount, 6);
        sViewsWithIds.put(R.id.tv_total_am, 7);
        sViewsWithIds.put(R.id.tvTotalAmountNumber, 8);
        sViewsWithIds.put(R.id.tv_used_am, 9);
        sViewsWithIds.put(R.id.tvUsedAmountNumber, 10);
        sViewsWithIds.put(R.id.tv_remaining_am, 11);
        sViewsWithIds.put(R.id.tvRemainingAmountNumber, 12);
        sViewsWithIds.put(R.id.tv_expiry, 13);
        sViewsWithIds.put(R.id.tvExpiryDate, 14);
        sViewsWithIds.put(R.id.tv_creation, 15);
        sViewsWithIds.put(R.id.tvCreationDate, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.tvStatusType, 18);
        // ivQrCode takes the last slot, 19, which is why mapBindings is asked for 20 entries.
        sViewsWithIds.put(R.id.ivQrCode, 19);
    }

    public FragmentGiftcardDetailsTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds the root plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from argument order: clAmount in slot 6 is passed first, and the root in
     * slot 0 is passed sixth as swipeToRefreshArchivedCoupons.
     */
    private FragmentGiftcardDetailsTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // No separate root field exists, because the root is the ScrollView already held by the
        // parent; its marker tag is cleared here after mapping.
        this.swipeToRefreshArchivedCoupons.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Runs last, after every field is set, and schedules the first bind pass.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and requests a rebind; hasPendingBindings reports true until
     * executeBindings resets it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Ignores both arguments, since the layout declares no variables to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No expressions are bound, so the pass only sets the flag back to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Always false, because no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
