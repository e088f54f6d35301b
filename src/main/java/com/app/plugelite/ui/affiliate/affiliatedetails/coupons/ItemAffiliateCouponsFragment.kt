/*
 * Shows a paged list of one affiliate's offers, with a filter popup, favourite toggling, sign-up
 * for event offers and opening an offer's location in a map. callOffersListApi builds a request
 * from the selected filters and offersPageIndex and hands it to the view model. The observers in
 * attachObserver receive the results and fill offersList, the adapter and the no-data text.
 * offersPageIndex, isOfferLoading and hasLoadedAllOfferData are shared by loadMore and the list
 * observer to page forward one request at a time. Click handling stores the selected offer, its
 * position and the event id and title, which the favourite and event response observers read
 * later.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.coupons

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
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.helpers.Helpers

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.FilterItem
import com.app.plugelite.data.model.eventbus.RefreshEvent
import com.app.plugelite.data.model.response.AffiliateOffer
import com.app.plugelite.databinding.FragmentItemAffiliateOfferBinding
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsViewModel
import com.app.plugelite.ui.affiliate.affiliatedetails.coupons.adapter.AffiliateCouponsListAdapter
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.coupons.favoriteoffer.adapter.FilterItemAdapter
import com.app.plugelite.ui.coupons.offerdetails.CouponDetailsTabFragment
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment
import com.app.plugelite.utility.extension.isThisDateGreaterThenOrEqualWithCurrentDate
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ItemAffiliateCouponsFragment : BaseFragment() {
    /**
     * Read from the "affiliate_id" argument in onViewCreated; when it is null, an empty string is
     * sent as affiliate_id.
     */
    private var affiliateId : String ?= null
    private var rvFilter: RecyclerView? = null
    /**
     * Holds the most recent filter popup so the filter adapter's change callback can dismiss it.
     */
    private var filterPopupWindow: PopupWindow? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * These three hold scratch values that loadMore recomputes from layoutManager on every call.
     */
    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisiblesItems = 0
    private var couponsAdapter: AffiliateCouponsListAdapter? = null
    /**
     * Set to true by loadMore before it requests a page and back to false at the end of each list
     * response, so only one load-more request is in flight at a time.
     */
    private var isOfferLoading:Boolean = false
    private var hasLoadedAllOfferData = false
    /**
     * 1-based page sent as page_index. Filter changes and refresh events reset it to 1, loadMore
     * increments it, and a failed later page steps it back.
     */
    private var offersPageIndex = 1
    /**
     * This is the list passed to the adapter. Page 1 replaces its contents, later pages append to
     * it, and the adapter is then notified.
     */
    private val offersList = ArrayList<AffiliateOffer>()
    /**
     * Stored on a favourite click so the favourite response observer knows which row to flip and
     * redraw.
     */
    private var selectedOffer: AffiliateOffer? = null
    private var selectedOfferPosition = 0
    /**
     * eventId and eventTitle are captured when an event offer is clicked, then used to open the
     * event details after the sign-up response succeeds.
     */
    private var eventId = ""
    private var eventTitle = ""
    /**
     * Filter options built by setFilterData and shown in the popup; the selected entries decide
     * the case_type request value.
     */
    private var filterItem = ArrayList<FilterItem>()

    companion object {
        // Builds the fragment with the affiliate id stored under "affiliate_id", the key that
        // onViewCreated reads back.
        fun getInstance(affiliateId : String): ItemAffiliateCouponsFragment {
            return ItemAffiliateCouponsFragment().apply {
                arguments = Bundle().apply {
                    putString("affiliate_id", affiliateId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate until onDestroy, so refresh events are received across
        // view re-creation, not just while a view is shown.
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = createOrReloadView(
            inflater, R.layout.fragment_item_affiliate_offer,
            container
        ) as FragmentItemAffiliateOfferBinding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        when (event.event) {
            // Reloads from page 1 with the current filters, without showing the progress
            // dialog.
            RefreshEvent.REFRESH_AFFILIATE_COUPONS -> {
                offersPageIndex = 1
                callOffersListApi(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(arguments != null){
            affiliateId = arguments?.getString("affiliate_id")
        }

        // Setup below runs only when isFirstTimeLoad is true. Otherwise the filter selection,
        // page index and layout manager set earlier stay as they are.
        if (isFirstTimeLoad) {
            setFilterData()
            requireView().findViewById<AppCompatImageView>(R.id.ivAffiliateOfferFilter).setOnClickListener {
                showFilterPopup(
                    requireActivity(),
                    requireView().findViewById(R.id.ivAffiliateOfferFilter)
                )
            }
            // Page 1 is requested with the progress dialog, using the default filter selection
            // that setFilterData has just set up.
            callOffersListApi(true)
            // loadMore dereferences this manager with !!, so loadMore must not run before this
            // line has set it.
            layoutManager = LinearLayoutManager(getActivity())
            requireView().findViewById<CustomRecyclerView>(R.id.rvAffiliateOffers)
                .setLayoutManager(layoutManager)
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so repeated calls return the
     * same instance and its repository LiveData.
     */
    private fun getViewModel(): AffiliateDetailsViewModel {
        return ViewModelProvider(this).get(AffiliateDetailsViewModel::class.java)
    }

    /**
     * Routes clicks from the adapter by view id. The offer and position come from the clicked row.
     */
    fun itemClickListener(v: View, offerModel: AffiliateOffer, position: Int) {
        when (v.id) {
            R.id.ivEventOffer -> {
                // Event offers go through the sign-up request, and every other offer type opens
                // the coupon details screen.
                if (offerModel.offerType.equals("Event", ignoreCase = true)) {
                    // Sign-up is refused with an error snackbar if the offer is expired or out of
                    // stock (by status or outOfStock "1"), if the event is completed, or if the
                    // date helper returns false for endDate in the yyyy-MM-dd pattern.
                    if (offerModel.offer_status.equals(
                            "Expired",
                            ignoreCase = true
                        ) || offerModel.outOfStock == "1" || offerModel.event_status.equals("Completed", ignoreCase = true) || offerModel.offer_status.equals(
                            "Out of Stock",
                            ignoreCase = true
                        ) || !isThisDateGreaterThenOrEqualWithCurrentDate(
                            offerModel.endDate,
                            "yyyy-MM-dd"
                        )
                    ) {
                        getString(R.string.sales_is_disabled).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    } else {
                        eventTitle = offerModel.eventTitle
                        eventId = offerModel.eventMasterId
                        callAddUserEventOfferApi(offerModel.enc_offer_id)
                    }
                } else {
                    // The details screen gets both the plain and encoded offer ids, with a
                    // back-enabled toolbar, a cart button and no bottom bar.
                    pushFragment(
                        CouponDetailsTabFragment.getInstance(
                            offerModel.offerId,
                            offerModel.enc_offer_id
                        ).withToolbarConfig(
                            Helpers.createToolbarConfig(true)
                                .setTitle(getString(R.string.offers_details))
                                .setShowCartBtn(true)
                        ).withoutBottomBar()
                    )
                }
            }
            // Position and offer are stored before the login check, so they are updated even when
            // the user is not logged in and no request is sent.
            R.id.ivFav -> {
                selectedOffer = offerModel
                selectedOfferPosition = position
                if (PrefUtil.getPreference(
                        requireActivity(),
                        PrefUtil.IS_LOGGED_IN,
                        false
                    )
                ) {
                    // The clicked view's selected state picks is_remove: a selected view sends
                    // "1", an unselected one sends "0".
                    if (v.isSelected) {
                        addRemoveFavoriteOffer("1", offerModel.offerId)
                    } else {
                        addRemoveFavoriteOffer("0", offerModel.offerId)
                    }
                } else {
                    getString(R.string.oops_please_login_to_add_favorites).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                }
            }
            // General offers use the offer coordinates and other types use the event coordinates.
            // Nothing happens if either latitude or longitude is empty.
            R.id.ivLocation -> if (offerModel.offerType.equals("General", ignoreCase = true)) {
                if (offerModel.offer_lat.isNotEmpty() && offerModel.offer_long.isNotEmpty()) {
                    val strUri = "http://maps.google.com/maps?q=loc:" + offerModel.offer_lat + "," + offerModel.offer_long
                    try {
                        startActivity(openMap(strUri))
                    } catch (ex: Exception) {
                        // the map could not be opened
                    }
                }
            } else {
                if (offerModel.event_lat.isNotEmpty() && offerModel.event_long.isNotEmpty()) {
                    val strUri = "http://maps.google.com/maps?q=loc:" + offerModel.event_lat + "," + offerModel.event_long
                    try {
                        startActivity(openMap(strUri))
                    } catch (ex: Exception) {
                        // the map could not be opened
                    }
                }
            }
        }
    }

    /**
     * isRemove is passed through as the is_remove value. The response arrives in the favourite
     * observer in attachObserver, which hides the dialog shown here.
     */
    private fun addRemoveFavoriteOffer(isRemove: String, offerId: String) {
        baseActivity?.showProgressDialog(true)
        val mMap = HashMap<String, String>()
        // The encoded user id falls back to an empty string when the preference is missing or
        // null.
        mMap["user_id"]  = PrefUtil.getPreference(requireActivity(), PrefUtil.ENC_USER_ID, "") ?: ""
        mMap["offer_id"] = offerId
        mMap["is_remove"] = isRemove
        getViewModel().addFavoriteOffer(mMap)
    }

    /**
     * The offerId here is the encoded id from the click handler; the result is handled by the
     * sign-up observer in attachObserver.
     */
    private fun callAddUserEventOfferApi(offerId: String) {
        baseActivity?.showProgressDialog(true)
        val mMap = HashMap<String, String>()
        mMap["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.ENC_USER_ID, "") ?: ""
        mMap["offer_id"] = offerId
        getViewModel().addEventOffer(mMap)
    }

    /**
     * Each observer is bound to the fragment's lifecycle and first hides the progress dialog. Each
     * one dereferences settings with !!, so a response without settings throws.
     */
    override fun attachObserver() {
        super.attachObserver()
        getViewModel().affiliateDetailsRepository.offerListResponseMutableLiveData
            .observe(this) { offerListResponse ->
                baseActivity?.showProgressDialog(false)
                // The list branches below only change the list and the no-data text; the paging
                // fix-up and the loading reset after the when run for every outcome.
                when (offerListResponse.settings!!.success) {
                    Settings.SUCCESS -> {
                        // A nextPage other than "1" stops loadMore from asking for further pages
                        // until a later response sets nextPage back to "1".
                        hasLoadedAllOfferData = offerListResponse.settings!!.nextPage != "1"
                        baseActivity?.showProgressDialog(false)
                        requireView().findViewById<AppCompatTextView>(R.id.tvOfferNoData).visibility = View.GONE
                        // A success with null or empty data on page 1 empties the list and shows
                        // the no-data text; on later pages the loaded rows stay.
                        if (offerListResponse.data != null && offerListResponse.data!!.isNotEmpty()) {
                            // Page 1 builds a new adapter over offersList rather than notifying
                            // the old one, and plays the entry animation only on the first load.
                            if (offersPageIndex == 1) {
                                offersList.clear()
                                offersList.addAll(offerListResponse.data!!)
                                if (isFirstTimeLoad) {
                                    requireView().findViewById<CustomRecyclerView>(R.id.rvAffiliateOffers).runLayoutAnimation(R.anim.layout_animation_from_bottom)
                                }
                                couponsAdapter = AffiliateCouponsListAdapter(
                                    requireActivity(),
                                    offersList
                                ) { v: View, pos: AffiliateOffer, position: Int ->
                                    itemClickListener(v, pos, position)
                                }
                                requireView().findViewById<CustomRecyclerView>(R.id.rvAffiliateOffers).adapter = couponsAdapter
                            } else {
                                // Later pages are appended to the same list the adapter holds,
                                // followed by a full redraw.
                                offersList.addAll(offerListResponse.data!!)
                                couponsAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            // An empty page after page 1 leaves the loaded rows and the no-data
                            // text unchanged, since it was hidden above.
                            if (offersPageIndex == 1) {
                                offersList.clear()
                                couponsAdapter?.notifyDataSetChanged()
                                requireView().findViewById<AppCompatTextView>(R.id.tvOfferNoData).visibility = View.VISIBLE
                            }
                        }
                    }
                    // A failure on page 1 clears the list, but on later pages the rows already
                    // shown stay.
                    Settings.FAILURE -> {
                        if (offersPageIndex == 1) {
                            offersList.clear()
                            couponsAdapter?.notifyDataSetChanged()
                            requireView().findViewById<AppCompatTextView>(R.id.tvOfferNoData).visibility = View.VISIBLE
                        }
                    }
                    // Network and authentication errors only show the no-data text and keep any
                    // rows that are loaded.
                    Settings.NETWORK_ERROR -> {
                        requireView().findViewById<AppCompatTextView>(R.id.tvOfferNoData).visibility = View.VISIBLE
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        requireView().findViewById<AppCompatTextView>(R.id.tvOfferNoData).visibility = View.VISIBLE
                    }
                }
                // For example, if page 3 fails the index drops back to 2, and the next loadMore
                // asks for page 3 again.
                if (offerListResponse.settings!!.success != Settings.SUCCESS && offersPageIndex > 1) {
                    offersPageIndex--
                }
                // Cleared for every response, whatever its outcome, so loadMore can fire again.
                isOfferLoading = false
            }
        // On success, the stored offer's favourite flag is flipped locally and its row is redrawn,
        // and no reload is done.
        getViewModel().affiliateDetailsRepository
            .addFavoriteOfferResponseMutableLiveData
            .observe(this) { addFavoriteOfferResponse ->
                baseActivity?.showProgressDialog(false)
                when (addFavoriteOfferResponse.settings!!.success) {
                    Settings.SUCCESS -> {
                        // Any value other than "Yes", including null, becomes "Yes"; when
                        // selectedOffer is null, nothing changes.
                        if (selectedOffer?.isFavourite.equals("Yes")) {
                            selectedOffer?.isFavourite = "No"
                        } else {
                            selectedOffer?.isFavourite = "Yes"
                        }
                        // The offer is passed as the change payload so the adapter can redraw just
                        // that row.
                        couponsAdapter?.notifyItemChanged(selectedOfferPosition, selectedOffer)
                        // Event offers post the two extra-perks refresh events and other offers
                        // post the two coupon refresh events, so other screens showing these lists
                        // can reload.
                        if (selectedOffer?.offerType.equals("Event")) {
                            EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_HOME_EXTRA_PERKS))
                            EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_EXTRA_PERKS))
                        } else {
                            EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_HOME_COUPONS))
                            EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_COUPONS))
                        }
                    }
                    Settings.FAILURE -> {
                        addFavoriteOfferResponse.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        addFavoriteOfferResponse.settings!!.message.showSnackBar(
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
        // Handles the response to the event-offer sign-up started from the click handler.
        getViewModel().affiliateDetailsRepository
            .addUserEventOfferResponseMutableLiveData
            .observe(this) { data ->
                baseActivity?.showProgressDialog(false)
                when (data.settings!!.success) {
                    Settings.SUCCESS -> {
                        // A success with null or empty data only hides the dialog, with no message
                        // or navigation.
                        if (data.data != null && data.data?.isNotEmpty()!!) {
                            Helpers.getModelMessage(data).showSnackBar(requireActivity(), SNAKBAR_TYPE_SUCCESS)
                            // The first returned item is saved through PrefUtil before the event
                            // details screen opens.
                            PrefUtil.setOfferData(
                                requireContext(),
                                data.data!![0]
                            )
                            // Uses the eventId and eventTitle stored at click time, not values
                            // from this response.
                            pushFragment(
                                EventDetailTabFragment.getInstance(eventId)
                                    .withToolbarConfig(
                                        Helpers.createToolbarConfig(true)
                                            .setTitle(eventTitle)
                                            .setShowCartBtn(true)
                                    ).withoutBottomBar()
                            )
                        }
                    }
                    Settings.FAILURE -> {
                        Helpers.getModelMessage(data).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                    }
                    Settings.NETWORK_ERROR -> {
                        Helpers.getModelMessage(data).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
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

    /**
     * isLoad only controls whether the progress dialog is shown; the page sent is whatever
     * offersPageIndex holds at call time.
     */
    private fun callOffersListApi(isLoad: Boolean) {
        baseActivity?.showProgressDialog(isLoad)
        // Only filter items whose isSelected is true contribute their names to case_type.
        val selectedFilterItems = java.util.ArrayList<FilterItem>()
        for (item in filterItem) {
            if (item.isSelected) {
                selectedFilterItems.add(item)
            }
        }
        // With just the first item selected this gives "new_only". With nothing selected, both
        // names are sent, the same as selecting both.
        val allFilter = if (selectedFilterItems.isNotEmpty())
            selectedFilterItems.joinToString(",") { it.name }
        else
            "new_only,old_only"

        val mMap = HashMap<String, String>()
        mMap["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.ENC_USER_ID, "") ?: ""
        mMap["affiliate_id"] = affiliateId ?: ""
        mMap["case_type"] = allFilter
        mMap["page_index"] = offersPageIndex.toString()
        getViewModel().callOfferList(mMap)
    }

    /**
     * Rebuilds the two filter options from scratch, so calling it again resets the selection to
     * the default.
     */
    private fun setFilterData() {
        filterItem.clear()
        var filter = FilterItem()
        filter.name = "new_only"
        filter.displayName = getString(R.string.upcoming)
        // Only the first option starts selected, so the first request sends case_type "new_only".
        filter.isSelected = true
        filterItem.add(filter)
        filter = FilterItem()
        filter.name = "old_only"
        filter.displayName = getString(R.string.past)
        filter.isSelected = false
        filterItem.add(filter)
    }

    private fun showFilterPopup(activity: Activity, anchor: View) {
        // Inflate the filter popup layout
        val inflater: LayoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A null parent is passed because the popup window itself is the container of this layout.
        val layout = inflater.inflate(R.layout.layout_filter_popup_dialog, null)

        // Creating the PopupWindow
        filterPopupWindow = PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Focusable together with outside touches lets a tap outside or the back key dismiss the
        // popup. The transparent background lets the layout's own shape show through.
        filterPopupWindow?.isOutsideTouchable = true
        filterPopupWindow?.isFocusable = true
        filterPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Elevation and slide transitions are applied only on API levels that support them; older
        // devices show a plain popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) filterPopupWindow?.elevation =
            20f

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            filterPopupWindow?.enterTransition = Helpers.createSlide(Gravity.TOP)
            filterPopupWindow?.exitTransition = Helpers.createSlide(Gravity.TOP)
        }

        rvFilter = layout.findViewById(R.id.rvFilter)
        if (rvFilter != null) {
            rvFilter!!.layoutManager = LinearLayoutManager(activity)
            // The adapter shares filterItem, so the selection it changes is the one
            // callOffersListApi reads. Every change restarts from page 1 with the progress dialog
            // and closes the popup.
            rvFilter!!.adapter = FilterItemAdapter(filterItem, object : FilterItemAdapter.IOnDataChange {
                override fun onChange(position: Int) {
                    offersPageIndex = 1
                    callOffersListApi(true)
                    filterPopupWindow?.dismiss()
                }
            })
        }
        // Opens the popup just below the filter icon that was tapped.
        filterPopupWindow?.showAsDropDown(anchor)
    }

    /**
     * Requests the next page once the last row is on screen, unless the last response marked the
     * data as complete or a request is already running.
     */
    fun loadMore() {
        visibleItemCount = layoutManager!!.childCount
        totalItemCount = layoutManager!!.itemCount
        pastVisiblesItems = layoutManager!!.findFirstVisibleItemPosition()
        // For example, 5 visible rows starting at position 15 with 20 items gives 5 + 15 >= 20, so
        // page 2 becomes page 3.
        if (!hasLoadedAllOfferData && !isOfferLoading && visibleItemCount + pastVisiblesItems >= totalItemCount) {
            // Set before the request so repeated calls during scrolling do not request the same
            // page twice.
            isOfferLoading = true
            offersPageIndex++
            callOffersListApi(false)
        }
    }
}
