/*
 * Concrete binding for item_trasaction_history. It collects the six named views and the root
 * LinearLayout into a seven-slot array and passes the named views up to the parent constructor.
 * With no variables, observable fields or expressions, its binding life cycle is a single dirty
 * flag: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it, each
 * under the object's lock.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class ItemTrasactionHistoryBindingImpl extends ItemTrasactionHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 always receives the root view.
        sViewsWithIds = new SparseIntArray();
        // id of the event name view
        sViewsWithIds.put(R.id.tvEventName, 1);
        sViewsWithIds.put(R.id.tvTransactionId, 2);
        sViewsWithIds.put(R.id.tvPlainCost, 3);
        sViewsWithIds.put(R.id.tvCodeName, 4);
        sViewsWithIds.put(R.id.tvTransactionDate, 5);
        sViewsWithIds.put(R.id.ivLine, 6);
    }
    @NonNull
    private final LinearLayout rootView;

    public ItemTrasactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids. For example R.id.tvPlainCost maps to 3, which
        // becomes the tvPlainCost field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTrasactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in parameter order. ivLine is first but comes from slot 6, and
        // tvTransactionId is last but comes from slot 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // The root sits in slot 0 and is kept only in this private field; its tag is cleared next.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 1 before the
        // rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requesting the rebind outside the lock keeps the synchronized section to the flag write
        // alone.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views. Zeroing the flag marks the binding as current until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
