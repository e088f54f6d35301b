/*
 * Shows an event's tags as chips in a bottom sheet that opens fully expanded. getInstance stores
 * the tag list in the fragment arguments under "tags_data". initView then reads that list back
 * once the view exists and adds one chip per tag. The sheet can't be cancelled, so only the close
 * icon dismisses it.
 */
package com.app.plugelite.ui.event.eventdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.app.plugelite.R
import com.app.plugelite.data.model.response.EventTag
import com.app.plugelite.databinding.BottomSheetTagsBinding
import com.app.plugelite.utility.views.androidtagview.TagContainerLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EventTagsBottomFragment : BottomSheetDialogFragment() {

    private var eventTagList = ArrayList<EventTag>()

    /**
     * Must run after onCreateView, since it looks up tagLayout through the fragment's view; each
     * EventTag adds one chip with its tagName.
     */
    private fun initView() {
        if (arguments != null) {
            eventTagList = arguments?.getParcelableArrayList<EventTag>("tags_data") as ArrayList<EventTag>
            eventTagList.forEach {
                view!!.findViewById<TagContainerLayout>(R.id.tagLayout).addTag(it.tagName)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Back presses and taps outside the sheet no longer dismiss it.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        return BottomSheetTagsBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_tags,
            null)).root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Once laid out, open the sheet fully at its own height
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val bottomSheet =
                dialog!!.findViewById<FrameLayout>(com.app.plugelite.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // A peek height equal to the full height means a collapsed sheet still shows all of
            // its content.
            behavior.peekHeight = bottomSheet.getHeight()
        }
        initView()
        this.view!!.findViewById<AppCompatImageView>(R.id.ivCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {


        /**
         * The list goes into the arguments Bundle, so the tags can be read back if the fragment is
         * recreated.
         */
        fun getInstance(eventTagsList: ArrayList<EventTag>): EventTagsBottomFragment {
            val fragment = EventTagsBottomFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("tags_data", eventTagsList)
            fragment.arguments = bundle
            return fragment
        }
    }
}
