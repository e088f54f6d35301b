/*
 * A RecyclerView adapter that shows the customer's saved cards as a single-choice list. Each row
 * shows the brand, logo, last four digits and a radio button. The selection lives in each model's
 * isSelected flag rather than in the adapter. Tapping a row or its radio button clears the flag on
 * every card, sets it on the tapped one and redraws the whole list.
 */
package com.app.plugelite.ui.profile.membershipdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.CustomerStripeCards
import com.app.plugelite.databinding.ItemCustomerStripeCardsBinding
import com.app.plugelite.utility.extension.loadImage
import java.util.ArrayList

class CustomerStripeCardsAdapter(
    var cardsList: ArrayList<CustomerStripeCards>, var context: Context
) :
    RecyclerView.Adapter<CustomerStripeCardsAdapter.ViewHolder>() {

    override fun getItemCount() = cardsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cards = cardsList[position]
        holder.binding.tvCardName.text = cards.brand
        holder.binding.ivCard.loadImage(context, cards.logo)
        // Only last4 is shown, behind a fixed mask of twelve X characters.
        holder.binding.tvCardNumber.text = "XXXX XXXX XXXX ${cards.last4}"
        holder.binding.rbCard.isChecked = cards.isSelected
        // The position is captured at bind time; each selection change rebinds every row, which
        // refreshes these listeners too.
        holder.binding.root.setOnClickListener {
            cardsList.forEach {
                it.isSelected = false
            }
            cardsList[position].isSelected = true
            // A full refresh is needed because the card that was checked before may sit in any
            // other row and must be unchecked.
            notifyDataSetChanged()
        }
        holder.binding.rbCard.setOnClickListener {
            cardsList.forEach {
                it.isSelected = false
            }
            cardsList[position].isSelected = true
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCustomerStripeCardsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_customer_stripe_cards, parent, false
        )
        return ViewHolder(binding)
    }


    class ViewHolder(var binding: ItemCustomerStripeCardsBinding) :
        RecyclerView.ViewHolder(binding.root)

}
