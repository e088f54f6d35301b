/*
 * Binds a list of offer models to data-bound coupon cards in a RecyclerView. Each card shows the
 * offer's image, favourite state, validity date, code, store name, offer name and membership text.
 * Three tappable views all report to one listener with the tapped view, the offer and the holder's
 * current position, so the caller tells the actions apart by which view arrives.
 */
package com.app.plugelite.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.R
import com.app.plugelite.data.model.response.HomeOfferModel
import com.app.plugelite.databinding.ItemHomeCouponsBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadBannerImage

class HomeCouponsAdapter(
    private val context: Context,
    private var generalOfferList: ArrayList<HomeOfferModel>,
    var listener: (View, HomeOfferModel, Int) -> Unit
) : RecyclerView.Adapter<HomeCouponsAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return generalOfferList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val couponOfferModel = generalOfferList[position]
        loadBannerImage( holder.binding!!.ivEventOffer,context,couponOfferModel.offerImage)
        holder.binding!!.ivFav.isSelected=couponOfferModel.isFavorite
        // formatDate is given offerEndDate with the patterns "MMMM d,yyyy" and "dd MMM, yyyy". The
        // result is prefixed with the valid_till string and a space.
        holder.binding!!.tvValidDate.text = context.getString(R.string.valid_till) + " " + formatDate(couponOfferModel.offerEndDate, "MMMM d,yyyy", "dd MMM, yyyy")
        holder.binding!!.tvOfferCode.text = couponOfferModel.offerCode
        holder.binding!!.tvOfferType.text = couponOfferModel.affiliateStoreName
        // The location icon, and so its click, appears only when storeLocation is non-empty. Both
        // branches set visibility because a recycled view keeps whatever state its last bind left.
        if (couponOfferModel.storeLocation.isNotEmpty()) holder.binding!!.ivLocation.visibility = View.VISIBLE else holder.binding!!.ivLocation.visibility = View.GONE
        holder.binding!!.tvOfferName.text = couponOfferModel.offerName
        holder.binding!!.tvMembership.text = couponOfferModel.membershipText

        // The position is read at tap time through adapterPosition rather than captured from bind,
        // so it reflects moves after binding. Listeners are reassigned on every bind because
        // holders are reused for other offers.
        holder.binding!!.ivFav.setOnClickListener { listener.invoke(it, couponOfferModel, holder.adapterPosition) }
        holder.binding!!.ivEventOffer.setOnClickListener { listener.invoke(it, couponOfferModel, holder.adapterPosition) }
        holder.binding!!.ivLocation.setOnClickListener { listener.invoke(it, couponOfferModel, holder.adapterPosition) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate<ItemHomeCouponsBinding>(
            LayoutInflater.from(context), R.layout.item_home_coupons,parent,false).root)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemHomeCouponsBinding? = DataBindingUtil.bind<ItemHomeCouponsBinding>(itemView)!!

    }

}
