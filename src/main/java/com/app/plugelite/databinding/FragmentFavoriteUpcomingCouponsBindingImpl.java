/*
 * Concrete binding for the upcoming-coupons layout. A static table assigns each of ten view ids a
 * slot, mapBindings fills an 11-slot array from the inflated tree, and the constructor passes
 * those slots to the parent's fields. A single dirty flag, guarded by the instance lock, records
 * whether a rebind is pending. With no variables or observed fields, executeBindings only clears
 * it.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

public class FragmentFavoriteUpcomingCouponsBindingImpl extends FragmentFavoriteUpcomingCouponsBinding  {
    // included
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views linked
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indices the private constructor reads. Changing one here
        // without changing it there would hand the wrong view to a field.
        sViewsWithIds.put(R.id.rlFilter, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.ivFilterUpcomingOffers, 4);
        sViewsWithIds.put(R.id.rlSearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.ivClearTxt, 7);
        sViewsWithIds.put(R.id.swipeToRefreshUpcomingOffers, 8);
        sViewsWithIds.put(R.id.rvUpcomingOffers, 9);
        sViewsWithIds.put(R.id.tvNoData, 10);
    }
    // view
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * All bits set means pending until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentFavoriteUpcomingCouponsBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 11 slots: one per registered id plus slot 0 for the root RelativeLayout.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentFavoriteUpcomingCouponsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // For example, etSearch is registered as 6 and the parent's first view parameter is
        // etSearch, so _bindings[6] comes first. The casts fail with ClassCastException if a view
        // in the layout has a different type.
        super(_bindingComponent, _root, 0, (AppCompatEditText) _bindings[6], (AppCompatImageView) _bindings[7], (AppCompatImageView) _bindings[4], (AppCompatImageView) _bindings[3], (RelativeLayout) _bindings[1], (RelativeLayout) _bindings[5], (CustomRecyclerView) _bindings[9], (SwipeRefreshLayout) _bindings[8], (AppCompatTextView) _bindings[10], (AppCompatTextView) _bindings[2]);

        mboundView0 = (RelativeLayout) _bindings[0];
        // Clears the tag that the root view carried from the layout, now that mapping is done.
        mboundView0.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports the variable as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Posts a rebind so executeBindings runs later and resets the flag.
        requestRebind();
    }

}
