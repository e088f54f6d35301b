/*
 * Binds each log entry to one inflated row, reading straight from the list it was given. Changes
 * to that list show only after the caller notifies the adapter.
 */
package com.app.plugelite.ui.membershipplain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.response.GetMembershipLog
import com.app.plugelite.databinding.ItemMembershipApprovalLogBinding
import com.app.plugelite.utility.extension.formatDate

/**
 * Lists the status changes of the user's membership: plan, new status, comment and date.
 */
class ApprovalLogAdapter(
    private val context: Context,
    private val approvalLogList: ArrayList<GetMembershipLog>
) : RecyclerView.Adapter<ApprovalLogAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return approvalLogList.size
    }

    class ViewHolder(val binding: ItemMembershipApprovalLogBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Rows map one to one onto list entries, in list order.
         */
        val log = approvalLogList[position]
        holder.binding.tvMembershipName.text = log.membershipName
        holder.binding.tvUpdatedStatus.text = log.updatedStatus
        holder.binding.tvComment.text = log.comment
        /**
         * Turns the 24-hour server timestamp into day, short month name, year and 12-hour time
         * with AM/PM.
         */
        holder.binding.tvAddedDate.text = log.addedDate.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy hh:mm a")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed for layout params, but the row is not attached, because
        // RecyclerView attaches rows itself.
        return ViewHolder(ItemMembershipApprovalLogBinding.inflate(LayoutInflater.from(context), parent, false))
    }
}
