/*
 * Shows a list of rewards in a RecyclerView, with one ItemAffiliateRewardsBinding row for each
 * RewardsResponse in the supplied list. The adapter reads that list by index and never changes it.
 * onBindViewHolder fills each row with the title, description, image, a two-style validity line
 * built by setDifferentColor, a reward-type label and the claim button state, all taken from the
 * item's fields. Taps on the claim button go to the listener lambda with the tapped view, the item
 * and the current adapter position.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.rewards.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.R
import com.app.plugelite.data.model.response.RewardsResponse
import com.app.plugelite.databinding.ItemAffiliateRewardsBinding
import com.app.plugelite.utility.CustomTypefaceSpan
import com.app.plugelite.utility.extension.loadImage

class AffiliateRewardsAdapter(
    val context: Context,
    private val list: ArrayList<RewardsResponse>,
    var listener: (View, RewardsResponse, pos: Int) -> Unit
) : RecyclerView.Adapter<AffiliateRewardsAdapter.ViewHolder>() {
    /**
     * One inflater, taken from the context, serves every row; onCreateViewHolder inflates with
     * attachToParent false so RecyclerView attaches the row itself.
     */
    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Indexes the backing list directly, so an out-of-range index throws rather than returning
     * null.
     */
    fun getItemAt(index: Int) = list[index]
    override fun getItemCount(): Int = list.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAffiliateRewardsBinding.inflate(layoutInflater, parent, false))

    /**
     * Builds valid_for, then " N days" in colorPrimary and the medium Poppins face, then "
     * after_claimed" in grayTextColor and the regular face, and sets the result on textView; for
     * validityDays "30" the middle part is " 30 " plus the days string.
     */
    fun setDifferentColor(textView: TextView, validationCount: String) {
        val stringBuilder = SpannableStringBuilder(context.getString(R.string.valid_for))
        // The spaces around the count keep it apart from the valid_for text before it and the days
        // word after it.
        val ss = SpannableString(
            StringBuilder(" $validationCount ")
                .append(context.getString(R.string.days))
                .toString()
        )
        ss.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, ss.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The font asset is loaded again on every call, which means once per row bind.
        ss.setSpan(
            CustomTypefaceSpan("", Typeface.createFromAsset(context.assets, "poppins_medium.ttf")),
            0, ss.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        stringBuilder.append(ss)
        // The leading space separates this gray part from the colored days text.
        val string = StringBuilder().append(' ').append(context.getString(R.string.after_claimed)).toString()
        val ss1 = SpannableString(string)
        ss1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.grayTextColor)), 0, ss1.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        ss1.setSpan(
            CustomTypefaceSpan("", Typeface.createFromAsset(context.assets, "poppins_regular.ttf")),
            0,
            ss1.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        stringBuilder.append(ss1)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = stringBuilder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItemAt(holder.adapterPosition)
        holder.binding.apply {
            tvRewardsTitle.text = item.rewardTitle
            tvRewardsDes.text = item.description
            ivReward.loadImage(context, item.thumbnail)
            setDifferentColor(tvValidateCount, item.validityDays)
            // Visit and Stamp Out rewards put the ordinal right after the value, so eligibleValue
            // "5" and ordinal "th" give "5th Visit"; other types get a space instead.
            if (item.rewardType.equals("Visit", ignoreCase = true) || item.rewardType.equals(
                    "Stamp Out",
                    ignoreCase = true
                ))
                tvRewardType.text = "${item.eligibleValue}${item.ordinal} ${item.rewardType}"
            else {
                tvRewardType.text = "${item.eligibleValue} ${item.rewardType}"
                // For Loyalty Points this replaces the text set just above, so "100 Loyalty
                // Points" becomes "100" followed by the localized points string.
                if (item.rewardType.equals("Loyalty Points", ignoreCase = true))
                    tvRewardType.text = "${item.eligibleValue} ${context.getString(R.string.points)}"

            }
            // The button is hidden and the claimed icon shown only when both allowClaim and
            // restrict_click are something other than "Yes".
            if (!item.allowClaim.equals("Yes", ignoreCase = true) && !item.restrict_click.equals(
                    "Yes",
                    ignoreCase = true
                )
            ) {
                tvClaimNow.visibility = View.GONE
                ivRewardClaimed.visibility = View.VISIBLE
            } else {
                tvClaimNow.visibility = View.VISIBLE
                ivRewardClaimed.visibility = View.GONE
            }
            // This runs after the visibility block, so a claimed item always shows tvClaimNow,
            // with the bookmarked label, while ivRewardClaimed keeps whatever state the block
            // above gave it.
            if (item.isClaimed.equals("Yes", ignoreCase = true)) {
                tvClaimNow.visibility = View.VISIBLE
                tvClaimNow.text = context.getString(R.string.bookmarked)
            } else {
                tvClaimNow.text = context.getString(R.string.bookmark)
            }
            tvClaimNow.setOnClickListener {
                // The position is read when the tap happens, not when the row is bound, so it
                // reflects any moves since binding.
                listener.invoke(it, item, holder.adapterPosition)
            }
            ivRewardClaimed.setOnClickListener { }
        }
    }

    inner class ViewHolder(var binding: ItemAffiliateRewardsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
