/*
 * Renders affiliate store entries and keeps one of them marked selected through the isSelected
 * flag on the shared list items. Selection changes through makeAffiliateAsSelected or through a
 * tap on an item's image card. Both clear every flag, set one, and rebind the whole list. Binding
 * then gives the selected entry a bold 13sp name and grows its card to full scale over 300 ms,
 * while other entries get a regular 12sp name and drop to 0.8 scale at once. Taps are debounced
 * through lastClickTime before the listener receives the view, item and position.
 */
package com.app.plugelite.ui.rewards.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.data.model.response.AffiliatePointWise
import com.app.plugelite.databinding.ItemLoyaltyAffiliateBinding
import com.app.plugelite.utility.extension.loadBannerImage

class LoyaltyAffiliateListAdapter(
        val context: Context,
        private val list: ArrayList<AffiliatePointWise>,
        var listener: (View, AffiliatePointWise, Int) -> Unit
) : RecyclerView.Adapter<LoyaltyAffiliateListAdapter.ViewHolder>() {

    /**
     * Timestamp of the last tap, from SystemClock.elapsedRealtime. It is shared by all rows, so
     * the 500 ms window also spans taps on different items.
     */
    var lastClickTime: Long = 0
    private val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * These three fields are reassigned on every bind, so they only hold the animators from the
     * most recent bind.
     */
    private var scaleAnimationX: ObjectAnimator? = null
    private var scaleAnimationY: ObjectAnimator? = null
    private var setScaleAnimation: AnimatorSet? = null

    fun getItemAt(position: Int): AffiliatePointWise {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The position must lie within the list, or the indexing throws. A full rebind is used because
     * both the previously and newly selected rows need restyling.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun makeAffiliateAsSelected(position: Int) {
        for (item in list) {
            item.isSelected = false
        }
        list[position].isSelected = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItemAt(holder.adapterPosition)

        if (item.isSelected) {
            holder.binding.tvStoreName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            val typeface = Typeface
                    .createFromAsset(context.assets, "sulphurpoint_bold.ttf")
            holder.binding.tvStoreName.typeface = typeface
            // An ObjectAnimator with a single target value starts from the view's current scale. A
            // card shrunk to 0.8 therefore grows back to 1.0 over 300 ms.
            scaleAnimationX =
                    ObjectAnimator.ofFloat(holder.binding.cvAffiliateImage, View.SCALE_X, 1.0f)
            scaleAnimationY =
                    ObjectAnimator.ofFloat(holder.binding.cvAffiliateImage, View.SCALE_Y, 1.0f)
            scaleAnimationX?.duration = 300L
            scaleAnimationY?.duration = 300L
            setScaleAnimation = AnimatorSet()
            setScaleAnimation?.play(scaleAnimationX)?.with(scaleAnimationY)
            setScaleAnimation?.start()
        } else {
            val typeface = Typeface
                    .createFromAsset(context.assets, "sulphurpoint_regular.ttf")
            holder.binding.tvStoreName.typeface = typeface
            holder.binding.tvStoreName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            scaleAnimationX =
                    ObjectAnimator.ofFloat(holder.binding.cvAffiliateImage, View.SCALE_X, 0.8f)
            scaleAnimationY =
                    ObjectAnimator.ofFloat(holder.binding.cvAffiliateImage, View.SCALE_Y, 0.8f)
            // Zero duration applies the 0.8 scale at once, so unselected cards shrink with no
            // visible animation.
            scaleAnimationX?.duration = 0L
            scaleAnimationY?.duration = 0L
            setScaleAnimation = AnimatorSet()
            setScaleAnimation?.play(scaleAnimationX)?.with(scaleAnimationY)
            setScaleAnimation?.start()
        }

        holder.binding.ivLoyaltyAffiliate.loadBannerImage(context, item.affiliateLogo)
        holder.binding.tvStoreName.text = item.storeName
        holder.binding.cvAffiliateImage.setOnClickListener {
        }

        holder.binding.cvAffiliateImage.setOnClickListener {

            // Ignore clicks that follow the previous one within 500 ms
            if (SystemClock.elapsedRealtime() - lastClickTime >= 500L) {

                for (i in list) {
                    i.isSelected = false
                }
                // Read when the tap happens rather than captured at bind time, so it reflects the
                // row's position at that moment.
                val clickedPosition = holder.adapterPosition
                list[clickedPosition].isSelected = true
                notifyDataSetChanged()
                // The item passed is the one captured at bind time, while the position is the one
                // read at tap time.
                listener(it, item, clickedPosition)
            }
            // Updated on every tap, including ignored ones. For example, with taps at 0, 400 and
            // 800 ms, the first passes, and the later two are ignored because each comes 400 ms
            // after the one before.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        val binding = ItemLoyaltyAffiliateBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(var binding: ItemLoyaltyAffiliateBinding) :
            RecyclerView.ViewHolder(binding.root) {

    }
}
