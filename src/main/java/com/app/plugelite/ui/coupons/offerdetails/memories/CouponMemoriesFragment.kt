/*
 * Shows a paginated two-column grid of photos tied to one offer, and lets logged-in users filter
 * them by owner, delete one, or upload a new one. onViewCreated reads the offer from the arguments
 * and checks its start date; only a start date before today sets up the filters and requests page
 * 1. The observers in attachObserver receive the list, delete and add responses: page 1 replaces
 * the list, later pages append to it, and a successful delete or add reloads from page 1.
 * pageIndex, isLoading and hasLoadedAllData are shared between the request code and the Paginate
 * callbacks, and filterItem sets the type sent with each list request.
 */
package com.app.plugelite.ui.coupons.offerdetails.memories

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
import com.app.plugelite.data.model.response.OfferDetail
import com.app.plugelite.databinding.FragmentCouponMemoriesBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.coupons.CouponsViewModel
import com.app.plugelite.ui.coupons.favoriteoffer.adapter.FilterItemAdapter
import com.app.plugelite.ui.coupons.offerdetails.memories.adapter.CouponMemoriesListAdapter
import com.app.plugelite.ui.imageviewer.ViewImagesActivity
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.toStringPart
import com.app.plugelite.utility.extension.getMultipartBody
import com.app.plugelite.utility.views.customrecyclerview.Paginate
import kotlinx.android.synthetic.main.fragment_coupon_memories.*
import okhttp3.RequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class CouponMemoriesFragment : BaseFragment(), Paginate.Callbacks {
    /**
     * ViewModelProvider(this) returns the instance already stored for this fragment, so each
     * access gets the same CouponsViewModel and the same repository LiveData.
     */
    private val viewModel: CouponsViewModel
        get() {
            var viewModel = ViewModelProvider(this).get(CouponsViewModel::class.java)
            return viewModel
        }
    /**
     * Set by the list observer from settings.nextPage and returned to Paginate through
     * hasLoadedAllItems.
     */
    private var hasLoadedAllData = false
    private var isLoading = false
    private var couponMemoriesListAdapter: CouponMemoriesListAdapter? = null
    /**
     * Page 1 means replace the list; any higher page means append to it.
     */
    private var pageIndex = 1
    private var offerData: OfferDetail? = null

    /**
     * The adapter is given this same list, so later pages are appended here and then shown with
     * notifyDataSetChanged.
     */
    private val offerPhotoGraphList: ArrayList<PhotoGraphsResponse> = ArrayList()

    /**
     * Filled by setPhotoGraphFilterData, read by callOfferPhotoGraphApi to build the type
     * parameter, and handed to the filter popup's adapter.
     */
    private val filterItem: ArrayList<FilterItem> = ArrayList()
    private var filterPopupWindow: PopupWindow? = null
    private var rvFilter: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentCouponMemoriesBinding = createOrReloadView(
            inflater, R.layout.fragment_coupon_memories,
            container
        )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when isFirstTimeLoad is true; otherwise the fields already set on this
        // fragment are left as they are.
        if (isFirstTimeLoad) {
            if (arguments != null) {
                offerData = requireArguments().getParcelable("offer_data")
            }
            rvOfferPhotoGraph.layoutManager = GridLayoutManager(requireActivity(), 2)
            setOnclickListener()
            checkIsWeNeedToShowPhotoGraph()
            // This runs after the date check, so guests lose the add and filter buttons even when
            // photos are loaded; a missing flag counts as logged out.
            if (!PrefUtil.getPreference(requireActivity(), PrefUtil.IS_LOGGED_IN, false)) {
                hideAddPhotoGraphAndFilter()
            }
        }
    }

    override fun attachObserver() {
        super.attachObserver()
        viewModel.offerRepository.affiliateMemoriesListResponseMutableLiveData.observe(this) { it ->
            baseActivity?.showProgressDialog(false)
            // Only nextPage "1" means more pages remain; for example, nextPage "0" makes
            // hasLoadedAllData true, and Paginate stops calling onLoadMore.
            hasLoadedAllData = !it.settings!!.nextPage.contentEquals("1")
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    tvOfferPhotoGraphNoData.visibility = View.GONE
                    if (!it.data.isNullOrEmpty()) {
                        // Page 1 (first load, filter change, or reload after delete or add) builds
                        // a new adapter rather than notifying the old one.
                        if (pageIndex == 1) {
                            offerPhotoGraphList.clear()
                            offerPhotoGraphList.addAll(it.data!!)
                            couponMemoriesListAdapter = CouponMemoriesListAdapter(
                                requireActivity(),
                                offerPhotoGraphList,
                                { view, photoGraphsResponse, i -> photoGraphItemClick(view, photoGraphsResponse, i) }
                            )
                            rvOfferPhotoGraph.adapter = couponMemoriesListAdapter
                            // Pagination is attached only when the server reports more pages.
                            if (!hasLoadedAllData) {
                                rvOfferPhotoGraph.setListPagination(this)
                            }
                        } else {
                            offerPhotoGraphList.addAll(it.data!!)
                            couponMemoriesListAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        // An empty first page clears the list; an empty later page keeps the
                        // pages loaded so far.
                        if (pageIndex == 1) {
                            offerPhotoGraphList.clear()
                            couponMemoriesListAdapter?.notifyDataSetChanged()
                            tvOfferPhotoGraphNoData.visibility = View.VISIBLE
                        }
                    }
                }
                Settings.FAILURE -> {
                    if (pageIndex == 1) {
                        offerPhotoGraphList.clear()
                        couponMemoriesListAdapter?.notifyDataSetChanged()
                        tvOfferPhotoGraphNoData.visibility = View.VISIBLE
                    }
                    filterItem.filter { it.isSelected }
                }
                Settings.NETWORK_ERROR -> {
                    tvOfferPhotoGraphNoData.visibility = View.VISIBLE

                }
                Settings.AUTHENTICATION_ERROR -> {
                    tvOfferPhotoGraphNoData.visibility = View.VISIBLE
                }
            }
            // Cleared after every response so Paginate may ask for the next page again.
            isLoading = false
        }
        // A successful delete reloads from page 1, and the list observer then replaces the grid
        // and hides the progress dialog.
        viewModel.offerRepository.affiliateDeleteMemoriesResponseMutableLiveData.observe(this) { it ->
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    pageIndex = 1
                    callOfferPhotoGraphApi(true)
                    it.settings?.message?.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_SUCCESS
                    )
                }
                Settings.FAILURE -> {

                    it.settings?.message?.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.NETWORK_ERROR -> {

                    it.settings?.message?.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.AUTHENTICATION_ERROR -> {

                    it.settings?.message?.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }

        }
        // On success the progress dialog stays up until the reload's list response hides it; the
        // failure branches hide it here.
        viewModel.offerRepository.addMemoriesResponseMutableLiveData.observe(this) { it ->
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    pageIndex = 1
                    callOfferPhotoGraphApi(true)
                    it.settings?.message?.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_SUCCESS,
                        1000 * 4.toLong()
                    )
                }
                Settings.FAILURE -> {
                    baseActivity?.showProgressDialog(false)

                    it.settings?.message?.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.NETWORK_ERROR -> {
                    baseActivity?.showProgressDialog(false)

                    it.settings?.message?.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.AUTHENTICATION_ERROR -> {
                    baseActivity?.showProgressDialog(false)

                    it.settings?.message?.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }
    }

    private fun setOnclickListener() {
        ivFilterOfferPhotoGraph.setOnClickListener {
            showFilterPopup(
                requireActivity(),
                ivFilterOfferPhotoGraph
            )
        }
        ivAddOfferPhotoGraph.setOnClickListener {
            // The add button opens the base activity's bottom sheet; the upload itself is sent by
            // callAddUserPhotoGraph.
            baseActivity!!.showBottomSheet(true)
        }
    }

    private fun hideAddPhotoGraphAndFilter() {
        ivAddOfferPhotoGraph.visibility = View.GONE
        ivFilterOfferPhotoGraph.visibility = View.GONE
    }

    /**
     * Nothing happens when offerData is null or has no details, so no list is requested and the
     * buttons stay as set by onViewCreated.
     */
    private fun checkIsWeNeedToShowPhotoGraph() {
        if (offerData != null && !offerData?.getOfferDetails.isNullOrEmpty()) {
            val dataAvaibleTill: String =
                offerData!!.getOfferDetails!![0].startDate.formatDate("MMMM dd,yyyy", "dd MMM, yyyy")
            // No locale is passed, so month names are parsed in the device's default locale.
            val dateFormat = SimpleDateFormat("dd MMM, yyyy")
            try {
                // Today is formatted and parsed again to drop the time of day, so the comparison
                // is by whole days; an offer starting today compares as 0 and takes the else
                // branch.
                if (dateFormat.parse(dataAvaibleTill)
                        .compareTo(dateFormat.parse(dateFormat.format(Calendar.getInstance().time))) < 0
                ) {
                    setPhotoGraphFilterData()
                    callOfferPhotoGraphApi(true)
                } else {
                    hideAddPhotoGraphAndFilter()
                    tvOfferPhotoGraphNoData.visibility = View.VISIBLE
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Both owner filters start selected, and their name values are the words sent in the type
     * parameter.
     */
    private fun setPhotoGraphFilterData() {
        filterItem.clear()
        filterItem.add(FilterItem().apply {
            name = "Others"
            displayName = getString(R.string.all_photos)
            isSelected = true
        })
        filterItem.add(FilterItem().apply {
            name = "Me"
            displayName = getString(R.string.my_photos)
            isSelected = true
        })

    }

    private fun callOfferPhotoGraphApi(showProgressDialog: Boolean) {
        if (showProgressDialog) {
            baseActivity?.showProgressDialog(true)
        }
        // Selected names are joined in list order, and the fallback applies only when none is
        // selected; for example, only "Me" gives "Me,Offer", both give "Others,Me,Offer", and none
        // gives "Me,Others,Offer".
        var type = "Me,Others"
        val filteredTypes = filterItem.filter { it.isSelected }
        if (filteredTypes.isNotEmpty()) {
            type = filteredTypes.joinToString(",") { it.name }
        }
        val parms: HashMap<String, String> = HashMap<String, String>().apply {
            // A missing user id is sent as an empty string.
            put("user_id", PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: "")
            put("page_index", pageIndex.toString())
            put("type", type + ",Offer")
            // item_id is added only when the offer has at least one detail, and it comes from the
            // first one.
            if (offerData?.getOfferDetails != null && !offerData?.getOfferDetails.isNullOrEmpty()) {
                put("item_id", offerData?.getOfferDetails!![0].offerId)
            }
        }
        viewModel.callAffiliateMemoriesListAPi(parms)
    }

    /**
     * The result arrives through the delete observer in attachObserver.
     */
    private fun callDeletePhotoGraph(response: PhotoGraphsResponse) {
        baseActivity?.showProgressDialog(true)
        val parms: HashMap<String, String> = HashMap<String, String>().apply {
            put("user_id", PrefUtil.getPreference(requireContext(), PrefUtil.USER_ID, "") ?: "")
            put("photo_id", response.userPhotographsId)
        }
        viewModel.callDeleteUserMemoriesAPi(parms)
    }

    /**
     * Each call inflates a new popup; being focusable and touchable outside lets it close on an
     * outside tap.
     */
    private fun showFilterPopup(activity: Activity, anchor: View) {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_filter_popup_dialog, null)

        // Create the PopupWindow
        filterPopupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        filterPopupWindow?.apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = 20F

            // Enter and exit transitions exist on PopupWindow only from API 23, so older devices
            // show it without the slide.
            if (Build.VERSION.SDK_INT >= 23) {
                enterTransition =
                    Slide().apply { slideEdge = Gravity.TOP }
                exitTransition =
                    Slide().apply { slideEdge = Gravity.TOP }
            }
        }

        // Handle item clicks within the popup
        rvFilter = popupView.findViewById(R.id.rvFilter)
        rvFilter?.layoutManager = LinearLayoutManager(activity)
        // The adapter works on the shared filterItem list, so a selection change there is read by
        // the next callOfferPhotoGraphApi; each change reloads page 1 and closes the popup.
        rvFilter?.adapter = FilterItemAdapter(filterItem, object : FilterItemAdapter.IOnDataChange {
            override fun onChange(position: Int) {
                pageIndex = 1
                callOfferPhotoGraphApi(true)
                filterPopupWindow?.dismiss()
            }
        })

        filterPopupWindow?.showAsDropDown(anchor)
    }

    private fun photoGraphItemClick(view: View, response: PhotoGraphsResponse, position: Int) {
        // Clicks from the grid items are told apart by the id of the clicked view.
        when (view.id) {
            R.id.ivPhotoGraphs -> {
                val intent = Intent(requireActivity(), ViewImagesActivity::class.java)
                val imageList: ArrayList<GalleryData> = ArrayList()
                // The viewer gets the URLs of all photos loaded so far, in grid order, and the
                // clicked position, so it opens on the tapped photo.
                offerPhotoGraphList.forEachIndexed { photoGraphIndex, photoGraphItem ->
                    imageList.add(GalleryData().apply {
                        imageUrl = photoGraphItem.photograph
                    })
                }
                intent.putParcelableArrayListExtra("gallery_data", imageList)
                intent.putExtra("position", position)
                startActivity(intent)
            }
            R.id.rlDelete -> {
                // The delete request is sent only when the user confirms; cancelling does nothing.
                DialogUtil.showCustomDialog(requireActivity(),
                    getString(R.string.remove_photo),
                    getString(R.string.dialog_title_are_you_sure_you_want_to_delete),
                    getString(R.string.apply),
                    getString(R.string.cancel),
                    object : DialogUtil.IL {
                        override fun onSuccess() {
                            callDeletePhotoGraph(response)
                        }

                        override fun onCancel(isSingle: Boolean) {

                        }
                    })
            }
        }
    }

    override fun onLoadMore() {
        // isLoading is set before the request so Paginate does not fire again while this page is
        // in flight; later pages show no progress dialog.
        isLoading = true
        pageIndex++
        callOfferPhotoGraphApi(false)
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllData
    }

    companion object {
        /**
         * The offer is stored under "offer_data", the key onViewCreated reads back.
         */
        fun getInstance(offerData: OfferDetail?): CouponMemoriesFragment {
            val fragment = CouponMemoriesFragment()
            val bundle = Bundle()
            bundle.putParcelable("offer_data", offerData)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Builds a multipart upload of a local file at imageUri under the part name "photograph", with
     * the user id, the first detail's offer id if there is one, and a type of "Offer"; the add
     * observer handles the result.
     */
    fun callAddUserPhotoGraph(imageUri: String) {
        baseActivity?.showProgressDialog(true)
        var parms: HashMap<String, RequestBody> = HashMap()
        parms["user_id"] =
            (PrefUtil.getPreference(requireContext(), PrefUtil.USER_ID, "") ?: "").toStringPart()
        if (offerData?.getOfferDetails != null && !offerData?.getOfferDetails.isNullOrEmpty()) {
            parms["item_id"] = offerData?.getOfferDetails!![0].offerId.toStringPart()
        }
        parms["type"] = "Offer".toStringPart()

        val file = File(imageUri) // Local file path
        val body = getMultipartBody("photograph", file)
        viewModel.addUserMemories(body, parms)
    }
}
