/*
 * Shows a list of offers as cards, one card per entry in the list it is given. Each card shows the
 * offer's banner, favourite state, end date, store name, name, code and membership text. A
 * location icon appears only when the offer has an event location. Taps on the favourite icon,
 * banner and location icon all go to the single listener passed in.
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
import com.app.plugelite.databinding.ItemHomeExtraPerksBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadBannerImage

class HomeExtraPerksAdapter(
    private val context: Context,
    private var eventOfferList: ArrayList<HomeOfferModel>,
    var listener: (View, HomeOfferModel, Int) -> Unit
) :
    RecyclerView.Adapter<HomeExtraPerksAdapter.ViewHolder>() {
    /**
     * Binds to the layout already inflated by onCreateViewHolder, so binding is non-null for every
     * holder built through this adapter.
     */
    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        var binding: ItemHomeExtraPerksBinding? = DataBindingUtil.bind(itemView)!!
    }

    override fun getItemCount(): Int {
        return eventOfferList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val homeOfferModel = eventOfferList[position]

        holder.binding!!.ivEventOffer.loadBannerImage(context, homeOfferModel.bannerImage)
        holder.binding!!.ivFav.isSelected = homeOfferModel.isFavorite
        // The end date is reformatted by formatDate with the two patterns given and shown after
        // the valid_till string and a space.
        val eventDate =
            context.getString(R.string.valid_till) + " " + homeOfferModel.offerEndDate.formatDate(
                "MMMM d,yyyy", "dd MMM, yyyy"
            )
        holder.binding!!.tvValidDate.text = eventDate
        holder.binding!!.tvOfferType.text = homeOfferModel.affiliateStoreName
        holder.binding!!.tvEventOfferName.text = homeOfferModel.offerName
        // A blank location hides the icon and frees its space (GONE), so it also cannot be tapped.
        if (homeOfferModel.eventLocation.isNotEmpty()) {
            holder.binding!!.ivLocation.visibility = View.VISIBLE
        } else {
            holder.binding!!.ivLocation.visibility = View.GONE
        }
        holder.binding!!.tvOfferName.text = homeOfferModel.offerCode
        holder.binding!!.tvMembership.text = homeOfferModel.membershipText

        // All three taps use the same listener, which tells them apart by the View it receives;
        // adapterPosition is read at tap time, so it follows later moves in the list.
        holder.binding!!.ivFav.setOnClickListener {
            listener.invoke(it, homeOfferModel, holder.adapterPosition)
        }
        holder.binding!!.ivEventOffer.setOnClickListener {
            listener.invoke(it, homeOfferModel, holder.adapterPosition)
        }
        holder.binding!!.ivLocation.setOnClickListener {
            listener.invoke(it, homeOfferModel, holder.adapterPosition)
        }

    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DataBindingUtil.inflate<ItemHomeExtraPerksBinding>(
            LayoutInflater.from(context), R.layout.item_home_extra_perks, parent, false
        ).root
        return ViewHolder(view)
    }
}
