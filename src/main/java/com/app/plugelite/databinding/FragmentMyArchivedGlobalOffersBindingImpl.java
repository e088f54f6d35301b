package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The layout declares no variables and the binding no view fields, so this binding only marks the
 * root as bound and never writes values into views.
 */
public class FragmentMyArchivedGlobalOffersBindingImpl extends FragmentMyArchivedGlobalOffersBinding  {
    // included
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views linked: none, only the root (slot 0, found through its layout tag) is kept
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // view
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1 sets every bit, so bindings count as pending until the first executeBindings. Only 0
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyArchivedGlobalOffersBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentMyArchivedGlobalOffersBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0);

        mboundView0 = (RelativeLayout) _bindings[0];
        mboundView0.setTag(null);

        // Stores this binding on the root view so that later lookups of the same view return this
        // instance.
        setRootTag(_root);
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
            // There is nothing to bind, so executing only clears the pending state.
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
