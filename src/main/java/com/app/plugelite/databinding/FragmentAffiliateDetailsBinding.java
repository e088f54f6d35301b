/*
 * Holds typed references to the twenty-seven views of the fragment_affiliate_details layout and
 * provides the static factories that inflate or bind that layout. The views run from the toolbar
 * and logo card to the rating bar, three recycler lists and their text views. The three public
 * overloads add DataBindingUtil's default component and delegate to deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_affiliate_details and cast the
 * result. The class sets no text, visibility or data itself; callers read the fields after
 * inflation.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

public abstract class FragmentAffiliateDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    public final androidx.cardview.widget.CardView cvAffiliateLogo;
    /**
     * frameEvents, frameOffers and frameReview sit beside the lists rvEvents, rvOffers and
     * rvReViews and the text views tvEventsNoData, tvOfferNoData and tvReviewNoData. Nothing in
     * this class links them, so any switching between a list and its empty text is done by whoever
     * uses the binding.
     */
    @NonNull
    public final FrameLayout frameEvents;
    @NonNull
    public final FrameLayout frameOffers;
    @NonNull
    public final FrameLayout frameReview;
    @NonNull
    public final AppCompatImageView ivAddress;
    @NonNull
    public final AppCompatImageView ivAffiliateLogo;
    @NonNull
    public final LinearLayout llView;
    /**
     * ratingBarAffiliate and tvAffiliateRatingCount are separate views, and this class keeps no
     * link between their values.
     */
    @NonNull
    public final RatingBar ratingBarAffiliate;
    @NonNull
    public final RelativeLayout rlAffiliateDetails;
    @NonNull
    public final RelativeLayout rlRating;
    @NonNull
    public final CustomRecyclerView rvEvents;
    @NonNull
    public final CustomRecyclerView rvOffers;
    @NonNull
    public final CustomRecyclerView rvReViews;
    @NonNull
    public final NestedScrollView svMain;
    @NonNull
    public final AppCompatTextView tvAffiliateAddress;
    @NonNull
    public final AppCompatTextView tvAffiliateDescription;
    @NonNull
    public final AppCompatTextView tvAffiliateMail;
    @NonNull
    public final AppCompatTextView tvAffiliateMobileNo;
    @NonNull
    public final AppCompatTextView tvAffiliateName;
    @NonNull
    public final AppCompatTextView tvAffiliateRatingCount;
    @NonNull
    public final AppCompatTextView tvEvent;
    @NonNull
    public final AppCompatTextView tvEventsNoData;
    @NonNull
    public final AppCompatTextView tvOfferNoData;
    @NonNull
    public final AppCompatTextView tvOffers;
    @NonNull
    public final AppCompatTextView tvReview;
    @NonNull
    public final AppCompatTextView tvReviewNoData;

    /**
     * Arguments arrive in alphabetical order of field name and are stored as given. There are
     * twelve AppCompatTextView parameters, so a caller that swapped two of them, say tvOffers and
     * tvOfferNoData, would compile and bind the wrong views. _localFieldCount is passed through to
     * ViewDataBinding unchanged.
     */
    public FragmentAffiliateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomToolbar customToolbar
        , androidx.cardview.widget.CardView cvAffiliateLogo
        , FrameLayout frameEvents
        , FrameLayout frameOffers
        , FrameLayout frameReview
        , AppCompatImageView ivAddress
        , AppCompatImageView ivAffiliateLogo
        , LinearLayout llView
        , RatingBar ratingBarAffiliate
        , RelativeLayout rlAffiliateDetails
        , RelativeLayout rlRating
        , CustomRecyclerView rvEvents
        , CustomRecyclerView rvOffers
        , CustomRecyclerView rvReViews
        , NestedScrollView svMain
        , AppCompatTextView tvAffiliateAddress
        , AppCompatTextView tvAffiliateDescription
        , AppCompatTextView tvAffiliateMail
        , AppCompatTextView tvAffiliateMobileNo
        , AppCompatTextView tvAffiliateName
        , AppCompatTextView tvAffiliateRatingCount
        , AppCompatTextView tvEvent
        , AppCompatTextView tvEventsNoData
        , AppCompatTextView tvOfferNoData
        , AppCompatTextView tvOffers
        , AppCompatTextView tvReview
        , AppCompatTextView tvReviewNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customToolbar = customToolbar;
        this.cvAffiliateLogo = cvAffiliateLogo;
        this.frameEvents = frameEvents;
        this.frameOffers = frameOffers;
        this.frameReview = frameReview;
        this.ivAddress = ivAddress;
        this.ivAffiliateLogo = ivAffiliateLogo;
        this.llView = llView;
        this.ratingBarAffiliate = ratingBarAffiliate;
        this.rlAffiliateDetails = rlAffiliateDetails;
        this.rlRating = rlRating;
        this.rvEvents = rvEvents;
        this.rvOffers = rvOffers;
        this.rvReViews = rvReViews;
        this.svMain = svMain;
        this.tvAffiliateAddress = tvAffiliateAddress;
        this.tvAffiliateDescription = tvAffiliateDescription;
        this.tvAffiliateMail = tvAffiliateMail;
        this.tvAffiliateMobileNo = tvAffiliateMobileNo;
        this.tvAffiliateName = tvAffiliateName;
        this.tvAffiliateRatingCount = tvAffiliateRatingCount;
        this.tvEvent = tvEvent;
        this.tvEventsNoData = tvEventsNoData;
        this.tvOfferNoData = tvOfferNoData;
        this.tvOffers = tvOffers;
        this.tvReview = tvReview;
        this.tvReviewNoData = tvReviewNoData;
    }

    public static FragmentAffiliateDetailsBinding bind(@NonNull View root) {
        // Attaches a binding to a view already inflated from this layout, using the default
        // component, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAffiliateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAffiliateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; either way the returned binding
        // wraps the inflated layout root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // methods
    @Deprecated
    public static FragmentAffiliateDetailsBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast relies on the library creating this type's subclass for
        // R.layout.fragment_affiliate_details.
        return (FragmentAffiliateDetailsBinding)bind(component, root, R.layout.fragment_affiliate_details);
    }

    @Deprecated
    @NonNull
    public static FragmentAffiliateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAffiliateDetailsBinding)inflateInternal(inflater, R.layout.fragment_affiliate_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAffiliateDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root has no parent layout params until it is added
        // somewhere.
        return (FragmentAffiliateDetailsBinding)inflateInternal(inflater, R.layout.fragment_affiliate_details, null, false, component);
    }
}
