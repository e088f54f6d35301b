/*
 * Holds the views of the fragment_rewards layout as public final fields. Among them are an edit
 * text, image views, cards, a horizontal scroll view, a recycler view, a nested scroll view, a
 * swipe-refresh layout and two separate toolbar views. The constructor only stores each view it is
 * given, so the field-to-view wiring depends on the caller passing views in parameter order. The
 * static bind and inflate overloads resolve to the superclass's bind or inflateInternal with
 * R.layout.fragment_rewards and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public abstract class FragmentRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAffiliateDetails;

  /**
   * customToolbar and toolbar are distinct fields: this one is the app's CustomToolbar, while
   * toolbar is a plain RelativeLayout.
   */
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final CardView cvAffiliateLoyaltyPointDetails;

  @NonNull
  public final CardView cvAffiliateNameAndAddress;

  @NonNull
  public final AppCompatEditText etAffiliateSearch;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClearAffiliateNameTxt;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llAffiliatePoints;

  @NonNull
  public final LinearLayout llAffiliateRewardsTab;

  @NonNull
  public final LinearLayout llLoyaltyPoints;

  @NonNull
  public final LinearLayout llRewardsAndHistoryTab;

  @NonNull
  public final LinearLayout llStampOutCountTab;

  @NonNull
  public final LinearLayout llStoreLocation;

  @NonNull
  public final LinearLayout llTermsAndConditionsTab;

  @NonNull
  public final LinearLayout llTransactionHistoryTab;

  /**
   * A HorizontalScrollView accepts only one direct child, so a tab added at runtime must go inside
   * that child, not into this view.
   */
  @NonNull
  public final HorizontalScrollView loyaltyTab;

  @NonNull
  public final RelativeLayout rlAffiliateLoyaltyPointDetails;

  @NonNull
  public final RelativeLayout rlAffiliateNameAndAddress;

  /**
   * This field is typed ConstraintLayout, as are rlStampOutCount, rlTermsAndConditions and
   * rlTransactionHistory, while other rl fields such as rlAffiliateSearch are RelativeLayout. Code
   * that handles the rl fields alike must not assume one layout class.
   */
  @NonNull
  public final ConstraintLayout rlAffiliateRewards;

  @NonNull
  public final RelativeLayout rlAffiliateSearch;

  @NonNull
  public final ConstraintLayout rlStampOutCount;

  @NonNull
  public final ConstraintLayout rlTermsAndConditions;

  @NonNull
  public final ConstraintLayout rlTransactionHistory;

  @NonNull
  public final RelativeLayout rlstaffPoints;

  @NonNull
  public final RelativeLayout rlstampOutPoints;

  /**
   * A RecyclerView shows nothing until it has an adapter and a layout manager, and this class sets
   * neither.
   */
  @NonNull
  public final RecyclerView rvLoyaltyAffiliateList;

  @NonNull
  public final NestedScrollView svLoyalty;

  /**
   * SwipeRefreshLayout only shows its indicator and reports pulls. Doing the refresh and turning
   * the indicator off fall to whoever registers its listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefreshRewards;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAffiliateAddress;

  @NonNull
  public final AppCompatTextView tvAffiliateLoyaltyPoints;

  @NonNull
  public final AppCompatTextView tvAffiliateRewards;

  @NonNull
  public final AppCompatTextView tvAffiliateStoreName;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvNoAffiliateData;

  /**
   * tvStampOutCount and tvStampOutCounts are separate fields holding separate views; their names
   * differ only by the final s.
   */
  @NonNull
  public final AppCompatTextView tvStampOutCount;

  @NonNull
  public final AppCompatTextView tvStampOutCounts;

  @NonNull
  public final AppCompatTextView tvStoreVisitCount;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvTransactionHistory;

  /**
   * Parameters are sorted by field name with uppercase before lowercase, which is why
   * rlstaffPoints follows rlTransactionHistory. Eight of them are LinearLayout and eleven are
   * AppCompatTextView, so swapping two of the same type still compiles but binds the wrong view.
   */
  public FragmentRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAffiliateDetails, CustomToolbar customToolbar,
      CardView cvAffiliateLoyaltyPointDetails, CardView cvAffiliateNameAndAddress,
      AppCompatEditText etAffiliateSearch, FrameLayout frameMain, AppCompatImageView ivBack,
      AppCompatImageView ivClearAffiliateNameTxt, AppCompatImageView ivSearch,
      LinearLayout llAffiliatePoints, LinearLayout llAffiliateRewardsTab,
      LinearLayout llLoyaltyPoints, LinearLayout llRewardsAndHistoryTab,
      LinearLayout llStampOutCountTab, LinearLayout llStoreLocation,
      LinearLayout llTermsAndConditionsTab, LinearLayout llTransactionHistoryTab,
      HorizontalScrollView loyaltyTab, RelativeLayout rlAffiliateLoyaltyPointDetails,
      RelativeLayout rlAffiliateNameAndAddress, ConstraintLayout rlAffiliateRewards,
      RelativeLayout rlAffiliateSearch, ConstraintLayout rlStampOutCount,
      ConstraintLayout rlTermsAndConditions, ConstraintLayout rlTransactionHistory,
      RelativeLayout rlstaffPoints, RelativeLayout rlstampOutPoints,
      RecyclerView rvLoyaltyAffiliateList, NestedScrollView svLoyalty,
      SwipeRefreshLayout swipeToRefreshRewards, RelativeLayout toolbar,
      AppCompatTextView tvAffiliateAddress, AppCompatTextView tvAffiliateLoyaltyPoints,
      AppCompatTextView tvAffiliateRewards, AppCompatTextView tvAffiliateStoreName,
      AppCompatTextView tvHeaderTitle, AppCompatTextView tvNoAffiliateData,
      AppCompatTextView tvStampOutCount, AppCompatTextView tvStampOutCounts,
      AppCompatTextView tvStoreVisitCount, AppCompatTextView tvTermsAndConditions,
      AppCompatTextView tvTransactionHistory) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAffiliateDetails = clAffiliateDetails;
    this.customToolbar = customToolbar;
    this.cvAffiliateLoyaltyPointDetails = cvAffiliateLoyaltyPointDetails;
    this.cvAffiliateNameAndAddress = cvAffiliateNameAndAddress;
    this.etAffiliateSearch = etAffiliateSearch;
    this.frameMain = frameMain;
    this.ivBack = ivBack;
    this.ivClearAffiliateNameTxt = ivClearAffiliateNameTxt;
    this.ivSearch = ivSearch;
    this.llAffiliatePoints = llAffiliatePoints;
    this.llAffiliateRewardsTab = llAffiliateRewardsTab;
    this.llLoyaltyPoints = llLoyaltyPoints;
    this.llRewardsAndHistoryTab = llRewardsAndHistoryTab;
    this.llStampOutCountTab = llStampOutCountTab;
    this.llStoreLocation = llStoreLocation;
    this.llTermsAndConditionsTab = llTermsAndConditionsTab;
    this.llTransactionHistoryTab = llTransactionHistoryTab;
    this.loyaltyTab = loyaltyTab;
    this.rlAffiliateLoyaltyPointDetails = rlAffiliateLoyaltyPointDetails;
    this.rlAffiliateNameAndAddress = rlAffiliateNameAndAddress;
    this.rlAffiliateRewards = rlAffiliateRewards;
    this.rlAffiliateSearch = rlAffiliateSearch;
    this.rlStampOutCount = rlStampOutCount;
    this.rlTermsAndConditions = rlTermsAndConditions;
    this.rlTransactionHistory = rlTransactionHistory;
    this.rlstaffPoints = rlstaffPoints;
    this.rlstampOutPoints = rlstampOutPoints;
    this.rvLoyaltyAffiliateList = rvLoyaltyAffiliateList;
    this.svLoyalty = svLoyalty;
    this.swipeToRefreshRewards = swipeToRefreshRewards;
    this.toolbar = toolbar;
    this.tvAffiliateAddress = tvAffiliateAddress;
    this.tvAffiliateLoyaltyPoints = tvAffiliateLoyaltyPoints;
    this.tvAffiliateRewards = tvAffiliateRewards;
    this.tvAffiliateStoreName = tvAffiliateStoreName;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNoAffiliateData = tvNoAffiliateData;
    this.tvStampOutCount = tvStampOutCount;
    this.tvStampOutCounts = tvStampOutCounts;
    this.tvStoreVisitCount = tvStoreVisitCount;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTransactionHistory = tvTransactionHistory;
  }

  /**
   * Wraps an already inflated view. The default component is null unless one was set through
   * DataBindingUtil.
   */
  public static FragmentRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass finds the binding for this view and layout id, and the cast expects a
    // FragmentRewardsBinding.
    return (FragmentRewardsBinding)bind(component, view, R.layout.fragment_rewards);
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_rewards, adds it to root only when attachToRoot
    // is true, and returns the binding for the new view.
    return (FragmentRewardsBinding)inflateInternal(inflater, R.layout.fragment_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root without layout parameters
    // from a parent, and the caller must attach it.
    return (FragmentRewardsBinding)inflateInternal(inflater, R.layout.fragment_rewards, null, false, component);
  }
}
