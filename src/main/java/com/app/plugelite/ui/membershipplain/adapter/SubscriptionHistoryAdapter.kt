/*
 * Binds each subscription record to one inflated row, straight from the list it was given. Every
 * date field is parsed from the same 24-hour server pattern and shown as a date without a time.
 * Changes to the list show only after the caller notifies the adapter.
 */
package com.app.plugelite.ui.membershipplain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.R
import com.app.plugelite.data.model.response.SelectUserMembership
import com.app.plugelite.databinding.ItemSubscriptionHistoryBinding
import com.app.plugelite.utility.extension.formatDate

/**
 * Lists the user's membership subscriptions: plan, transaction, order date, amount paid, the
 * period it covers and its status.
 */
class SubscriptionHistoryAdapter(
    private val context: Context,
    private val subscriptionHistoryList: ArrayList<SelectUserMembership>
) : RecyclerView.Adapter<SubscriptionHistoryAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return subscriptionHistoryList.size
    }

    class ViewHolder(val binding: ItemSubscriptionHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Rows map one to one onto list entries, in list order.
         */
        val subscription = subscriptionHistoryList[position]
        holder.binding.tvMembershipName.text = subscription.membershipName
        holder.binding.tvTransactionId.text = subscription.transactionId
        holder.binding.tvOrderDate.text = subscription.orderDate.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
        /**
         * The amount is shown as stored, after the currency string and a space. No rounding or
         * number formatting is applied.
         */
        holder.binding.tvTotalPayable.text = context.getString(R.string.usd) + " " + subscription.totalPayable
        /**
         * The period is the start and end dates, each without a time, joined by a spaced dash.
         */
        holder.binding.tvMembershipPeriod.text =
            subscription.umStartDate.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy") + " - " +
                    subscription.umEndDate.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
        holder.binding.tvMembershipStatus.text = subscription.umStatus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed for layout params, but the row is not attached, because
        // RecyclerView attaches rows itself.
        return ViewHolder(ItemSubscriptionHistoryBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
