/*
 * Binds each MyOffers entry in the list passed in by the fragment to an item_my_coupons row:
 * title, location, image, code, store name, expiry text and a status tag. The adapter reads the
 * caller's list directly, so the caller changes that list and then calls notify. A click on the
 * location row is passed to listener with the item and its position.
 */
package com.app.plugelite.ui.profile.mycoupons.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.MyOffers
import com.app.plugelite.databinding.ItemMyCouponsBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadImage

class MyOffersAdapter(private val context: Context, private val myOfferList:ArrayList<MyOffers>,
                      var listener:(View,MyOffers,Int)->Unit) :RecyclerView.Adapter<MyOffersAdapter.ViewHolder>(){
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myOffer=myOfferList[position]
        holder.binding!!.tvOfferTitle.text=myOffer.offerName
        holder.binding!!.tvOfferAddress.text=myOffer.offerLocation
        holder.binding!!.ivQrCode.loadImage(context,myOffer.offerImage)
        holder.binding?.tvOfferName?.text=myOffer.offerCode
        holder.binding?.tvStoreName?.text=myOffer.storeName
        // endDate is parsed with the pattern yyyy-MM-dd, reformatted as dd MMM, yyyy and prefixed
        // with the valid_till string.
        holder.binding?.tvOfferExpireDate?.text=context.getString(R.string.valid_till)+" "+formatDate(myOffer.endDate,"yyyy-MM-dd","dd MMM, yyyy")
        // Recycled holders may have the status tag hidden from a previous item
        holder.binding?.ivOfferStatus?.visibility=View.VISIBLE
        // The match ignores case, so "expired" and "USED" both pick a tag; any other status hides
        // the tag.
        if(myOffer.offerStatus.equals("Expired",true))
            holder.binding?.ivOfferStatus?.setImageResource(R.drawable.tagticketexp)
        else if(myOffer.offerStatus.equals("Used",true))
            holder.binding?.ivOfferStatus?.setImageResource(R.drawable.tagticketusd)
        else
            holder.binding?.ivOfferStatus?.visibility=View.GONE

        // Each bind replaces the row's listener, which holds the item and position as they were at
        // that bind.
        holder.binding?.llOfferLocation?.setOnClickListener {
            listener(it,myOffer,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Only the root view is passed on, so the ViewHolder binds it again with
        // DataBindingUtil.bind to get the binding back.
        val binding=DataBindingUtil.inflate<ItemMyCouponsBinding>(LayoutInflater.from(context), R.layout.item_my_coupons,parent,false)
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return myOfferList.size
    }

    class ViewHolder(itemView:View) :RecyclerView.ViewHolder(itemView){
        /**
         * Assigned in init with !!, so it is non-null after construction even though the type is
         * nullable.
         */
        var binding: ItemMyCouponsBinding?=null
        init {
            binding=DataBindingUtil.bind<ItemMyCouponsBinding>(itemView)!!
        }
    }
}
