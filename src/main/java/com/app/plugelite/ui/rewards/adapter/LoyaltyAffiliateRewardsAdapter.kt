/*
 * Renders reward cards from a list of RewardsResponse. Each card gets a title, description, image,
 * membership name, a styled validity sentence and a label whose wording depends on rewardType.
 * setDifferentColor builds the validity sentence from three pieces with separate colors and fonts,
 * and binding calls it for every row. Tapping the claim button passes the view, the item and the
 * row's current position to the listener the owner supplied.
 */
package com.app.plugelite.ui.rewards.adapter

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
import com.app.plugelite.databinding.ItemLoyaltyRewardsBinding
import com.app.plugelite.utility.CustomTypefaceSpan
import com.app.plugelite.utility.extension.loadImage

class LoyaltyAffiliateRewardsAdapter(
        val context: Context,
        private val list: ArrayList<RewardsResponse>,
        var listener: (View, RewardsResponse, Int) -> Unit
) : RecyclerView.Adapter<LoyaltyAffiliateRewardsAdapter.ViewHolder>() {

    private val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    fun getItemAt(position: Int): RewardsResponse {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * With validationCount "30", the text is built in three pieces. It begins with the valid_for
     * string in the TextView's own style. Next comes " 30 " plus the days string in colorPrimary
     * with poppins_medium. Last is a space plus the after_claimed string in grayTextColor with
     * poppins_regular.
     */
    fun setDifferentColor(textView: TextView, validationCount: String) {
        val text = SpannableStringBuilder()
        text.append(context.getString(R.string.valid_for))
        // The leading and inner spaces separate the count from the neighbouring resource strings,
        // since no other spacing is added.
        var string = SpannableString(" " + validationCount + " " + context.getString(R.string.days))
        string.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)),
                0,
                string.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // createFromAsset loads the font file each time this runs, so each bind loads both fonts
        // again.
        string.setSpan(
                CustomTypefaceSpan(
                        "", Typeface.createFromAsset(context.assets, "poppins_medium.ttf")
                ),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        text.append(string)
        // The variable is reassigned to a new SpannableString. The spans set above stay on the
        // first piece, which was already appended.
        string = SpannableString(" " + context.getString(R.string.after_claimed))
        string.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.grayTextColor)),
                0,
                string.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        string.setSpan(
                CustomTypefaceSpan(
                        "", Typeface.createFromAsset(context.assets, "poppins_regular.ttf")
                ),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        text.append(string)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = text

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The item is fetched by the holder's adapterPosition, not by the position argument.
        val item = getItemAt(holder.adapterPosition)

        holder.binding.tvRewardsTitle.text = item.rewardTitle
        holder.binding.tvRewardsDes.text = item.description
        holder.binding.ivReward.loadImage(context, item.thumbnail)
        holder.binding.tvMemberShipName.text = item.min_eligible_membership
        setDifferentColor(holder.binding.tvValidateCount, item.validityDays)

        // Only these three exact, case-sensitive rewardType values set the label, and any other
        // value leaves tvRewardType untouched by this bind. For a Visit with eligibleValue "5" and
        // ordinal "th", the label reads "5th" followed by the visit string. For points, no ordinal
        // is used, and a space comes before the points string.
        if (item.rewardType == "Visit") {
            holder.binding.tvRewardType.text =
                    "${item.eligibleValue}${item.ordinal} ${context.getString(R.string.visit)}"
        } else if (item.rewardType == "Loyalty Points") {
            holder.binding.tvRewardType.text =
                    "${item.eligibleValue} ${context.getString(R.string.points)}"
        } else if (item.rewardType == "Stamp Out") {
            holder.binding.tvRewardType.text =
                    "${item.eligibleValue}${item.ordinal} ${context.getString(R.string.stamp_out)}"
        }

        holder.binding.tvClaimNow.setOnClickListener {
            // The position is read when the tap happens, while the item is the one captured at
            // bind time.
            listener(it, item, holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        val binding = ItemLoyaltyRewardsBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemLoyaltyRewardsBinding) :
            RecyclerView.ViewHolder(binding.root) {

    }
}
