package com.app.plugelite.ui.event.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.response.EventOffer
import com.app.plugelite.databinding.ItemEventExtraPerkBinding

/**
 * Lists an event's offers. The offer whose id equals offerId is the one already claimed: its buy
 * button is hidden. "Buy" and "Know more" taps go to the listener, which tells them apart by the
 * view.
 */
class EventsExtraPerkAdapter(
    val context: Context,
    val list: ArrayList<EventOffer>,
    // Every caller passes false; nothing here reads it.
    val isFromHome: Boolean,
    private var offerId: String,
    var listener: (View, EventOffer, Int) -> Unit
) : RecyclerView.Adapter<EventsExtraPerkAdapter.ViewHolder>() {
    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Takes effect on the next bind, so callers follow it with notifyDataSetChanged.
     */
    fun setOfferId(offerId: String) {
        this.offerId = offerId
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val eventOffer = list[i]
        holder.binding.tvOfferName.text = eventOffer.oOfferName
        holder.binding.tvOfferCode.text = eventOffer.oCode

        // An empty offerId marks no row. Both states are set because rows are recycled.
        val isClaimed = offerId.isNotEmpty() && eventOffer.oOfferId == offerId
        holder.binding.rlOffer.isSelected = isClaimed
        holder.binding.tvBuyOffer.visibility = if (isClaimed) View.GONE else View.VISIBLE

        holder.binding.tvBuyOffer.setOnClickListener {
            listener(it, eventOffer, holder.adapterPosition)
        }

        holder.binding.tvKnowMore.setOnClickListener {
            listener(it, eventOffer, holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ItemEventExtraPerkBinding.inflate(layoutInflater, parent, false))

    inner class ViewHolder(var binding: ItemEventExtraPerkBinding) : RecyclerView.ViewHolder(binding.root)
}
