/*
 * Shows each EventOffers from eventList as an item_extra_perk row in a RecyclerView.
 * onCreateViewHolder inflates the layout, and the ViewHolder looks up its binding once.
 * onBindViewHolder then fills the banner image, favourite state, validity or sold-out state, store
 * name, location icon, offer code, name and membership text. Clicks on the favourite icon, banner
 * image and location icon all go to the single listener lambda, which tells them apart by the View
 * it receives.
 */
package com.app.plugelite.ui.coupons.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.EventOffers
import com.app.plugelite.databinding.ItemExtraPerkBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadBannerImage

class CouponsListAdapter(
    private val context: Context,
    private var eventList: ArrayList<EventOffers>,
    var listener: (View, EventOffers, Int) -> Unit
) :
    RecyclerView.Adapter<CouponsListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = eventList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val event: EventOffers = eventList[position]

        // Only the first offer image is shown, so offerImages must be non-null with at least one
        // entry, or the !! and [0] throw.
        holder.binding!!.ivEventOffer.loadBannerImage(context, event.offerImages!![0].imageUrl)
        holder.binding!!.ivFav.isSelected = event.isFavorite

        // The end date is parsed with the "dd MMM yyyy" pattern and written back with "dd MMM,
        // yyyy", which only adds a comma after the month, then prefixed with the valid_till string
        // and a space.
        holder.binding!!.tvValidDate.text =
            context.getString(R.string.valid_till) + " " + formatDate(
                event.getEndDate(),
                "dd MMM yyyy",
                "dd MMM, yyyy"
            )
        // Sold out means exactly the string "1", and any other value, including empty, shows the
        // date. Both branches set all three views because a recycled holder keeps the visibility
        // left by an earlier row.
        if (event.is_sold_out().equals("1")) {
            holder.binding!!.tvValidDate.visibility = View.GONE
            holder.binding!!.tvSoldOut.visibility = View.VISIBLE
            holder.binding!!.ivSold.visibility = View.VISIBLE
            holder.binding!!.tvSoldOut.text = context.getString(R.string.out_of_stock)
        } else {
            holder.binding!!.tvValidDate.visibility = View.VISIBLE
            holder.binding!!.tvSoldOut.visibility = View.GONE
            holder.binding!!.ivSold.visibility = View.GONE
        }


        holder.binding!!.tvOfferType.text = event.getStoreName()

        // Offers without an event use the store location, otherwise the event location
        if (event.getEventId().isEmpty()) {
            if (event.getStoreLocation().isNotEmpty()) {
                holder.binding!!.ivLocation.visibility = View.VISIBLE
            } else {
                holder.binding!!.ivLocation.visibility = View.GONE
            }
        } else {
            if (event.getEventLocation().isNotEmpty()) {
                holder.binding!!.ivLocation.visibility = View.VISIBLE
            } else {
                holder.binding!!.ivLocation.visibility = View.GONE
            }
        }

        holder.binding!!.tvEventOfferCode.text = event.getOfferCode()

        holder.binding!!.tvEventOfferName.text = event.getOfferName()
        // When getMembershipText is empty, the memberships field is shown instead.
        if (event.getMembershipText().isNotEmpty()) {
            holder.binding!!.tvMembership.text = event.getMembershipText()
        } else
            holder.binding!!.tvMembership.text = event.memberships
        // Listeners are set again on every bind so they capture this row's event. adapterPosition
        // is read at click time, so it can differ from position if the list changed after binding.
        holder.binding!!.ivFav.setOnClickListener {
            listener.invoke(it, event, holder.adapterPosition)
        }

        holder.binding!!.ivEventOffer.setOnClickListener {
            listener.invoke(it, event, holder.adapterPosition)
        }

        holder.binding!!.ivLocation.setOnClickListener {
            listener.invoke(it, event, holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemExtraPerkBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_extra_perk,
            parent,
            false
        )
        return ViewHolder(binding.root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind fetches the binding that DataBindingUtil.inflate already attached to this root and
         * casts it, so itemView must come from item_extra_perk.
         */
        var binding: ItemExtraPerkBinding? =
            DataBindingUtil.bind<ViewDataBinding>(itemView)!! as ItemExtraPerkBinding
    }
}
