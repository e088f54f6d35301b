/*
 * Binds affiliate menu media (images, uploaded videos and video links) into rows, picking a
 * thumbnail source by file type. For link items it pulls an eleven-character video id out of the
 * URL and builds a thumbnail address from it. Taps on the thumbnail go to the caller's listener
 * along with the item and its current position.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.AffiliateMenuResponse
import com.app.plugelite.databinding.ItemAffiliateMenuBinding
import com.app.plugelite.utility.extension.loadImage
import java.util.regex.Matcher
import java.util.regex.Pattern

class AffiliateMenuListAdapter(
    private var context: Context, private var menuList: ArrayList<AffiliateMenuResponse>,
    var listener: (v: View, event: AffiliateMenuResponse, position: Int) -> Unit,
) :
    RecyclerView.Adapter<AffiliateMenuListAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return menuList.size
    }

    fun getYoutubeId(videoUrl: String?): String? {
        val regex =
            "https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*"
        val compiledPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val matcher: Matcher = compiledPattern.matcher(videoUrl)
        return if (matcher.find()) {
            matcher.group(1)
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Reads the item through adapterPosition instead of the position argument, so the row is
        // bound to whatever sits at its current place.
        val item: AffiliateMenuResponse = menuList[holder.adapterPosition]

        holder.binding?.ivMenu?.setOnClickListener {
            listener(it, item, holder.adapterPosition)
        }

        // Only "Image" hides the play icon, so "Video", "Link" and any unknown or null type all
        // show it.
        if (item.fileType.equals("Image", true)) {
            holder.binding?.ivPlayIcon?.visibility = View.GONE
        } else {
            holder.binding?.ivPlayIcon?.visibility = View.VISIBLE
        }

        if (item.fileType.equals("Video", true)) {
            holder.binding?.ivMenu?.loadImage(context,item.videoFile)
        } else if (item.fileType.equals("Link", true)) {
            val imageUrl = getYoutubeId(item.mediaLinkUrl)
            holder.binding?.ivMenu?.loadImage(context,"https://img.youtube.com/vi/" + imageUrl + "/mqdefault.jpg")

        } else {
            holder.binding?.ivMenu?.loadImage(context,item.fileName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemAffiliateMenuBinding>(
                LayoutInflater.from(context), R.layout.item_affiliate_menu, parent, false
            )
        return ViewHolder(binding.getRoot())
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Binds the root view that onCreateViewHolder inflated through DataBindingUtil, and the !!
         * makes it fail at once if that view has no binding.
         */
        var binding: ItemAffiliateMenuBinding? = DataBindingUtil.bind<ItemAffiliateMenuBinding>(itemView)!!
    }

}
