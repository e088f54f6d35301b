/*
 * Wires the global offer layout to its four view fields. A static table gives the ids the slots 1
 * to 4, and mapBindings fills a five-slot array with the root RelativeLayout in slot 0. The
 * private constructor then passes the views to the parent in its parameter order. With no
 * variables or observed fields, the dirty flag only marks a pending pass, which executeBindings
 * clears.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class FragmentGlobalOfferBindingImpl extends FragmentGlobalOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.tabLayoutCategories, 2);
        sViewsWithIds.put(R.id.vwPagerGlobalOffer, 3);
        // Slot 4 is the highest, so mapBindings is asked for 5 entries including the root.
        sViewsWithIds.put(R.id.tv_no_data, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentGlobalOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * vwPagerGlobalOffer sits in slot 3 but is passed last, matching the parent's parameter order.
     */
    private FragmentGlobalOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.plugelite.utility.views.CustomToolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag once mapping is done.
        this.rootLayout.setTag(null);
        // Records this binding on the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and schedules a rebind; hasPendingBindings returns true until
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is bound, so the pass only sets the flag to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Always false, since no observable fields were registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
