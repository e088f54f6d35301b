/*
 * RecyclerView adapter that shows one gift card per row: the voucher code, the total, used and
 * remaining amounts with a dollar sign in front, a QR image, the expiry and creation dates
 * reformatted, and the status. onCreateViewHolder inflates the item layout and wraps its root.
 * ViewHolder then re-binds that root through DataBindingUtil. onBindViewHolder fills the row from
 * the list entry at the given position. It also sets a click listener that passes the view, the
 * item and the row's current position to the listener lambda.
 */
package com.app.plugelite.ui.gift.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.response.Giftcards
import com.app.plugelite.databinding.ItemGiftCardBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadBannerImage

class GiftCardAdapter(
    private val context: Context,
    private var giftCardList: ArrayList<Giftcards>,
    var listener: (view: View, giftcards: Giftcards, position: Int) -> Unit
) :
    RecyclerView.Adapter<GiftCardAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return giftCardList.size
    }

    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        /**
         * Binds to the view inflated in onCreateViewHolder; the !! throws if that root has no
         * data-binding layout, so the field is never null once constructed.
         */
        var binding: ItemGiftCardBinding? = DataBindingUtil.bind<ItemGiftCardBinding>(itemView)!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val giftcards = giftCardList[position]
        holder.binding?.tvVoucherCodeNumber?.text = giftcards.uVoucherCode
        holder.binding?.tvTotalAmountNumber?.text = "\$${giftcards.uAmount}"
        holder.binding?.tvUsedAmountNumber?.text = "\$${giftcards.uUsedAmount}"
        holder.binding?.tvRemainingAmountNumber?.text =
            "\$${giftcards.uRemainingAmount}"
        holder.binding?.ivQrCode?.loadBannerImage(
            context,
            giftcards.uQrcodeImage
        )
        // The !! on uExpiryDate and uAddedDate throws a NullPointerException when either date is
        // null, so every item must carry both dates.
        holder.binding!!.tvExpiryDate.text =
            giftcards.uExpiryDate!!.formatDate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy")
        holder.binding?.tvCreationDate?.text =
            giftcards.uAddedDate!!.formatDate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm aaa")
        holder.binding?.tvStatusType?.text = giftcards.uStatus

        holder.binding!!.root.setOnClickListener {
            // adapterPosition is read when the click happens, not captured at bind time, so the
            // listener gets the row's current index after items shift; it is
            // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            listener.invoke(it, giftcards, holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemGiftCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding.root)
    }

}
