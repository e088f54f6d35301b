/*
 * Exposes the two views of R.layout.fragment_member_approval_logs, a RecyclerView and a text view,
 * along with the static factories that create the binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The constructor
 * just stores the views the subclass passes in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;

public abstract class FragmentMemberApprovalLogsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMemberShipApprovalLog;

  @NonNull
  public final AppCompatTextView tvNoMemberShipLogData;

  /**
   * The two views are assigned by position. The subclass passes the RecyclerView from slot 1 and
   * the text view from slot 2.
   */
  public FragmentMemberApprovalLogsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMemberShipApprovalLog,
      AppCompatTextView tvNoMemberShipLogData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMemberShipApprovalLog = rvMemberShipApprovalLog;
    this.tvNoMemberShipLogData = tvNoMemberShipLogData;
  }

  @NonNull
  public static FragmentMemberApprovalLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged, so with false the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMemberApprovalLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberApprovalLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent, no layout params come from a container.
    return ViewDataBinding.<FragmentMemberApprovalLogsBinding>inflateInternal(inflater, R.layout.fragment_member_approval_logs, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberApprovalLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberApprovalLogsBinding>inflateInternal(inflater, R.layout.fragment_member_approval_logs, root, attachToRoot, component);
  }

  public static FragmentMemberApprovalLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberApprovalLogsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id lookup returning this binding class for
    // R.layout.fragment_member_approval_logs.
    return (FragmentMemberApprovalLogsBinding)bind(component, view, R.layout.fragment_member_approval_logs);
  }
}
