/*
 * Concrete binding for the favorite-event layout: it looks up each identified view once, hands
 * them to the parent's fields and tracks one dirty flag. The layout declares no variables or
 * observable fields, so a rebind only clears that flag and touches no view.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public class FragmentFavoriteEventBindingImpl extends FragmentFavoriteEventBinding  {
    // included
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views linked
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, which is why the constructor asks for 9 slots for these 8 ids.
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.rvMain, 2);
        sViewsWithIds.put(R.id.llView, 3);
        sViewsWithIds.put(R.id.frameUpcoming, 4);
        sViewsWithIds.put(R.id.tvUpcoming, 5);
        sViewsWithIds.put(R.id.frameArchived, 6);
        sViewsWithIds.put(R.id.tvArchived, 7);
        sViewsWithIds.put(R.id.frameLayoutFavoriteEvent, 8);
    }
    // view
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists.
     * invalidateAll narrows it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentFavoriteEventBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentFavoriteEventBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments are taken by slot, not by position. For example, frameArchived is registered
        // as 6, so _bindings[6] becomes the second view argument.
        super(_bindingComponent, _root, 0, (CustomToolbar) _bindings[1], (FrameLayout) _bindings[6], (FrameLayout) _bindings[8], (FrameLayout) _bindings[4], (LinearLayout) _bindings[3], (RelativeLayout) _bindings[2], (AppCompatTextView) _bindings[7], (AppCompatTextView) _bindings[5]);

        mboundView0 = (RelativeLayout) _bindings[0];
        mboundView0.setTag(null);

        // Stores this binding on the root view so a later lookup from that view returns this same
        // instance.
        setRootTag(_root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
        // The flag is read and written only under this object's lock, so a rebind request from
        // another thread cannot interleave with clearing it.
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
        requestRebind();
    }

}
