/*
 * Binds a list of Event records into item_event rows, one row per list entry. Each row shows the
 * banner image, the favourite state, sale availability, title, store name, a formatted date range
 * and the lowest price. Taps on the favourite, banner and location views all go to the single
 * listener with the tapped view, the event and the row's current adapter position, so the caller
 * tells them apart by the view. The adapter only reads eventList and never changes it.
 */
package com.app.plugelite.ui.event.adapter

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

class EventListAdapter(
    private val context: Context,
    private var eventList: ArrayList<Event>,
    var listener: (view: View, events: Event, position: Int) -> Unit
) :
    RecyclerView.Adapter<EventListAdapter.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns the binding attached to a view inflated from a data-binding
         * layout; the !! throws at creation if the view carries none.
         */
        var binding: ItemEventBinding? = DataBindingUtil.bind<ItemEventBinding>(itemView)!!
    }

    /**
     * Returns the English ordinal suffix for a day number: 11 to 13 take "th", otherwise the last
     * digit decides, so 22 gives 22 % 10 = 2, which is "nd", and 30 gives "th".
     */
    fun getDayOfMonthSuffix(n: Int): String {
        if (n in 11..13) {
            return "th"
        }
        when (n % 10) {
            1 -> return "st"
            2 -> return "nd"
            3 -> return "rd"
            else -> return "th"
        }
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = eventList[position]

        loadBannerImage(holder.binding!!.ivEvent, context, event.thumbnailImage)
        // The favourite flag arrives as a string, and only "1" marks the icon as selected.
        holder.binding!!.ivFav.isSelected = event.isFavouriteEvent == "1"

        // Both flags must be "1" for the available label; any other value, including empty, shows
        // the sold-out label and image instead.
        if (event.isAvailable == "1" && event.emEnableSale == "1") {
            holder.binding!!.tvAvailable.visibility = View.VISIBLE
            holder.binding!!.tvSoldOut.visibility = View.GONE
            holder.binding!!.ivSold.visibility = View.GONE
        } else {
            holder.binding!!.tvAvailable.visibility = View.GONE
            holder.binding!!.tvSoldOut.visibility = View.VISIBLE
            holder.binding!!.ivSold.visibility = View.VISIBLE
        }

        holder.binding!!.tvEventName.text = event.eventTitle


        holder.binding!!.tvEventPlace.text = event.affiliateStoreName


        // The location icon is hidden when there is no location text, and a view that is GONE
        // receives no taps, so its listener below cannot fire.
        if (event.eventLocation.isNotEmpty()) {
            holder.binding!!.ivLocation.visibility = View.VISIBLE
        } else {
            holder.binding!!.ivLocation.visibility = View.GONE
        }

        // Both dates are parsed with the dd/MM/yyyy pattern and shown as dd MMM, yyyy, joined by
        // the localized "till" string.
        holder.binding!!.tvEventDate.text =
            "${formatDate(event.eventStartDateFormatted, "dd/MM/yyyy", "dd MMM, yyyy")} ${context.getString(R.string.till)} ${
                formatDate(event.eventEndDateFormatted, "dd/MM/yyyy", "dd MMM, yyyy")
            } "
        holder.binding!!.tvPrice.text = " ${event.lowestPrice}"

        // adapterPosition is read at tap time, not captured at bind, so it follows later moves and
        // can be RecyclerView.NO_POSITION if the row is being removed.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ViewHolder(
            DataBindingUtil.inflate<ItemEventBinding>(
                LayoutInflater.from(context),
                R.layout.item_event,
                parent,
                false
            ).root
        )
    }
}
