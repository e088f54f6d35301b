/*
 * Shows each AffiliateOffer as a row from the item_extra_perk layout, with its image, store name,
 * offer name, code, an optional membership label and a valid-till date. Taps on the image,
 * favourite or location icon go to the listener with the tapped view, the offer and the current
 * adapter position. The ViewHolder binds the inflated root again to reach its views.
 * onBindViewHolder shows the offer as expired, sold out or valid, and only the valid state shows
 * its date.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.globaloffers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.AffiliateOffer
import com.app.plugelite.databinding.ItemExtraPerkBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadBannerImage
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AffiliateGlobalListAdapter(
    private val context: Context,
    private var eventList: ArrayList<AffiliateOffer>,
    var listener: (View, AffiliateOffer, Int) -> Unit
) :
    RecyclerView.Adapter<AffiliateGlobalListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return eventList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemExtraPerkBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_extra_perk,
            parent, false
        )
        return ViewHolder(binding.root)
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder creation throw if the view was not inflated from a data-binding
         * layout; every later binding!! relies on this.
         */
        var binding: ItemExtraPerkBinding? = DataBindingUtil.bind(itemView)!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offer = eventList[position]
        holder.binding!!.ivEventOffer.loadBannerImage(context, offer.image)
        // The favourite icon is hidden for every offer in this list, so its click listener below
        // never receives a tap.
        holder.binding!!.ivFav.visibility = View.GONE
        // endDate is read as yyyy-MM-dd and shown as dd MMM, yyyy after the valid-till string.
        holder.binding!!.tvValidDate.text = context.getString(R.string.valid_till) + " " + offer.endDate.formatDate("yyyy-MM-dd", "dd MMM, yyyy")
        holder.binding!!.tvOfferType.text = offer.affiliateStoreName
        holder.binding!!.tvEventOfferName.text = offer.offerName
        holder.binding!!.tvEventOfferCode.text = offer.code

        // The else branch hides the label, so a recycled row that showed a membership does not
        // keep showing it for an offer without one.
        if (offer.membership.isNotEmpty()){
            holder.binding!!.tvMembership.text = offer.membership
            holder.binding!!.tvMembership.visibility = View.VISIBLE
        } else {
            holder.binding!!.tvMembership.visibility = View.GONE
        }

        // The location icon, and so its tap, appears only when offerLocation is non-empty.
        if (offer.offerLocation.isNotEmpty()) {
            holder.binding!!.ivLocation.visibility = View.VISIBLE
        } else {
            holder.binding!!.ivLocation.visibility = View.GONE
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // An endDate not in yyyy-MM-dd form, the same form formatDate reads for tvValidDate,
        // leaves the offer not past by date.
        var currentDate = try {
            sdf.parse(offer.endDate)
        } catch (e: ParseException) {
            null
        }
        var t =
            Calendar.getInstance()
        if (currentDate != null) t.time = currentDate
        val today =
            Calendar.getInstance()
        // Dropping the time of day makes today midnight, so an offer whose endDate is today parses
        // to the same instant, t < today is false and it stays valid; it counts as expired only
        // from the next day.
        today.time = sdf.parse(sdf.format(today.time))

        // Expiry, by status or by date, wins over stock: an expired offer that is also out of
        // stock shows the expired label. Each branch sets all four views because rows are recycled
        // and would otherwise keep an earlier offer's state.
        if(offer.offer_status.equals("Expired", ignoreCase = true) || t < today){
            holder.binding!!.tvSoldOut.visibility = View.GONE
            holder.binding!!.tvValidDate.visibility = View.GONE
            holder.binding!!.tvOfferExpired.visibility = View.VISIBLE
            holder.binding!!.ivSold.visibility = View.VISIBLE
        } else if(offer.outOfStock == "1" || offer.offer_status.equals("Out of Stock", ignoreCase = true)) {
            holder.binding!!.tvSoldOut.visibility = View.VISIBLE
            holder.binding!!.tvValidDate.visibility = View.GONE
            holder.binding!!.tvOfferExpired.visibility = View.GONE
            holder.binding!!.ivSold.visibility = View.VISIBLE
        } else {
            holder.binding!!.tvSoldOut.visibility = View.GONE
            holder.binding!!.tvValidDate.visibility = View.VISIBLE
            holder.binding!!.tvOfferExpired.visibility = View.GONE
            holder.binding!!.ivSold.visibility = View.GONE
        }

        // adapterPosition is read at tap time so it follows moves; RecyclerView reports
        // NO_POSITION (-1) while the row is being removed.
        holder.binding!!.ivFav.setOnClickListener {
            listener(it, offer, holder.adapterPosition)
        }

        holder.binding!!.ivEventOffer.setOnClickListener {
            listener(it, offer, holder.adapterPosition)
        }

        holder.binding!!.ivLocation.setOnClickListener {
            listener(it, offer, holder.adapterPosition)
        }
    }
}
