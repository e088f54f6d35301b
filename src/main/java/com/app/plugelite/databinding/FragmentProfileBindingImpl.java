/*
 * Supplies the concrete binding for the profile layout, whose root is a RelativeLayout and which
 * names twenty views by id. Construction collects the root and those views into a 21-slot array
 * and passes the views to FragmentProfileBinding in that constructor's parameter order. It then
 * registers this binding on the root and marks it dirty. With no variables or observable fields,
 * executeBindings only clears the dirty flag that invalidateAll sets and hasPendingBindings reads.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 20, with 0 kept for the root, which is why mapBindings is asked for
        // 21 entries. A new id here would take slot 21 and need that count raised to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMainView, 1);
        sViewsWithIds.put(R.id.ivUserProfile, 2);
        sViewsWithIds.put(R.id.llUserName, 3);
        sViewsWithIds.put(R.id.tvFullName, 4);
        sViewsWithIds.put(R.id.ivUserVerified, 5);
        sViewsWithIds.put(R.id.tvEmail, 6);
        sViewsWithIds.put(R.id.tvProfile, 7);
        sViewsWithIds.put(R.id.tvManagePreference, 8);
        sViewsWithIds.put(R.id.rlMemberShip, 9);
        sViewsWithIds.put(R.id.tvMembership, 10);
        sViewsWithIds.put(R.id.tvLastDateText, 11);
        sViewsWithIds.put(R.id.tvLastDate, 12);
        sViewsWithIds.put(R.id.tvFavoriteEvents, 13);
        sViewsWithIds.put(R.id.tvFavoriteOffers, 14);
        sViewsWithIds.put(R.id.tvMyTickets, 15);
        sViewsWithIds.put(R.id.tvMyOffers, 16);
        sViewsWithIds.put(R.id.tvMyGlobalOffers, 17);
        sViewsWithIds.put(R.id.tvHistory, 18);
        sViewsWithIds.put(R.id.tvChangePassword, 19);
        sViewsWithIds.put(R.id.customToolbar, 20);
    }

    /**
     * Every bit starts set, so a pending bind is reported until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view whose id is in sViewsWithIds lands in its mapped slot of the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21
                , sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter list, not slot order:
        // customToolbar's slot 20 goes first and tvProfile's slot 7 goes last. A wrong index
        // pointing at a view of the same type still compiles, so check any change against
        // sViewsWithIds.
        super(bindingComponent, root, 0
                , (CustomToolbar) bindings[20]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[5]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[9]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[7]
        );
        // Slot 0 holds the root itself, which this layout declares as a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a bind is pending. Only bit 0x1 is used, since there are no
            // variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; after this, hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
