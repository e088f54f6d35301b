/*
 * Exposes the nineteen views of R.layout.fragment_membership_details, along with the static
 * factories that create the binding. These are a NestedScrollView, an image view, four
 * LinearLayouts, one RelativeLayout, two ConstraintLayouts, a FrameLayout and nine text views.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated ones that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The constructor only stores the views a concrete subclass hands it, matched by
 * position.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class FragmentMembershipDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutReportAndLog;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final LinearLayout llApporavalLogsTab;

  @NonNull
  public final LinearLayout llMemberShipData;

  /**
   * Holds a RelativeLayout, unlike the other ll fields, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llMemberShipQrCode;

  @NonNull
  public final LinearLayout llReportAndLogsTab;

  @NonNull
  public final LinearLayout llReportTab;

  /**
   * rlApporavalLogsTab and rlReportTab hold ConstraintLayouts, not RelativeLayouts.
   */
  @NonNull
  public final ConstraintLayout rlApporavalLogsTab;

  @NonNull
  public final ConstraintLayout rlReportTab;

  @NonNull
  public final NestedScrollView svMembership;

  @NonNull
  public final AppCompatTextView tvActivate;

  @NonNull
  public final AppCompatTextView tvActivateCard;

  @NonNull
  public final AppCompatTextView tvApporavalLogs;

  @NonNull
  public final AppCompatTextView tvCancelMemberShip;

  @NonNull
  public final AppCompatTextView tvMemberShipEndDate;

  @NonNull
  public final AppCompatTextView tvMemberShipStartDate;

  @NonNull
  public final AppCompatTextView tvMembershipTitle;

  @NonNull
  public final AppCompatTextView tvNoMembershipData;

  @NonNull
  public final AppCompatTextView tvReports;

  /**
   * The nineteen views are matched by position only. The nine AppCompatTextView parameters share a
   * type, as do the four LinearLayout ones, so a swap in the caller compiles and puts views in the
   * wrong fields. _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentMembershipDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutReportAndLog, AppCompatImageView ivQrCode,
      LinearLayout llApporavalLogsTab, LinearLayout llMemberShipData,
      RelativeLayout llMemberShipQrCode, LinearLayout llReportAndLogsTab, LinearLayout llReportTab,
      ConstraintLayout rlApporavalLogsTab, ConstraintLayout rlReportTab,
      NestedScrollView svMembership, AppCompatTextView tvActivate, AppCompatTextView tvActivateCard,
      AppCompatTextView tvApporavalLogs, AppCompatTextView tvCancelMemberShip,
      AppCompatTextView tvMemberShipEndDate, AppCompatTextView tvMemberShipStartDate,
      AppCompatTextView tvMembershipTitle, AppCompatTextView tvNoMembershipData,
      AppCompatTextView tvReports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutReportAndLog = frameLayoutReportAndLog;
    this.ivQrCode = ivQrCode;
    this.llApporavalLogsTab = llApporavalLogsTab;
    this.llMemberShipData = llMemberShipData;
    this.llMemberShipQrCode = llMemberShipQrCode;
    this.llReportAndLogsTab = llReportAndLogsTab;
    this.llReportTab = llReportTab;
    this.rlApporavalLogsTab = rlApporavalLogsTab;
    this.rlReportTab = rlReportTab;
    this.svMembership = svMembership;
    this.tvActivate = tvActivate;
    this.tvActivateCard = tvActivateCard;
    this.tvApporavalLogs = tvApporavalLogs;
    this.tvCancelMemberShip = tvCancelMemberShip;
    this.tvMemberShipEndDate = tvMemberShipEndDate;
    this.tvMemberShipStartDate = tvMemberShipStartDate;
    this.tvMembershipTitle = tvMembershipTitle;
    this.tvNoMembershipData = tvNoMembershipData;
    this.tvReports = tvReports;
  }

  @NonNull
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged, so with false the parent only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false attach make this the detached case of the four-argument
    // overload.
    return ViewDataBinding.<FragmentMembershipDetailsBinding>inflateInternal(inflater, R.layout.fragment_membership_details, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMembershipDetailsBinding>inflateInternal(inflater, R.layout.fragment_membership_details, root, attachToRoot, component);
  }

  public static FragmentMembershipDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMembershipDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id lookup returning this class for
    // R.layout.fragment_membership_details.
    return (FragmentMembershipDetailsBinding)bind(component, view, R.layout.fragment_membership_details);
  }
}
