/*
 * Builds the pager in code rather than from a layout and fills its adapter before attaching it.
 * Only then does it move to the start page, so the adapter has pages to move to.
 */
package com.app.plugelite.ui.imageviewer

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.app.plugelite.data.model.GalleryData
import com.app.plugelite.ui.core.BaseActivity
import com.app.plugelite.utility.views.ViewPagerAdapter

/**
 * Pages through the "gallery_data" items, one ViewImagesFragment each, starting at "position".
 */
class ViewImagesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewPager = ViewPager(this)
        // A view made in code has no id. The pager gets a fresh one so that page fragments can be
        // attached to it by id.
        viewPager.id = View.generateViewId()
        setContentView(viewPager)

        val adapter = ViewPagerAdapter(supportFragmentManager)
        // When the extra is missing, the adapter stays empty. Every page gets a blank title.
        intent.getParcelableArrayListExtra<GalleryData>("gallery_data")?.forEach {
            adapter.addFragment(ViewImagesFragment.getInstance(it), "")
        }
        viewPager.adapter = adapter
        viewPager.currentItem = intent.getIntExtra("position", 0)
    }
}
