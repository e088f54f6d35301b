/*
 * Concrete binding for activity_home_tab that collects the layout's views into a 34-slot array and
 * hands them to the superclass constructor. Two static tables tell mapBindings where each view
 * goes. Slot 0 becomes rootView, slot 1 holds the view containing the bottom_view_layout include,
 * slot 2 holds that include's binding, and slots 3 to 33 hold the views listed by id. It binds no
 * expressions of its own, so its update cycle only tracks dirty bits and forwards work to the
 * nested rlBottomView binding.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.FitsSystemWindowConstraintLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityHomeTabBindingImpl extends ActivityHomeTabBinding {
  /**
   * Maps a view id to its slot in the bindings array. For example, R.id.container maps to 4, and
   * the constructor casts bindings[4] to FrameLayout for container.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * 34 slots in total: slots 0 to 2 for the root, the include's container and the include itself,
   * plus one slot for each of the 31 id entries below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);

  /**
   * Starts with every bit set, so the binding counts as pending before anything runs. Bit 0x1
   * marks a change in rlBottomView, and invalidateAll stores 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView1;

  static {
    // The view at slot 1 contains one include of bottom_view_layout, whose binding goes to slot 2.
    sIncludes.setIncludes(1, new String[] {"bottom_view_layout"}, new int[] {2}, new int[] {R.layout.bottom_view_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362423, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(2131362457, 5);
    sViewsWithIds.put(2131362422, 6);
    sViewsWithIds.put(R.id.rlUserData, 7);
    sViewsWithIds.put(2131362383, 8);
    sViewsWithIds.put(2131362467, 9);
    sViewsWithIds.put(2131363338, 10);
    sViewsWithIds.put(2131363337, 11);
    sViewsWithIds.put(2131362332, 12);
    sViewsWithIds.put(2131363123, 13);
    sViewsWithIds.put(2131363091, 14);
    sViewsWithIds.put(2131363082, 15);
    sViewsWithIds.put(2131363112, 16);
    sViewsWithIds.put(2131363120, 17);
    sViewsWithIds.put(2131363228, 18);
    sViewsWithIds.put(2131363259, 19);
    sViewsWithIds.put(2131362986, 20);
    sViewsWithIds.put(2131363021, 21);
    sViewsWithIds.put(2131363023, 22);
    sViewsWithIds.put(2131362977, 23);
    sViewsWithIds.put(2131363115, 24);
    sViewsWithIds.put(2131362976, 25);
    sViewsWithIds.put(2131363046, 26);
    sViewsWithIds.put(2131363098, 27);
    sViewsWithIds.put(2131363305, 28);
    sViewsWithIds.put(2131363232, 29);
    sViewsWithIds.put(2131363216, 30);
    sViewsWithIds.put(2131363146, 31);
    sViewsWithIds.put(2131363141, 32);
    sViewsWithIds.put(2131363350, 33);
  }

  public ActivityHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills the 34-slot array according to the two static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private ActivityHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: rlBottomView is the only observed field, with local field id
    // 0.
    super(bindingComponent, root, 1, (FrameLayout)bindings[4], (AppCompatImageView)bindings[12], (RoundedImageView)bindings[8], (LinearLayout)bindings[6], (RelativeLayout)bindings[3], (LinearLayout)bindings[5], (LinearLayout)bindings[9], (BottomViewLayoutBinding)bindings[2], (RelativeLayout)bindings[7], (FitsSystemWindowConstraintLayout)bindings[0], (AppCompatTextView)bindings[25], (AppCompatTextView)bindings[23], (AppCompatTextView)bindings[20], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[22], (AppCompatTextView)bindings[26], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[27], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[24], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[32], (AppCompatTextView)bindings[31], (AppCompatTextView)bindings[30], (AppCompatTextView)bindings[18], (AppCompatTextView)bindings[29], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[28], (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[33]);
    this.mboundView1 = (RelativeLayout)bindings[1];
    this.mboundView1.setTag(null);
    // Registers rlBottomView as contained in this binding before the first invalidateAll below.
    setContainedBinding(this.rlBottomView);
    this.rootView.setTag(null);
    setRootTag(root);
    // Marks this binding and the nested one dirty and requests the first rebind.
    invalidateAll();
  }

  /**
   * Only fieldId 0 counts as a change, setting bit 0x1 and returning true; any other id returns
   * false and marks nothing.
   */
  private boolean onChangeRlBottomView(BottomViewLayoutBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }

  /**
   * Flags are cleared under the lock before the nested binding runs. With no expressions of its
   * own, running rlBottomView is all the work.
   */
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn((ViewDataBinding)this.rlBottomView);
  }

  /**
   * This binding's own flags decide first; if they are 0, the answer comes from the nested
   * binding.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return this.rlBottomView.hasPendingBindings();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags rather than ORing into them, so an earlier 0x1 bit is replaced; any
      // nonzero value still reads as pending.
      this.mDirtyFlags = 2L;
    } 
    this.rlBottomView.invalidateAll();
    requestRebind();
  }

  /**
   * Only local field 0, rlBottomView, is observed; any other id returns false.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0)
      return false; 
    return onChangeRlBottomView((BottomViewLayoutBinding)object, fieldId);
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same owner, so both follow one lifecycle.
    this.rlBottomView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Stores nothing and returns true for any variableId.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
