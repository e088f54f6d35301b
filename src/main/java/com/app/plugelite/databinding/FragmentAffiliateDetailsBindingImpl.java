/*
 * Wires a fixed tree of 28 views to the typed fields of FragmentAffiliateDetailsBinding. The
 * static sViewsWithIds table tells mapBindings which slot of the bindings array each view id
 * fills. The private constructor then casts each slot to the type the superclass expects and tags
 * the root. No variables or observable fields are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag under the object's lock.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.plugelite.R;

public class FragmentAffiliateDetailsBindingImpl extends FragmentAffiliateDetailsBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 to 27 each appear once; slot 0 is
     * left out because the constructor reads the root view from it directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the cast at that index in the private constructor: slot
        // 1 is read back as the CustomToolbar and slot 3 as the CardView.
        sViewsWithIds.put(2131362020, 1);
        sViewsWithIds.put(2131362874, 2);
        sViewsWithIds.put(R.id.cvAffiliateLogo, 3);
        sViewsWithIds.put(2131362315, 4);
        sViewsWithIds.put(R.id.rlAffiliateDetails, 5);
        sViewsWithIds.put(2131362992, 6);
        sViewsWithIds.put(R.id.rlRating, 7);
        sViewsWithIds.put(2131362636, 8);
        sViewsWithIds.put(2131362993, 9);
        sViewsWithIds.put(2131362310, 10);
        sViewsWithIds.put(2131362987, 11);
        sViewsWithIds.put(2131362990, 12);
        sViewsWithIds.put(2131362991, 13);
        sViewsWithIds.put(2131362988, 14);
        sViewsWithIds.put(R.id.llView, 15);
        sViewsWithIds.put(R.id.frameEvents, 16);
        sViewsWithIds.put(R.id.tvEvent, 17);
        sViewsWithIds.put(R.id.frameOffers, 18);
        sViewsWithIds.put(2131363207, 19);
        sViewsWithIds.put(R.id.frameReview, 20);
        sViewsWithIds.put(R.id.tvReview, 21);
        sViewsWithIds.put(R.id.rvEvents, 22);
        sViewsWithIds.put(R.id.rvOffers, 23);
        sViewsWithIds.put(2131362769, 24);
        sViewsWithIds.put(2131363092, 25);
        sViewsWithIds.put(2131363202, 26);
        sViewsWithIds.put(2131363250, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAffiliateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 28 is one more than the highest slot, 27, so a new slot above 27 needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentAffiliateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[1] comes
        // first and bindings[3] second; the 0 is the count of observable local fields, of which
        // there are none.
        super(bindingComponent, root, 0
            , (com.app.plugelite.utility.views.CustomToolbar) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView) bindings[22]
            , (com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView) bindings[23]
            , (com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // The root sits in slot 0 and is kept so its tag can be cleared before setRootTag records
        // this binding on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so any rebind that requestRebind triggers
        // sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this) blocks, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Bit 0 is the only flag, and this assignment also replaces the all-ones value the
                // field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since there is no variable to hold
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change is reported.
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
