/*
 * Shows a list of EventOffers as RecyclerView rows inflated from item_extra_perk, each with a
 * banner, validity date, store name, offer code, offer name and membership text. The banner and
 * location icon of every row both call one listener lambda with the clicked view, the offer and
 * its adapter position, so the caller tells the two actions apart by the view. Each ViewHolder
 * binds its data-binding object once, when it is created, and onBindViewHolder reuses that binding
 * for whichever offer the row now shows.
 */
package com.app.plugelite.ui.globaloffers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.EventOffers
import com.app.plugelite.databinding.ItemExtraPerkBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadBannerImage

class GlobalOffersAdapter(private val context: Context, private var eventList: ArrayList<EventOffers>, var listener: (view: View, data: EventOffers, position: Int) -> Unit) :
    RecyclerView.Adapter<GlobalOffersAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offers = eventList[position]
        offers.let {
            holder.binding!!.ivEventOffer.loadBannerImage(context, offers.offerImages!![0].imageUrl)
            holder.binding!!.ivFav.visibility = GONE
            // The end date is passed to formatDate with two date patterns and placed after the
            // localized valid_till label.
            holder.binding!!.tvValidDate.text = context.getString(R.string.valid_till) + " " + formatDate(offers.endDate, "dd MMM yyyy", "dd MMM, yyyy")
            holder.binding!!.tvOfferType.text = offers.storeName
            // An empty eventId means a store offer, so storeLocation decides whether the location
            // icon shows; otherwise eventLocation decides.
            if(offers.eventId.isEmpty()){
                if(offers.storeLocation.isNotEmpty()) holder.binding!!.ivLocation.visibility = VISIBLE else holder.binding!!.ivLocation.visibility = GONE
            }else{
                if(offers.eventLocation.isNotEmpty()) holder.binding!!.ivLocation.visibility = VISIBLE else holder.binding!!.ivLocation.visibility = GONE
            }

            holder.binding!!.tvEventOfferCode.text = offers.offerCode
            holder.binding!!.tvEventOfferName.text = offers.offerName
            // The membershipText is used when it is present, with memberships as the fallback.
            if(offers.membershipText.isNotEmpty()) holder.binding!!.tvMembership.text = offers.membershipText else holder.binding!!.tvMembership.text = offers.memberships
            // adapterPosition is read when the click happens, so it gives the row's position at
            // that moment, not the position it was bound at.
            holder.binding!!.ivEventOffer.setOnClickListener { listener.invoke(it, offers, holder.adapterPosition) }
            holder.binding!!.ivLocation.setOnClickListener { listener.invoke(it, offers, holder.adapterPosition) }
        }
    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            DataBindingUtil.inflate<ItemExtraPerkBinding>(LayoutInflater.from(context), R.layout.item_extra_perk, parent, false)
                .root
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemExtraPerkBinding? = null

        init {
            // Binding here means binding is set from construction on, which the non-null
            // assertions in onBindViewHolder depend on.
            this.binding = DataBindingUtil.bind<ItemExtraPerkBinding>(itemView)!!
        }
    }
}
