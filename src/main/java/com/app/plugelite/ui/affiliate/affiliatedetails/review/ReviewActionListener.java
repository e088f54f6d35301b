/*
 * Connects each review row's three-argument callback (view, review, position) to the review
 * fragment. The boxed-Integer invoke unboxes the position and forwards to the int overload, which
 * opens the fragment's bottom sheet with that row's review.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.review;

import android.view.View;

import com.app.plugelite.R;
import com.app.plugelite.data.model.response.AffiliateReview;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Opens the review editor when the edit icon of a review row is clicked.
public final class ReviewActionListener extends Lambda<Unit> implements Function3<View, AffiliateReview, Integer, Unit> {
    public final ItemAffiliateReviewFragment fragment;

    public ReviewActionListener(ItemAffiliateReviewFragment itemAffiliateReviewFragment) {
        // Passes the arity of 3 to the Kotlin Lambda base.
        super(3);
        this.fragment = itemAffiliateReviewFragment;
    }

    @Override
    public Unit invoke(View view, AffiliateReview affiliateReview, Integer position) {
        invoke(view, affiliateReview, position.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, AffiliateReview affiliateReview, int position) {
        // Clicks on any other view id do nothing, and the position is not used.
        if (view.getId() == R.id.ivEditReview) {
            ItemAffiliateReviewFragment itemAffiliateReviewFragment = this.fragment;
            String affiliateId = itemAffiliateReviewFragment.affiliateId;
            if (affiliateId == null) {
                // A missing affiliate id is sent to the bottom sheet as an empty string, as in the
                // fragment's own add button.
                affiliateId = "";
            }
            itemAffiliateReviewFragment.showAddReviewBottomSheet(affiliateReview, affiliateId);
        }
    }
}
