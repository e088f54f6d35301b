/*
 * Shows a user's claimed rewards as RecyclerView rows, each with a title, description, thumbnail,
 * transaction id and an expiry date reformatted for display. The rewardStatus string picks an
 * overlay state: "Expired" and "Redeemed" show the translucent cover plus a matching label, and
 * any other value leaves the row unmarked. Rows are inflated once per holder and refilled from the
 * caller's list on every bind.
 */
package com.app.plugelite.ui.rewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.response.UserRewardResponse
import com.app.plugelite.databinding.ItemLoyaltyClaimedRewardsBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadImage

import java.util.ArrayList

class LoyaltyUserRewardsAdapter(
    val context: Context,
    private val list: ArrayList<UserRewardResponse>,
    var listener: (View, UserRewardResponse, position: Int) -> Unit
) : RecyclerView.Adapter<LoyaltyUserRewardsAdapter.ViewHolder>() {

    /**
     * Taken once from the constructor context and shared by every row inflation.
     */
    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    fun getItemAt(position: Int): UserRewardResponse {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemAt = getItemAt(holder.adapterPosition)

        holder.binding.tvRewardsTitle.text=itemAt.rewardTitle
        holder.binding.tvRewardsDes.text=itemAt.description
        holder.binding.ivReward.loadImage(context,itemAt.thumbnail)
        holder.binding.tvRewardType.text=itemAt.rewardTransactionId
        // formatDate gets "yyyy-MM-dd HH:mm:ss" as the input pattern and "dd MMM, yyyy" as the
        // output pattern, so the time of day is dropped from the shown expiry.
        holder.binding.tvRewardValidDate.text=
            formatDate(itemAt.expiryDate,"yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
        // The match is case-sensitive, so a status of "expired" falls through to the last branch.
        // Every branch sets all three views because a recycled holder keeps the visibility left by
        // its previous item.
        if (itemAt.rewardStatus.equals("Expired")){
            holder.binding.ivWhiteTransparent.visibility=View.VISIBLE
            holder.binding.tvExpired.visibility=View.VISIBLE
            holder.binding.tvUsed.visibility=View.GONE
        }else if (itemAt.rewardStatus.equals("Redeemed")){
            holder.binding.ivWhiteTransparent.visibility=View.VISIBLE
            holder.binding.tvUsed.visibility=View.VISIBLE
            holder.binding.tvExpired.visibility=View.GONE
        }else {
            holder.binding.ivWhiteTransparent.visibility= View.GONE
            holder.binding.tvUsed.visibility=View.GONE
            holder.binding.tvExpired.visibility=View.GONE
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLoyaltyClaimedRewardsBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        var binding: ItemLoyaltyClaimedRewardsBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
