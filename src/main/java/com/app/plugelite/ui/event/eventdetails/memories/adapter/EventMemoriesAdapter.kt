/*
 * Shows event memory photos in RecyclerView rows. Each row loads the photograph and shows a delete
 * control only when the item allows deletion. Taps on the photo and on the delete control go to
 * the same caller listener, which gets the tapped view, the item and its position at tap time.
 */
package com.app.plugelite.ui.event.eventdetails.memories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.PhotoGraphsResponse
import com.app.plugelite.databinding.ItemAffiliateMemoriesBinding
import com.app.plugelite.utility.extension.loadImage

class EventMemoriesAdapter(val context : Context, val list: ArrayList<PhotoGraphsResponse>,var listener : (View, PhotoGraphsResponse, Int) -> Unit) : RecyclerView.Adapter<EventMemoriesAdapter.ViewHolder>() {
    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val photoGraphsResponse = list[i]
        holder.binding.ivPhotoGraphs.loadImage(context, photoGraphsResponse.photograph)
        // The match ignores case, so "yes" also shows delete; visibility is set both ways because
        // recycled holders keep the last item's state.
        if (photoGraphsResponse.allowDelete.equals("Yes",true))
            holder.binding.rlDelete.visibility = View.VISIBLE
        else
            holder.binding.rlDelete.visibility = View.GONE

        // Both clicks send the same item and position, so the listener can tell delete from open
        // only by the View it receives.
        holder.binding.rlDelete.setOnClickListener {
            listener(it, photoGraphsResponse, holder.adapterPosition)
        }

        holder.binding.ivPhotoGraphs.setOnClickListener {
            listener(it, photoGraphsResponse, holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder  = ViewHolder(ItemAffiliateMemoriesBinding.inflate(layoutInflater, parent, false))

    inner class ViewHolder(var binding : ItemAffiliateMemoriesBinding) : RecyclerView.ViewHolder(binding.root)
}
