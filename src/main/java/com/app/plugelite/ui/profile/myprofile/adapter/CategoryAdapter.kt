/*
 * Shows categories in a list, each row with a name, an image and a marker that is visible when the
 * category is flagged as the user's. The constructor snapshots the starting list into copyList,
 * and onTextChange rebuilds the shown list from that snapshot. Tapping a row flips isUserCategory
 * between "1" and "0" on the Category object itself, calls listener and redraws the rows. Both
 * lists hold the same Category objects, so a toggle made while filtered still shows after the
 * filter is cleared.
 */
package com.app.plugelite.ui.profile.myprofile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.databinding.ItemCategoryBinding
import com.app.plugelite.utility.extension.loadImage
import java.util.Locale

class CategoryAdapter(
    var mContext: Context,
    var list: ArrayList<Category>,
    var listener: () -> Unit,
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    // Unfiltered copy of the categories, used by onTextChange
    private var copyList: ArrayList<Category>? = ArrayList()

    /**
     * The snapshot is taken only once, so items added to list later are not in the search source.
     */
    init {
        if (list.size > 0)
            copyList!!.addAll(list)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun onTextChange(text: String): ArrayList<Category>? {
        list.clear()
        if (copyList == null) return null
        copyList?.let {
            // Empty text puts the whole snapshot back in the original order.
            if (text.isEmpty()) {
                list.addAll(it)
            } else {
                for (data in it) {
                    // Both sides are lowercased, so a filter of "US" matches a category named
                    // "Music".
                    if (data.categoryName.toLowerCase(Locale.getDefault())
                            .contains(text.toLowerCase(Locale.getDefault()))
                    ) {
                        list.add(data)
                    }
                }
            }
        }
        notifyDataSetChanged()
        return list
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = list[position]
        holder.binding.tvCategory.text = category.categoryName
        holder.binding.ivCategory.loadImage(mContext, category.categoryImage)
        // Only the exact string "1" shows the marker, and any other value hides it.
        if (category.isUserCategory == "1") {
            holder.binding.rlCategory.visibility = View.VISIBLE
        } else {
            holder.binding.rlCategory.visibility = View.GONE
        }
        // The click captures the Category bound at this position and changes it in place.
        holder.binding.rlRoot.setOnClickListener {
            if (category.isUserCategory == "1") {
                category.isUserCategory = "0"
            } else {
                category.isUserCategory = "1"
            }
            listener()
            // A full refresh is needed so the marker visibility is worked out again from the new
            // flag.
            notifyDataSetChanged()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCategoryBinding = ItemCategoryBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(view: ItemCategoryBinding) : RecyclerView.ViewHolder(view.root) {
        var binding: ItemCategoryBinding = view
    }
}
