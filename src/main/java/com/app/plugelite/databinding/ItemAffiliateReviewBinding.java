/*
 * Holds the six views of one review row as public final fields, so an adapter can fill them
 * directly. The implementation class finds the views and passes them in through the constructor.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_affiliate_review read by AffiliateReviewAdapter.
 */
public abstract class ItemAffiliateReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEditReview;

  @NonNull
  public final AppCompatImageView ivReviewProfile;

  @NonNull
  public final AppCompatRatingBar ratingBarAffiliate;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvReviewAddDate;

  @NonNull
  public final AppCompatTextView tvReviewerName;

  /**
   * Views arrive in the fields' alphabetical order, not in the slot order of the implementation's
   * id table, so each cast there picks its own slot.
   */
  public ItemAffiliateReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEditReview,
      AppCompatImageView ivReviewProfile,
      AppCompatRatingBar ratingBarAffiliate,
      AppCompatTextView tvReview,
      AppCompatTextView tvReviewAddDate,
      AppCompatTextView tvReviewerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditReview = ivEditReview;
    this.ivReviewProfile = ivReviewProfile;
    this.ratingBarAffiliate = ratingBarAffiliate;
    this.tvReview = tvReview;
    this.tvReviewAddDate = tvReviewAddDate;
    this.tvReviewerName = tvReviewerName;
  }
}
