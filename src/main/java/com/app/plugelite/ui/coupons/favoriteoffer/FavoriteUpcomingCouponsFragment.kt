/*
 * Shows the user's favorite offers whose status is Upcoming as a paged list, with filtering by
 * offer type, removal of a favorite, map links and claiming of event offers. Each action sends a
 * map of string parameters through CouponsViewModel, and the answers arrive on repository LiveData
 * observed in attachObserver, which then rebuilds or extends upcomingList. upcomingPageIndex is
 * shared state: filter changes and pull-to-refresh reset it to 1, onLoadMore raises it, and the
 * list observer reads it to choose between replacing and appending. selectedOffer and
 * selectedOfferPosition are set at the start of each item click and read later by the remove and
 * claim observers, so a click must come before those responses.
 */
package com.app.plugelite.ui.coupons.favoriteoffer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.helpers.Helpers
import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.FilterItem
import com.app.plugelite.data.model.response.AddUserEventOfferResponse
import com.app.plugelite.data.model.response.EventOffers
import com.app.plugelite.databinding.FragmentFavoriteUpcomingCouponsBinding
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
import com.google.gson.JsonElement
import kotlinx.android.synthetic.main.fragment_favorite_upcoming_coupons.*

class FavoriteUpcomingCouponsFragment : BaseFragment(), Paginate.Callbacks {

    // A new popup is built on each filter tap. It is kept in a field so the filter adapter
    // callback can dismiss it.
    private var filterPopupWindow: PopupWindow? = null

    private var upcomingAdapter: FavoriteCouponsListAdapter? = null
    // Holds all loaded pages in order. The same list instance is passed to each adapter built on
    // page 1.
    private var upcomingList = ArrayList<EventOffers>()

    // One-based page number sent as page_index. The value 1 also tells the list observer to
    // replace the list instead of appending to it.
    private var upcomingPageIndex = 1

    // Recomputed on every list response and reported to Paginate through hasLoadedAllItems.
    private var hasLoadedAllUpcomingData = false
    // Set only by onLoadMore and cleared at the end of every list response, whatever its outcome.
    // Paginate reads it through isLoading.
    private var isUpcomingLoading = false

    private var rvFilter: RecyclerView? = null
    // Filter options shown in the popup. setFilterData fills this list, and its isSelected flags
    // decide the offer_type parameter.
    private var filterItem = ArrayList<FilterItem>()

    // Remembered at click time so the remove-favorite observer knows which row to delete.
    private var selectedOfferPosition = 0
    private var selectedOffer: EventOffers? = null

    // Captured before an event offer is claimed, because the claim observer later opens the event
    // screen with these values.
    private var eventId = ""
    private var eventTitle = ""

    // A new provider is made on each access, but ViewModelProvider returns the same instance from
    // this fragment's store. Requests and observers therefore share one view model.
    private val viewModel: CouponsViewModel
        get() = ViewModelProvider(this).get(CouponsViewModel::class.java)

    // Claims an event offer for the current user. user_id comes from the ENC_USER_ID preference,
    // or an empty string when that is null. The result is handled by the addUserExtraPerks
    // observer.
    private fun callAddUserEventOfferApi(offerId: String) {
        baseActivity?.showProgressDialog(true)
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PrefUtil.getPreference(
            requireActivity(),
            PrefUtil.ENC_USER_ID,
            ""
        )
            ?: ""
        hashMap["offer_id"] = offerId
        viewModel.addExtraPerk(hashMap)
    }

    // Builds and sends the request for the current page. isProgress decides whether the blocking
    // dialog appears; load-more and pull-to-refresh pass false because they have their own
    // indicators.
    private fun callUpcomingOfferListApi(isProgress: Boolean) {
        baseActivity?.showProgressDialog(isProgress)
        val arrFilterSelectedItem = ArrayList<FilterItem>()
        for (item in filterItem) {
            if (item.isSelected) {
                arrFilterSelectedItem.add(item)
            }
        }

        // No filter selected: request both offer types
        val filter = if (arrFilterSelectedItem.isNotEmpty()) {
            // With both options selected this gives "Event,General"; with only the second one
            // selected it gives "General".
            arrFilterSelectedItem.joinToString(",") {
                it.name
            }
        } else {
            "Event,General"
        }

        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PrefUtil.getPreference(requireActivity(),
            PrefUtil.ENC_USER_ID,
            "")?:""
        hashMap["status"] = "Upcoming"
        // Fixed page size of 10 items per request.
        hashMap["limit"] = "10"
        hashMap["offer_type"] = filter
        hashMap["page_index"] = upcomingPageIndex.toString()
        viewModel.callFavoriteUpcomingCouponsList(hashMap)
    }

    // Sends a tap to an action based on the id of the tapped view inside the row.
    private fun itemClickListener(view: View, offer: EventOffers, position: Int) {
        this.selectedOffer = offer
        this.selectedOfferPosition = position
        when (view.id) {
            R.id.ivEventOffer -> {
                // Only Active offers react to an image tap. Event offers are claimed first, and
                // navigation waits for the claim response; other offers open their detail screen
                // at once.
                if (offer.offerStatus.equals("Active", true)) {
                    if (selectedOffer?.offerType.equals("event", true)) {

                        eventTitle = selectedOffer?.eventTitle ?: ""
                        eventId = selectedOffer?.event_master_id ?: ""
                        val offerId: String = selectedOffer?.encOfferId ?: ""
                        callAddUserEventOfferApi(offerId)

                    } else {
                        pushFragment(
                            CouponDetailsTabFragment.getInstance(
                                selectedOffer?.offerId ?: "",
                                selectedOffer?.encOfferId ?: ""
                            ).withToolbarConfig(
                                Helpers.createToolbarConfig(true).setTitle(getString(R.string.offers_details))
                                    .setShowCartBtn(true)
                            ).withoutBottomBar()
                        )
                    }
                }
            }
            // The position saved above is used when the removal succeeds.
            R.id.ivFav -> {
                removeFavoriteOffer(offer.offerId)
            }
            R.id.ivLocation -> {
                // Event offers use the event's coordinates, and all other offers use the offer's
                // own coordinates. Nothing happens if either coordinate is empty.
                if (selectedOffer?.offerType.equals("event", true)) {
                    if (offer.event_lat.isNotEmpty() && offer.event_long.isNotEmpty()) {
                        val strUri =
                            "http://maps.google.com/maps?q=loc:" + offer.event_lat + "," + offer.event_long
                        // If no activity can handle the map intent, the exception is swallowed and
                        // the tap has no effect.
                        try {
                            startActivity(openMap(strUri))
                        } catch (e: Exception) { }
                    }
                } else {
                    if (offer.offer_lat.isNotEmpty() && offer.offer_long.isNotEmpty()) {
                        val strUri =
                            "http://maps.google.com/maps?q=loc:" + offer.offer_lat + "," + offer.offer_long
                        try {
                            startActivity(openMap(strUri))
                        } catch (e: Exception) { }
                    }
                }

            }
        }
    }

    // Sends is_remove "1" to the favorite endpoint. On success the observer deletes the row at
    // selectedOfferPosition locally and does not reload the list.
    private fun removeFavoriteOffer(offerId: String) {
        baseActivity?.showProgressDialog(true)
        val hasMap = HashMap<String, String>()
        hasMap["user_id"] = PrefUtil.getPreference(requireActivity(),
            PrefUtil.ENC_USER_ID,
            "")?:""
        hasMap["offer_id"] = offerId
        hasMap["is_remove"] = "1"

        viewModel.addFavoriteCoupons(hasMap)
    }

    // Resets the options to both types selected. The first request therefore asks for the same
    // types as the no-selection fallback.
    private fun setFilterData() {
        filterItem.clear()
        filterItem.add(FilterItem().apply {
            name = "Event"
            displayName = getString(R.string.extra_perks)
            isSelected = true
        })
        filterItem.add(FilterItem().apply {
            name = "General"
            displayName = getString(R.string.coupons)
            isSelected = true
        })
    }

    private fun showFilterPopup(activity: Activity, anchor: View) {
        val inflater: LayoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val popupView =
            inflater.inflate(R.layout.layout_filter_popup_dialog, null)

        // The popup takes the size of its own content.
        filterPopupWindow = PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // Being outside-touchable and focusable, together with a background drawable, lets a tap
        // outside the popup close it.
        filterPopupWindow?.isOutsideTouchable = true
        filterPopupWindow?.isFocusable = true
        filterPopupWindow?.setBackgroundDrawable(ColorDrawable())

        filterPopupWindow?.elevation = 20f

        // Enter and exit transitions on PopupWindow exist only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            filterPopupWindow?.enterTransition = Slide(Gravity.TOP)
            filterPopupWindow?.exitTransition = Slide(Gravity.TOP)
        }

        rvFilter = popupView.findViewById(R.id.rvFilter)
        rvFilter?.apply {
            layoutManager = LinearLayoutManager(activity)
            // Any filter change reloads from page 1 with the progress dialog shown, then closes
            // the popup.
            adapter = FilterItemAdapter(filterItem, object : FilterItemAdapter.IOnDataChange {
                override fun onChange(isNew: Int) {
                    upcomingPageIndex = 1
                    callUpcomingOfferListApi(true)

                    filterPopupWindow?.dismiss()
                }
            })
        }

        filterPopupWindow?.showAsDropDown(anchor)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the BaseFragment helper to get the binding for this layout and returns its root
        // view.
        return (createOrReloadView(
            inflater,
            R.layout.fragment_favorite_upcoming_coupons,
            container
        ) as FragmentFavoriteUpcomingCouponsBinding).root
    }

    // Marks the list as loading before raising the page, so Paginate does not ask again until the
    // response clears the flag. For example, page 1 becomes 2, and the reply is then appended.
    override fun onLoadMore() {
        isUpcomingLoading = true
        upcomingPageIndex++

        callUpcomingOfferListApi(false)
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllUpcomingData
    }

    override fun isLoading(): Boolean {
        return isUpcomingLoading
    }

    // Registers three observers: one for the upcoming list, one for removing a favorite and one
    // for claiming an event offer.
    override fun attachObserver() {
        super.attachObserver()

        viewModel.offerRepository.favoriteUpcomingCouponListResponseMutableLiveData.observe(this, { favUpcomingListResponseModel: ObserverModel<ArrayList<EventOffers>> ->
                baseActivity.showProgressDialog(false)

                tvNoData.visibility = View.GONE
                swipeToRefreshUpcomingOffers.isRefreshing = false

                // A nextPage of "1" means more pages exist; any other value stops paging. This
                // runs before the success check, so failed responses also set it.
                hasLoadedAllUpcomingData = favUpcomingListResponseModel.settings!!.nextPage != "1"

                when (favUpcomingListResponseModel.settings!!.success) {
                    Settings.SUCCESS -> {
                        if (favUpcomingListResponseModel.data != null && favUpcomingListResponseModel.data!!.isNotEmpty()) {
                            // Page 1 replaces the list and builds a new adapter. Later pages
                            // append to the list and notify the existing adapter.
                            if (upcomingPageIndex == 1) {
                                upcomingList.clear()
                                upcomingList.addAll(favUpcomingListResponseModel.data as List<EventOffers>)
                                // The entry animation runs only while isFirstTimeLoad is true.
                                if (isFirstTimeLoad) {
                                    rvUpcomingOffers.runLayoutAnimation(R.anim.layout_animation_from_bottom)
                                }
                                upcomingAdapter =
                                    FavoriteCouponsListAdapter(requireActivity(), upcomingList) { view, offer, position ->
                                        itemClickListener(view, offer, position)
                                    }
                                rvUpcomingOffers.setAdapter(upcomingAdapter)

                                // Pagination is attached only when the first page reports more
                                // pages to come.
                                if (!hasLoadedAllUpcomingData) {
                                    rvUpcomingOffers.setListPagination(this)
                                }
                            } else {
                                upcomingList.addAll(favUpcomingListResponseModel.data as List<EventOffers>)
                                upcomingAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            // An empty first page empties the stored list; an empty later page
                            // keeps the loaded offers. The no-data label shows when nothing is left.
                            if (upcomingPageIndex == 1) {
                                upcomingList.clear()
                                upcomingAdapter?.notifyDataSetChanged()
                            }
                            if (upcomingList.isEmpty()) {
                                tvNoData.visibility = View.VISIBLE
                            }
                        }
                    }
                    Settings.FAILURE -> {
                        // Failure and network errors show the no-data label but keep whatever rows
                        // are already loaded.
                        tvNoData.visibility = View.VISIBLE
                    }
                    Settings.NETWORK_ERROR -> {
                        tvNoData.visibility = View.VISIBLE
                    }
                    // An authentication error shows nothing here; only the loading flag below is
                    // cleared.
                    Settings.AUTHENTICATION_ERROR -> {
                    }
                }
                // Cleared for every outcome, so a failed load-more does not block Paginate from
                // trying again.
                isUpcomingLoading = false
            })

        viewModel.offerRepository.addFavoriteCouponResponseMutableLiveData.observe(this, { addFavoriteResponseModel: ObserverModel<JsonElement> ->
                baseActivity.showProgressDialog(false)
                when (addFavoriteResponseModel.settings!!.success) {
                    Settings.SUCCESS -> {
                        // Removes the row remembered at click time and updates the empty label if
                        // no rows are left.
                        upcomingList.removeAt(selectedOfferPosition)
                        upcomingAdapter?.notifyDataSetChanged()

                        if (upcomingList.isEmpty()) {
                            tvNoData.visibility = View.VISIBLE
                        }
                    }
                    Settings.FAILURE -> {
                        addFavoriteResponseModel.settings!!.message.showSnackBar(
                            requireActivity(), SNAKBAR_TYPE_ERROR)
                    }
                    Settings.NETWORK_ERROR -> {
                        addFavoriteResponseModel.settings!!.message.showSnackBar(
                            requireActivity(), SNAKBAR_TYPE_ERROR)
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        getString(R.string.somethig_wrong).showSnackBar(requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })

        viewModel.offerRepository.addUserExtraPerksResponseMutableLiveData.observe(this, { addUserOfferResposneModel: ObserverModel<ArrayList<AddUserEventOfferResponse>> ->
                baseActivity?.showProgressDialog(false)

                when (addUserOfferResposneModel.settings!!.success) {
                    Settings.SUCCESS -> {
                        // Navigation happens only when the response carries at least one item. The
                        // first item is stored through PrefUtil.setOfferData, and the event screen
                        // opens with the id and title saved at click time.
                        if (addUserOfferResposneModel.data != null && addUserOfferResposneModel.data?.isNotEmpty()!!) {
                            addUserOfferResposneModel.settings!!.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_SUCCESS)
                            PrefUtil.setOfferData(requireContext(), addUserOfferResposneModel.data!![0])

                            pushFragment(
                                EventDetailTabFragment.getInstance(eventId, true).withToolbarConfig(
                                    Helpers.createToolbarConfig(true).setTitle(eventTitle)
                                        .setShowCartBtn(true)
                                ).withoutBottomBar()
                            )
                        }
                    }
                    Settings.FAILURE -> {
                        addUserOfferResposneModel.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        addUserOfferResposneModel.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        getString(R.string.somethig_wrong).showSnackBar(requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })
    }

    // Filter data, the layout manager and the first request are set only when isFirstTimeLoad is
    // true. Otherwise the existing fields and list are reused.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isFirstTimeLoad) {
            setFilterData()
            rvUpcomingOffers.setLayoutManager(LinearLayoutManager(requireActivity()))
            callUpcomingOfferListApi(true)
        }

        swipeToRefreshUpcomingOffers.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        )
        // Pull-to-refresh reloads page 1 without the dialog. The list observer stops the spinner
        // when the response arrives.
        swipeToRefreshUpcomingOffers.setOnRefreshListener {
            upcomingPageIndex = 1
            callUpcomingOfferListApi(false)
        }

        // Opens the filter popup as a drop-down below the filter icon.
        ivFilterUpcomingOffers?.clickWithDebounce {
            showFilterPopup(requireActivity(), ivFilterUpcomingOffers)
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; no parameters are passed in.
         */
        fun getInstance() = FavoriteUpcomingCouponsFragment().apply {
            arguments = Bundle().apply { }
        }
    }
}
