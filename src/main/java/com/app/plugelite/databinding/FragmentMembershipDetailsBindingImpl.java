/*
 * Binds the membership details layout. mapBindings walks the inflated root once and fills a
 * 20-slot array, placing each view by the slot that sViewsWithIds gives its id. The private
 * constructor passes those views to the parent's fields and keeps the root itself. With no
 * variables, the only binding state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public class FragmentMembershipDetailsBindingImpl extends FragmentMembershipDetailsBinding  {
    // included
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views linked
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these ids use 1 to 19 and the array size is 20.
        sViewsWithIds.put(R.id.svMembership, 1);
        sViewsWithIds.put(R.id.llMemberShipData, 2);
        sViewsWithIds.put(R.id.tvMembershipTitle, 3);
        sViewsWithIds.put(R.id.tvMemberShipStartDate, 4);
        sViewsWithIds.put(R.id.tvMemberShipEndDate, 5);
        sViewsWithIds.put(R.id.llMemberShipQrCode, 6);
        sViewsWithIds.put(R.id.ivQrCode, 7);
        sViewsWithIds.put(R.id.tvActivateCard, 8);
        sViewsWithIds.put(R.id.tvActivate, 9);
        sViewsWithIds.put(R.id.tvCancelMemberShip, 10);
        sViewsWithIds.put(R.id.llReportAndLogsTab, 11);
        sViewsWithIds.put(R.id.rlReportTab, 12);
        sViewsWithIds.put(R.id.tvReports, 13);
        sViewsWithIds.put(R.id.llReportTab, 14);
        sViewsWithIds.put(R.id.rlApporavalLogsTab, 15);
        sViewsWithIds.put(R.id.tvApporavalLogs, 16);
        sViewsWithIds.put(R.id.llApporavalLogsTab, 17);
        sViewsWithIds.put(R.id.frameLayoutReportAndLog, 18);
        sViewsWithIds.put(R.id.tvNoMembershipData, 19);
    }
    // view
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1 so every bit reads as dirty before the first invalidateAll; any nonzero value
     * means a rebind is still pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentMembershipDetailsBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 20 must stay one more than the highest slot used above (19), because slot 0 holds the
        // root and the array indexes run 0 to 19.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentMembershipDetailsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The parent takes its views in alphabetical field order, so slot 18
        // (frameLayoutReportAndLog) comes first. A local field count of 0 matches onFieldChange
        // always returning false.
        super(_bindingComponent, _root, 0, (FrameLayout) _bindings[18], (AppCompatImageView) _bindings[7], (LinearLayout) _bindings[17], (LinearLayout) _bindings[2], (RelativeLayout) _bindings[6], (LinearLayout) _bindings[11], (LinearLayout) _bindings[14], (ConstraintLayout) _bindings[15], (ConstraintLayout) _bindings[12], (NestedScrollView) _bindings[1], (AppCompatTextView) _bindings[9], (AppCompatTextView) _bindings[8], (AppCompatTextView) _bindings[16], (AppCompatTextView) _bindings[10], (AppCompatTextView) _bindings[5], (AppCompatTextView) _bindings[4], (AppCompatTextView) _bindings[3], (AppCompatTextView) _bindings[19], (AppCompatTextView) _bindings[13]);

        // The root's tag was what mapBindings used to find it, so it is cleared here before
        // setRootTag stores this binding on the root.
        mboundView0 = (RelativeLayout) _bindings[0];
        mboundView0.setTag(null);

        setRootTag(_root);
        // Marks the binding dirty and schedules a pass, so the first executeBindings runs even
        // though it has nothing to write.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never leads to a rebind.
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
            // There are no values to copy into views. Clearing the flag under the same lock that
            // invalidateAll and hasPendingBindings use keeps their reads and writes from
            // interleaving.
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
            // The flag is set before requestRebind is called outside the lock, so the scheduled
            // pass already sees pending work.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
