/*
 * Concrete binding for the upcoming-events layout. It registers three view ids, lets mapBindings
 * place the found views into a four-slot array, and forwards them to the parent's fields. A dirty
 * flag under the instance lock says whether a rebind is pending. Because nothing is bound to data,
 * executeBindings only clears it.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

public class FragmentFavoriteUpcomingEventsBindingImpl extends FragmentFavoriteUpcomingEventsBinding  {
    // included
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views linked
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so these ids take slots 1 to 3 and the constructor asks mapBindings
        // for 4.
        sViewsWithIds.put(R.id.swipeToRefresh, 1);
        sViewsWithIds.put(R.id.rvUpcoming, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }
    // view
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Every bit set means the binding reports pending bindings until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentFavoriteUpcomingEventsBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFavoriteUpcomingEventsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 2 holds rvUpcoming and slot 1 holds swipeToRefresh, so the first two arguments read
        // the slots in reverse.
        super(_bindingComponent, _root, 0, (CustomRecyclerView) _bindings[2], (SwipeRefreshLayout) _bindings[1], (AppCompatTextView) _bindings[3]);

        mboundView0 = (RelativeLayout) _bindings[0];
        // Clears the root's layout tag once mapping has read the tree.
        mboundView0.setTag(null);

        // Links this binding to the root view so it can be found from that view later.
        setRootTag(_root);
        // Leaves the flag at 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

}
