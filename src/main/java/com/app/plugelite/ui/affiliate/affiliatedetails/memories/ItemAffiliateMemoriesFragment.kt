/*
 * Shows an affiliate's photographs in a paged two-column grid, filtered by Event and Offer type.
 * Tapping a photo opens it in a full-screen viewer, and a photo can be deleted after the user
 * confirms. Requests go through AffiliateDetailsViewModel, and results come back only through two
 * LiveData objects on its repository that attachObserver watches. Those observers update the
 * shared state: photoGraphList, pageIndex, isLoading and hasLoadedAllData. Changing the filter or
 * deleting a photo resets pageIndex to 1, so the next response replaces the list instead of
 * appending to it. onViewCreated must create layoutManager before loadMore runs, because loadMore
 * force-unwraps it.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.memories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
import com.app.plugelite.databinding.FragmentItemAffiliatePhotoGraphsBinding
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsViewModel
import com.app.plugelite.ui.affiliate.affiliatedetails.memories.adapter.AffiliateMemoriesListAdapter
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.coupons.favoriteoffer.adapter.FilterItemAdapter
import com.app.plugelite.ui.imageviewer.ViewImagesActivity
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView

class ItemAffiliateMemoriesFragment : BaseFragment() {

    companion object {
        /**
         * Stores the id under "affiliate_id", the same key onViewCreated reads back into
         * affiliateId.
         */
        fun getInstance(affiliateId: String): ItemAffiliateMemoriesFragment {
            val args = Bundle()
            args.putString("affiliate_id", affiliateId)
            val fragment = ItemAffiliateMemoriesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var affiliateId: String? = null
    private var affiliateMemoriesListAdapter: AffiliateMemoriesListAdapter? = null
    /**
     * One-based page number sent as page_index. loadMore raises it before requesting, and the list
     * observer lowers it again when a later page does not succeed.
     */
    private var pageIndex = 1
    /**
     * Set by the list observer from the response's nextPage. While true, loadMore requests
     * nothing.
     */
    private var hasLoadedAllData = false
    /**
     * Set by loadMore and cleared by the list observer after every response, so only one extra
     * page is requested at a time.
     */
    private var isLoading = false
    /**
     * The adapter is built over this same list, so clearing or appending here and then notifying
     * the adapter changes what the grid shows.
     */
    private var photoGraphList = arrayListOf<PhotoGraphsResponse>()
    private var rvFilter: RecyclerView? = null
    private var filterPopupWindow: PopupWindow? = null
    /**
     * Filter options shown in the popup. callAffiliatePhotoGraphApi reads their isSelected flags
     * on every request.
     */
    private var filterItem = arrayListOf<FilterItem>()
    /**
     * Created only in onViewCreated's first-load branch. loadMore force-unwraps it.
     */
    var layoutManager: GridLayoutManager? = null
    /**
     * Scroll counters refreshed by each loadMore call.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0

    /**
     * Builds the request map and hands it to the view model. The response is handled in
     * attachObserver, not returned here.
     */
    private fun callAffiliatePhotoGraphApi(showProgressDialog: Boolean) {
        if (showProgressDialog) {
            baseActivity?.showProgressDialog(true)
        }
        var selectedOptions = filterItem.filter { it.isSelected }.map { it.name }
        // Selected names are joined with commas. For example, only Offer selected gives "Offer",
        // and both give "Event,Offer". With nothing selected, the same "Event,Offer" is sent as
        // when both are selected.
        var selectedOptionsString = if (selectedOptions.isNotEmpty()) selectedOptions.joinToString(",") else "Event,Offer"
        var property = HashMap<String, String>()
        // The stored user id, or an empty string when none is saved.
        property["user_id"] = PrefUtil.getPreferenceFromActivity(
            requireActivity(),
            PrefUtil.USER_ID,
            ""
        ).orEmpty()
        property["affiliate_id"] = affiliateId.orEmpty()
        property["page_index"] = pageIndex.toString()
        property["type"] = selectedOptionsString
        viewModel.callAffiliatePhotoGraphsListAPi(property)
    }

    /**
     * Sends the photo's id for deletion. On success the delete observer reloads the list from page
     * 1.
     */
    private fun callDeletePhotoGraph(response: PhotoGraphsResponse) {
        var property = HashMap<String, String>()
        property["user_id"] = PrefUtil.getPreferenceFromContext(
            requireContext(),
            PrefUtil.USER_ID,
            ""
        ).orEmpty()
        property["photo_id"] = response.userPhotographsId
        viewModel.callDeleteuserPhotoGraphAPi(property)
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same stored instance on every access.
     * So requests and observers here share one repository and its LiveData.
     */
    private val viewModel: AffiliateDetailsViewModel
        get() = ViewModelProvider(this).get(AffiliateDetailsViewModel::class.java)

    /**
     * Handles taps inside a grid item, told apart by the id of the tapped view.
     */
    private fun photoGraphItemClick(view: View, postGraph: PhotoGraphsResponse, position: Int) {
        when (view.id) {
            R.id.ivPhotoGraphs -> {
                val intent = Intent(requireActivity(), ViewImagesActivity::class.java)
                val galleryData: ArrayList<GalleryData> = arrayListOf()
                // The gallery is built from the whole loaded list, in the adapter's order, so the
                // tapped position points to the same photo in the extras.
                photoGraphList.forEach {
                    val data = GalleryData()
                    data.imageUrl = it.photograph
                    galleryData.add(data)
                }
                intent.putParcelableArrayListExtra("gallery_data", galleryData)
                intent.putExtra("position", position)
                startActivity(intent)
            }
            R.id.rlDelete -> {
                // Deletion runs only from onSuccess. Cancelling leaves the list unchanged.
                DialogUtil.showCustomDialog(
                    requireActivity(),
                    getString(R.string.remove_photo),
                    getString(R.string.dialog_title_are_you_sure_you_want_to_delete),
                    getString(R.string.apply),
                    getString(R.string.cancel),
                    object : DialogUtil.IL {
                        override fun onCancel(value: Boolean) {

                        }

                        override fun onSuccess() {
                            callDeletePhotoGraph(postGraph)
                        }
                    })
            }
        }
    }

    /**
     * Resets the options to Event and Offer, both selected, so the first request asks for both
     * types. name is the value sent as type, and displayName is the text shown.
     */
    private fun setFilterData() {
        filterItem.clear()
        filterItem.add(
            FilterItem().apply {
                name = "Event"
                displayName = getString(R.string.event_photos)
                isSelected = true
            }
        )
        filterItem.add(
            FilterItem().apply {
                name = "Offer"
                displayName = getString(R.string.offer_photos)
                isSelected = true
            }
        )
    }

    /**
     * Builds a new PopupWindow on each call and replaces the previous reference in
     * filterPopupWindow.
     */
    private fun showFilterPopup(activity: Activity, anchor: View) {
        // Get the LayoutInflater service
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflate the filter popup layout
        val layout = inflater.inflate(
            R.layout.layout_filter_popup_dialog,
            null
        )

        // Create the popup window
        filterPopupWindow = PopupWindow(
            layout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Configure touch, focus, background and elevation of the popup window
        filterPopupWindow?.isOutsideTouchable = true
        // Together with isOutsideTouchable and a background drawable, focus lets a touch outside
        // the popup dismiss it.
        filterPopupWindow?.isFocusable = true
        filterPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        filterPopupWindow?.elevation = 20F

        // If API level 23 or higher then execute the code
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Create a new slide animation for popup window enter transition
            val slideIn = Slide()
            slideIn.slideEdge = Gravity.TOP
            filterPopupWindow?.enterTransition = slideIn

            // Slide animation for popup window exit transition
            val slideOut = Slide()
            slideOut.slideEdge = Gravity.TOP
            filterPopupWindow?.exitTransition = slideOut
        }

        // The option list is backed by filterItem itself, so choices made in the popup are what
        // the next request reads.
        rvFilter = layout.findViewById<RecyclerView>(R.id.rvFilter)
        rvFilter?.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = FilterItemAdapter(filterItem, object : FilterItemAdapter.IOnDataChange {
                // Any change goes back to page 1 and requests with the progress dialog, then
                // closes the popup. The response resets hasLoadedAllData and replaces the list.
                override fun onChange(pos: Int) {
                    pageIndex = 1
                    callAffiliatePhotoGraphApi(true)
                    filterPopupWindow?.dismiss()
                }
            })
        }

        // Finally, show the popup window below the anchor
        filterPopupWindow?.showAsDropDown(anchor)
    }

    /**
     * Both observers use the fragment as lifecycle owner, so responses are delivered only while it
     * is started.
     */
    override fun attachObserver() {
        super.attachObserver()
        viewModel.affiliateDetailsRepository.affiliatePhotoGraphsListResponseMutableLiveData.observe(
            this,
            {
                // Hidden for every response, including loadMore pages that never showed it.
                baseActivity?.showProgressDialog(false)
                // settings is force-unwrapped, so a response without settings throws here.
                when (it.settings!!.success) {
                    Settings.SUCCESS -> {
                        // Paging stops whenever nextPage is anything other than "1". A missing or
                        // unexpected value also ends paging.
                        hasLoadedAllData = it.settings!!.nextPage != "1"
                        requireView().findViewById<AppCompatTextView>(R.id.tvPhotoGraphNoData).setVisibility(View.GONE)
                        if (it.data != null && it.data!!.isNotEmpty()) {
                            // Page 1 replaces the list and builds a new adapter with a fresh click
                            // callback. Later pages append and notify the existing adapter.
                            if (pageIndex == 1) {
                                photoGraphList.clear()
                                photoGraphList.addAll(it.data!!)
                                // The entry animation plays only on the first load, not on reloads
                                // after filtering or deleting.
                                if (isFirstTimeLoad) {
                                    runLayoutAnimation(requireView().findViewById(R.id.rvAffilcatePhotoGraph),R.anim.layout_animation_from_bottom)
                                }
                                affiliateMemoriesListAdapter = AffiliateMemoriesListAdapter(
                                    requireActivity(),
                                    photoGraphList
                                ) { view, data, pos ->
                                    photoGraphItemClick(view, data, pos)
                                }
                                requireView().findViewById<CustomRecyclerView>(R.id.rvAffilcatePhotoGraph).adapter =
                                    affiliateMemoriesListAdapter
                                isLoading = false
                            } else {
                                photoGraphList.addAll(it.data!!)
                                affiliateMemoriesListAdapter?.notifyDataSetChanged()
                                isLoading = false
                            }
                        } else if (pageIndex == 1) {
                            // An empty or null first page clears every shown item and shows the
                            // no-data text. An empty later page keeps the items already shown.
                            photoGraphList.clear()
                            affiliateMemoriesListAdapter?.notifyDataSetChanged()
                            requireView().findViewById<AppCompatTextView>(R.id.tvPhotoGraphNoData).setVisibility(View.VISIBLE)
                        }
                    }
                    // A failed first page empties the grid. A failed later page keeps the items
                    // already shown.
                    Settings.FAILURE -> {
                        if (pageIndex == 1) {
                            photoGraphList.clear()
                            affiliateMemoriesListAdapter?.notifyDataSetChanged()
                            requireView().findViewById<AppCompatTextView>(R.id.tvPhotoGraphNoData).setVisibility(View.VISIBLE)
                        }
                    }
                    // Network and authentication errors show the no-data text but leave any loaded
                    // items in the list.
                    Settings.NETWORK_ERROR -> {
                        requireView().findViewById<AppCompatTextView>(R.id.tvPhotoGraphNoData).setVisibility(View.VISIBLE)
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        requireView().findViewById<AppCompatTextView>(R.id.tvPhotoGraphNoData).setVisibility(View.VISIBLE)
                    }
                }
                // Undoes loadMore's increment for any status other than success. For example, if
                // loadMore raised pageIndex from 2 to 3 and page 3 fails, it drops back to 2, so
                // the next loadMore asks for page 3 again. A failed page 1 stays at 1.
                if (it.settings!!.success != Settings.SUCCESS && pageIndex > 1) {
                    pageIndex--
                }
                // Cleared after every outcome, so a failed page can be retried by the next
                // loadMore.
                isLoading = false
            })

        viewModel.affiliateDetailsRepository.affiliateDeletePhotoGraphResponseMutableLiveData.observe(
            this,
            {
                // Deletion does not change the list directly. Only a successful delete triggers
                // the page 1 reload that refreshes it.
                when (it.settings!!.success) {
                    Settings.SUCCESS -> {
                        // Resetting to page 1 makes the list observer replace the list instead of
                        // appending.
                        pageIndex = 1
                        callAffiliatePhotoGraphApi(true)
                        // The server's message is shown only when present. A missing message shows
                        // nothing.
                        it.settings?.message?.let {
                            showSnackBar(
                                it,
                                requireActivity(),
                                SNAKBAR_TYPE_SUCCESS
                            )
                        }
                    }
                    // Failure, network and authentication errors only show the message. The list
                    // and paging state stay as they were.
                    Settings.FAILURE -> {
                        it.settings?.message?.let {
                            showSnackBar(
                                it,
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                            )
                        }
                    }
                    Settings.NETWORK_ERROR -> {
                        it.settings?.message?.let {
                            showSnackBar(
                                it,
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                            )
                        }
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        it.settings?.message?.let {
                            showSnackBar(
                                it,
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                            )
                        }
                    }
                }
            })
    }

    /**
     * Reads the grid's counts and requests the next page without a progress dialog. It throws if
     * called before layoutManager is set.
     */
    fun loadMore() {
        visibleItemCount = layoutManager?.childCount!!
        totalItemCount = layoutManager?.itemCount!!
        pastVisiblesItems = layoutManager?.findFirstVisibleItemPosition()!!

        // Requests the next page once the last item is on screen. For example, first visible 8
        // plus 4 visible is 12, which is at least a total of 12, so page 2 is requested. No new
        // page is requested while one is still loading.
        if (!isLoading && !hasLoadedAllData && (pastVisiblesItems + visibleItemCount) >= totalItemCount) {
            isLoading = true
            // Raised before the request so the observer's rollback has a value to undo.
            pageIndex += 1
            callAffiliatePhotoGraphApi(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through BaseFragment's createOrReloadView, and its root is
        // returned as the fragment's view.
        val fragmentItemAffiliatePhotoGraphsBinding: FragmentItemAffiliatePhotoGraphsBinding =
            createOrReloadView(
                inflater,
                R.layout.fragment_item_affiliate_photo_graphs,
                container
            )
        return fragmentItemAffiliatePhotoGraphsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the id stored by getInstance. affiliateId stays null without arguments, and the
        // request then sends an empty string.
        if (arguments != null) {
            affiliateId = arguments?.getString("affiliate_id")
        }
        // Layout manager, listeners, filter defaults and the first request are set up only when
        // isFirstTimeLoad is true.
        if (isFirstTimeLoad) {
            // Two columns per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
            requireView().findViewById<CustomRecyclerView>(R.id.rvAffilcatePhotoGraph).layoutManager = layoutManager
            requireView().findViewById<AppCompatImageView>(R.id.ivPhotoGraphFilter).setOnClickListener {
                showFilterPopup(requireActivity(), requireView().findViewById<AppCompatImageView>(R.id.ivPhotoGraphFilter))
            }

            // Opens the activity's bottom sheet through baseActivity, which is force-unwrapped
            // here.
            requireView().findViewById<AppCompatImageView>(R.id.ivAddPhoto).setOnClickListener {
                baseActivity!!.showBottomSheet(true)
            }

            // Defaults must be set before the first request, which reads their isSelected flags.
            setFilterData()
            // First request, for page 1 with the progress dialog.
            callAffiliatePhotoGraphApi(true)
        }
    }
}
