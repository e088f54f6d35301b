/*
 * Binds each OrderEventTicket to one ticket row showing its QR image, event title, location,
 * ticket code and date range. The ticket category comes from the first EventOrderItem and is the
 * same on every row. onCreateViewHolder inflates the row layout, and onBindViewHolder fills it by
 * position.
 */
package com.app.plugelite.ui.paymentconfirmed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.EventOrderItem
import com.app.plugelite.data.model.response.OrderEventTicket
import com.app.plugelite.databinding.ItemOrderEventTicketsBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadImage

class OrderEventTicketsAdapter(
    private val context: Context,
    private var orderEventTicketsList: ArrayList<OrderEventTicket>,
    private var eventOrderItems: List<EventOrderItem>
) : RecyclerView.Adapter<OrderEventTicketsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so onBindViewHolder reaches the views through it with a mix of safe calls and
         * non-null assertions.
         */
        var binding: ItemOrderEventTicketsBinding? = DataBindingUtil.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemOrderEventTicketsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_order_event_tickets, parent, false
        )
        val holder = ViewHolder(binding.root)

        return holder
    }

    override fun getItemCount(): Int {
        // The row count comes only from the ticket list, so eventOrderItems may be shorter or
        // longer than it.
        return orderEventTicketsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderTicket: OrderEventTicket = orderEventTicketsList.get(position)
        holder.binding?.ivQrCode?.loadImage(context, orderTicket.utTicketImage)
        holder.binding?.tvEventTitle?.setText(orderTicket.emEventTitle1)
        // Every row reads index 0, so eventOrderItems must hold at least one item whenever the
        // list is non-empty, or binding throws IndexOutOfBoundsException.
        holder.binding?.tvEventType?.setText(eventOrderItems[0].etTicketCategory + " - ")
        holder.binding!!.tvOfferAddress.setText(orderTicket.emLocation)
        holder.binding!!.tvTicketCode.setText(orderTicket.utTicketCode)
        // Both dates must be in "yyyy-MM-dd" form and are shown as "dd MMM, yyyy", joined into one
        // "start to end" string.
        holder.binding?.tveventDatePeriod?.setText(
            formatDate(orderTicket.utEventStartDate, "yyyy-MM-dd", "dd MMM, yyyy") + " to " +
                    formatDate(orderTicket.utEventEndDate, "yyyy-MM-dd", "dd MMM, yyyy")
        )


    }
}
