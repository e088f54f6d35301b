/*
 * Binds AffiliateReview items into item_affiliate_review rows for a RecyclerView, showing the
 * reviewer image, name, rating, text and a reformatted date. The edit icon appears only on the
 * current user's own reviews. Taps on it are passed to the listener supplied by the caller.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.review.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.AffiliateReview
import com.app.plugelite.databinding.ItemAffiliateReviewBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadCircleCropImage

/**
 * listener receives the tapped view, the review and its adapter position.
 */
class AffiliateReviewAdapter(
    private var context: Context,
    private var reviewList: ArrayList<AffiliateReview>,
    var listener: (View, AffiliateReview, Int) -> Unit
) : RecyclerView.Adapter<AffiliateReviewAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return reviewList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = reviewList[position]

        holder.binding?.ivReviewProfile?.loadCircleCropImage(context, item.userProfileImage)
        holder.binding?.tvReviewerName?.text = item.userName
        // An empty rate skips setting the rating; a non-empty value must parse as a float, or
        // toFloat throws.
        if (item.rate.isNotEmpty()) {
            holder.binding?.ratingBarAffiliate?.rating = item.rate.toFloat()
        }
        // The edit icon is shown only when the user is logged in and the stored USER_ID equals
        // usersId, ignoring case; every other case sets GONE explicitly, because rows are reused.
        if (PrefUtil.getPreference(context, PrefUtil.IS_LOGGED_IN, false)) {
            if (PrefUtil.getPreference(context, PrefUtil.USER_ID, "").equals(item.usersId, ignoreCase = true)) {
                holder.binding?.ivEditReview?.visibility = View.VISIBLE
            } else {
                holder.binding?.ivEditReview?.visibility = View.GONE
            }
        } else {
            holder.binding?.ivEditReview?.visibility = View.GONE
        }
        holder.binding?.tvReview?.text = item.review
        // addedDate is converted between the two date patterns passed here.
        holder.binding?.tvReviewAddDate?.text =
            item.addedDate.formatDate("MMMM dd,yyyy", "dd MMM, yyyy")
        // The position is captured at bind time, and the listener is replaced on each bind.
        holder.binding?.ivEditReview?.setOnClickListener { v ->
            listener(v, item, position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemAffiliateReviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_affiliate_review,
            parent,
            false
        )
        // The row is inflated with attachToRoot false, and ViewHolder binds its root again.
        return ViewHolder(binding.root)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if itemView has no ItemAffiliateReviewBinding, so ViewHolder must only
         * wrap views inflated from that layout.
         */
        var binding: ItemAffiliateReviewBinding? = DataBindingUtil.bind<ItemAffiliateReviewBinding>(itemView)!!
    }
}
