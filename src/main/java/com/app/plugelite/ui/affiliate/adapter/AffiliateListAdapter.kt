/*
 * Binds a list of Affiliate to ItemAffiliateBinding rows, showing the logo, event count and offer
 * count, and sends row taps to listener with the tapped view, the item and its position. Only the
 * reference to the list is kept, so later changes to that list show up only after the adapter is
 * notified.
 */
package com.app.plugelite.ui.affiliate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.response.Affiliate
import com.app.plugelite.databinding.ItemAffiliateBinding
import com.app.plugelite.utility.extension.loadBannerImage

class AffiliateListAdapter(
        val context: Context,
        private val list: ArrayList<Affiliate>,
        var listener: (View, Affiliate, Int) -> Unit
) : RecyclerView.Adapter<AffiliateListAdapter.ViewHolder>() {

    private val layoutInflater: LayoutInflater

    init {
        // Rows are inflated with the constructor's context, so they take that context's theme.
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Throws for an index outside 0 until list.size.
     */
    fun getItemAt(index: Int) = list[index]

    inner class ViewHolder(var binding: ItemAffiliateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is looked up by the holder's adapter position rather than the bind-time
        // position argument.
        val data = getItemAt(holder.adapterPosition)
        holder.binding.ivAffiliate.loadBannerImage(context, data.affiliateLogo)
        holder.binding.tvEventCount.text = data.eventsCount
        holder.binding.tvOffersCount.text = data.offersCount
        // The data is captured at bind time, but the position is read again at click time, so
        // after an insert above the row, a row bound at 2 reports 3.
        holder.binding.rlRoot.setOnClickListener {view ->
            listener(view, data, holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ViewHolder(ItemAffiliateBinding.inflate(layoutInflater, parent, false))
    }

}
