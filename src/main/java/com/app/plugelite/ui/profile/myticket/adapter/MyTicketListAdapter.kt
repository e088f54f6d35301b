/*
 * Binds each MyTicketResponse to an item_my_ticket row: QR image, title, category, location, code,
 * a date or date range, and a status tag. It keeps the list reference passed by its creator, so
 * appends made there show after a notify call. Taps on the location area are forwarded to the
 * listener with the item and its bound position.
 */
package com.app.plugelite.ui.profile.myticket.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.R
import com.app.plugelite.data.model.response.MyTicketResponse
import com.app.plugelite.databinding.ItemMyTicketBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadImage

class MyTicketListAdapter(
    private val context: Context,
    private var ticketList: ArrayList<MyTicketResponse>,
    private var listener: (View, MyTicketResponse, Int) -> Unit
) : RecyclerView.Adapter<MyTicketListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return ticketList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = ticketList[position]

        holder.binding!!.ivQrCode.loadImage(context, itemData.ticketImage)
        holder.binding!!.tvTicketTitle.text = itemData.eventTitle
        // The category is followed by a " - " separator.
        holder.binding!!.tvTicketCategory.text = itemData.ticketCategory + " - "
        holder.binding!!.tvOfferAddress.text = itemData.location
        holder.binding!!.tvTicketCode.text = itemData.ticketCode
        // Only "SingleDay" shows a single start date; any other value, null included, shows "start
        // to end" and needs a non-null endDate. Both dates go through formatDate with the patterns
        // "MMMM dd, yyyy" and "dd MMM, yyyy".
        if (itemData.ticketDayType == "SingleDay") {
            holder.binding!!.tvDate.text = formatDate(itemData.startDate!!, "MMMM dd, yyyy", "dd MMM, yyyy")
        } else {
            holder.binding!!.tvDate.text = "${formatDate(itemData.startDate!!, "MMMM dd, yyyy", "dd MMM, yyyy")} to ${formatDate(itemData.endDate!!, "MMMM dd, yyyy", "dd MMM, yyyy")}"
        }

        // Visibility is reset first because holders are reused, and a row hidden earlier would
        // otherwise keep its tag hidden. Status is matched ignoring case; a null or unlisted
        // status hides the tag.
        holder.binding?.ivTicketStatus?.setVisibility(View.VISIBLE)
        if (itemData.ticketStatus.equals("Expired", ignoreCase = true)) {
            holder.binding?.ivTicketStatus?.setImageResource(R.drawable.tagticketexp)
        } else if (itemData.ticketStatus.equals("Refunded", ignoreCase = true)) {
            holder.binding?.ivTicketStatus?.setImageResource(R.drawable.tagticketref)
        } else if (itemData.ticketStatus.equals("Cancelled", ignoreCase = true)) {
            holder.binding?.ivTicketStatus?.setImageResource(R.drawable.tagticketcan)
        } else if (itemData.ticketStatus.equals("Used", ignoreCase = true)) {
            holder.binding?.ivTicketStatus?.setImageResource(R.drawable.tagticketusd)
        } else {
            holder.binding?.ivTicketStatus?.setVisibility(View.GONE)
        }

        // The listener captures the position at bind time.
        holder.binding?.llEventLocation?.setOnClickListener { v -> listener(v, itemData, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemMyTicketBinding>(
            LayoutInflater.from(context),
            R.layout.item_my_ticket,
            parent, false)

        return ViewHolder(binding.root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Obtained from the inflated row; a view without a data-binding layout makes the !! throw.
         */
        var binding: ItemMyTicketBinding? = DataBindingUtil.bind<ItemMyTicketBinding>(itemView)!!
    }
}
