package com.app.plugelite.ui.event.eventdetails.ticketsandoffers.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.response.EventTicket
import com.app.plugelite.databinding.ItemTicketBinding

/**
 * One row per ticket type with its per-day price. The row whose ticket isSelected shows the
 * triangle. A tap makes that ticket the only selected one and tells the listener, whose last
 * argument says whether the ticket was already selected before the tap.
 */
class TicketListAdapter(
    val activity: Activity,
    val list: ArrayList<EventTicket>,
    var listener: (View, EventTicket, Int, Boolean) -> Unit
) : RecyclerView.Adapter<TicketListAdapter.ViewHolder>() {
    private val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val eventTicket = list[i]
        holder.binding.tvTicketCategory.text = eventTicket.eventTicketCategory
        holder.binding.tvPrice.text = eventTicket.eventPerDayPrice
        // Set both ways because rows are recycled.
        holder.binding.ivTriangle.visibility = if (eventTicket.isSelected) View.VISIBLE else View.INVISIBLE

        holder.binding.rlTicket.setOnClickListener {
            val wasSelected = eventTicket.isSelected
            val position = holder.adapterPosition
            list.forEach { ticket -> ticket.isSelected = false }
            eventTicket.isSelected = true
            notifyDataSetChanged()
            listener(it, eventTicket, position, wasSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(ItemTicketBinding.inflate(layoutInflater, parent, false))

    inner class ViewHolder(var binding: ItemTicketBinding) : RecyclerView.ViewHolder(binding.root)
}
