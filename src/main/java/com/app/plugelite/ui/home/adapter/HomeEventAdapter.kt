/*
 * Binds a list of events to data-bound cards in a RecyclerView, showing thumbnail, favourite
 * state, availability, title, store, date range and lowest price. Flags arrive as strings and
 * count as set only when equal to "1". Taps on the favourite icon, thumbnail and location icon all
 * go to one listener with the view, the event and the holder's current position.
 */
package com.app.plugelite.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.R
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.databinding.ItemHomeEventBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadBannerImage

class HomeEventAdapter(
    private val context: Context,
    private var eventList: ArrayList<Event>,
    var listener: (View, Event, Int) -> Unit
) : RecyclerView.Adapter<HomeEventAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = eventList[position]
        loadBannerImage(
            holder.binding!!.ivEvent,
            context,
            event.thumbnailImage
        )
        holder.binding!!.ivFav.isSelected=event.isFavouriteEvent.equals("1")
        // An event shows as available only when both isAvailable and emEnableSale are "1". Any
        // other combination shows the sold-out label and icon instead.
        if (event.isAvailable.equals("1") && event.emEnableSale.equals("1")) {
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
        if (event.eventLocation.isNotEmpty())  holder.binding!!.ivLocation.visibility = View.VISIBLE else holder.binding!!.ivLocation.visibility = View.GONE
        // Both dates pass "dd/MM/yyyy" to formatDate, with "dd MMM" for the start and "dd MMM,
        // yyyy" for the end. They are joined with " - ", so only the end date carries the year.
        holder.binding!!.tvEventDate.text =  formatDate(event.eventStartDateFormatted,"dd/MM/yyyy","dd MMM") + " - " +
                formatDate(
                    event.eventEndDateFormatted,
                    "dd/MM/yyyy",
                    "dd MMM, yyyy"
                )
        holder.binding!!.tvPrice.text=event.lowestPrice

        // adapterPosition is read when the tap happens, so it can be RecyclerView.NO_POSITION if
        // the item was removed before the click was handled.
        holder.binding!!.ivFav.setOnClickListener { listener.invoke(it, event, holder.adapterPosition) }
        holder.binding!!.ivEvent.setOnClickListener { listener.invoke(it, event, holder.adapterPosition) }
        holder.binding!!.ivLocation.setOnClickListener { listener.invoke(it, event, holder.adapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate<ItemHomeEventBinding>(LayoutInflater.from(context), R.layout.item_home_event,parent,false).root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemHomeEventBinding? = DataBindingUtil.bind<ItemHomeEventBinding>(itemView)!!

    }

}
