/*
 * Filters and shows a list of BottomSheetModel rows and tracks which are selected. The
 * constructor's list is the displayed list and is shared with the caller, while copyList holds
 * every row and is the source onTextChange refills from. Row taps change isSelected on the shared
 * model objects, so a selection survives filtering, and getSelectedList reads only the rows now
 * displayed.
 */
package com.app.plugelite.utility.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.databinding.ItemBottomSheetBinding
import java.util.Locale

class BottomSheetListAdapter(
    val context: Context,
    private val list: ArrayList<BottomSheetModel>,
    private val allowSingleSelection: Boolean = false
) :
    RecyclerView.Adapter<BottomSheetListAdapter.ViewHolder>() {

    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Starts as a copy of every row; anything added here shows up only after the next
     * onTextChange.
     */
    var copyList : ArrayList<BottomSheetModel>?= ArrayList()
    init {
        if (list.size>0){
            copyList!!.addAll(list)
        }
    }

    fun getItemAt(item: Int): BottomSheetModel {
        return list[item]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getSelectedList(): ArrayList<BottomSheetModel> {
        // Only rows passing the current filter are counted; call onTextChange("") first to include
        // them all.
        return list.filter { it.isSelected }.let { ArrayList(it) } // Filters selected items
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBottomSheetBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItemAt(holder.adapterPosition)
        holder.binding.tvName.text = model.name

        // Show or hide check icon based on selection status
        if (model.isSelected) {
            holder.binding.ivCheck.visibility = View.VISIBLE
        } else {
            holder.binding.ivCheck.visibility = View.GONE
        }
    }

    inner class ViewHolder(var binding: ItemBottomSheetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.llMain.setOnClickListener {
                // Ignores taps on a row that currently has no position, such as one being removed
                // or rebound.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val model = list[adapterPosition]

                if (allowSingleSelection){
                    // Clearing copyList too reaches rows hidden by the search, which are held only
                    // there.
                    list.forEach {
                        it.isSelected = false
                    }

                    copyList!!.forEach {
                        it.isSelected= false
                    }

                    model.isSelected= true
                }else{
                    // In multi mode the toggle follows isUserItem, not isSelected: "1" flips to
                    // "0" and unselected, anything else to "1" and selected, so a row made by the
                    // dialog's Add button is deselected on its first tap.
                    if (model.isUserItem=="1"){
                        model.isUserItem = "0"
                        model.isSelected = false
                    }else{
                        model.isUserItem = "1"
                        model.isSelected = true
                    }
                }


                // Redraws every row, since single selection can move the check mark to any row.
                notifyDataSetChanged()
            }
        }
    }


    fun onTextChange(txt: String): ArrayList<BottomSheetModel>? {
        // list is cleared before the null check, so a null copyList leaves nothing displayed and
        // returns null.
        list.clear()
        if (copyList == null) return null

        if (txt.isEmpty()) {
            list.addAll(copyList!!)
        } else {
            for (model in copyList!!) {
                // Matching is case-insensitive on name or mobileCode; e.g. "ind" keeps a row named
                // "India", and "91" keeps one whose mobileCode contains "91".
                if (model.name.lowercase(Locale.ROOT).contains(txt.lowercase(Locale.ROOT)) ||
                    model.mobileCode.lowercase(Locale.ROOT).contains(txt.lowercase(Locale.ROOT))
                ) {
                    list.add(model)
                }

            }
        }
        notifyDataSetChanged()
        return list
    }


}
