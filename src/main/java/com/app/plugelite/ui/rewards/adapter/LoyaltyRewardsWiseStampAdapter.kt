/*
 * Binds a list of reward stamp-out records into RecyclerView rows. onCreateViewHolder inflates one
 * row binding per holder, and onBindViewHolder fills that row's title, description, thumbnail and
 * count from the list entry at the holder's position. The adapter reads the caller's list
 * directly, so changes to that list appear only after the caller notifies the adapter.
 */
package com.app.plugelite.ui.rewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.response.RewardsWiseStampoutResponse
import com.app.plugelite.databinding.ItemRewardsWiseStampCountBinding
import com.app.plugelite.utility.extension.loadImage

import java.util.ArrayList

class LoyaltyRewardsWiseStampAdapter(
    val context: Context,
    private val list: ArrayList<RewardsWiseStampoutResponse>,
    var listener: (View, RewardsWiseStampoutResponse, position: Int) -> Unit
) : RecyclerView.Adapter<LoyaltyRewardsWiseStampAdapter.ViewHolder>() {

    /**
     * Taken once from the constructor context and reused for every row inflation.
     */
    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    fun getItemAt(position: Int): RewardsWiseStampoutResponse {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemAt = getItemAt(holder.adapterPosition)
        holder.binding.tvOfferName.text=itemAt.rewardTitle
        holder.binding.tvOfferDetails.text=itemAt.description
        holder.binding.ivReward.loadImage(context,itemAt.thumbnail)
        // The count is shown exactly as the response carries it, with no formatting.
        holder.binding.tvRewardCurrentCount.text=itemAt.stampOutCount

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return ViewHolder(
            ItemRewardsWiseStampCountBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        var binding: ItemRewardsWiseStampCountBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
