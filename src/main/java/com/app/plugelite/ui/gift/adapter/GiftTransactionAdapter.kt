/*
 * Binds each TransactionsItem to a row of the transaction list by position. Rows are inflated from
 * the item layout against the RecyclerView parent.
 */
package com.app.plugelite.ui.gift.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.response.TransactionsItem
import com.app.plugelite.databinding.ItemTransactionListBinding
import com.app.plugelite.utility.extension.formatDate

/**
 * Lists the transactions of one gift card: who, the amount, the event and type, and the date.
 */
class GiftTransactionAdapter(
    private val context: Context,
    private val transactionList: ArrayList<TransactionsItem>
) : RecyclerView.Adapter<GiftTransactionAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return transactionList.size
    }

    class ViewHolder(val binding: ItemTransactionListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transaction = transactionList[position]
        holder.binding.tvUserName.text = transaction.userName
        /**
         * The "$" is escaped so it prints literally before the amount.
         */
        holder.binding.tvUserEventAmount.text = "\$${transaction.gctAmount}"
        holder.binding.tvEventName.text = transaction.emEventTitle
        holder.binding.tvEventType.text = transaction.gctTxnType
        /**
         * A null date gives null through the safe call, so the field shows nothing. Otherwise the
         * arguments ask for the server form to become a day-first, 12-hour form with an AM/PM
         * marker.
         */
        holder.binding.tvDateAns.text =
            transaction.gctTransactionDate?.formatDate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy hh:mm aaa")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        return ViewHolder(ItemTransactionListBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
