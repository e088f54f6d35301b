/*
 * A RecyclerView adapter that lists membership plans, with a flag that switches every row between
 * monthly and yearly pricing. On bind, each row shows the price of the plan's subscription whose
 * type matches the current flag. The subscribe button hands the matching Subscription, the row
 * position and the whole plan to the listener. showYearlyData changes the flag and redraws all
 * rows, so prices and click results follow the current choice.
 */
package com.app.plugelite.ui.profile.membershipdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.Subscription
import com.app.plugelite.data.model.response.SubscriptionPlanResponse
import com.app.plugelite.databinding.ItemSubscriptionPlanBinding
import com.app.plugelite.utility.extension.loadCircleCropImage
import java.util.ArrayList

class PlanListAdapter(
    private val context: Context, list: ArrayList<SubscriptionPlanResponse>, var isYearlySelected: Boolean,
    var listener: (v: View, data: Subscription, pos: Int, SubscriptionPlanResponse) -> Unit

) :
    RecyclerView.Adapter<PlanListAdapter.ViewHolder>() {
    private var PlanList = list

    override fun getItemCount() = PlanList.size

    /**
     * Every row's price depends on the flag, so all rows are rebound rather than one.
     */
    fun showYearlyData(isYearlySelected: Boolean) {
        this.isYearlySelected = isYearlySelected
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = PlanList[position]
        holder.binding!!.tvPlanTitle.text = data.membershipName
        holder.binding!!.ivCoin.loadCircleCropImage(context, data.image)
        // subscriptionLabel must be non-null or the !! throws; an empty label falls back to the
        // default subscribe string.
        holder.binding!!.tvSubscribe.text =
            if (data.subscriptionLabel!!.isNotEmpty()) data.subscriptionLabel else context.getString(
                R.string.subscribe
            )
        // Types are matched as exact strings. When several subscriptions match, the last one's
        // price is the one that stays shown.
        if (isYearlySelected) {
            data.subscriptions!!.forEach {
                if (it.msSubscriptionType == "Yearly") {
                    holder.binding!!.tvPlanPrice.text = it.msMembershipPrice
                }
            }
        } else {
            data.subscriptions!!.forEach {
                if (it.msSubscriptionType == "Monthly") {
                    holder.binding!!.tvPlanPrice.text = it.msMembershipPrice
                }
            }
        }

        // isYearlySelected is read at click time. The listener fires once per matching
        // subscription, so no match gives no callback and two matches give two.
        holder.binding?.tvSubscribe?.setOnClickListener {
            if (isYearlySelected) {
                data.subscriptions!!.forEach {
                    if (it.msSubscriptionType == "Yearly") {
                        listener(holder.binding?.tvSubscribe!!, it, position, data)
                    }
                }
            } else {
                data.subscriptions!!.forEach {
                    if (it.msSubscriptionType == "Monthly") {
                        listener(holder.binding?.tvSubscribe!!, it, position, data)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate<ItemSubscriptionPlanBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.item_subscription_plan, parent, false
            ).root
        )
    }

    /**
     * The binding is recovered from the root view passed in by onCreateViewHolder; the !! throws
     * if that view has no data binding.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemSubscriptionPlanBinding? = DataBindingUtil.bind<ItemSubscriptionPlanBinding>(itemView)!!
    }
}
