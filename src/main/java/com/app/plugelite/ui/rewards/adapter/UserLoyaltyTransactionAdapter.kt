/*
 * Lists loyalty point transactions in RecyclerView rows. Each bind fills the id, points,
 * description and two reformatted dates, then picks an arrow icon and a points colour from
 * transactionType. A "CR" type in any letter case gets the green up arrow and green points, and
 * every other type gets the red down arrow and red points. Rows are inflated once per holder and
 * refilled from the caller's list on every bind.
 */
package com.app.plugelite.ui.rewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import com.app.plugelite.R
import com.app.plugelite.data.model.response.UserPointsTransactions
import com.app.plugelite.databinding.ItemLayaltyTransactionBinding
import com.app.plugelite.utility.extension.formatDate

import java.util.ArrayList

class UserLoyaltyTransactionAdapter(
    val context: Context,
    private val list: ArrayList<UserPointsTransactions>,
    var listener: (View, UserPointsTransactions, position: Int) -> Unit
) : RecyclerView.Adapter<UserLoyaltyTransactionAdapter.ViewHolder>() {

    /**
     * Taken once from the constructor context and reused for every row inflation.
     */
    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    fun getItemAt(position: Int): UserPointsTransactions {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemAt = getItemAt(holder.adapterPosition)
        holder.binding.tvTransactionId.text=itemAt.transactionId
        holder.binding.tvLoyaltyPoints.text=itemAt.loyaltyPoints
        // The transaction date keeps its time on a 12-hour clock with an AM/PM marker ("hh:mm a"),
        // while the expiry date below shows only day, month and year.
        holder.binding.tvTransactionDate.text=
            formatDate(itemAt.transactionDate, "yyyy-MM-dd HH:mm:ss",
                "dd MMM, yyyy hh:mm a")
        holder.binding.tvRewardExpireDate.text=
            formatDate(itemAt.expiryDate, "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
        holder.binding.tvRewardDes.text=itemAt.description
        // "CR" marks a credit; anything else is shown as a debit
        if (itemAt.transactionType.equals("CR",true)){
            // The arrow drawable is resolved through ContextCompat and handed to Glide, which
            // places it in the icon view.
            Glide.with(context)
                .load(ContextCompat.getDrawable(context,R.drawable.arrow_up_green))
                .into(holder.binding.ivTransactionType)
            // Both branches set the icon and the text colour, so a recycled row never keeps the
            // colouring of its previous transaction.
            holder.binding.tvLoyaltyPoints.setTextColor(ContextCompat.getColor(context,R.color.color_green))
        }else {
            Glide.with(context)
                .load(ContextCompat.getDrawable(context,R.drawable.arrow_down_red))
                .into(holder.binding.ivTransactionType)
            holder.binding.tvLoyaltyPoints.setTextColor(ContextCompat.getColor(context,R.color.color_D65858))
        }

    }

    /**
     * attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemLayaltyTransactionBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        var binding: ItemLayaltyTransactionBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
