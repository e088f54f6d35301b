/*
 * A RecyclerView adapter that shows a list of events in the item_event layout, one row per entry
 * in eventList. Each row gets a banner, a name and store, a formatted date range and a price. An
 * availability badge or a sold-out badge and overlay is picked from two string flags. The heart,
 * the banner and the location icon all pass the clicked view, the event and the row's current
 * position to the single listener, so the caller tells actions apart by the view.
 */
package com.app.plugelite.ui.profile.favoriteevent.adater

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
import java.util.ArrayList

class FavoriteEventListAdapter(
    private val context: Context, private var eventList: ArrayList<Event>,
    var listener: (v: View, event: Event, pos: Int) -> Unit
) :
    RecyclerView.Adapter<FavoriteEventListAdapter.ViewHolder>() {

    override fun getItemCount() = eventList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = eventList[position]
        holder.binding!!.ivEvent.loadBannerImage(context, event.thumbnailImage)
        // The heart is marked selected on every row, whatever the event data holds.
        holder.binding!!.ivFav.isSelected = true
        // The event counts as available only when both flags are exactly "1". For example,
        // isAvailable "1" with emEnableSale "0" takes the sold-out branch, and so does null in
        // either flag.
        if (event.isAvailable == "1" && event.emEnableSale == "1") {
            holder.binding!!.tvAvailable.visibility = View.VISIBLE
            holder.binding!!.tvSoldOut.visibility = View.GONE
            holder.binding!!.ivSold.visibility = View.GONE
        } else {
            holder.binding!!.tvSoldOut.visibility = View.VISIBLE
            holder.binding!!.tvAvailable.visibility = View.GONE
            holder.binding!!.ivSold.visibility = View.VISIBLE
        }
        holder.binding!!.tvEventName.text = event.eventTitle
        holder.binding!!.tvEventPlace.text = event.affiliateStoreName
        // eventLocation must be non-null here or the !! throws; an empty string hides the location
        // icon.
        if (event.eventLocation!!.isNotEmpty()) {
            holder.binding!!.ivLocation.visibility = View.VISIBLE
        } else {
            holder.binding!!.ivLocation.visibility = View.GONE
        }
        // Both dates are converted from yyyy-MM-dd to dd MMM, yyyy and joined with the localized
        // till string, with a trailing space.
        holder.binding!!.tvEventDate.text =
            event.eventStartDate.formatDate(
                "yyyy-MM-dd",
                "dd MMM, yyyy"
            ) + " ${context.getString(R.string.till)} " +
                    event.eventEndDate.formatDate(
                        "yyyy-MM-dd",
                        "dd MMM, yyyy"
                    ) + " "
        holder.binding!!.tvPrice.text = " ${event.eventPerDayPrice}"

        // adapterPosition is read when the click happens, not at bind time, so it follows later
        // moves; RecyclerView gives -1 (NO_POSITION) for a row that is being removed.
        holder.binding!!.ivFav.setOnClickListener { v ->
            listener(v, event, holder.adapterPosition)
        }
        holder.binding!!.ivEvent.setOnClickListener { v ->
            listener(v, event, holder.adapterPosition)
        }
        holder.binding!!.ivLocation.setOnClickListener { v ->
            listener(v, event, holder.adapterPosition)
        }
    }

    /**
     * Only the root view goes to the ViewHolder, which gets the binding back from that root
     * through DataBindingUtil.bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemEventBinding>(
                LayoutInflater.from(context),
                R.layout.item_event,
                parent,
                false
            ).root
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if itemView is not the root of a data-binding layout.
         */
        var binding: ItemEventBinding? = DataBindingUtil.bind<ItemEventBinding>(itemView)!!
    }

    // English ordinal suffix for a day of the month
    private fun getDayOfMonthSuffix(n: Int): String {
        return if (n in 11..13) {
            "th"
        } else when (n % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
}
