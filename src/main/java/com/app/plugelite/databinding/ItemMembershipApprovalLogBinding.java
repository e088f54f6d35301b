/*
 * Holds the four text views of one approval-log row and creates the row from
 * R.layout.item_membership_approval_log. The three-argument inflate supplies the default binding
 * component, and the four-argument form passes the layout id to ViewDataBinding.inflateInternal.
 * The fields are final and set once in the constructor.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Binding of item_membership_approval_log: one membership approval-log row, read by ApprovalLogAdapter.
 */
public abstract class ItemMembershipApprovalLogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMembershipName;

  @NonNull
  public final AppCompatTextView tvUpdatedStatus;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvAddedDate;

  /**
   * Unlike the other row bindings, these parameters are not sorted by name; the order is name,
   * status, comment, date. The subclass relies on that order when it passes slots 1 to 4.
   */
  public ItemMembershipApprovalLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvMembershipName, AppCompatTextView tvUpdatedStatus, AppCompatTextView tvComment, AppCompatTextView tvAddedDate) {
    // The subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMembershipName = tvMembershipName;
    this.tvUpdatedStatus = tvUpdatedStatus;
    this.tvComment = tvComment;
    this.tvAddedDate = tvAddedDate;
  }

  /**
   * With attachToRoot false the row is not added to root, though root still supplies its layout
   * parameters.
   */
  @NonNull
  public static ItemMembershipApprovalLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemMembershipApprovalLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMembershipApprovalLogBinding>inflateInternal(inflater, R.layout.item_membership_approval_log, root, attachToRoot, component);
  }
}
