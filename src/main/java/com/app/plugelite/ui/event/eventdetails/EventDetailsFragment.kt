package com.app.plugelite.ui.event.eventdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.app.plugelite.R
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.data.model.response.EventTag
import com.app.plugelite.databinding.FragmentEventDetailsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.views.androidtagview.TagContainerLayout

/**
 * The "Event details" tab: organizer, venue, start and end, category, website and tags of the
 * event read from the "event_data" argument.
 */
class EventDetailsFragment : BaseFragment() {

    var eventData: Event? = null

    companion object {
        /**
         * The event is passed as a Parcelable under "event_data". If it is null, setData is
         * skipped and the tab keeps the layout's labels only.
         */
        fun getInstance(eventData: Event?): EventDetailsFragment {
            val fragment = EventDetailsFragment()
            val args = Bundle()
            args.putParcelable("event_data", eventData)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setData() {
        val data = eventData!!
        requireView().findViewById<AppCompatTextView>(R.id.tvOrganizer).text = data.eventAffiliateName
        requireView().findViewById<AppCompatTextView>(R.id.tvVenue).text = data.eventVenue
        // The server sends "yyyy-MM-dd HH:mm:ss"; a date in another form is shown as it came.
        requireView().findViewById<AppCompatTextView>(R.id.tvStartDate).text =
            data.eventStartDate.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy hh:mm a")
        requireView().findViewById<AppCompatTextView>(R.id.tvEndDate).text =
            data.eventEndDate.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy hh:mm a")
        requireView().findViewById<AppCompatTextView>(R.id.tvCategory).text = data.eventCategoryName

        // The website row shows only when the organizer has a website.
        if (data.affiliateWebsiteUrl.isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvWebsite).text = data.affiliateWebsiteUrl
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvWebsiteTxt).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvWebsite).visibility = View.GONE
        }

        val tags = data.eventTags ?: ArrayList()
        requireView().findViewById<TagContainerLayout>(R.id.tagLayout)
            .setTagTypeface(ResourcesCompat.getFont(requireActivity(), R.font.sulphurpoint_regular))
        requireView().findViewById<TagContainerLayout>(R.id.tagLayout).removeAllTags()
        // Up to 10 tags are shown here. With more, tvMoreTag opens the full list.
        tags.take(10).forEach {
            requireView().findViewById<TagContainerLayout>(R.id.tagLayout).addTag(it.tagName)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvMoreTag).visibility =
            if (tags.size > 10) View.VISIBLE else View.GONE
        if (tags.isEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvTags).visibility = View.GONE
        }
    }

    private fun setOnClickListener() {
        requireView().findViewById<AppCompatTextView>(R.id.tvMoreTag).setOnClickListener {
            eventData?.eventTags?.let { tagsList -> showEventTagsBottomSheet(tagsList) }
        }
    }

    private fun showEventTagsBottomSheet(arrayList: ArrayList<EventTag>) {
        EventTagsBottomFragment.getInstance(arrayList).show(childFragmentManager, "Custom Bottom Sheet")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            createOrReloadView<FragmentEventDetailsBinding>(inflater, R.layout.fragment_event_details, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reloaded view keeps what it already shows.
        if (isFirstTimeLoad) {
            eventData = arguments?.getParcelable("event_data")
            if (eventData != null) {
                setData()
            }
            setOnClickListener()
        }
    }
}
