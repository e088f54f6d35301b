/*
 * Shows affiliate gallery items as thumbnails and keeps a single highlighted selection. Items of
 * type "Image" load their own file. Any other type loads its thumbnail with a play icon shown. A
 * tap clears isSelected on every item, marks the tapped one, redraws all rows and then reports the
 * view, item and position to the listener.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.AffiliateGallery
import com.app.plugelite.databinding.ItemAffiliateGalleryBinding
import com.app.plugelite.utility.extension.loadBannerImage

class AffiliateGalleryAdapter(val context: Context, private val list: List<AffiliateGallery>, var listener: (View, AffiliateGallery, Int) -> Unit) :
    RecyclerView.Adapter<AffiliateGalleryAdapter.ViewHolder>() {

    private val layoutInflater:LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    inner class ViewHolder(var binding : ItemAffiliateGalleryBinding):RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemAffiliateGalleryBinding.inflate(layoutInflater,parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model=list[holder.adapterPosition]
        // The comparison ignores case, so "image" and "IMAGE" both load fileName, and any other
        // value takes the thumbnail branch.
        if (model.fileType.equals("Image",true)) {
            holder.binding.ivAffiliateGallery.loadBannerImage( context, model.fileName)
            holder.binding.ivPlayIcon.visibility = View.GONE
        }
        else
        {
            holder.binding.ivAffiliateGallery.loadBannerImage(context, model.thumbImage)
            holder.binding.ivPlayIcon.visibility = View.VISIBLE
        }

        if (model.isSelected)
        {
            holder.binding.rlAffiliateGallery.setBackgroundResource(R.color.color_EACB74)
        }
        else
        {
            holder.binding.rlAffiliateGallery.setBackgroundResource(R.color.transparent)
        }


        holder.binding.ivAffiliateGallery.setOnClickListener {
            // map is used only for its side effect; it changes the item objects in the list the
            // caller passed in.
            list.map {
                it.isSelected=false
            }
            // The position is read when the tap happens rather than at bind time, so it stays
            // correct if rows have moved since binding.
            val clickedPosition = holder.adapterPosition
            list[clickedPosition].isSelected=true
            // Every row is rebound: if item 0 was highlighted and item 2 is tapped, row 0 turns
            // transparent and row 2 is highlighted before the listener runs.
            notifyDataSetChanged()
            listener(it, model, clickedPosition)


        }

    }

    override fun getItemCount(): Int {
        return list.size

    }

}
