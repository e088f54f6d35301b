/*
 * Shows a list of offer tags as chips in a bottom sheet dialog that opens fully expanded.
 * getInstance stores the list in the arguments under "tags_data". onCreate applies the sheet theme
 * and onCreateView inflates the layout. onViewCreated then sets up the expand-on-layout listener,
 * fills the tag container through initView and makes the cancel icon dismiss the dialog.
 */
package com.app.plugelite.ui.coupons.offerdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.app.plugelite.R
import com.app.plugelite.data.model.response.GetOffersTag
import com.app.plugelite.databinding.BottomSheetTagsBinding
import com.app.plugelite.utility.views.androidtagview.TagContainerLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CouponTagsBottomFragment : BottomSheetDialogFragment() {
    /**
     * Filled from the arguments in initView and not used again after the chips are added.
     */
    private var offersTagList = ArrayList<GetOffersTag>()
    companion object {
        fun getInstance(eventTagsList: ArrayList<GetOffersTag>): CouponTagsBottomFragment {
            val bundle = Bundle()
            val fragment = CouponTagsBottomFragment()
            // This key must match the one read back in initView, or no tags will show.
            bundle.putParcelableArrayList("tags_data",eventTagsList)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initView() {
        requireView().findViewById<AppCompatTextView>(R.id.tvTagTitle).text =
            getString(R.string.offer_tags)
        arguments?.let { it ->

            offersTagList = it.getParcelableArrayList<GetOffersTag>("tags_data")!!
            // Each tag becomes one chip, in list order; an empty list leaves the container empty
            // with only the title showing.
            for (data in offersTagList){
                val tagContainerLayout = requireView().findViewById<TagContainerLayout>(R.id.tagLayout)
                tagContainerLayout.addTag(data.tag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent, so the root's layout params are not taken from container.
        val binding: BottomSheetTagsBinding =
            BottomSheetTagsBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_tags, null))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once laid out, open the sheet fully expanded
        view.viewTreeObserver.addOnGlobalLayoutListener {
            // The dialog exists here because a BottomSheetDialogFragment builds its dialog before
            // it creates its view.
            val dialog = this.dialog!!
            val bottomSheet =
                dialog.findViewById<View>(com.app.plugelite.R.id.design_bottom_sheet)
                        as FrameLayout
            BottomSheetBehavior.from<FrameLayout>(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            // The peek height equals the sheet's full height, so the collapsed state also shows
            // the whole sheet.
            BottomSheetBehavior.from<FrameLayout>(bottomSheet).peekHeight = bottomSheet.height
        }
        initView()
        requireView().findViewById<AppCompatImageView>(R.id.ivCancel).setOnClickListener {
            dismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
