/*
 * Shows an event's gallery in a two-column grid and opens the full-screen viewer when a photo is
 * tapped. On the first view creation, the event is read from the arguments, items with a usable
 * thumbnail are copied into eventGalleryList, and the adapter is built on that list. The click
 * handler turns the same list into GalleryData entries for the viewer, so list order is what ties
 * a tapped position to the item that opens. If the event or its images are missing, the count
 * reads "(0)" and the no-data text shows.
 */
package com.app.plugelite.ui.event.eventdetails.gallery

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.model.GalleryData
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.data.model.response.EventImage
import com.app.plugelite.databinding.FragmentEventGalleryBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.event.eventdetails.gallery.adapter.EventGalleryListAdapter
import com.app.plugelite.ui.imageviewer.ViewImagesActivity

/**
 * Shows an event's images and videos in a two-column grid. The event arrives through the
 * "event_data" argument set by getInstance.
 */
class EventGalleryFragment : BaseFragment() {

    private var eventData: Event? = null
    private var eventGalleryAdapter: EventGalleryListAdapter? = null
    /**
     * Filled only by setupGalleryAdapter, handed to the adapter, and read again by the click
     * handler.
     */
    private val eventGalleryList = ArrayList<EventImage>()

    companion object {
        // A null event is stored as it is and leaves the gallery empty.
        fun getInstance(eventData: Event?): EventGalleryFragment {
            val fragment = EventGalleryFragment()
            val bundle = Bundle()
            bundle.putParcelable("event_data", eventData)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only taps on ivPhotoGraphs open the viewer. The whole list is sent and position picks the
     * start item, so position must index eventGalleryList.
     */
    private fun eventGalleryItemClick(view: View, eventImage: EventImage, position: Int) {
        if (view.id == R.id.ivPhotoGraphs) {
            val intent = Intent(requireActivity(), ViewImagesActivity::class.java)
            val list = ArrayList<GalleryData>()
            // One GalleryData is added per list item, in order, so a tap at position 3 opens the
            // fourth entry.
            eventGalleryList.forEach { item ->
                val data = GalleryData()
                // Every entry gets the thumbnail, but only video entries below set the type and
                // URL. A photo keeps GalleryData's defaults for those, and so does a video whose
                // eiVideoType is not exactly "upload" or "link"; eiType alone is matched ignoring
                // case.
                data.imageUrl = item.thumbImage
                // Uploaded videos play in the exoplayer, linked ones on YouTube.
                if (item.eiType.equals("video", true)) {
                    if (item.eiVideoType == "upload") {
                        data.type = "video"
                        data.videoType = "exoplayer"
                        data.videoUrl = item.eiEventImage
                    } else if (item.eiVideoType == "link") {
                        data.type = "video"
                        data.videoType = "youtube"
                        data.videoUrl = item.eiVideoLinkUrl
                    }
                }
                list.add(data)
            }
            intent.putParcelableArrayListExtra("gallery_data", list)
            // The viewer starts at this index of gallery_data.
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

    private fun setupGalleryAdapter() {
        // Entries without a usable thumbnail are skipped.
        eventData?.eventImages?.forEach { image ->
            if (image.thumbImage.isNotEmpty() && !image.thumbImage.contains("no-image", true)) {
                // The no-image check ignores case, so a path containing "No-Image" is dropped as
                // well.
                eventGalleryList.add(image)
            }
        }
        // Counts only the kept items; for example, 5 kept items read "(5)".
        requireView().findViewById<AppCompatTextView>(R.id.tvGalleyCount).text = "(${eventGalleryList.size})"
        eventGalleryAdapter = EventGalleryListAdapter(requireActivity(), eventGalleryList) { view, eventImage, position ->
            eventGalleryItemClick(view, eventImage, position)
        }
        requireView().findViewById<RecyclerView>(R.id.rvEventGallery).adapter = eventGalleryAdapter
        requireView().findViewById<AppCompatTextView>(R.id.tvEventGalleyNoData).visibility =
            if (eventGalleryList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            createOrReloadView<FragmentEventGalleryBinding>(inflater, R.layout.fragment_event_gallery, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reloaded view keeps its list, so the gallery is built once.
        if (isFirstTimeLoad) {
            // Read only on the first load. A null or missing argument leaves eventData null.
            eventData = arguments?.getParcelable("event_data")
            requireView().findViewById<RecyclerView>(R.id.rvEventGallery).layoutManager =
                GridLayoutManager(requireContext(), 2)
            setupGalleryAdapter()
        }
    }
}
