/*
 * Renders a list of offers as rows in a RecyclerView. onCreateViewHolder inflates the row layout
 * through data binding, and the ViewHolder keeps that binding. onBindViewHolder fills each row
 * with the offer's title, location, thumbnail, code, store, reformatted end date and a status tag.
 * A tap on the location area is passed to the listener. The adapter holds the list by reference,
 * so each bind reads whatever the list holds at that moment.
 */
package com.app.plugelite.ui.profile.myglobaloffers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.MyOffers
import com.app.plugelite.databinding.ItemMyGlobalOffersBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadImage

/**
 * The listener receives the tapped view, the offer and the position that was captured when the row
 * was last bound.
 */
class MyGlobalOffersAdapter(
    private val context: Context,
    private var myOfferList: ArrayList<MyOffers>,
    var listener: (view: View, offer: MyOffers, position: Int) -> Unit
) : RecyclerView.Adapter<MyGlobalOffersAdapter.ViewHolder>() {

    override fun getItemCount() = myOfferList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        myOfferList[position].apply {
            holder.binding!!.tvOfferTitle.text = offerName
            holder.binding!!.tvOfferAddress.text = offerLocation
            holder.binding!!.ivQrCode.loadImage(context, offer_thumb_image)
            holder.binding?.tvOfferName?.text = offerCode
            holder.binding?.tvStoreName?.text = this.storeName
            // The end date is parsed with the year-month-day pattern and shown as day, abbreviated
            // month and year, after the localized "valid till" prefix.
            holder.binding?.tvOfferExpireDate?.text = context.getString(R.string.valid_till) + " " +
                    this.endDate.formatDate("yyyy-MM-dd", "dd MMM, yyyy")
            // The status match ignores case, so "expired" and "EXPIRED" both show the expired tag.
            // Any status other than Expired or Used hides the tag. The explicit GONE matters
            // because a recycled holder may still show a tag from an earlier row.
            if (this.offerStatus.equals("Expired", true)) {
                holder.binding?.ivOfferStatus?.visibility = View.VISIBLE
                holder.binding?.ivOfferStatus?.setImageResource(R.drawable.tagticketexp)
            } else if (this.offerStatus.equals("Used", true)) {
                holder.binding?.ivOfferStatus?.visibility = View.VISIBLE
                holder.binding?.ivOfferStatus?.setImageResource(R.drawable.tagticketusd)
            } else {
                holder.binding?.ivOfferStatus?.visibility = View.GONE
            }
            // The click listener is set again on every bind, so the closure always refers to the
            // offer and position now shown in this row.
            holder.binding?.llOfferLocation?.setOnClickListener {
                listener.invoke(it, this, position)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemMyGlobalOffersBinding? = null

        init {
            // bind returns the binding already attached to the row view inflated in
            // onCreateViewHolder. The non-null assertion throws if the view is not a data-binding
            // layout.
            binding = DataBindingUtil.bind<ItemMyGlobalOffersBinding>(itemView)!!
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds item views to itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemMyGlobalOffersBinding>(
                LayoutInflater.from(
                    context
                ),
                R.layout.item_my_global_offers,
                parent,
                false
            ).root
        )
    }

}
