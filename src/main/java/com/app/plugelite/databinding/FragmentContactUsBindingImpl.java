/*
 * Builds the binding for the fragment_contact_us layout: mapBindings fills a fifteen-entry array
 * with the root and fourteen views found by id, and the constructor passes those views to the
 * parent in its parameter order. The layout has no variables and the binding observes no fields,
 * so the only state is a dirty flag. The constructor sets that flag to 1 and schedules a rebind.
 * The scheduled executeBindings writes nothing to the views and resets the flag to 0.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Binds the fragment_contact_us layout. It declares no variables, so it only tracks a dirty flag.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its index in the array that mapBindings returns.
        // Changing an index here also changes which bindings[] element the constructor has to read
        // for that view.
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.etFirstName, 2);
        sViewsWithIds.put(R.id.etLastName, 3);
        sViewsWithIds.put(R.id.etEmailAddress, 4);
        sViewsWithIds.put(R.id.tvCode, 5);
        sViewsWithIds.put(R.id.etPhoneNumber, 6);
        sViewsWithIds.put(R.id.etMessage, 7);
        sViewsWithIds.put(R.id.tvSubmit, 8);
        sViewsWithIds.put(R.id.llCallAndMail, 9);
        sViewsWithIds.put(R.id.llCall, 10);
        sViewsWithIds.put(R.id.tvContactNumber, 11);
        sViewsWithIds.put(R.id.llMail, 12);
        sViewsWithIds.put(R.id.tvContactMail, 13);
        sViewsWithIds.put(R.id.tvContactAddress, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 15 is the array size: index 0 for the root plus indexes 1 to 14 for the ids listed above.
     */
    public FragmentContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * For example, etEmailAddress sits at index 4 but is the second view argument, while
     * etFirstName at index 2 comes third. Each cast must match the view's type in the layout, or
     * construction throws ClassCastException.
     */
    private FragmentContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (field names), not slot order.
        super(bindingComponent, root, 0
            , (com.app.plugelite.utility.views.CustomToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once every view field is set, so the rebind it requests runs against a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checked under the lock; nonzero means a rebind is still owed, and there are no included
     * bindings to ask as well.
     */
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
     * Accepts any id and value without storing either, because the layout declares nothing to
     * hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change can make the binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into the views, so the bind only clears the flag under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
