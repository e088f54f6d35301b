/*
 * Shows each Event as a row from the item_event layout and sends every tap on its image, favourite
 * or location icon to the single listener, passing the tapped view, the event and the row's
 * current adapter position. onCreateViewHolder inflates the data-bound layout, and the ViewHolder
 * binds that root again to reach its views. onBindViewHolder picks a status badge from the event
 * status, its end date and its sale and availability flags. It then fills in the title, store,
 * date range and price.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.events.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.databinding.ItemEventBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadBannerImage
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * eventList is only read here, on every count and bind, so a caller that changes it must notify
 * the adapter itself.
 */
class AffiliateEventListAdapter(
    private val context: Context,
    private var eventList: ArrayList<Event>,
    var listener: (View, Event, Int) -> Unit
) :
    RecyclerView.Adapter<AffiliateEventListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemEventBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_event,
            parent, false
        )
        return ViewHolder(binding.root)
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns the binding of a view inflated from a data-binding layout;
         * the !! makes holder creation throw for any other view, and every later binding!! relies
         * on this.
         */
        var binding: ItemEventBinding? = DataBindingUtil.bind(itemView)!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = eventList[position]
        holder.binding!!.ivEvent.loadBannerImage(context, event.thumbnailImage)
        // Only the string "1" marks a favourite; any other value, empty included, leaves the icon
        // unselected.
        holder.binding!!.ivFav.isSelected = event.isFavouriteEvent == "1"

        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        // An eventEndDateFormatted not in dd/MM/yyyy form leaves the event not past by date.
        val endDate = try {
            sdf.parse(event.eventEndDateFormatted)
        } catch (e: ParseException) {
            null
        }
        val endDateCal =
            Calendar.getInstance()
        if (endDate != null) endDateCal.time = endDate

        val c =
            Calendar.getInstance()
        // Formatting now as dd/MM/yyyy and parsing it back drops the time of day, so today is
        // midnight, like a parsed end date. An event ending today then compares equal and stays on
        // sale; without this, at 15:00 its end date would be earlier than now and the row would
        // read sold out.
        c.time = sdf.parse(sdf.format(c.time))

        val eventStatus = event.emEventStatus
        // A Completed status wins over any date or flag; isAvailable is only consulted once the
        // end date is not before today and emEnableSale is not "0".
        if (eventStatus.equals("Completed", ignoreCase = true)) {
            holder.binding!!.tvAvailable.visibility = View.GONE
            holder.binding!!.tvSoldOut.visibility = View.VISIBLE
            holder.binding!!.ivSold.visibility = View.VISIBLE
            holder.binding!!.tvSoldOut.text = context.getString(R.string.completed)
        } else if (endDateCal >= c && event.emEnableSale != "0") {
            if (event.isAvailable == "1") {
                holder.binding!!.tvAvailable.visibility = View.VISIBLE
                holder.binding!!.tvSoldOut.visibility = View.GONE
                holder.binding!!.ivSold.visibility = View.GONE
            } else {
                holder.binding!!.tvAvailable.visibility = View.GONE
                holder.binding!!.tvSoldOut.visibility = View.VISIBLE
                holder.binding!!.ivSold.visibility = View.VISIBLE
                holder.binding!!.tvSoldOut.text = context.getString(R.string.sold_out)
            }
        } else {
            // Reached for a past end date or emEnableSale "0"; these show Sold Out, not Completed,
            // even when isAvailable is "1".
            holder.binding!!.tvAvailable.visibility = View.GONE
            holder.binding!!.tvSoldOut.visibility = View.VISIBLE
            holder.binding!!.ivSold.visibility = View.VISIBLE
            holder.binding!!.tvSoldOut.text = context.getString(R.string.sold_out)
        }


        holder.binding!!.tvEventName.text = event.eventTitle
        holder.binding!!.tvEventPlace.text = event.affiliateStoreName

        // The location icon, and so its tap, appears only when eventLocation is non-empty.
        if (event.eventLocation.isNotEmpty()) {
            holder.binding!!.ivLocation.visibility = View.VISIBLE
        } else {
            holder.binding!!.ivLocation.visibility = View.GONE
        }

        // Both dates are read as dd/MM/yyyy and shown as dd MMM, yyyy, joined by the till string.
        holder.binding!!.tvEventDate.text =
            (event.eventStartDateFormatted.formatDate("dd/MM/yyyy", "dd MMM, yyyy")
                + " " + context.getString(R.string.till)
                + " "
                + event.eventEndDateFormatted.formatDate("dd/MM/yyyy", "dd MMM, yyyy"))

        // The price text is lowestPrice with one leading space.
        holder.binding!!.tvPrice.text = StringBuilder().append(' ')
            .append(event.lowestPrice).toString()

        // The tapped view lets the listener tell favourite, image and location apart;
        // adapterPosition is read at tap time so it follows moves, and RecyclerView reports
        // NO_POSITION (-1) while the row is being removed.
        holder.binding!!.ivFav.setOnClickListener {
            listener(it, event, holder.adapterPosition)
        }

        holder.binding!!.ivEvent.setOnClickListener {
            listener(it, event, holder.adapterPosition)
        }

        holder.binding!!.ivLocation.setOnClickListener {
            listener(it, event, holder.adapterPosition)
        }
    }

    /**
     * Returns an English ordinal suffix: 11 to 13 become "th", otherwise the last digit decides,
     * so 22 gives "nd", 12 gives "th" and 23 gives "rd".
     */
    fun getDayOfMonthSuffix(n: Int): String {
        return when (if (n in 11..13) 0 else n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}
