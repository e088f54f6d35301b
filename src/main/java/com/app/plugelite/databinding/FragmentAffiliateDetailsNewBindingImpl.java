/*
 * Wires a fixed tree of 38 views to the typed fields of FragmentAffiliateDetailsNewBinding.
 * mapBindings fills a 38-entry array using sViewsWithIds. Slot 0 holds the root ConstraintLayout,
 * which becomes clMain. The private constructor casts each slot into the superclass constructor
 * and then tags the root. No variables or observable fields are bound, so the dirty-flag methods
 * only set, test and clear one flag under the object's lock.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.plugelite.R;

public class FragmentAffiliateDetailsNewBindingImpl extends FragmentAffiliateDetailsNewBinding {

    /**
     * Null means there are no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot index. Slots 1 to 37 each appear once, and slot 0, the root, is
     * not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the cast at that index below; for example, slot 36 becomes
        // customToolbar and slot 37 becomes tabLayoutAffiliateDetails.
        sViewsWithIds.put(2131362874, 1);
        sViewsWithIds.put(R.id.guideLineLeft, 2);
        sViewsWithIds.put(R.id.guideLineRight, 3);
        sViewsWithIds.put(2131362311, 4);
        sViewsWithIds.put(2131362380, 5);
        sViewsWithIds.put(2131362733, 6);
        sViewsWithIds.put(R.id.cvAffiliateLocationDetails, 7);
        sViewsWithIds.put(R.id.cvAffiliateLogo, 8);
        sViewsWithIds.put(2131362315, 9);
        sViewsWithIds.put(2131362992, 10);
        sViewsWithIds.put(2131362314, 11);
        sViewsWithIds.put(2131361968, 12);
        sViewsWithIds.put(2131362636, 13);
        sViewsWithIds.put(2131362993, 14);
        sViewsWithIds.put(2131362310, 15);
        sViewsWithIds.put(2131362987, 16);
        sViewsWithIds.put(2131363419, 17);
        sViewsWithIds.put(2131362477, 18);
        sViewsWithIds.put(2131362677, 19);
        sViewsWithIds.put(2131362345, 20);
        sViewsWithIds.put(2131362720, 21);
        sViewsWithIds.put(R.id.ivYoutube, 22);
        sViewsWithIds.put(R.id.vwSeparatorYoutube, 23);
        sViewsWithIds.put(2131362690, 24);
        sViewsWithIds.put(R.id.ivInsta, 25);
        sViewsWithIds.put(R.id.vwSeparatorInsta, 26);
        sViewsWithIds.put(2131362716, 27);
        sViewsWithIds.put(R.id.ivtwitter, 28);
        sViewsWithIds.put(R.id.vwSeparatorTwitter, 29);
        sViewsWithIds.put(2131362719, 30);
        sViewsWithIds.put(R.id.vwSeparatorWeb, 31);
        sViewsWithIds.put(R.id.ivWeb, 32);
        sViewsWithIds.put(R.id.frameMain, 33);
        sViewsWithIds.put(R.id.tabLayoutAffiliate, 34);
        sViewsWithIds.put(R.id.vwPagerAffiliate, 35);
        sViewsWithIds.put(2131362020, 36);
        sViewsWithIds.put(2131362894, 37);
    }

    public FragmentAffiliateDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one more than the highest slot, 37, so adding a slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentAffiliateDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[12] comes first as
        // clAffilateReview and bindings[0] second as clMain; the 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.app.plugelite.utility.views.CustomToolbar) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RatingBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[34]
            , (com.google.android.material.tabs.TabLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.app.plugelite.utility.views.WrapContentHeightViewPager) bindings[35]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[23]
            );
        // The root has no private field here; it is the inherited clMain, whose tag is cleared
        // before setRootTag stores this binding on root.
        this.clMain.setTag(null);
        setRootTag(root);
        // Called last so that any rebind it triggers sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags is made while holding this object's lock.
        synchronized(this) {
                // Bit 0 is the only dirty flag, and this assignment also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
