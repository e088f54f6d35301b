/*
 * Maps the four text views of one approval-log row once and passes them to the superclass.
 * mapBindings fills a five-slot array from sViewsWithIds, with the LinearLayout root in slot 0.
 * The private constructor casts the slots, tags the root and marks the binding dirty. mDirtyFlags,
 * guarded by the instance lock, is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Binding for item_membership_approval_log; its views sit in slots 1 to 4, in the order of the
 * superclass constructor. The layout declares no variables, so executeBindings only clears the
 * dirty flag.
 */
public class ItemMembershipApprovalLogBindingImpl extends ItemMembershipApprovalLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because slot 0 holds the root; moving an id here also moves which
     * constructor argument receives that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMembershipName, 1);
        sViewsWithIds.put(R.id.tvUpdatedStatus, 2);
        sViewsWithIds.put(R.id.tvComment, 3);
        sViewsWithIds.put(R.id.tvAddedDate, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public ItemMembershipApprovalLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every variable and always reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with no observed fields nothing can require a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see writes from invalidateAll or executeBindings on another
        // thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings outside the lock; that call resets the flag.
        requestRebind();
    }
    private ItemMembershipApprovalLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order because the superclass parameters follow the same
        // order as sViewsWithIds; for example, tvComment is slot 3 and the third argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the requested rebind sees a fully built binding.
        invalidateAll();
    }

}
