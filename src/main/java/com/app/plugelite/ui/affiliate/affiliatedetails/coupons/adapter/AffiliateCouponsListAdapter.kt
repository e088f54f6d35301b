/*
 * Binds a list of AffiliateOffer items into RecyclerView rows inflated from item_extra_perk,
 * filling the banner, store and offer names, code, membership and validity text. Each row then
 * shows one state, chosen in order: expired, if the status says so or the end date is before
 * today; otherwise out of stock; otherwise active. Clicks on the favourite, banner and location
 * views all go to the single listener lambda with the clicked view, the offer and the adapter
 * position, so the caller tells them apart by view. The list is the ArrayList passed in, used as
 * it stands.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.coupons.adapter

import android.annotation.SuppressLint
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
import java.util.Date
import java.util.Locale

class AffiliateCouponsListAdapter(
    private val context: Context,
    private var eventList: ArrayList<AffiliateOffer>,
    var listener: (View, AffiliateOffer, Int) -> Unit
) : RecyclerView.Adapter<AffiliateCouponsListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return eventList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(eventList[position]) {
            // Event offers take their banner from eventBannerImage, all other offer types from
            // image.
            if (offerType.equals("Event", ignoreCase = true)) {
                holder.binding!!.ivEventOffer.loadBannerImage(context, eventBannerImage)
            } else {
                holder.binding!!.ivEventOffer.loadBannerImage(context, image)
            }

            // Only the exact, case-sensitive string "Yes" marks the favourite icon as selected.
            holder.binding!!.ivFav.isSelected = isFavourite == "Yes"
            holder.binding!!.tvValidDate.text = context.getString(R.string.valid_till) + " " + endDate.formatDate(
                    "yyyy-MM-dd",
                    "dd MMM, yyyy"
                )

            if (outOfStock.equals("1")) {
                holder.binding!!.tvValidDate.visibility = View.GONE
                holder.binding!!.tvSoldOut.visibility = View.VISIBLE
            } else {
                holder.binding!!.tvValidDate.visibility = View.VISIBLE
                holder.binding!!.tvSoldOut.visibility = View.GONE
            }

            holder.binding!!.tvOfferType.text = this.affiliateStoreName
            holder.binding!!.tvEventOfferName.text = offerName
            holder.binding!!.tvEventOfferCode.text = code
            // Both branches set visibility, so a recycled row never keeps the membership text of
            // an earlier offer.
            if (membership.isNotEmpty()) {
                holder.binding!!.tvMembership.text = membership
                holder.binding!!.tvMembership.visibility = View.VISIBLE
            } else holder.binding!!.tvMembership.visibility = View.GONE

            // The location icon follows eventLocation for Event offers and offerLocation for the
            // rest, and is shown only when that string is non-empty.
            if (offerType.equals("Event", ignoreCase = true)) {
                if (eventLocation.isNotEmpty()) {
                    holder.binding!!.ivLocation.visibility = View.VISIBLE
                } else {
                    holder.binding!!.ivLocation.visibility = View.GONE
                }
            } else {
                if (offerLocation.isNotEmpty()) {
                    holder.binding!!.ivLocation.visibility = View.VISIBLE
                } else {
                    holder.binding!!.ivLocation.visibility = View.GONE
                }
            }

            // Locale.ENGLISH keeps the yyyy-MM-dd parse independent of the device locale. An
            // endDate in any other shape leaves the offer not past by date.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val strDate: Date? = try {
                sdf.parse(endDate)
            } catch (e: ParseException) {
                null
            }

            // If the parse failed, c keeps the current instant, including the time of day, so it
            // can never fall before today's midnight in c2.
            val c = Calendar.getInstance()
            if (strDate != null) c.time = strDate


            // today's date with the time part stripped
            val c2 = Calendar.getInstance()
            // Formatting and re-parsing with the same pattern drops the hours, minutes and
            // seconds, leaving midnight of the current day.
            c2.time = sdf.parse(sdf.format(c2.time))

            // The comparison is strict, so an end date equal to today parses to the same midnight
            // as c2 and the offer stays valid for that whole day. The expired state hides the
            // favourite and validity views and shows the expired text together with ivSold.
            if (offer_status.equals(
                    "Expired",
                    ignoreCase = true
                ) || c < c2
            ) {
                holder.binding!!.tvSoldOut.visibility = View.GONE
                holder.binding!!.tvValidDate.visibility = View.GONE
                holder.binding!!.tvOfferExpired.visibility = View.VISIBLE
                holder.binding!!.ivFav.visibility = View.GONE
                holder.binding!!.ivSold.visibility = View.VISIBLE
            } else {
                // Out of stock can come from either the outOfStock flag "1" or the status text.
                // Both lead to the sold-out state, which also hides the favourite icon.
                if (outOfStock.equals("1") || offer_status.equals(
                        "Out of Stock",
                        ignoreCase = true
                    )
                ) {
                    holder.binding!!.tvSoldOut.visibility = View.VISIBLE
                    holder.binding!!.tvValidDate.visibility = View.GONE
                    holder.binding!!.ivFav.visibility = View.GONE
                    holder.binding!!.tvOfferExpired.visibility = View.GONE
                    holder.binding!!.ivSold.visibility = View.VISIBLE
                } else {
                    holder.binding!!.tvSoldOut.visibility = View.GONE
                    holder.binding!!.tvValidDate.visibility = View.VISIBLE
                    holder.binding!!.tvOfferExpired.visibility = View.GONE
                    holder.binding!!.ivSold.visibility = View.GONE
                    holder.binding!!.ivFav.visibility = View.VISIBLE
                }
            }

            // adapterPosition is read when the click happens, not at bind time, so it reflects the
            // row's current place in the adapter.
            holder.binding!!.ivFav.setOnClickListener {
                listener.invoke(it, this, holder.adapterPosition)
            }

            holder.binding!!.ivEventOffer.setOnClickListener {
                listener.invoke(it, this, holder.adapterPosition)
            }

            holder.binding!!.ivLocation.setOnClickListener {
                listener.invoke(it, this, holder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemExtraPerkBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_extra_perk,
            parent, false
        )
        // Only the root view is handed to the ViewHolder, which gets the binding back from that
        // view.
        return ViewHolder(binding.root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns the binding already attached to this data-bound root rather
         * than building a second one.
         */
        var binding: ItemExtraPerkBinding? = DataBindingUtil.bind<ItemExtraPerkBinding>(itemView)!!
    }
}
