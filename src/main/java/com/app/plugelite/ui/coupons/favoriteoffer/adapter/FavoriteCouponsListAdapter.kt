/*
 * Shows a list of EventOffers as item_extra_perk rows in a RecyclerView. Each row's image and
 * location source depend on whether offerType is "Event". Each row is then put into one of three
 * states: sold out, expired or valid. Taps on the favourite icon, the banner and the location icon
 * all go to the single constructor listener, which tells them apart by the view it receives.
 */
package com.app.plugelite.ui.coupons.favoriteoffer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.EventOffers
import com.app.plugelite.databinding.ItemExtraPerkBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadBannerImage
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The listener receives the tapped view, that row's offer and the holder's adapter position at tap
 * time.
 */
class FavoriteCouponsListAdapter(
    private val context: Context,
    private var eventList: ArrayList<EventOffers>,
    var listener:(View,EventOffers,Int)->Unit
) : RecyclerView.Adapter<FavoriteCouponsListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with attachToParent false because RecyclerView attaches it itself,
        // and ViewHolder binds the root view again to reach the binding.
        val binding: ItemExtraPerkBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_extra_perk,
            parent, false
        )
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offer = eventList[position]
        // offerType is compared ignoring case, so "event" or "EVENT" use event_offer_image, and
        // any other value, including empty, uses offerImage.
        if (offer.offerType.equals("Event", true)) {
            holder.binding!!.ivEventOffer.loadBannerImage(
                context,
                offer.event_offer_image
            )
        }else{
            holder.binding!!.ivEventOffer.loadBannerImage(
                context, offer.offerImage
            )

        }

        holder.binding!!.ivFav.isSelected = offer.isFavorite
        // endDate is passed to formatDate with yyyy-MM-dd as its input pattern and dd MMM, yyyy as
        // its output, and the result follows the valid_till string and a space.
        holder.binding!!.tvValidDate.text =
            context.getString(R.string.valid_till) + " " + offer.endDate.formatDate(
                "yyyy-MM-dd",
                "dd MMM, yyyy"
            )
        holder.binding!!.tvOfferType.text = offer.storeName
        // The location icon is shown only when the location field matching the offer type,
        // offerLocation or storeLocation, is non-empty.
        if (offer.offerType.equals("Event", true)) {
            if (offer.offerLocation.length > 0) {
                holder.binding!!.ivLocation.visibility = View.VISIBLE
            } else {
                holder.binding!!.ivLocation.visibility = View.GONE
            }
        }else{
            if (offer.storeLocation.length > 0) {
                holder.binding!!.ivLocation.visibility = View.VISIBLE
            } else {
                holder.binding!!.ivLocation.visibility = View.GONE
            }
        }
        holder.binding!!.tvEventOfferCode.text = offer.offerCode
        holder.binding!!.tvEventOfferName.text = offer.offerName
        // Every branch here sets visibility both ways because recycled holders keep whatever the
        // previous row set.
        if (offer.membershipText.length > 0) {
            holder.binding!!.tvMembership.text = offer.membershipText
            holder.binding!!.tvMembership.visibility = View.VISIBLE
        } else {
            holder.binding!!.tvMembership.visibility = View.GONE
        }

        // endDate is read in yyyy-MM-dd form. Text in any other shape leaves the offer not past
        // by date.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val date = try {
            sdf.parse(offer.endDate)
        } catch (e: ParseException) {
            null
        }
        val endDate = Calendar.getInstance()
        // If parsing failed, endDate keeps the current time, which is never earlier than today's
        // midnight.
        if (date != null) endDate.time = date

        // Today with the time of day stripped, to compare by date only
        val currentDate = Calendar.getInstance()
        // Formatting and re-parsing drops the time, so 15:30 today becomes 00:00 today. An endDate
        // equal to today compares equal, so the offer counts as valid through its last day and
        // expired from the next.
        currentDate.time = sdf.parse(sdf.format(currentDate.time))!!

        // The sold-out check runs first and wins over expiry. Both sold-out and expired rows show
        // ivSold and hide the favourite icon; only the text differs.
        if (offer.outOfStock == "1" || offer.offerStatus.equals("Out of Stock", true)) {
            holder.binding!!.tvSoldOut.visibility = View.VISIBLE
            holder.binding!!.tvValidDate.visibility = View.GONE
            holder.binding!!.tvOfferExpired.visibility = View.GONE
            holder.binding!!.ivFav.visibility = View.GONE
            holder.binding!!.ivSold.visibility = View.VISIBLE
        } else {
            if (offer.offerStatus.equals("Expired", true) || endDate < currentDate) {
                holder.binding!!.tvSoldOut.visibility = View.GONE
                holder.binding!!.tvValidDate.visibility = View.GONE
                holder.binding!!.tvOfferExpired.visibility = View.VISIBLE
                holder.binding!!.ivFav.visibility = View.GONE
                holder.binding!!.ivSold.visibility = View.VISIBLE
            } else {
                holder.binding!!.tvSoldOut.visibility = View.GONE
                holder.binding!!.tvValidDate.visibility = View.VISIBLE
                holder.binding!!.tvOfferExpired.visibility = View.GONE
                holder.binding!!.ivSold.visibility = View.GONE
                holder.binding!!.ivFav.visibility = View.VISIBLE
            }
        }

        // Listeners are replaced on every bind, so the captured offer always matches the row
        // currently bound.
        holder.binding!!.ivFav.setOnClickListener {
            listener.invoke(it,offer,holder.adapterPosition)
        }

        holder.binding!!.ivEventOffer.setOnClickListener {
            listener.invoke(it,offer,holder.adapterPosition)
        }

        holder.binding!!.ivLocation.setOnClickListener {
            listener.invoke(it,offer,holder.adapterPosition)
        }

    }

    override fun getItemCount(): Int {
        return eventList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is looked up from the inflated item view, and the result of bind is asserted
         * non-null.
         */
        var binding: ItemExtraPerkBinding? = DataBindingUtil.bind<ItemExtraPerkBinding>(itemView)!!
    }
}
