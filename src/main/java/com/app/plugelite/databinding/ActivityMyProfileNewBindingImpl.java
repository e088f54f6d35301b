/*
 * Concrete binding for activity_my_profile_new that finds every view with an id in one pass over
 * the inflated tree and hands them to the superclass constructor. A static table maps each view id
 * to a slot in an Object array. mapBindings fills that array, with slot 0 holding the root layout,
 * and the private constructor casts each slot to its field type. A single dirty-flag long, guarded
 * by the instance lock, records whether a rebind is pending. Nothing is bound to variables or
 * observed fields here, so a rebind only clears that flag.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.plugelite.R;

public class ActivityMyProfileNewBindingImpl extends ActivityMyProfileNewBinding {

    /**
     * No included layouts are declared, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to an array slot. Slots 1 to 48 are listed below, and slot 0 is reserved
     * for the root. For example, R.id.etFirstName maps to 5, so bindings[5] becomes the
     * etFirstName field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProfile, 1);
        sViewsWithIds.put(R.id.tvManageLifeStyle, 2);
        sViewsWithIds.put(R.id.ivAddProfile, 3);
        sViewsWithIds.put(R.id.tvFirstName, 4);
        sViewsWithIds.put(R.id.etFirstName, 5);
        sViewsWithIds.put(R.id.tvLastName, 6);
        sViewsWithIds.put(R.id.etLastName, 7);
        sViewsWithIds.put(R.id.tvEmail, 8);
        sViewsWithIds.put(R.id.etEmailAddress, 9);
        sViewsWithIds.put(R.id.tvPhoneNumber, 10);
        sViewsWithIds.put(R.id.tvCode, 11);
        sViewsWithIds.put(R.id.etPhone, 12);
        sViewsWithIds.put(R.id.tvVerifyNumber, 13);
        sViewsWithIds.put(R.id.tvDateOfBirthText, 14);
        sViewsWithIds.put(R.id.tvDateOfBirth, 15);
        sViewsWithIds.put(R.id.tvGenderText, 16);
        sViewsWithIds.put(R.id.tvGender, 17);
        sViewsWithIds.put(R.id.tvInstitute, 18);
        sViewsWithIds.put(R.id.etOrganization, 19);
        sViewsWithIds.put(R.id.tvRole, 20);
        sViewsWithIds.put(R.id.tvOccupation, 21);
        sViewsWithIds.put(R.id.etRole, 22);
        sViewsWithIds.put(R.id.tvCountryText, 23);
        sViewsWithIds.put(R.id.tvCountry, 24);
        sViewsWithIds.put(R.id.tvStateText, 25);
        sViewsWithIds.put(R.id.tvState, 26);
        sViewsWithIds.put(R.id.tvAddress, 27);
        sViewsWithIds.put(R.id.etAddress, 28);
        sViewsWithIds.put(R.id.tvIdProof, 29);
        sViewsWithIds.put(R.id.vwIdBg, 30);
        sViewsWithIds.put(R.id.ivAdd, 31);
        sViewsWithIds.put(R.id.tvTapToAddImag, 32);
        sViewsWithIds.put(R.id.ivProof, 33);
        sViewsWithIds.put(R.id.group3, 34);
        sViewsWithIds.put(R.id.tvManageYouLifeStyleText, 35);
        sViewsWithIds.put(R.id.tvManageYouLifeStyle, 36);
        sViewsWithIds.put(R.id.tvCategoryText, 37);
        sViewsWithIds.put(R.id.tvCategoryCount, 38);
        sViewsWithIds.put(R.id.tvSelected, 39);
        sViewsWithIds.put(R.id.tvtagsText, 40);
        sViewsWithIds.put(R.id.tvTagtext, 41);
        sViewsWithIds.put(R.id.tvTagCount, 42);
        sViewsWithIds.put(R.id.appCompatTextView2, 43);
        sViewsWithIds.put(R.id.tvManage, 44);
        sViewsWithIds.put(R.id.viewSpace, 45);
        sViewsWithIds.put(R.id.tvUpdate, 46);
        sViewsWithIds.put(R.id.guideline, 47);
        sViewsWithIds.put(R.id.customToolbar, 48);
    }
    // views
    @NonNull
    private final com.app.plugelite.utility.views.FitsSystemWindowConstraintLayout mboundView0;

    /**
     * The array size 49 covers the 48 id slots plus slot 0 for the root. An id mapped to slot 49
     * or higher would fall outside the array.
     */
    public ActivityMyProfileNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must agree with sViewsWithIds, and each cast with the superclass
     * parameter order. For example, slot 43 is appCompatTextView2, the first parameter. A local
     * field count of 0 tells ViewDataBinding there are no observable fields to listen to.
     */
    private ActivityMyProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (com.app.plugelite.utility.views.CustomToolbar) bindings[48]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[30]
            );
        // Slot 0 holds the root view. It is cast to the custom constraint layout type, so a layout
        // whose root is any other type would fail here with ClassCastException.
        this.mboundView0 = (com.app.plugelite.utility.views.FitsSystemWindowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later DataBindingUtil.getBinding
        // or bind on the same root returns this instance instead of creating a new one.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first executeBindings is scheduled
        // as soon as construction finishes.
        invalidateAll();
    }

    /**
     * Any non-zero flag counts as pending. The field starts with every bit set and drops to 1
     * here. requestRebind schedules executePendingBindings, which ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings or executeBindings
        // running on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, and again after each
     * invalidateAll. The flag is read under the same lock that guards the writes.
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
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always returns false, so no field change ever triggers a rebind; this matches the zero
     * observed fields passed to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag, since there are no expressions to apply. Afterwards
     * hasPendingBindings reports false until invalidateAll runs again.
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
