/*
 * Shows the user's archived favorite offers as a paged list with pull-to-refresh and a type
 * filter. Each offer can be opened, unfavorited or shown on a map. Each request writes its
 * parameters to the shared CouponsViewModel. The results come back through three repository
 * LiveData observers registered in attachObserver, and these update the list, the paging flags and
 * the navigation. The page index, the loading flag and the clicked offer's position are set before
 * a request and read again in its observer, so they must be set before the call is made.
 */
package com.app.plugelite.ui.coupons.favoriteoffer

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.helpers.Helpers

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.FilterItem
import com.app.plugelite.data.model.response.EventOffers
import com.app.plugelite.databinding.FragmentFavoriteArchivedCouponsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.coupons.CouponsViewModel
import com.app.plugelite.ui.coupons.favoriteoffer.adapter.FavoriteCouponsListAdapter
import com.app.plugelite.ui.coupons.favoriteoffer.adapter.FilterItemAdapter
import com.app.plugelite.ui.coupons.offerdetails.CouponDetailsTabFragment
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.Paginate

import kotlinx.android.synthetic.main.fragment_favorite_archived_coupons.*

class FavoriteArchivedCouponsFragment : BaseFragment(), Paginate.Callbacks {

    // Replaced by a new adapter each time page 1 arrives; later pages only notify this instance.
    private var archivedAdapter: FavoriteCouponsListAdapter? = null

    private var rvFilter: RecyclerView? = null
    private var filterPopupWindow: PopupWindow? = null

    // These three fields drive Paginate: isLoading and hasLoadedAllItems read the flags, and
    // onLoadMore advances the index.
    private var isArchivedLoading = false
    private var archivedPageIndex = 1
    private var hasLoadedAllArchivedData = false

    // Captured on every item click and used by the unfavorite observer to decide which row to
    // remove once the server confirms.
    private var selectedOfferPosition = 0
    private var selectedOffer: EventOffers? = null
    private val archivedList = ArrayList<EventOffers>()
    // Shared with the popup's FilterItemAdapter and read by callArchivedOfferListApi to build the
    // offer_type parameter.
    private val filterItem = ArrayList<FilterItem>()

    // Stored at click time so the extra-perk observer, which runs later, knows which event detail
    // screen to open.
    private var eventId: String = ""
    private var eventTitle: String = ""

    companion object {

        /**
         * The bundle is empty, so the fragment takes no arguments.
         */
        fun getInstance(): FavoriteArchivedCouponsFragment {

            val fragment = FavoriteArchivedCouponsFragment()
            val bundle = Bundle()

            fragment.arguments = bundle
            return fragment
        }
    }

    // Every observer uses the fragment as lifecycle owner and hides the progress dialog first. Any
    // shown dialog is therefore closed when a response arrives, whatever the outcome.
    override fun attachObserver() {
        super.attachObserver()

        viewModel.offerRepository.favoriteArchivedCouponListResponseMutableLiveData.observe(
            this
        ) {
            baseActivity.showProgressDialog(false)
            tvNoData.visibility = View.GONE
            swipeToRefreshArchivedOffers.isRefreshing = false

            val model = it

            // Any nextPage value other than "1" marks the list as complete and stops paging. For
            // example, "1" means more pages remain, while "0" or an empty string ends loading.
            if (model.settings!!.nextPage != "1") {
                hasLoadedAllArchivedData = true
            } else {
                hasLoadedAllArchivedData = false
            }

            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    model.data?.let { dataList ->
                        if (dataList.isNotEmpty()) {
                            when {
                                // A first page (initial load, refresh or filter change) replaces
                                // the rows and builds a fresh adapter rather than appending.
                                archivedPageIndex == 1 -> {
                                    archivedList.clear()
                                    archivedList.addAll(dataList)

                                    if (isFirstTimeLoad) {
                                        rvArchivedOffers.runLayoutAnimation(R.anim.layout_animation_from_bottom)
                                    }

                                    val adapter =
                                        FavoriteCouponsListAdapter(requireActivity(), archivedList) { view, offer, position ->
                                            itemClickListener(view, offer, position)
                                        }
                                    this.archivedAdapter = adapter
                                    rvArchivedOffers.adapter = adapter

                                    // Pagination is attached only when more pages remain, so a
                                    // single-page result never triggers onLoadMore.
                                    if (!hasLoadedAllArchivedData) {
                                        rvArchivedOffers.setListPagination(this)
                                    } else Unit
                                }

                                else -> {
                                    // Later pages are appended to the same list the adapter holds,
                                    // so a notify call is enough.
                                    archivedList.addAll(dataList)
                                    archivedAdapter?.notifyDataSetChanged()
                                }
                            }
                        } else {
                            // An empty first page clears the list and shows the no-data label; an
                            // empty later page keeps the rows already loaded.
                            if (archivedPageIndex == 1) {
                                archivedList.clear()
                                archivedAdapter?.notifyDataSetChanged()
                                tvNoData.visibility = View.VISIBLE
                            } else Unit
                        }
                    } ?: kotlin.run {
                        archivedList.clear()
                        tvNoData.visibility = View.VISIBLE
                    }
                }

                Settings.FAILURE -> {
                    tvNoData.visibility = View.VISIBLE
                }

                Settings.NETWORK_ERROR -> {
                    tvNoData.visibility = View.VISIBLE
                }

                // Authentication errors get no UI here, but the loading flag below is still
                // cleared.
                Settings.AUTHENTICATION_ERROR -> {
                }
            }
            // Cleared after every outcome. Without this, Paginate would see isLoading as true and
            // never request another page.
            isArchivedLoading = false
        }

        viewModel.offerRepository.addFavoriteCouponResponseMutableLiveData.observe(
            this
        ) {
            baseActivity?.showProgressDialog(false)
            val model = it

            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    // Removes the row at the position captured when the favorite icon was clicked.
                    // The empty-state label appears once the last row is gone.
                    this.archivedList.removeAt(this.selectedOfferPosition)
                    this.archivedAdapter?.notifyDataSetChanged()

                    if (this.archivedList.isEmpty()) {
                        tvNoData.visibility = View.VISIBLE
                    }
                }

                Settings.FAILURE -> {
                    model.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.NETWORK_ERROR -> {
                    model.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }

        viewModel.offerRepository.addUserExtraPerksResponseMutableLiveData.observe(
            this
        ) { response ->
            baseActivity?.showProgressDialog(false)
            when (response.settings!!.success) {

                Settings.SUCCESS -> {
                    // Navigation happens only when the response carries at least one item. That
                    // first item is saved to preferences before the event detail screen is pushed.
                    response.data?.let { dataList ->
                        if (dataList.isNotEmpty()) {
                            Helpers.getModelMessage(response).showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_SUCCESS
                            )
                            PrefUtil.setOfferData(requireContext(), response.data!![0])
                            // Uses the eventId and eventTitle stored by itemClickListener before
                            // the request was sent.
                            pushFragment(
                                EventDetailTabFragment
                                    .getInstance(eventId, true)
                                    .withToolbarConfig(
                                        Helpers.createToolbarConfig(true)
                                            .setTitle(eventTitle)
                                            .setShowCartBtn(true)
                                    )
                                    .withoutBottomBar()

                            )
                        }
                    }
                }

                Settings.FAILURE -> {
                    Helpers.getModelMessage(response).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.NETWORK_ERROR -> {
                    Helpers.getModelMessage(response).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }
    }

    // Shows the progress dialog and sends the add-perk request. The result is handled by the
    // addUserExtraPerks observer in attachObserver.
    private fun callAddUserEventOfferApi(encOfferId: String) {
        this.baseActivity?.showProgressDialog(true)
        val boardId = PrefUtil.getPreference(
            requireActivity(),
            PrefUtil.ENC_USER_ID, ""
        )
        val postParams = java.util.HashMap<String, String>()
        // A missing stored user id is sent as an empty string rather than null.
        postParams["user_id"] = boardId ?: ""
        postParams["offer_id"] = encOfferId
        viewModel.addExtraPerk(postParams)
    }

    // Builds the archived-list request from the current archivedPageIndex and the selected
    // filters. Callers set the index before calling: 1 to reload, or the next page for paging.
    private fun callArchivedOfferListApi(isProgressbarNeedTOShow: Boolean) {
        baseActivity.showProgressDialog(isProgressbarNeedTOShow)

        val selectedFilterItem = arrayListOf<FilterItem>()

        for (item in this.filterItem) {
            if (item.isSelected) {
                selectedFilterItem.add(item)
            }
        }

        // Selected names are joined with commas. With both filters on, this gives "Event,General";
        // with only the second, "General". When nothing is selected, the fallback also sends both
        // types.
        val selectedFilterItemSeperatedWithComma = when {
            selectedFilterItem.isNotEmpty() -> {
                selectedFilterItem.joinToString(",") {
                    it.name
                }
            }

            else -> "Event,General"
        }

        val postParam = HashMap<String, String>()

        val boardId = PrefUtil.getPreference(
            requireActivity(),
            PrefUtil.ENC_USER_ID, ""
        )

        postParam["user_id"] = boardId ?: ""
        postParam["status"] = "Archieved"
        // Page size is fixed at ten rows per request.
        postParam["limit"] = "10"
        postParam["offer_type"] = "$selectedFilterItemSeperatedWithComma"
        postParam["page_index"] = "$archivedPageIndex"

        viewModel.callFavoriteArchivedCouponList(postParam)
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllArchivedData
    }

    override fun isLoading(): Boolean {
        return isArchivedLoading
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated layout is returned as FragmentFavoriteArchivedCouponsBinding, and its root
        // becomes the fragment's view.
        return (createOrReloadView(
            inflater,
            R.layout.fragment_favorite_archived_coupons,
            container
        ) as FragmentFavoriteArchivedCouponsBinding).root
    }

    // A new provider is built on each access, but ViewModelProvider returns the same
    // fragment-scoped instance each time. All requests and observers therefore share one view
    // model.
    private val viewModel: CouponsViewModel
        get() = ViewModelProvider(this).get(CouponsViewModel::class.java)

    // The loading flag is raised before the request so Paginate does not ask again until the
    // observer clears it.
    override fun onLoadMore() {
        isArchivedLoading = true
        archivedPageIndex += 1
        callArchivedOfferListApi(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The filter defaults, the layout manager and the first page request with a dialog run
        // only when isFirstTimeLoad is true. Otherwise the existing list state is kept.
        if (isFirstTimeLoad) {
            setFilterData()
            rvArchivedOffers.layoutManager = LinearLayoutManager(requireActivity())
            callArchivedOfferListApi(true)
        }

        swipeToRefreshArchivedOffers.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )

        // A refresh resets to page 1, so the observer replaces the list instead of appending to
        // it.
        swipeToRefreshArchivedOffers.setOnRefreshListener {
            archivedPageIndex = 1
            callArchivedOfferListApi(false)
        }

        ivArchivedOfferFilter?.clickWithDebounce {
            showFilterPopup(requireActivity(), ivArchivedOfferFilter)
        }
    }

    // Rebuilds the two filter options, both selected. The name is the value sent to the server,
    // and displayName is the text shown in the popup.
    private fun setFilterData() {
        filterItem.clear()

        this.filterItem.add(
            FilterItem().apply {
                this.name = "Event"
                this.displayName = getString(R.string.extra_perks)
                this.isSelected = true
            }
        )

        this.filterItem.add(
            FilterItem().apply {
                this.name = "General"
                this.displayName = getString(R.string.coupons)
                this.isSelected = true
            }
        )
    }

    // Creates a new popup each time it is opened, anchored below the filter icon. It is focusable
    // and dismisses on outside touches.
    private fun showFilterPopup(activity: Activity, view: View) {
        val layoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.layout_filter_popup_dialog, null)
        this.filterPopupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        filterPopupWindow?.isOutsideTouchable = true
        filterPopupWindow?.isFocusable = true
        filterPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        filterPopupWindow?.elevation = 20f

        // Enter and exit transitions on PopupWindow need API 23, so older devices show the popup
        // without the slide.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            filterPopupWindow?.enterTransition = Helpers.createSlide(Gravity.TOP)
            filterPopupWindow?.exitTransition = Helpers.createSlide(Gravity.TOP)
        }

        rvFilter = popupView.findViewById(R.id.rvFilter)
        rvFilter?.let { rvFilter ->
            rvFilter.layoutManager = LinearLayoutManager(activity)
            // The adapter gets the same filterItem list that the request builder reads. Any change
            // resets to page 1, reloads with the dialog and closes the popup.
            rvFilter.adapter = FilterItemAdapter(
                filterItem,
                object : FilterItemAdapter.IOnDataChange {
                    override fun onChange(selectedPosition: Int) {
                        archivedPageIndex = 1
                        callArchivedOfferListApi(true)
                        filterPopupWindow?.dismiss()
                    }
                }
            )
        }

        this.filterPopupWindow?.showAsDropDown(view)
    }

    // Dispatches a row click by the id of the tapped view. It first records the offer and its
    // position, which the later observers depend on.
    fun itemClickListener(view: View, model: EventOffers, adapterPosition: Int) {
        this.selectedOffer = model
        this.selectedOfferPosition = adapterPosition

        when (view.id) {
            R.id.ivEventOffer -> {
                // Only offers whose status is "Active" (case-insensitive) open anything; other
                // statuses ignore the tap.
                if (model.offerStatus.equals("Active", true)) {
                    // Event offers go through the add-perk request and open the event screen from
                    // its observer. Other offers push the coupon details screen directly.
                    if (selectedOffer?.offerType.equals("Event", ignoreCase = true)) {
                        this.eventTitle = this.selectedOffer?.eventTitle ?: ""
                        this.eventId = this.selectedOffer?.event_master_id ?: ""
                        val encOfferId = this.selectedOffer?.encOfferId ?: ""
                        callAddUserEventOfferApi(encOfferId)
                    } else {
                        val id = selectedOffer?.offerId ?: ""
                        val encOfferId = this.selectedOffer?.encOfferId ?: ""
                        pushFragment(
                            CouponDetailsTabFragment.getInstance(
                                id,
                                encOfferId
                            ).withToolbarConfig(
                                Helpers.createToolbarConfig(true)
                                    .setTitle(
                                        getString(R.string.offers_details)
                                    )
                                    .setShowCartBtn(true)
                            ).withoutBottomBar()
                        )
                    }
                }
            }

            // Sends a remove request; the row itself disappears only when the addFavoriteCoupon
            // observer reports success.
            R.id.ivFav -> {
                removeFavoriteOffer(model.offerId)
            }

            // Event offers use the event coordinates and other offers use the offer coordinates.
            // Nothing happens unless both latitude and longitude are non-empty, and any exception
            // from starting the map activity is discarded.
            R.id.ivLocation -> {
                if (selectedOffer?.offerType.equals("Event", ignoreCase = true)) {
                    if ((model.event_lat.isNotEmpty() && model.event_long.isNotEmpty())) {
                        val gmmIntentUri =
                            "http://maps.google.com/maps?q=loc:${model.event_lat},${model.event_long}"
                        try {
                            startActivity(openMap(gmmIntentUri))
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    if ((model.offer_lat.isNotEmpty() && model.offer_long.isNotEmpty())) {
                        val gmmIntentUri =
                            "http://maps.google.com/maps?q=loc:${model.offer_lat},${model.offer_long}"
                        try {
                            startActivity(openMap(gmmIntentUri))
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    // Reuses the add-favorite request with is_remove set to "1", so its response arrives in the
    // addFavoriteCoupon observer.
    private fun removeFavoriteOffer(offerId: String) {
        baseActivity?.showProgressDialog(true)

        val postParams = HashMap<String, String>()
        val boardId = PrefUtil.getPreference(
            requireActivity(),
            PrefUtil.ENC_USER_ID, ""
        )
        postParams["user_id"] = boardId ?: ""
        postParams["offer_id"] = offerId
        postParams["is_remove"] = "1"

        viewModel.addFavoriteCoupons(postParams)
    }
}
