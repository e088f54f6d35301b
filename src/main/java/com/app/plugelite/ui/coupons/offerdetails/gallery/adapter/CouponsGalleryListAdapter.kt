/*
 * Binds offer gallery items to grid cells, loading each thumbnail and marking videos with a play
 * icon. A tap on a thumbnail goes to the listener supplied by the caller, together with the item
 * and its current adapter position. A tap on the video icon starts a player directly:
 * ExoPlayerActivity with the media URL for "upload" items, or YoutubePlayerActivity with an id
 * pulled from the link for "link" items. Any other video type does nothing on that tap.
 */
package com.app.plugelite.ui.coupons.offerdetails.gallery.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.response.SelectOfferImage
import com.app.plugelite.databinding.ItemEventGalleryBinding
import com.app.plugelite.ui.videoplayers.ExoPlayerActivity
import com.app.plugelite.ui.videoplayers.YoutubePlayerActivity
import com.app.plugelite.utility.YouTubeHelper
import com.app.plugelite.utility.extension.loadImage

class CouponsGalleryListAdapter(val context : Context, private val list:ArrayList<SelectOfferImage>,
                                var listener: (View, SelectOfferImage, Int) -> Unit) :
    RecyclerView.Adapter<CouponsGalleryListAdapter.ViewHolder>() {
    /**
     * The inflater comes from the adapter's context, so rows inflate with that context's theme.
     */
    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: ItemEventGalleryBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder) {
            with(item) {
                with(binding) {
                    ivPhotoGraphs.loadImage(context, item.thumbImage)
                    // The match ignores case, so "Video" and "VIDEO" also show the icon. Both
                    // branches set the visibility because holders are reused. Without the else
                    // branch, a cell that first showed a video would keep its icon when rebound to
                    // a photo.
                    if (item.oiType.equals("video", true)) {
                        ivVideoIcon.visibility = View.VISIBLE
                    } else {
                        ivVideoIcon.visibility = View.GONE
                    }

                    ivPhotoGraphs.setOnClickListener {
                        // adapterPosition is read when the click happens, not at bind time, so it
                        // follows later inserts or removals.
                        listener(it, item, adapterPosition)
                    }
                    ivVideoIcon.setOnClickListener {
                        // The match ignores case here too; a type other than "upload" or "link"
                        // starts no activity.
                        if (item.oiVideoType.equals("upload", true)) {
                            val intent = Intent(context, ExoPlayerActivity::class.java)
                            intent.putExtra("video_url", item.offerImage)
                            context.startActivity(intent)
                        } else if (item.oiVideoType.equals("link", true)) {
                            val intent = Intent(context, YoutubePlayerActivity::class.java)
                            // For "link" items, offerImage holds the video link, and getYoutubeId
                            // reduces it to the id that the player expects.
                            intent.putExtra("youtube_video_id", YouTubeHelper().getYoutubeId(item.offerImage))
                            context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemEventGalleryBinding.inflate(layoutInflater, parent, false)
        val holder = ViewHolder(binding)
        return holder
    }

}
