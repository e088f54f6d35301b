/*
 * Concrete binding for the profile layout. The static table assigns twenty-four view ids the slots
 * 1 to 24, and mapBindings fills a twenty-five-entry array with the root at slot 0. The private
 * constructor reorders those slots into the superclass's alphabetical parameter list. No variables
 * are bound, so the dirty flag only tracks whether the first, empty executeBindings pass has run.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.app.plugelite.utility.views.FitsSystemWindowConstraintLayout;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table, not the field order: rlTopView is 1 and ivAddProfile is 24,
    // so adding an id means appending a slot and a matching cast.
    sViewsWithIds.put(R.id.rlTopView, 1);
    sViewsWithIds.put(R.id.ivProfile, 2);
    sViewsWithIds.put(R.id.customToolbar, 3);
    sViewsWithIds.put(R.id.tvManageLifeStyle, 4);
    sViewsWithIds.put(R.id.etFirstName, 5);
    sViewsWithIds.put(R.id.etLastName, 6);
    sViewsWithIds.put(R.id.etEmailAddress, 7);
    sViewsWithIds.put(R.id.tvCode, 8);
    sViewsWithIds.put(R.id.etPhone, 9);
    sViewsWithIds.put(R.id.tvDateOfBirth, 10);
    sViewsWithIds.put(R.id.tvGender, 11);
    sViewsWithIds.put(R.id.etOrganization, 12);
    sViewsWithIds.put(R.id.etRole, 13);
    sViewsWithIds.put(R.id.tvCountry, 14);
    sViewsWithIds.put(R.id.tvState, 15);
    sViewsWithIds.put(R.id.etAddress, 16);
    sViewsWithIds.put(R.id.ivAdd, 17);
    sViewsWithIds.put(R.id.ivProof, 18);
    sViewsWithIds.put(R.id.tvCategoryCount, 19);
    sViewsWithIds.put(R.id.tvTagCount, 20);
    sViewsWithIds.put(R.id.tvTagtext, 21);
    sViewsWithIds.put(R.id.tvManage, 22);
    sViewsWithIds.put(R.id.tvUpdate, 23);
    sViewsWithIds.put(R.id.ivAddProfile, 24);
  }

  @NonNull

  private final FitsSystemWindowConstraintLayout mboundView0;

  /**
   * Starts at -1L, all bits set, so hasPendingBindings is true from creation; invalidateAll
   * narrows it to 0x1 and executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  public ActivityMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is one more than the highest slot, 24, leaving index 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id without storing anything.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  private ActivityMyProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast picks the slot the table gave that id: the second argument, etAddress, is
    // bindings[16], and the eleventh, ivProfile, is bindings[2].
    super(bindingComponent, root, 0
          , (CustomToolbar) bindings[3]
          , (AppCompatEditText) bindings[16]
          , (AppCompatEditText) bindings[7]
          , (AppCompatEditText) bindings[5]
          , (AppCompatEditText) bindings[6]
          , (AppCompatEditText) bindings[12]
          , (AppCompatEditText) bindings[9]
          , (AppCompatEditText) bindings[13]
          , (AppCompatImageView) bindings[17]
          , (AppCompatImageView) bindings[24]
          , (AppCompatImageView) bindings[2]
          , (AppCompatImageView) bindings[18]
          , (RelativeLayout) bindings[1]
          , (AppCompatTextView) bindings[19]
          , (AppCompatTextView) bindings[8]
          , (AppCompatTextView) bindings[14]
          , (AppCompatTextView) bindings[10]
          , (AppCompatTextView) bindings[11]
          , (AppCompatTextView) bindings[22]
          , (AppCompatTextView) bindings[4]
          , (AppCompatTextView) bindings[15]
          , (AppCompatTextView) bindings[20]
          , (AppCompatTextView) bindings[21]
          , (AppCompatTextView) bindings[23]
          );
    this.mboundView0 = (FitsSystemWindowConstraintLayout) bindings[0];
    // Clears the inflation tag on the root view, after which setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
