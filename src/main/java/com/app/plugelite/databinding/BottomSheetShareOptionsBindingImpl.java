/*
 * Binds the share options sheet. mapBindings places the root and the five option text views, found
 * by id, into a six-slot array, and the private constructor hands those views to the parent's
 * public fields. The root LinearLayout is kept privately and tagged with the binding.
 * invalidateAll sets the dirty flag and requests a rebind, which executeBindings settles by
 * clearing the flag without giving the views any values.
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
 * Binds the bottom_sheet_share_options layout. It declares no variables, so it only tracks a dirty flag.
 */
public class BottomSheetShareOptionsBindingImpl extends BottomSheetShareOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root is slot 0, so the options take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings indexes cast in the private constructor:
        // Facebook 1, Instagram 2, Whatsapp 3, Mail 4, More 5.
        sViewsWithIds.put(R.id.tvFacebook, 1);
        sViewsWithIds.put(R.id.tvInstagram, 2);
        sViewsWithIds.put(R.id.tvWhatsapp, 3);
        sViewsWithIds.put(R.id.tvMail, 4);
        sViewsWithIds.put(R.id.tvMore, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetShareOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetShareOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in the order Facebook, Instagram, Mail, More, Whatsapp, so the
        // slots are passed as 1, 2, 4, 5, 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The option views are set only by the constructor, and clearing the flag is all a
            // bind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
