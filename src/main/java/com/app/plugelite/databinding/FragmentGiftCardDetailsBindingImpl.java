/*
 * Wires the gift card details layout to its typed view fields. A static table gives seven view ids
 * the slots 1 to 7, and mapBindings fills an eight-slot array with the root in slot 0. The private
 * constructor passes those views to the parent in its parameter order. No variables or observed
 * fields exist, so the dirty flag only marks a pending bind pass, which executeBindings clears.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class FragmentGiftCardDetailsBindingImpl extends FragmentGiftCardDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.ll_view, 2);
        sViewsWithIds.put(R.id.frameDetails, 3);
        sViewsWithIds.put(R.id.tvDetails, 4);
        sViewsWithIds.put(R.id.frameTransaction, 5);
        sViewsWithIds.put(R.id.tvTransaction, 6);
        // The highest slot is 7, which is why the constructor asks mapBindings for 8 entries, root
        // included.
        sViewsWithIds.put(R.id.frameLayoutGift, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGiftCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are reordered to match the parent's parameters: frameLayoutGift from slot 7 goes third
     * and llView from slot 2 goes fifth.
     */
    private FragmentGiftCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.app.plugelite.utility.views.CustomToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag after mapping, so the tag is free for later use.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // Must come after the views are assigned, because it schedules a pass that runs
        // executeBindings on this object.
        invalidateAll();
    }

    /**
     * Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until that pass
     * runs.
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
     * With no bound expressions the pass only resets the flag to 0, ending the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Always returns false because no observable fields were registered for this layout.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
