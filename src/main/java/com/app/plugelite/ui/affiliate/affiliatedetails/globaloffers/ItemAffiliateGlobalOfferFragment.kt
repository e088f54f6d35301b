/*
 * Shows a paged list of an affiliate's global offers and lets the user filter them, open one, or
 * get directions to it. onViewCreated reads the affiliate from the fragment arguments, builds the
 * filter options, attaches the layout manager and asks for page 1. callOffersListApi sends the
 * request through AffiliateDetailsViewModel, and the list observer in attachObserver either
 * replaces or extends offersList depending on offersPageIndex. loadMore advances the page when the
 * user scrolls to the end, and a reply that is not a success moves the page index back. Two
 * further observers handle favourite toggles, which post EventBus refresh events, and event-offer
 * joins, which save the result and open the event details.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.globaloffers

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.FilterItem
import com.app.plugelite.data.model.eventbus.RefreshEvent
import com.app.plugelite.data.model.response.AddUserEventOfferResponse
import com.app.plugelite.data.model.response.AffiliateDetailsResponse
import com.app.plugelite.data.model.response.AffiliateOffer
import com.app.plugelite.databinding.FragmentItemAffiliateGlobalOffersBinding
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsViewModel
import com.app.plugelite.ui.affiliate.affiliatedetails.globaloffers.adapter.AffiliateGlobalListAdapter
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.utility.views.ToolbarConfig
import com.app.plugelite.ui.coupons.favoriteoffer.adapter.FilterItemAdapter
import com.app.plugelite.ui.coupons.offerdetails.CouponDetailsTabFragment
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView

class ItemAffiliateGlobalOfferFragment() : BaseFragment() {

    /**
     * Scroll metrics that loadMore recomputes from the layout manager on every call; nothing else
     * reads them.
     */
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0
    var visibleItemCount: Int = 0
    /**
     * Assigned only in onViewCreated on first load, and loadMore dereferences it with !!, so
     * loadMore must not run before that point.
     */
    var layoutManager: LinearLayoutManager? = null


    /**
     * Parsed from the "affiliate_data" argument. When it is null, an empty affiliate_id is sent
     * with each request.
     */
    private var affiliate: AffiliateDetailsResponse? = null
    /**
     * The offer whose isFavourite flag favoriteObs flips; the flip is skipped when this is null.
     */
    private var selectedOffer: AffiliateOffer? = null
    private var offersAdapter: AffiliateGlobalListAdapter? = null
    /**
     * 1-based page sent as page_index. A value of 1 makes the reply replace the list, and higher
     * values make it append.
     */
    private var offersPageIndex = 1
    /**
     * Set from each successful reply; once true, loadMore stops requesting pages until a new
     * success resets it.
     */
    private var hasLoadedAllOfferData = false
    /**
     * Set by loadMore before a paged request and cleared at the end of every list reply, so only
     * one extra page is in flight at a time.
     */
    private var isOfferLoading = false
    /**
     * Handed to AffiliateGlobalListAdapter. Later pages are appended here and the adapter is
     * notified, rather than a new adapter being built.
     */
    private var offersList: ArrayList<AffiliateOffer> = ArrayList()
    /**
     * eventId and eventTitle feed the EventDetailTabFragment that eventObs opens after a
     * successful join.
     */
    private var eventId: String = ""
    private var eventTitle: String = ""
    /**
     * Row index passed to notifyItemChanged after a favourite change succeeds.
     */
    private var selectedOfferPosition: Int = 0
    /**
     * Filter options built by setFilterData and shown in the popup; the names of the selected
     * entries become the case_type request value.
     */
    private var filterItem: ArrayList<FilterItem> = ArrayList()

    /*offer list filter*/
    private var filterPopupWindow: PopupWindow? = null
    private var rvFilter: RecyclerView? = null


    companion object {

        /**
         * Stores the response under "affiliate_data", the same key onViewCreated reads back. A
         * null response is allowed and leads to an empty affiliate_id.
         */
        fun getInstance(response :AffiliateDetailsResponse?): ItemAffiliateGlobalOfferFragment {
            val fragment = ItemAffiliateGlobalOfferFragment()
            val bundle = Bundle()
            bundle.putParcelable("affiliate_data", response)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun attachObserver() {
        super.attachObserver()

        // Handles offer-list replies. Every outcome hides the progress dialog, then decides
        // between replacing, appending or showing the no-data text.
        val obs = Observer<ObserverModel<*>> { model ->
            baseActivity?.showProgressDialog(false)

            // settings is force-unwrapped, so a reply without settings throws here rather than
            // being ignored.
            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    // Any nextPage value other than "1" marks the list as complete and stops
                    // loadMore from asking for more pages.
                    hasLoadedAllOfferData = model.settings!!.nextPage != "1"
                    baseActivity?.showProgressDialog(false)
                    // The no-data text is hidden first and shown again only for the empty or null
                    // cases below.
                    requireView().findViewById<AppCompatTextView>(R.id.tvOfferNoData).visibility = View.GONE

                    if (model.data != null) {
                        val list = model.data!! as Collection<AffiliateOffer>

                        if (list.isNotEmpty()) {
                            // Page 1 clears the list and builds a new adapter, so a filter change
                            // never mixes old rows with new ones.
                            if (offersPageIndex == 1) {
                                offersList.clear()
                                offersList.addAll(list)
                                // The entry animation runs only when isFirstTimeLoad is set, not
                                // on later page-1 reloads such as a filter change.
                                if (isFirstTimeLoad){
                                    runLayoutAnimation(requireView().findViewById<CustomRecyclerView>(R.id.rvAffiliateOffers), R.anim.layout_animation_from_bottom)
                                }
                                offersAdapter = AffiliateGlobalListAdapter(requireActivity(), offersList) { view, offer, position ->
                                    itemClickListener(view, offer, position)
                                }
                                requireView().findViewById<CustomRecyclerView>(R.id.rvAffiliateOffers).adapter =
                                    offersAdapter
                            } else {
                                // Later pages are appended in place. For example, 10 rows plus a
                                // page of 10 gives 20 rows, with a full rebind.
                                offersList.addAll(list)
                                offersAdapter?.notifyDataSetChanged()
                            }
                        } else if (offersPageIndex == 1) {
                            offersList.clear()
                            offersAdapter?.notifyDataSetChanged()
                            requireView().findViewById<AppCompatTextView>(R.id.tvOfferNoData).visibility =
                                View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.tvOfferNoData).visibility =
                            View.VISIBLE
                    }
                }
                Settings.FAILURE -> {
                    // A failed page 1 empties the list, while a failed later page keeps what was
                    // already loaded.
                    if (offersPageIndex == 1) {
                        offersList.clear()
                        offersAdapter?.notifyDataSetChanged()
                        requireView().findViewById<AppCompatTextView>(R.id.tvOfferNoData).visibility =
                            View.VISIBLE
                    }
                }
                // Network and authentication errors only show the no-data text and leave the list
                // untouched.
                Settings.NETWORK_ERROR -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tvOfferNoData).visibility =
                        View.VISIBLE
                }
                Settings.AUTHENTICATION_ERROR -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tvOfferNoData).visibility =
                        View.VISIBLE
                }
            }
            // Undoes loadMore's increment on any non-success. For example, the index goes from 2
            // to 3, the reply fails, and it returns to 2 so the next scroll asks for page 3 again.
            // Page 1 is never decremented.
            if (model.settings!!.success != Settings.SUCCESS && offersPageIndex > 1) {
                offersPageIndex--
            }
            // Cleared on every outcome, so a failed page never blocks further paging.
            isOfferLoading = false
        }
        // Each observer is registered against this fragment's lifecycle and the repository
        // LiveData held by the view model.
        getViewModel().affiliateDetailsRepository.offerListResponseMutableLiveData.observe(
            this, obs
        )

        // On a successful favourite call, isFavourite is flipped locally instead of reloading the
        // list. Any value other than "Yes", including null, becomes "Yes".
        val favoriteObs = Observer<ObserverModel<*>> { model ->
            baseActivity?.showProgressDialog(false)

            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    if (selectedOffer?.isFavourite.equals("Yes")) {
                        selectedOffer?.isFavourite = "No"
                    } else {
                        selectedOffer?.isFavourite = "Yes"
                    }
                    // Passing the offer as the payload rebinds only that row.
                    offersAdapter?.notifyItemChanged(selectedOfferPosition, selectedOffer)

                    // An offerType of "Event" refreshes the perk screens; any other type refreshes
                    // the coupon screens.
                    if (selectedOffer?.offerType.equals("Event")) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_HOME_EXTRA_PERKS))
                        org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_EXTRA_PERKS))
                    } else {
                        org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_HOME_COUPONS))
                        org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_COUPONS))
                    }
                }
                Settings.FAILURE -> {
                    showSnackBar(
                        model.settings!!.message,
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.NETWORK_ERROR -> {
                    showSnackBar(
                        model.settings!!.message,
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                // Authentication errors show a fixed local string instead of the server message.
                Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(
                        this.getString(R.string.somethig_wrong),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }
        getViewModel().affiliateDetailsRepository.addFavoriteOfferResponseMutableLiveData.observe(
            this, favoriteObs
        )

        // On a successful join with a non-empty list, this shows the server message, stores the
        // first element as AddUserEventOfferResponse and opens the event details. An empty list
        // does nothing.
        val eventObs = Observer<ObserverModel<*>> { model ->
            baseActivity?.showProgressDialog(false)

            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    if (model.data != null) {
                        val list = model.data as ArrayList<*>?
                        if ((list?.isNotEmpty())!!) {
                            showSnackBar(
                                model.settings!!.message,
                                requireActivity(),
                                SNAKBAR_TYPE_SUCCESS
                            )
                            PrefUtil.setOfferData(
                                requireContext(),
                                list!![0] as AddUserEventOfferResponse
                            )
                            EventDetailTabFragment.getInstance(eventId)
                                .withToolbarConfig(
                                    ToolbarConfig().setShowBackBtn(true)
                                        .setTitle(eventTitle)
                                        .setShowCartBtn(true)
                                )
                                .withoutBottomBar()
                                .also { pushFragment(it) }
                        }
                    }
                }
                Settings.FAILURE -> {
                    showSnackBar(
                        model.settings!!.message,
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.NETWORK_ERROR -> {
                    showSnackBar(
                        model.settings!!.message,
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(
                        this.getString(R.string.somethig_wrong),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }
        getViewModel().affiliateDetailsRepository.addUserEventOfferResponseMutableLiveData.observe(
            this, eventObs
        )
    }

    /**
     * Builds the request from the current filter and page. Callers set offersPageIndex first: the
     * filter popup resets it to 1, and loadMore increments it.
     */
    private fun callOffersListApi(isShowLoader: Boolean) {
        baseActivity?.showProgressDialog(isShowLoader)

        val selectedFilter = arrayListOf<FilterItem>()
        filterItem.forEach {
            if (it.isSelected)
                selectedFilter.add(it)

        }
        // no filter selected means both upcoming and past offers
        val eventFilter = if (selectedFilter.isNotEmpty()) {
            // For example, with only Upcoming selected this gives "new_only"; with both selected
            // it gives "new_only,old_only".
            selectedFilter.joinToString(separator = ",", transform = { sel -> sel.name })
        } else {
            "new_only,old_only"
        }

        val map = HashMap<String, String>()

        // A missing user id or affiliate sends an empty string rather than leaving the key out.
        map.put("user_id", PrefUtil.getUserId(requireActivity()) ?: "")
        map.put("affiliate_id", affiliate?.affiliateId ?: "")
        map.put("case_type", eventFilter)
        map.put("page_index", offersPageIndex.toString())
        map.put("global_offer_case", "only_global")
        getViewModel().callOfferList(map)
    }

    /**
     * ViewModelProvider keyed to this fragment returns the same instance on each call, so requests
     * and observers share one repository.
     */
    private fun getViewModel(): AffiliateDetailsViewModel {
        return ViewModelProvider(this).get(AffiliateDetailsViewModel::class.java)
    }

    /**
     * Dispatches row clicks by the id of the clicked child view; any other id is ignored.
     */
    fun itemClickListener(view: View, offer: AffiliateOffer, position: Int) {
        when (view.id) {
            R.id.ivOfferDirection -> {
                // Directions open only when both coordinates are non-empty. For example, a
                // latitude of 12.5 and a longitude of 77.1 give "...q=loc:12.5,77.1".
                if (offer.offer_lat.isNotEmpty() && offer.offer_long.isNotEmpty()) {
                    val strUri: String =
                        StringBuilder("http://maps.google.com/maps?q=loc:").append(offer.offer_lat)
                            .append(",")
                            .append(offer.offer_long).toString()
                    // If no activity can handle the map intent, the exception is swallowed and the
                    // tap does nothing.
                    try {
                        startActivity(openMap(strUri))
                    } catch (_: Exception) {
                    }
                }
            }
            R.id.ivEventOffer -> {
                // Opens the coupon details, passing both the plain and the enc_offer_id
                // identifiers.
                CouponDetailsTabFragment.getInstance(offer.offerId, offer.enc_offer_id)
                    .withToolbarConfig(
                        ToolbarConfig().setShowBackBtn(true)
                            .setTitle(getString(R.string.offers_details))
                            .setShowCartBtn(true)
                    )
                    .withoutBottomBar()
                    .also { pushFragment(it) }
            }
        }
    }

    /**
     * Clearing first keeps repeated calls from duplicating options. Upcoming starts selected, so
     * the first request asks for "new_only" only.
     */
    private fun setFilterData() {
        filterItem.clear()
        filterItem.add(FilterItem().apply {
            name = "new_only"
            displayName = getString(R.string.upcoming)
            isSelected = true
        })

        filterItem.add(FilterItem().apply {
            name = "old_only"
            displayName = getString(R.string.past)
            isSelected = false
        })
    }

    private fun showFilterPopup(activity: Activity, view: View) {
        // inflate the layout to show
        val inflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Each call inflates a new layout and creates a new PopupWindow, replacing the previous
        // reference.
        val popupView = inflater.inflate(R.layout.layout_filter_popup_dialog, null)

        // create the popup window
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        filterPopupWindow = PopupWindow(popupView, width, height)

        // lets taps outside the popup also dismiss it
        filterPopupWindow?.isOutsideTouchable = true
        // Focusable lets the popup take key events, so Back can close it.
        filterPopupWindow?.isFocusable = true

        // A transparent background lets the inflated layout supply its own look.
        filterPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Elevation needs API 21 and the slide transitions need API 23; older devices show the
        // popup without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            filterPopupWindow?.elevation = 20F
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val slideIn = Slide().apply { slideEdge = Gravity.TOP }
                filterPopupWindow?.enterTransition = slideIn
                val slideOut = Slide().apply { slideEdge = Gravity.TOP }
                filterPopupWindow?.exitTransition = slideOut
            }
        }

        rvFilter = popupView.findViewById(R.id.rvFilter)
        rvFilter?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = FilterItemAdapter(filterItem, object : FilterItemAdapter.IOnDataChange {
                // Any filter change resets to page 1 and reloads with the loader, so the reply
                // replaces the list, and then the popup closes.
                override fun onChange(index: Int) {
                    offersPageIndex = 1
                    callOffersListApi(true)
                    filterPopupWindow?.dismiss()
                }

            })
        }

        // Anchors the popup just below the filter icon that was passed in.
        filterPopupWindow?.showAsDropDown(view)
    }

    /**
     * Requests the next page once the last item is on screen. For example, 5 visible children with
     * the first at position 15 and 20 items gives 20 ≥ 20, so page 2 becomes page 3.
     */
    fun loadMore() {
        layoutManager!!.apply {
            visibleItemCount = childCount
            totalItemCount = itemCount
            pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()
            // No request is made after the last page or while one is already in flight.
            if (hasLoadedAllOfferData.not() && isOfferLoading.not()) {
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    offersPageIndex++
                    isOfferLoading = true
                    callOffersListApi(false)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated through BaseFragment's createOrReloadView, and the binding is
        // used only for its root.
        val binding: FragmentItemAffiliateGlobalOffersBinding = createOrReloadView(inflater,
            R.layout.fragment_item__affiliate_global_offers,
            container) as FragmentItemAffiliateGlobalOffersBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when isFirstTimeLoad is set, so the arguments, filters and first request
        // are not repeated otherwise.
        if (isFirstTimeLoad) {
            affiliate = arguments?.getParcelable("affiliate_data")
            setFilterData()
            // The same manager is kept in the field so loadMore can read its scroll position.
            layoutManager = LinearLayoutManager(requireContext()).apply {
                requireView().findViewById<CustomRecyclerView>(R.id.rvAffiliateOffers).layoutManager =
                    this
            }

            requireView().findViewById<AppCompatImageView>(R.id.ivAffiliateOfferFilter)
                .setOnClickListener {
                    // The icon itself is the anchor for the filter dropdown.
                    showFilterPopup(
                        requireActivity(),
                        requireView().findViewById<AppCompatImageView>(R.id.ivAffiliateOfferFilter)
                    )
                }

            // The first request uses page 1 with the loader shown.
            callOffersListApi(true)
        }
    }
}
