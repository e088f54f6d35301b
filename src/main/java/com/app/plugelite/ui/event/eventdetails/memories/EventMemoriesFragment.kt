/*
 * Shows an event's photos in a two-column paginated grid and lets a logged-in user filter, add and
 * delete them once the event's start day has passed. When the view is first set up, the fragment
 * reads the Event argument, checks the date, builds the two filter entries and asks EventViewModel
 * for page 1. Results come back through the LiveData observers registered in attachObserver, which
 * replace or extend eventPhotoGraphList. The Paginate callbacks move pageIndex forward for later
 * pages and use the loading flag to avoid overlapping requests. A successful add or delete resets
 * pageIndex to 1 and reloads the list, so every outcome passes through the same list observer.
 */
package com.app.plugelite.ui.event.eventdetails.memories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.FilterItem
import com.app.plugelite.data.model.GalleryData
import com.app.plugelite.data.model.PhotoGraphsResponse
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.databinding.FragmentEventMemoriesBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.coupons.favoriteoffer.adapter.FilterItemAdapter
import com.app.plugelite.ui.event.EventViewModel
import com.app.plugelite.ui.event.eventdetails.memories.adapter.EventMemoriesAdapter
import com.app.plugelite.ui.imageviewer.ViewImagesActivity
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.getMultipartBody
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.toStringPart
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.views.customrecyclerview.Paginate

import kotlinx.android.synthetic.main.fragment_event_memories.view.*

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import okhttp3.RequestBody

/**
 * Implements Paginate.Callbacks so the photo RecyclerView can ask for more pages through
 * onLoadMore, isLoading and hasLoadedAllItems.
 */
class EventMemoriesFragment : BaseFragment(), Paginate.Callbacks {

    /**
     * Stays null when no event was passed, and then every request sends an empty item_id.
     */
    private var eventData: Event? = null
    private var eventMemoriesAdapter: EventMemoriesAdapter? = null
    /**
     * The same list instance is handed to each new EventMemoriesAdapter, so later pages are
     * appended here and shown after notifyDataSetChanged.
     */
    private var eventPhotoGraphList: ArrayList<PhotoGraphsResponse> = ArrayList()
    private var filterPopupWindow: PopupWindow? = null
    /**
     * Shared with FilterItemAdapter, and the isSelected flags held here decide the type parameter
     * of every list request.
     */
    private var filterItem: ArrayList<FilterItem> = ArrayList()
    /**
     * Set to true in onLoadMore and reset by the list observer after every response, so Paginate
     * never starts a second page while one is pending.
     */
    private var loading = false
    /**
     * Set from the server's nextPage flag on each list response and reported to Paginate through
     * hasLoadedAllItems.
     */
    private var hasLoadedAllData = false
    /**
     * Starts at 1, and the list observer treats page 1 as a full replacement and any higher page
     * as an append.
     */
    private var pageIndex: Int = 1
    private var rvFilter: RecyclerView? = null

    companion object {
        /**
         * Stores the event under "event_data", the same key onViewCreated reads back; a null event
         * leaves eventData null.
         */
        fun getInstance(
                eventData: Event?
        ): EventMemoriesFragment {
            val eventMemoriesFragment = EventMemoriesFragment()
            val bundle = Bundle()
            bundle.putParcelable("event_data", eventData)
            eventMemoriesFragment.arguments = bundle
            return eventMemoriesFragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val mViewDataBinding =
                createOrReloadView(inflater, R.layout.fragment_event_memories, container) as FragmentEventMemoriesBinding
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments, the layout manager, click listeners and the first request are set up only
        // when isFirstTimeLoad returns true.
        if (isFirstTimeLoad) {
            // The argument is read only when it is present, so eventData keeps its current value
            // if it is missing.
            if (arguments != null && arguments?.getParcelable<Event>("event_data") != null) {
                eventData = arguments?.getParcelable("event_data")
            }
            requireView().rvEventPhotoGraph.layoutManager = GridLayoutManager(requireContext(), 2)
            setonClickListeners()
            checkIsWeNeedToShowPhotoGraph()
        }
        // Runs on every onViewCreated, not only the first, so the add and filter icons stay hidden
        // for logged-out users even when the view is reused.
        if (!PrefUtil.getPreference(requireActivity(), PrefUtil.IS_LOGGED_IN, false)) {
            hideAddPhotoGraphAndFilter()
        }
    }

    /**
     * Both dates are reduced to the "dd MMM, yyyy" pattern, so the time of day is dropped and only
     * whole days are compared. An event that started late yesterday compares below today, so its
     * filters are built and page 1 is requested. An event starting later today compares equal, so
     * it falls to the else branch. Any exception inside the try block is swallowed, which leaves
     * the screen with no request and no no-data text.
     */
    private fun checkIsWeNeedToShowPhotoGraph() {
        val eventStartDate =
                eventData?.eventStartDate?.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
        val eventDate: Date = SimpleDateFormat("dd MMM, yyyy").parse(eventStartDate)
        val currentDate = SimpleDateFormat("dd MMM, yyyy")
        try {
            val currentDateFormated = currentDate.parse(currentDate.format(Calendar.getInstance().time))
            if (eventDate.compareTo(currentDateFormated) < 0) {
                setPhotoGraphFilterData()
                callEventPhotoGraphApi(true)
            } else {
                hideAddPhotoGraphAndFilter()
                requireView().tvEventPhotoGraphNoData.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
    }

    private fun hideAddPhotoGraphAndFilter() {
        requireView().ivAddEventPhotoGraph.visibility = View.GONE
        requireView().ivFilterEventPhotoGraph.visibility = View.GONE
    }

    /**
     * The names "Others" and "Me" are the literal values sent in the type parameter, while
     * displayName is only for the popup. Both start selected, so the first request asks for
     * "Others,Me,Event".
     */
    private fun setPhotoGraphFilterData() {
        filterItem.clear()
        FilterItem().apply {
            name = "Others"
            displayName = getString(R.string.all_photos)
            isSelected = true
            filterItem.add(this)
        }
        FilterItem().apply {
            name = "Me"
            displayName = getString(R.string.my_photos)
            isSelected = true
            filterItem.add(this)
        }
    }

    private fun setonClickListeners() {
        requireView().ivFilterEventPhotoGraph.setOnClickListener {
            showFilterPopup(
                    requireActivity(),
                    requireView().ivFilterEventPhotoGraph
            )
        }
        // Opens the host activity's bottom sheet. Uploads themselves go through
        // callAddUserPhotoGraph.
        requireView().ivAddEventPhotoGraph.setOnClickListener { baseActivity.showBottomSheet(true) }
    }

    /**
     * A new PopupWindow and FilterItemAdapter are built on every tap, each bound to the same
     * filterItem list, so the selections made earlier are kept. Making the window focusable and
     * outside-touchable and giving it a background lets a touch outside close it. Elevation is
     * applied only from API 21 and the slide-from-top transitions only from API 23.
     */
    private fun showFilterPopup(activity: Activity, anchorView: View) {
        val layoutInflater =
                activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.layout_filter_popup_dialog, null)
        filterPopupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        filterPopupWindow?.isOutsideTouchable = true
        filterPopupWindow?.isFocusable = true
        filterPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            filterPopupWindow?.elevation = 20F
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val slide = Slide().apply { slideEdge = Gravity.TOP }
                filterPopupWindow?.enterTransition = slide
                val slide2 = Slide().apply { slideEdge = Gravity.TOP }
                filterPopupWindow?.exitTransition = slide2
            }
        }
        rvFilter = popupView.findViewById(R.id.rvFilter)
        rvFilter?.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = FilterItemAdapter(filterItem, object : FilterItemAdapter.IOnDataChange {
                // Any change in the list resets to page 1 and reloads with the progress dialog
                // before closing the popup. The request reads whatever isSelected flags filterItem
                // holds at that moment.
                override fun onChange(pos: Int) {
                    pageIndex = 1
                    callEventPhotoGraphApi(true)
                    filterPopupWindow?.dismiss()
                }
            })
        }
        filterPopupWindow?.showAsDropDown(anchorView)
    }

    /**
     * The result is not returned here; it arrives in the
     * affiliateMemoriesListResponseMutableLiveData observer. With only "Me" selected, type becomes
     * "Me,Event". With nothing selected, it falls back to "Me,Others" and becomes
     * "Me,Others,Event".
     */
    private fun callEventPhotoGraphApi(isShowDialog: Boolean) {
        if (isShowDialog)
            baseActivity?.showProgressDialog(true)
        val typeList = filterItem.filter { it.isSelected }
        val type = if (typeList.isNotEmpty()) {
            typeList.joinToString(",", transform = { it.name })
        } else {
            "Me,Others"
        }
        val map = HashMap<String, String>()
        map["user_id"] = PrefUtil.getUserId(requireActivity()) ?: ""
        map["page_index"] = "$pageIndex"
        map["type"] = type.plus(",Event")
        map["item_id"] = eventData?.eventMasterId ?: ""
        getViewModel().callAffiliateMemoriesListAPi(map)

    }

    /**
     * ViewModelProvider(this) returns the instance scoped to this fragment on every call, so
     * requests and observers share the same eventRepository LiveData.
     */
    private fun getViewModel(): EventViewModel {
        return ViewModelProvider(this).get(EventViewModel::class.java)
    }

    /**
     * imageUri is used as a local file path and sent as the multipart field "photograph", with
     * user, item and the fixed "Event" type as string parts. The outcome is handled by the
     * addMemoriesResponseMutableLiveData observer.
     */
    fun callAddUserPhotoGraph(imageUri: String) {
        baseActivity?.showProgressDialog(true)
        val data: HashMap<String, RequestBody> = HashMap()
        data["user_id"] = (PrefUtil.getUserId(requireContext()) ?: "").toStringPart()
        data["item_id"] = (eventData?.eventMasterId ?: "").toStringPart()
        data["type"] = "Event".toStringPart()
        val filePart = getMultipartBody("photograph", File(imageUri))
        getViewModel().addUserMemories(filePart, data)
    }

    override fun attachObserver() {
        super.attachObserver()
        getViewModel().eventRepository.affiliateMemoriesListResponseMutableLiveData.observe(
                this
        ) { response ->
            baseActivity?.showProgressDialog(false)
            // Any nextPage value other than "1" counts as the last page, and this includes a null
            // value.
            hasLoadedAllData = response.settings!!.nextPage != "1"
            when {
                response.settings!!.success == Settings.SUCCESS -> {
                    requireView().tvEventPhotoGraphNoData.visibility = View.INVISIBLE
                    if (!response.data.isNullOrEmpty()) {
                        // Page 1 builds a fresh adapter each time and replaces the previous one,
                        // so a reload after filtering, adding or deleting starts from a clean
                        // grid.
                        if (pageIndex == 1) {
                            eventPhotoGraphList.clear()
                            eventPhotoGraphList.addAll(response.data!!)
                            eventMemoriesAdapter = EventMemoriesAdapter(
                                    requireActivity(),
                                    eventPhotoGraphList,
                                    listener = { view, photoGraph, position ->
                                        photoGraphItemClick(
                                                view,
                                                photoGraph,
                                                position
                                        )
                                    })
                            requireView().rvEventPhotoGraph.adapter = eventMemoriesAdapter
                            // Pagination is attached only when the first page reports more data. A
                            // single-page result therefore never triggers onLoadMore.
                            if (!hasLoadedAllData) {
                                requireView().rvEventPhotoGraph.setListPagination(this)
                            }
                            loading = false
                        } else {
                            eventPhotoGraphList.addAll(response.data!!)
                            eventMemoriesAdapter?.notifyDataSetChanged()
                            loading = false
                        }
                    } else if (pageIndex == 1) {
                        eventPhotoGraphList.clear()
                        eventMemoriesAdapter?.notifyDataSetChanged()
                        requireView().tvEventPhotoGraphNoData.visibility = View.VISIBLE
                    }
                }
                // A failure on a later page falls through every branch and keeps the photos
                // already shown. Only a failing first page clears them.
                response.settings!!.success == Settings.FAILURE && pageIndex == 1 -> {
                    eventPhotoGraphList.clear()
                    eventMemoriesAdapter?.notifyDataSetChanged()
                    requireView().tvEventPhotoGraphNoData.visibility = View.VISIBLE
                }
                response.settings!!.success == Settings.NETWORK_ERROR -> {
                    requireView().tvEventPhotoGraphNoData.visibility = View.VISIBLE
                }
                response.settings!!.success == Settings.AUTHENTICATION_ERROR -> {
                    requireView().tvEventPhotoGraphNoData.visibility = View.VISIBLE
                }
            }
            // Runs after every branch, including statuses that match none, so Paginate can request
            // again after any response.
            loading = false
        }

        getViewModel().eventRepository.affiliateDeleteMemoriesResponseMutableLiveData.observe(
                this
        ) { response ->
            when {
                // The reload started here shows the progress dialog again, and the list observer
                // hides it once page 1 arrives.
                response.settings!!.success == Settings.SUCCESS -> {
                    pageIndex = 1
                    callEventPhotoGraphApi(true)
                    response.settings?.message?.let {
                        it.showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_SUCCESS
                        )
                    }
                }
                response.settings!!.success == Settings.FAILURE -> {
                    response.settings?.message?.let {
                        it.showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                        )
                    }
                }
                response.settings!!.success == Settings.NETWORK_ERROR -> {
                    response.settings?.message?.let {
                        it.showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                        )
                    }
                }
                response.settings!!.success == Settings.AUTHENTICATION_ERROR -> {
                    response.settings?.message?.let {
                        it.showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            }
        }

        getViewModel().eventRepository.addMemoriesResponseMutableLiveData.observe(
                this
        ) { response ->
            when {
                // On success the progress dialog stays open because the reload reuses it, and the
                // list observer closes it. The other branches close it here because no request
                // follows.
                response.settings!!.success == Settings.SUCCESS -> {
                    pageIndex = 1
                    callEventPhotoGraphApi(true)
                    response.settings?.message?.let {
                        it.showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_SUCCESS,
                                4000
                        )
                    }
                }
                response.settings!!.success == Settings.FAILURE -> {
                    baseActivity?.showProgressDialog(false)
                    response.settings?.message?.let {
                        it.showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                        )
                    }
                }
                response.settings!!.success == Settings.NETWORK_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    response.settings?.message?.let {
                        it.showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                        )
                    }
                }
                response.settings!!.success == Settings.AUTHENTICATION_ERROR -> {
                    baseActivity?.showProgressDialog(false)
                    response.settings?.message?.let {
                        it.showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            }
        }
    }

    /**
     * Called from the adapter's item listener and dispatched on the id of the tapped view. The
     * viewer's image list is built from eventPhotoGraphList in the same order, so position points
     * at the tapped photo among all loaded pages. Delete asks for confirmation first, and
     * cancelling does nothing.
     */
    internal fun photoGraphItemClick(
            view: View,
            photoGraph: PhotoGraphsResponse,
            position: Int
    ) {
        when (view.id) {
            R.id.ivPhotoGraphs -> {
                val intent = Intent(requireActivity(), ViewImagesActivity::class.java)
                val imageList: ArrayList<GalleryData> = ArrayList()
                eventPhotoGraphList.forEach { data ->
                    imageList.add(GalleryData().apply {
                        this.imageUrl = data.photograph
                    })
                }
                intent.putParcelableArrayListExtra("gallery_data", imageList)
                intent.putExtra("position", position)
                startActivity(intent)
            }
            R.id.rlDelete -> {
                DialogUtil.showCustomDialog(requireActivity(),
                        getString(R.string.remove_photo),
                        getString(R.string.dialog_title_are_you_sure_you_want_to_delete),
                        getString(R.string.apply),
                        getString(R.string.cancel),
                        object : DialogUtil.IL {
                            override fun onSuccess() {
                                callDeletePhotoGraph(photoGraph)
                            }

                            override fun onCancel(dismiss: Boolean) {
                            }
                        })
            }
        }
    }

    /**
     * Sends the photo's userPhotographsId with the current user id, and the delete observer
     * reloads page 1 on success.
     */
    private fun callDeletePhotoGraph(photoGraphsResponse: PhotoGraphsResponse) {
        baseActivity?.showProgressDialog(true)
        val map = HashMap<String, String>()
        map["user_id"] = PrefUtil.getUserId(requireContext()) ?: ""
        map["photo_id"] = photoGraphsResponse.userPhotographsId
        getViewModel().callDeleteUserMemoriesAPi(map)
    }

    /**
     * loading is set before pageIndex is increased so that isLoading already reports true. Later
     * pages load without the progress dialog, and the list observer appends them.
     */
    override fun onLoadMore() {
        loading = true
        pageIndex++
        callEventPhotoGraphApi(false)
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllData;
    }

    /**
     * Only the first path in EXTRA_IMAGE_PATH is uploaded. A missing extra, an empty list or any
     * other request code leaves imagePath empty, and then nothing is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 42141) {
            val returnValue = data?.getStringArrayListExtra("EXTRA_IMAGE_PATH")
            var imagePath = ""
            returnValue?.let {
                if (it.isNotEmpty())
                    imagePath = Uri.parse(it[0]).toString()
            }
            if (imagePath.isNotEmpty())
                callAddUserPhotoGraph(imagePath)
        }
    }
}
