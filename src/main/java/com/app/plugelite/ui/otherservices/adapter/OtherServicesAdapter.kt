/*
 * Shows a list of OtherServices records as rows inflated from item_other_services through data
 * binding. Each row gets an image, a title, a description and a date that is reformatted for
 * display; the date view is hidden when the record has no date.
 */
package com.app.plugelite.ui.otherservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.R
import com.app.plugelite.data.model.response.OtherServices
import com.app.plugelite.databinding.ItemOtherServicesBinding
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.loadImage

class OtherServicesAdapter (private var context: Context, private var otherServiceList : ArrayList<OtherServices>): RecyclerView.Adapter<OtherServicesAdapter.ViewHolder>(){

    override fun getItemCount(): Int {
        return otherServiceList.size
    }

    /**
     * Fills every view of the row from the record at this position. The date string is passed to
     * formatDate with "dd MMM yyyy" as the input pattern and "dd MMM, yyyy" as the output pattern.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val otherServices = otherServiceList[position]
        viewHolder.binding?.ivService?.loadImage(context,otherServices.serviceImage)
        viewHolder.binding?.tvServiceTitle?.text = otherServices.serviceTitle
        viewHolder.binding?.tvServiceDate?.text = otherServices.formattedDate.formatDate("dd MMM yyyy", "dd MMM, yyyy")
        viewHolder.binding?.tvServiceDes?.text = otherServices.serviceDescription

        // Visibility is set in both branches because rows are recycled. Without the VISIBLE
        // branch, a row that once showed an undated record would keep its date hidden for a later
        // dated one.
        if (otherServices.formattedDate.isEmpty()){
            viewHolder.binding?.tvServiceDate?.visibility = View.GONE
        }else{
            viewHolder.binding?.tvServiceDate?.visibility = View.VISIBLE
        }
    }

    /**
     * The view type argument is ignored, so every row uses the same layout. attachToRoot is false
     * because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemOtherServicesBinding>(
            LayoutInflater.from(context),
            R.layout.item_other_services, viewGroup, false
        )

        return ViewHolder(binding.root)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * Looks up the binding already created for this view when it was inflated in
         * onCreateViewHolder. It is nullable, so onBindViewHolder uses safe calls.
         */
        var binding: ItemOtherServicesBinding? = DataBindingUtil.bind(itemView)
    }

}
