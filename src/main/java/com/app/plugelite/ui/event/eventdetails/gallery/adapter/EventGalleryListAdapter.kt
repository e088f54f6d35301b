/*
 * Binds event gallery items to RecyclerView rows. Each row loads the item's thumbnail and shows a
 * play icon only for video items. Thumbnail taps go to the caller's listener, while play-icon taps
 * open one of two player activities, chosen from the video type prefix.
 */
package com.app.plugelite.ui.event.eventdetails.gallery.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.response.EventImage
import com.app.plugelite.databinding.ItemEventGalleryBinding
import com.app.plugelite.ui.videoplayers.ExoPlayerActivity
import com.app.plugelite.ui.videoplayers.YoutubePlayerActivity
import com.app.plugelite.utility.YouTubeHelper
import com.app.plugelite.utility.extension.loadImage

class EventGalleryListAdapter(val context : Context, val list: ArrayList<EventImage>,var listener : (View, EventImage, Int) -> Unit) : RecyclerView.Adapter<EventGalleryListAdapter.ViewHolder>() {
    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val photoGraphsResponse = list[i]
        holder.binding.ivPhotoGraphs.loadImage(context, photoGraphsResponse.thumbImage)

        // The match ignores case, so "Video" also shows the icon; both branches set visibility
        // because a recycled holder keeps the previous item's state.
        if (photoGraphsResponse.eiType.equals("video",true))
            holder.binding.ivVideoIcon.visibility = View.VISIBLE
        else
            holder.binding.ivVideoIcon.visibility = View.GONE

        holder.binding.ivPhotoGraphs.setOnClickListener {
            // The position is read at tap time, so it follows later moves; it is NO_POSITION (-1)
            // if the row was removed first.
            listener(it, photoGraphsResponse, holder.adapterPosition)
        }

        holder.binding.ivVideoIcon.setOnClickListener {
            // The prefix checks are case-sensitive: "upload" plays the stored file URL, "link"
            // plays a YouTube id taken from the link URL, and any other type does nothing.
            if (photoGraphsResponse.eiVideoType.startsWith("upload")) {
                 val intent = Intent(context, ExoPlayerActivity::class.java)
                    intent.putExtra("video_url", photoGraphsResponse.eiEventImage)
                context.startActivity(intent)
            } else if (photoGraphsResponse.eiVideoType.startsWith("link")) {
                val intent = Intent(context, YoutubePlayerActivity::class.java)
                intent.putExtra("youtube_video_id", YouTubeHelper().getYoutubeId(photoGraphsResponse.eiVideoLinkUrl))
                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder  = ViewHolder(ItemEventGalleryBinding.inflate(layoutInflater, parent, false))

    inner class ViewHolder(var binding : ItemEventGalleryBinding) : RecyclerView.ViewHolder(binding.root)
}
