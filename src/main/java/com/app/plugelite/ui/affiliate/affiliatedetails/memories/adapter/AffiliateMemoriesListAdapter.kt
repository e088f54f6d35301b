/*
 * Shows a grid or list of affiliate photographs from a caller-owned list, loading each image by
 * URL and showing a delete control only for rows the server marks as deletable. Taps on the photo
 * and on the delete control both go to the same listener, which tells them apart by the view it
 * receives.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.memories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.data.model.PhotoGraphsResponse
import com.app.plugelite.databinding.ItemAffiliateMemoriesBinding
import com.app.plugelite.utility.extension.loadImage

class AffiliateMemoriesListAdapter(
    val context: Context, private val list: ArrayList<PhotoGraphsResponse>,
    var listener: (v: View, event: PhotoGraphsResponse, position: Int) -> Unit
) :
    RecyclerView.Adapter<AffiliateMemoriesListAdapter.ViewHolder>() {

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: PhotoGraphsResponse = list[position]
        holder.binding.ivPhotoGraphs.loadImage(context,item.photograph)
        // The flag is matched case-insensitively, so "yes" and "YES" also show the control; any
        // other value, null included, hides it.
        if (item.allowDelete.equals("Yes", true)){
            holder.binding.rlDelete.visibility = View.VISIBLE
        }else{
            holder.binding.rlDelete.visibility = View.GONE
        }

        // Uses adapterPosition instead of the bound position so that a click after items move or
        // are removed reports where the row is now.
        holder.binding.rlDelete.setOnClickListener {
            listener(it, item, holder.adapterPosition)
        }
        holder.binding.ivPhotoGraphs.setOnClickListener {
            listener(it, item, holder.adapterPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAffiliateMemoriesBinding.inflate(layoutInflater, parent, false))
    }

    inner class ViewHolder(var binding: ItemAffiliateMemoriesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
