/*
 * Gives typed, non-null access to the views of R.layout.fragment_member_activity_reports, which
 * are one LinearLayout and nine text views, and provides the static entry points that create such
 * a binding. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with this layout id, and bind takes the same route through
 * ViewDataBinding.bind. The constructor only stores the views it is given, so
 * FragmentMemberActivityReportsBindingImpl, the caller, decides which view lands in which field.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class FragmentMemberActivityReportsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final AppCompatTextView tvApproximateSavings;

  @NonNull
  public final AppCompatTextView tvAttendedEventsCount;

  @NonNull
  public final AppCompatTextView tvClaimedOffer;

  @NonNull
  public final AppCompatTextView tvExpiredOffers;

  @NonNull
  public final AppCompatTextView tvMissedSavings;

  @NonNull
  public final AppCompatTextView tvTicketsPurchasedCount;

  @NonNull
  public final AppCompatTextView tvTotalAmountSpent;

  @NonNull
  public final AppCompatTextView tvTotalDiscountAvalied;

  @NonNull
  public final AppCompatTextView tvTotalEventsCount;

  /**
   * Arguments are matched by position only, and the parameters are sorted by name. The nine
   * AppCompatTextView parameters share a type, so a swap in the caller still compiles and puts a
   * view in the wrong field. _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentMemberActivityReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReport, AppCompatTextView tvApproximateSavings,
      AppCompatTextView tvAttendedEventsCount, AppCompatTextView tvClaimedOffer,
      AppCompatTextView tvExpiredOffers, AppCompatTextView tvMissedSavings,
      AppCompatTextView tvTicketsPurchasedCount, AppCompatTextView tvTotalAmountSpent,
      AppCompatTextView tvTotalDiscountAvalied, AppCompatTextView tvTotalEventsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReport = llReport;
    this.tvApproximateSavings = tvApproximateSavings;
    this.tvAttendedEventsCount = tvAttendedEventsCount;
    this.tvClaimedOffer = tvClaimedOffer;
    this.tvExpiredOffers = tvExpiredOffers;
    this.tvMissedSavings = tvMissedSavings;
    this.tvTicketsPurchasedCount = tvTicketsPurchasedCount;
    this.tvTotalAmountSpent = tvTotalAmountSpent;
    this.tvTotalDiscountAvalied = tvTotalDiscountAvalied;
    this.tvTotalEventsCount = tvTotalEventsCount;
  }

  /**
   * root and attachToRoot reach inflateInternal unchanged. Passing a parent with false lets that
   * parent supply layout params while the caller attaches the view itself.
   */
  @NonNull
  public static FragmentMemberActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMemberActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false attach make this the detached case of the four-argument
    // overload.
    return ViewDataBinding.<FragmentMemberActivityReportsBinding>inflateInternal(inflater, R.layout.fragment_member_activity_reports, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMemberActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberActivityReportsBinding>inflateInternal(inflater, R.layout.fragment_member_activity_reports, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMemberActivityReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberActivityReportsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup by layout id returning a FragmentMemberActivityReportsBinding
    // for R.layout.fragment_member_activity_reports.
    return (FragmentMemberActivityReportsBinding)bind(component, view, R.layout.fragment_member_activity_reports);
  }
}
