/*
 * Locates the five named views of the subscription history layout under its RelativeLayout root
 * through a view-id-to-slot table, and hands them to FragmentSubcriptionHistoryBinding. It binds
 * no variables and observes no fields. Its dirty flag therefore only tracks whether a rebind has
 * been requested since executeBindings last cleared it.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.plugelite.R;

public class FragmentSubcriptionHistoryBindingImpl extends FragmentSubcriptionHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The first entry uses an integer literal key and the rest use R.id constants. Slots 1 to
        // 5, plus the root in slot 0, give the array size 6 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362448, 1);
        sViewsWithIds.put(R.id.tvSubscriptionHistory, 2);
        sViewsWithIds.put(R.id.swipeToRefresh, 3);
        sViewsWithIds.put(R.id.rvSubscriptionHistory, 4);
        sViewsWithIds.put(R.id.tvNoSubscriptionData, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSubcriptionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSubcriptionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's parameter list: llHistory from slot 1,
        // rvSubscriptionHistory from 4, swipeToRefresh from 3, tvNoSubscriptionData from 5 and
        // tvSubscriptionHistory from 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root in slot 0 is kept privately. Its tag is cleared and the binding is recorded on
        // it. invalidateAll runs last, so the first rebind comes after every field is set.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
