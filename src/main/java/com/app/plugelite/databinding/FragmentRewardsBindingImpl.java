/*
 * Binds the rewards fragment's inflated view tree to the typed view fields of
 * FragmentRewardsBinding. A static table maps view ids to slot numbers. The public constructor has
 * mapBindings fill a 43-slot array from the root view using that table, and the private
 * constructor casts the slots to their view types and hands them to the parent. No variables or
 * observed fields are bound, so the dirty flag only records that a rebind is pending.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.app.plugelite.R;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding {

    /**
     * No included layouts are described, so mapBindings finds views only through sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // layout, so the table uses slots 1 to 42. Keys written as R.id constants and keys written
        // as integer literals are looked up the same way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362020, 1);
        sViewsWithIds.put(2131362661, 2);
        sViewsWithIds.put(2131362094, 3);
        sViewsWithIds.put(2131362327, 4);
        sViewsWithIds.put(2131362886, 5);
        sViewsWithIds.put(2131362873, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(2131362318, 8);
        sViewsWithIds.put(2131363121, 9);
        sViewsWithIds.put(2131362391, 10);
        sViewsWithIds.put(2131361969, 11);
        sViewsWithIds.put(2131362758, 12);
        sViewsWithIds.put(R.id.rlAffiliateNameAndAddress, 13);
        sViewsWithIds.put(R.id.cvAffiliateNameAndAddress, 14);
        sViewsWithIds.put(2131362996, 15);
        sViewsWithIds.put(2131362479, 16);
        sViewsWithIds.put(2131362987, 17);
        sViewsWithIds.put(R.id.cvAffiliateLoyaltyPointDetails, 18);
        sViewsWithIds.put(R.id.rlAffiliateLoyaltyPointDetails, 19);
        sViewsWithIds.put(R.id.llLoyaltyPoints, 20);
        sViewsWithIds.put(2131362989, 21);
        sViewsWithIds.put(R.id.llAffiliatePoints, 22);
        sViewsWithIds.put(R.id.rlstaffPoints, 23);
        sViewsWithIds.put(2131363280, 24);
        sViewsWithIds.put(R.id.rlstampOutPoints, 25);
        sViewsWithIds.put(2131363290, 26);
        sViewsWithIds.put(R.id.loyaltyTab, 27);
        sViewsWithIds.put(R.id.llRewardsAndHistoryTab, 28);
        sViewsWithIds.put(2131362660, 29);
        sViewsWithIds.put(2131362994, 30);
        sViewsWithIds.put(2131362438, 31);
        sViewsWithIds.put(2131362708, 32);
        sViewsWithIds.put(2131363281, 33);
        sViewsWithIds.put(2131362478, 34);
        sViewsWithIds.put(2131362715, 35);
        sViewsWithIds.put(2131363327, 36);
        sViewsWithIds.put(2131362484, 37);
        sViewsWithIds.put(2131362711, 38);
        sViewsWithIds.put(2131363306, 39);
        sViewsWithIds.put(2131362481, 40);
        sViewsWithIds.put(R.id.frameMain, 41);
        sViewsWithIds.put(2131363179, 42);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 43 is one more than the highest slot in the table, 42, because slot 0 also
        // needs room. It must grow if a higher slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order: the first
        // view comes from slot 11 and the second from slot 1. A change to the table must therefore
        // be mirrored in these casts. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.app.plugelite.utility.views.CustomToolbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.HorizontalScrollView) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is cleared once it has been mapped, and
        // setRootTag then records this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the pending-rebind flag is set only after every field has been assigned.
        invalidateAll();
    }

    /**
     * Writes the single dirty bit under the instance lock, which hasPendingBindings and
     * executeBindings also take, and then requests a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the end of invalidateAll until executeBindings has run. After
     * construction, those two methods are the only places that write mDirtyFlags.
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
     * Returns true for every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No local fields are observed, so every change notification is reported as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag without touching any view. After this, hasPendingBindings returns
     * false until invalidateAll runs again.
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
