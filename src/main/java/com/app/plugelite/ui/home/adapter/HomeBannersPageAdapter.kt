/*
 * Supplies ViewPager pages for a list of banners. Each page is inflated from a layout and shows
 * that banner's image. Tapping the page asks the system to open the banner's link. instantiateItem
 * returns the inflated root view itself as the page key, so isViewFromObject and destroyItem treat
 * that key as the RelativeLayout the pager holds.
 */
package com.app.plugelite.ui.home.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.app.plugelite.R
import com.app.plugelite.data.model.response.BannerResponse
import com.app.plugelite.utility.extension.loadBannerImage

class HomeBannersPageAdapter(
    private val context: Context,
    private val imageList: List<BannerResponse>
) : PagerAdapter() {
    private var inflater: LayoutInflater? = null
    /**
     * Casts the key to RelativeLayout, so the root of item_upcoming_event_viewpager must be a
     * RelativeLayout or removal throws ClassCastException.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as RelativeLayout)
    }

    override fun getCount(): Int {
        return imageList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val myImageLayout: View =
            inflater!!.inflate(R.layout.item_upcoming_event_viewpager, container, false)
        val myImage = myImageLayout
            .findViewById<View>(R.id.image) as AppCompatImageView
        loadBannerImage( myImage,context ,imageList[position].bannerImage)
        (container as ViewPager).addView(myImageLayout)
        // The intent is built at tap time from bannerLink. When no installed app can handle it,
        // the ActivityNotFoundException is caught and the tap does nothing.
        myImage.setOnClickListener {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(imageList[position].bannerLink))
                )
            } catch (e: ActivityNotFoundException) {
            }
        }
        return myImageLayout
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj as RelativeLayout
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of
     * keeping existing ones.
     */
    override
    fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
