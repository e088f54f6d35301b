/*
 * Binds each GetCartItem into an item_cart row for a RecyclerView, taking the image, title and
 * store name from the single shared Event and the quantity, price and dates from the item. The
 * plus and minus buttons change the item's qty string in place and then call the listener. The
 * listener gets the tapped view, the item, its position and a Boolean that is true when the row is
 * asking to be removed. No notify call is made here, so rows only redraw when the owner of the
 * listener refreshes the adapter.
 */
package com.app.plugelite.ui.cart.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.data.model.response.GetCartItem
import com.app.plugelite.databinding.ItemCartBinding
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadImage
import com.app.plugelite.utility.extension.showSnackBar

class CartListAdapter(
    private val context: Activity,
    private var cartList: ArrayList<GetCartItem>,
    private var eventData:Event,
    var listener: (View, GetCartItem, Int, Boolean) -> Unit
) : RecyclerView.Adapter<CartListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return cartList.size
    }
    /**
     * Click lambdas capture the position as it was at bind time, and that value is what the
     * listener receives.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = cartList[position]

        // The first image is shown; the image is cleared if the event has no images.
        val firstImage = eventData.eventImages?.firstOrNull()
        if (firstImage != null) holder.binding!!.ivCart.loadImage(context, firstImage.thumbImage) else holder.binding!!.ivCart.setImageDrawable(null)
        holder.binding!!.tvItemTitle.text=eventData.eventTitle
        holder.binding!!.tvAffiliateName.text=eventData.affiliateStoreName
        holder.binding!!.tvQuality.text=itemData.qty

        // The comparison is case-sensitive. "Single" shows perDayPrice and one date. Any other
        // type shows price and a range from the item's date to the event end date, each
        // reformatted from dd/MM/yyyy to dd MMM, yyyy. A null date throws through the !! operator.
        if(itemData.ciTicketType.equals("Single")){
            holder.binding!!.tvTotalAmount.text=itemData.perDayPrice
            holder.binding!!.tvDate.text=itemData.eventDateFormatted!!.formatDate("dd/MM/yyyy","dd MMM, yyyy")
        }else{
            holder.binding!!.tvTotalAmount.text=itemData.price
            holder.binding!!.tvDate.text=itemData.eventDateFormatted!!.formatDate("dd/MM/yyyy","dd MMM, yyyy")+" "+context.getString(R.string.to)+" "+eventData.eventEndDateFormatted!!.formatDate("dd/MM/yyyy","dd MMM, yyyy")
        }



        holder.binding!!.ivPlus.setOnClickListener {
            // The past-date check ignores case. qty is parsed as an Int, raised by one and stored
            // back as a string, so "2" becomes "3"; a non-numeric qty throws.
            if(!itemData.isPastDate.equals("Yes",true)){
                itemData.qty= itemData.qty!!.toInt().plus(1).toString()
                listener(it, itemData, position, false)
            }else{
                context.getString(R.string.alert_cart_item_date_is_past).showSnackBar(context, SNAKBAR_TYPE_ERROR)
            }
        }

        holder.binding!!.ivMinus.setOnClickListener {
            // At "1" the qty is left unchanged and the listener gets true, so going below one
            // becomes a removal request; otherwise "3" becomes "2" and the flag is false.
            if(itemData.qty!! == "1"){
                listener(it, itemData, position, true)
            }else{
                itemData.qty= itemData.qty!!.toInt().minus(1).toString()
                listener(it, itemData, position, false)
            }
        }

         // Delete always sends true, whatever the quantity.
         holder.binding!!.ivdelete.setOnClickListener {
                 listener(it, itemData, position,true )
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: ItemCartBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_cart, parent,
            false
        )
        return ViewHolder(v.root)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds to the root that onCreateViewHolder inflated, so the binding is the same
         * ItemCartBinding instance created there.
         */
        var binding: ItemCartBinding? = DataBindingUtil.bind(itemView)!!
    }

}
