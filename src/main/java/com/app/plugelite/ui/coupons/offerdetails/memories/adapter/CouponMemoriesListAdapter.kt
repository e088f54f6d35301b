/*
 * Binds photographs to grid cells, loading each image and showing a delete control only on rows
 * the data marks as deletable. Taps on the photo and on the delete control both go to the same
 * listener with the tapped view, the item and its current adapter position. The receiver therefore
 * has to tell the two actions apart by the view it receives.
 */
package com.app.plugelite.ui.coupons.offerdetails.memories.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.PhotoGraphsResponse
import com.app.plugelite.databinding.ItemAffiliateMemoriesBinding
import com.app.plugelite.utility.extension.loadImage

class CouponMemoriesListAdapter(val context : Context, private val list:ArrayList<PhotoGraphsResponse>,
                                var listener: (View, PhotoGraphsResponse, Int) -> Unit) :
    RecyclerView.Adapter<CouponMemoriesListAdapter.ViewHolder>() {
    private val layoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: ItemAffiliateMemoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder) {
            with(item) {
                with(binding) {
                    ivPhotoGraphs.loadImage(context, item.photograph)
                    // The check ignores case, so "yes" or "YES" shows the control. Any other
                    // value, such as "No" or an empty string, hides it.
                    if (item.allowDelete.equals("Yes",true))
                    {
                        // Both branches set the visibility because holders are reused. Otherwise a
                        // row that first allowed deletion would keep the control after being
                        // rebound to a row that does not.
                        rlDelete.visibility = View.VISIBLE
                    }
                    else
                    {
                        rlDelete.visibility = View.GONE
                    }
                    // The listener is attached even when the control is hidden; a view set to GONE
                    // receives no taps.
                    binding.rlDelete.setOnClickListener {
                        // adapterPosition is read at click time, so the position reported is the
                        // row's current one even after earlier removals.
                        listener(it, item, adapterPosition)
                    }

                    ivPhotoGraphs.setOnClickListener {
                        listener(it, item, adapterPosition)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAffiliateMemoriesBinding.inflate(layoutInflater, parent, false)
        val holder = ViewHolder(binding)
        return holder
    }

}
