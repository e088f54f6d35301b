/*
 * Shows a paged, searchable and filterable list of offers for one home tab, and lets the user
 * open, favourite or map each offer. User actions such as pull-to-refresh, the search key,
 * clearing the search, the filter sheet, scroll-to-bottom and a RefreshEvent all change the shared
 * paging and query state, then call callCouponsListApi. The observers registered in attachObserver
 * receive each response and rebuild or extend generalList and its adapter. Favouriting keeps the
 * tapped offer and its position until the favourite response arrives, then flips the offer's flag
 * and posts refresh events. The first load is not started by the view setup; it comes from
 * callCouponsListApiIfRequire, a refresh or a RefreshEvent.
 */
package com.app.plugelite.ui.coupons

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.helpers.Helpers.createToolbarConfig
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.RefreshEvent
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.EventOffers
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.databinding.FragmentItemCouponsBinding
import com.app.plugelite.databinding.TutorialCouponListTopBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.coupons.adapter.CouponsListAdapter
import com.app.plugelite.ui.coupons.offerdetails.CouponDetailsTabFragment
import com.app.plugelite.utility.CustomTextWatcher
import com.app.plugelite.utility.IConstants
import com.app.plugelite.utility.dialog.filterbottomsheet.FilterBottomFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView
import com.app.plugelite.utility.views.customrecyclerview.Paginate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements Paginate.Callbacks so the CustomRecyclerView can ask whether a page is loading and
 * whether more pages remain, and can request the next page through onLoadMore.
 */
class ItemCouponFragment : BaseFragment(), Paginate.Callbacks, View.OnClickListener {

    /**
     * Starts as an empty GetTabs and is replaced from the "event_tab" argument in onViewCreated.
     */
    private var tabDetails: GetTabs = GetTabs()
    private var categoryList: ArrayList<Category> = ArrayList()

    /**
     * The tab's own category ids. Every request is scoped to them unless the filter sheet picks
     * other categories.
     */
    private var tabCategoryFilter: String = ""

    /**
     * One-based page number sent as page_index. Refresh, search, clear, filter and RefreshEvent
     * reset it to 1, onLoadMore increments it, and a failed later page decrements it again.
     */
    private var generalPageIndex = 1
    /**
     * Recomputed from settings.nextPage on every list response. While it is true, pagination is
     * not attached on page 1.
     */
    private var hasLoadedAllGeneralData: Boolean = false
    /**
     * Set true only by onLoadMore and cleared after any list response, so Paginate does not
     * request overlapping pages.
     */
    private var isGeneralLoading: Boolean = false
    private var generalList: ArrayList<EventOffers> = ArrayList()
    private var generalAdapter: CouponsListAdapter? = null

    /**
     * Becomes true after a SUCCESS or FAILURE list response, but not after a network or
     * authentication error. That lets callCouponsListApiIfRequire retry after those errors.
     */
    private var apiCallCompleted = false
    /**
     * Set when the favourite icon is tapped and read by the favourite observer. Only one favourite
     * request is tracked at a time.
     */
    private var selectedOffer: EventOffers? = null
    private var selectedOfferPosition = 0

    /**
     * The search keyword and category filter sent with every list request; they persist across
     * page loads so later pages match page 1.
     */
    private var searchText = ""
    private var filterCategory = ""

    /**
     * Kept so that onBackPressed can finish a tutorial that is still showing.
     */
    var spotlight: Spotlight? = null

    companion object {
        /**
         * The bundle keys "event_tab" and "category_list" must match the keys read back in
         * onViewCreated.
         */
        fun getInstance(
            tabDetails: GetTabs,
            categoryList: ArrayList<Category>
        ): ItemCouponFragment {
            val myFrag = ItemCouponFragment()
            val bundle = Bundle()
            bundle.putParcelable("event_tab", tabDetails)
            bundle.putParcelableArrayList("category_list", categoryList)
            myFrag.arguments = bundle
            return myFrag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unRegisterEventBus in onDestroy, so the subscription spans the fragment's
        // lifetime rather than a single view.
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return createOrReloadView<FragmentItemCouponsBinding>(inflater, R.layout.fragment_item_coupons, container).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A layout manager is set here once; the adapter itself is created later by the list
        // observer.
        this.view!!.findViewById<CustomRecyclerView>(R.id.rvGeneral).run {
            this.layoutManager = LinearLayoutManager(requireActivity())
        }

        this.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshGeneralOffer).run {
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorPrimary
                )
            )

            // Reloads page 1 without the progress dialog, because the swipe spinner is already
            // visible; the list observer stops the spinner.
            setOnRefreshListener {
                generalPageIndex = 1
                callCouponsListApi(false)
            }
        }

        setOnClickListeners()
        // filterCategory starts equal to the tab's category ids, so an unfiltered request still
        // covers only this tab.
        if (arguments != null) {
            tabDetails = requireArguments().getParcelable("event_tab") ?: GetTabs()
            categoryList = requireArguments().getParcelableArrayList("category_list") ?: ArrayList()
            tabCategoryFilter = tabDetails.homepageTabCategoryIds
            filterCategory = tabCategoryFilter
        }
    }

    /**
     * Shows the progress dialog; the favourite observer hides it and applies the result once the
     * response arrives.
     */
    private fun addRemoveFavoriteOffer(isRemove: String, offerId: String) {
        baseActivity.showProgressDialog(true)
        val params: HashMap<String, String> = HashMap()
        params["user_id"] =
            PrefUtil.getPreferenceFromActivity(requireActivity(), "") ?: ""
        params["offer_id"] = offerId
        params["is_remove"] = isRemove
        viewModel.addFavoriteCoupons(params)
    }

    /**
     * ViewModelProvider(this) returns the same instance for this fragment on each access, so every
     * call shares one repository and its LiveData.
     */
    private val viewModel: CouponsViewModel
        get() = ViewModelProvider(this).get(CouponsViewModel::class.java)


    /**
     * Builds the request from the current searchText, filterCategory and generalPageIndex. Callers
     * set those fields first, and the response is handled by the list observer in attachObserver.
     */
    private fun callCouponsListApi(isShowProgress: Boolean) {

        if (isShowProgress) baseActivity.showProgressDialog(true)

        val hashMap = HashMap<String, String>()

        // The user id is read from preferences, and an empty string is sent when none is stored.
        hashMap["user_id"] =
            PrefUtil.getPreferenceFromActivity(requireActivity(), "") ?: ""

        hashMap["keyword"] = searchText
        hashMap["tag_id"] = ""
        hashMap["sort_by"] = ""
        hashMap["is_mobile"] = "Yes"
        hashMap["categories"] = filterCategory

        // The app-wide current coordinates are sent as strings with every page request.
        hashMap["lat"] =
            MainApplication.mainAppContext.currentLatitude.toString()
        hashMap["long"] =
            MainApplication.mainAppContext.currentLongitude.toString()

        hashMap["page_index"] = generalPageIndex.toString()

        viewModel.callCouponList(hashMap)
    }


    /**
     * Observers are bound to the fragment itself, and each one reacts to every value emitted by
     * the shared repository LiveData.
     */
    override fun attachObserver() {
        super.attachObserver()
        viewModel.offerRepository.couponListResponseMutableLiveData.observe(
            this,
            {
                baseActivity.showProgressDialog(false)
                // Delayed by 100 ms and guarded by isAdded and view, so the tutorial is not
                // started on a detached fragment. It runs after every list response, but
                // showTutorials adds only the targets not yet marked as shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded && view != null) showTutorials()
                }, 100)
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshGeneralOffer).isRefreshing =
                    false
                // A nextPage of "1" means more pages exist; any other value marks the list
                // complete. For example, page 2 with nextPage "0" stops further onLoadMore calls.
                if (it.settings!!.nextPage == "1") hasLoadedAllGeneralData =
                    false else hasLoadedAllGeneralData = true
                when (it.settings!!.success) {
                    Settings.SUCCESS -> {
                        apiCallCompleted = true
                        // A success with null or empty data changes neither the list nor the
                        // empty-state text.
                        if (it.data != null) {
                            if (it.data!!.isNotEmpty()) {

                                view!!.findViewById<AppCompatTextView>(R.id.tvNoGeneralOfferData).visibility =
                                    View.GONE
                                // Page 1 replaces the list and builds a fresh adapter; later pages
                                // append to the same list and refresh the existing adapter.
                                if (generalPageIndex == 1) {

                                    generalList.clear()
                                    generalList.addAll(it.data!!)

                                    // The bottom-up layout animation runs only when
                                    // isFirstTimeLoad is set.
                                    if (this.isFirstTimeLoad) {
                                        view!!.findViewById<CustomRecyclerView>(R.id.rvGeneral).runLayoutAnimation(
                                            R.anim.layout_animation_from_bottom
                                        )
                                    }

                                    generalAdapter =
                                        CouponsListAdapter(
                                            requireActivity(),
                                            generalList,
                                        ) { view, offerDetails, position ->
                                            itemClickListener(
                                                view,
                                                offerDetails,
                                                position
                                            )
                                        }

                                    view!!.findViewById<CustomRecyclerView>(R.id.rvGeneral).adapter =
                                        generalAdapter

                                    // Pagination is attached only when the first page reports more
                                    // pages to come.
                                    if (!hasLoadedAllGeneralData) {
                                        view!!.findViewById<CustomRecyclerView>(R.id.rvGeneral).setListPagination(
                                            this
                                        )
                                    }
                                } else {
                                    generalList.addAll(it.data!!)
                                    generalAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }

                    Settings.FAILURE -> {
                        // On a later page the index steps back; for example, a failed page 3
                        // returns generalPageIndex to 2, so the next onLoadMore asks for page 3
                        // again.
                        apiCallCompleted = true
                        // A failure on page 1 empties the list and shows the empty-state text.
                        if (generalPageIndex == 1) {
                            generalList.clear()
                            generalAdapter?.notifyDataSetChanged()
                            view!!.findViewById<AppCompatTextView>(R.id.tvNoGeneralOfferData)
                                .visibility = View.VISIBLE
                        } else generalPageIndex--
                    }

                    // Unlike FAILURE, this leaves apiCallCompleted unchanged and shows the server
                    // message even when a later page fails. hasLoadedAllGeneralData is reset so
                    // scrolling can retry the page.
                    Settings.NETWORK_ERROR -> {
                        if (generalPageIndex == 1) {
                            generalList.clear()
                            generalAdapter?.notifyDataSetChanged()
                        } else {
                            generalPageIndex--
                            hasLoadedAllGeneralData = false
                        }
                        view!!.findViewById<AppCompatTextView>(R.id.tvNoGeneralOfferData).text =
                            it.settings?.message
                        view!!.findViewById<AppCompatTextView>(R.id.tvNoGeneralOfferData)
                            .visibility = View.VISIBLE
                    }

                    // Only a generic snackbar is shown; the list and page index stay as they were.
                    Settings.AUTHENTICATION_ERROR -> {
                        showSnackBar(
                            getString(R.string.somethig_wrong),
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
                // Cleared after every outcome, including the authentication error, so pagination
                // can request again.
                isGeneralLoading = false
            }
        )

        viewModel.offerRepository.addFavoriteCouponResponseMutableLiveData.observe(
            this,
            {
                baseActivity?.showProgressDialog(false)
                when (it.settings!!.success) {
                    Settings.SUCCESS -> {
                        // The new state is the inverse of the offer's current isFavorite, not the
                        // value sent. Passing selectedOffer as the payload lets the adapter do a
                        // partial rebind of that row, and the two events ask other lists to
                        // reload.
                        if (selectedOffer != null && selectedOffer!!.isFavorite) {
                            selectedOffer?.setFavourite("0")
                        } else {
                            selectedOffer?.setFavourite("1")
                        }
                        generalAdapter?.notifyItemChanged(selectedOfferPosition, selectedOffer)
                        EventBus.getDefault()
                            .post(RefreshEvent(RefreshEvent.REFRESH_HOME_COUPONS))
                        EventBus.getDefault()
                            .post(RefreshEvent(RefreshEvent.REFRESH_AFFILIATE_COUPONS))
                    }

                    // FAILURE and NETWORK_ERROR both show the server message; the offer's flag is
                    // not changed.
                    Settings.FAILURE -> {
                        showSnackBar(
                            it.settings!!.message,
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }

                    Settings.NETWORK_ERROR -> {
                        showSnackBar(
                            it.settings!!.message,
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }

                    Settings.AUTHENTICATION_ERROR -> {
                        showSnackBar(
                            getString(R.string.somethig_wrong),
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }

            }
        )

        viewModel.offerRepository.categoryListResponseMutableLiveData.observe(
            this,
            {
                when (it.settings!!.success) {
                    Settings.SUCCESS -> {
                        // Categories are appended, not replaced, so each successful response adds
                        // to the list passed to the filter sheet; other outcomes are ignored.
                        categoryList.addAll(it.data!!)
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * Receives every click from the adapter rows and dispatches on the id of the clicked child
     * view.
     */
    fun itemClickListener(
        view: View,
        offerDetails: EventOffers,
        position: Int
    ) {
        when (view.id) {

            // Opens the offer details with a back-arrow toolbar that has a cart button and hides
            // the bottom bar.
            R.id.ivEventOffer -> {
                IConstants.comeFromEventDetails = true
                pushFragment(
                    CouponDetailsTabFragment.getInstance(
                        offerDetails.offerId,
                        offerDetails.encOfferId
                    ).withToolbarConfig(
                        createToolbarConfig(true)
                            .setTitle(getString(R.string.offers_details))
                            .setShowCartBtn(true)
                    )
                        .withoutBottomBar()
                )
            }

            // The offer and position are stored before the login check, so they hold the last
            // tapped row even when no request is sent.
            R.id.ivFav -> {
                selectedOffer = offerDetails
                selectedOfferPosition = position

                if (PrefUtil.getPreference(
                        requireActivity(),
                        PrefUtil.IS_LOGGED_IN,
                        false
                    )
                ) {
                    // A selected icon sends is_remove "1" and an unselected one sends "0".
                    if (view.isSelected) {
                        addRemoveFavoriteOffer(
                            "1",
                            offerDetails.offerId
                        )
                    } else {
                        addRemoveFavoriteOffer(
                            "0",
                            offerDetails.offerId
                        )
                    }
                } else {
                    showSnackBar(
                        getString(R.string.oops_please_login_to_add_favorites),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }

            R.id.ivLocation -> {

                // A map is opened only when both coordinates are non-empty; otherwise the tap does
                // nothing.
                if (offerDetails.offer_lat.isNotEmpty() && offerDetails.offer_long.isNotEmpty()) {

                    val uri =
                        "http://maps.google.com/maps?q=loc:${offerDetails.offer_lat},${offerDetails.offer_long}"

                    try {
                        startActivity(openMap(uri))
                    } catch (e: java.lang.Exception) {
                        // Failures to open the map are ignored
                    }
                }
            }
        }
    }

    /**
     * Must run after the view exists, because every lookup goes through view!!, which
     * onViewCreated guarantees.
     */
    private fun setOnClickListeners() {

        view!!.findViewById<AppCompatImageView>(R.id.ivGeneralOfferFilter).setOnClickListener {
            showFilterBottomSheet()
        }

        // Typing only updates searchText and shows or hides the clear icon; no request is made
        // until the search key is pressed.
        view!!.findViewById<AppCompatEditText>(R.id.etGeneralOfferSearch).addTextChangedListener(
            CustomTextWatcher(
                view!!.findViewById<AppCompatEditText>(
                    R.id.etGeneralOfferSearch
                )
            ) {
                searchText =
                    view!!.findViewById<AppCompatEditText>(
                        R.id.etGeneralOfferSearch
                    ).getTrimText()

                if (view!!.findViewById<AppCompatEditText>(
                        R.id.etGeneralOfferSearch
                    ).text?.isEmpty()!!
                )
                    view!!.findViewById<AppCompatImageView>(R.id.ivClearGeneralTxt).visibility =
                    View.GONE else
                    view!!.findViewById<AppCompatImageView>(R.id.ivClearGeneralTxt).visibility =
                    View.VISIBLE
            }
        )

        // Returning true consumes the search action; any other IME action falls through with
        // false.
        view!!.findViewById<AppCompatEditText>(R.id.etGeneralOfferSearch).setOnEditorActionListener(
            TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    generalPageIndex = 1
                    callCouponsListApi(true)
                    return@OnEditorActionListener true
                }
                false
            }
        )

        view!!.findViewById<AppCompatImageView>(R.id.ivGeneralOfferSearch).setOnClickListener(this)
        // Clearing resets the keyword and reloads page 1 with the progress dialog. setText("")
        // also fires the text watcher, which hides the clear icon.
        view!!.findViewById<AppCompatImageView>(R.id.ivClearGeneralTxt).setOnClickListener {
            searchText = ""
            generalPageIndex = 1
            view!!.findViewById<AppCompatEditText>(R.id.etGeneralOfferSearch).setText("")
            callCouponsListApi(true)
        }
    }

    /**
     * Only the chosen category is used from the sheet's callback. An empty choice falls back to
     * the tab's own ids, so clearing the filter restores the tab's scope.
     */
    private fun showFilterBottomSheet() {
        val customBottomSheet =
            FilterBottomFragment.getInstance(
                true, categoryList, ArrayList(), ArrayList()
            )
        customBottomSheet.listener = { category, affiliate, date, discounts, fromDate, toDate ->
            filterCategory = if (category.isEmpty()) tabCategoryFilter else category
            generalPageIndex = 1
            callCouponsListApi(true)
            customBottomSheet.dismiss()
        }
        customBottomSheet.show(childFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Called by Paginate near the end of the list. For example, with index 2 this requests page 3
     * without the dialog and marks loading until the response arrives.
     */
    override fun onLoadMore() {
        isGeneralLoading = true
        generalPageIndex += 1
        callCouponsListApi(false)
    }

    override fun isLoading(): Boolean {
        return isGeneralLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllGeneralData
    }

    /**
     * Requests the list with the dialog only until a SUCCESS or FAILURE response has been seen.
     * After a network error a later call loads again.
     */
    fun callCouponsListApiIfRequire() {
        if (!apiCallCompleted) {
            callCouponsListApi(true)
        }
    }

    /**
     * Matches the clicked view by identity against the clear icon and empties the search field.
     */
    override fun onClick(view: View) {
        when (view) {
            this.view!!.findViewById<AppCompatImageView>(R.id.ivClearGeneralTxt) -> {
                this.view!!.findViewById<AppCompatEditText>(R.id.etGeneralOfferSearch).setText("")
            }
        }
    }

    /**
     * Closes any running tutorial before the base back handling decides the result.
     */
    override fun onBackPressed(): Boolean {
        spotlight?.finish()
        return super.onBackPressed()
    }

    /**
     * Delivered on the main thread. Only REFRESH_COUPONS reloads page 1 quietly; other events are
     * ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        when (event.event) {
            RefreshEvent.REFRESH_COUPONS -> {
                generalPageIndex = 1
                callCouponsListApi(false)
            }
        }
    }

    /**
     * Collects up to two targets, search and then filter, each added only while its preference
     * flag is unset, and starts one Spotlight over them.
     */
    fun showTutorials() {
        val spotlights = ArrayList<Target>()
        if (!PrefUtil.getPreference(
                requireActivity(),
                PrefUtil.IS_COUPON_LIST_SEARCH_TUTORIAL_SHOWED,
                false
            )
        ) {
            val binding: TutorialCouponListTopBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.tutorial_coupon_list_top,
                FrameLayout(requireContext()), false
            )
            binding.tvTitle.text = getString(R.string.search_offer)
            binding.tvDes.text = getString(R.string.tutorial_search_coupon_des)
            // The highlight is 40 px larger than the search bar in each dimension; for example, a
            // 100×600 bar gets a 140×640 rounded rectangle with corners from _30sdp.
            val searchTarget = Target.Builder()
                .setAnchor(view!!.findViewById<RelativeLayout>(R.id.rlGeneralOfferSearch))
                .setShape(
                    RoundedRectangle(
                        view!!.findViewById<RelativeLayout>(R.id.rlGeneralOfferSearch).height.toFloat() + 40f,
                        view!!.findViewById<RelativeLayout>(R.id.rlGeneralOfferSearch).width.toFloat() + 40f,
                        resources.getDimension(R.dimen._30sdp)
                    )
                )
                .setEffect(
                    com.takusemba.spotlight.effet.RippleEffect(
                        0f,
                        view!!.findViewById<RelativeLayout>(R.id.rlGeneralOfferSearch).width.toFloat() / 2,
                        Color.argb(30, 255, 255, 255)
                    )
                )
                .setOverlay(binding.root)
                .setOnTargetListener(object : OnTargetListener {
                    override fun onStarted() {

                    }

                    override fun onEnded() {

                    }
                }).build()

            // Tapping this overlay calls next(), which moves on to the filter target when both are
            // queued.
            spotlights.add(searchTarget)

            // Tapping the overlay marks the tutorial as shown and moves on
            clickWithDebounce(binding.root, 1000) {
                PrefUtil.setPreference(
                    requireActivity(),
                    PrefUtil.IS_COUPON_LIST_SEARCH_TUTORIAL_SHOWED,
                    true
                )
                spotlight?.next()
            }
        }

        // When only this tutorial is still pending, it becomes the sole target.
        if (!PrefUtil.getPreference(
                requireActivity(),
                PrefUtil.IS_COUPON_LIST_FILTER_TUTORIAL_SHOWED,
                false
            )
        ) {
            val binding: TutorialCouponListTopBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.tutorial_coupon_list_top,
                FrameLayout(requireContext()), false
            )
            binding.tvTitle.text = getString(R.string.filter_coupon)
            binding.tvDes.text = getString(R.string.filter_coupon_tutorial_description)
            // A circle of _18sdp radius centred on the filter icon, with the ripple reaching
            // _40sdp.
            val filterTarget = Target.Builder()
                .setAnchor(view!!.findViewById<AppCompatImageView>(R.id.ivGeneralOfferFilter))
                .setShape(
                    com.takusemba.spotlight.shape.Circle(
                        resources.getDimension(R.dimen._18sdp)
                    )
                )
                .setEffect(
                    (com.takusemba.spotlight.effet.RippleEffect(
                        0f,
                        resources.getDimension(R.dimen._40sdp),
                        Color.argb(30, 255, 255, 255)
                    ))
                )
                .setOnTargetListener(object : OnTargetListener {
                    override fun onStarted() {

                    }

                    override fun onEnded() {

                    }
                })
                .setOverlay(binding.root)
                .build()

            // This is the last target queued, so its tap handler calls finish() instead of next().
            spotlights.add(filterTarget)

            // Tapping the overlay marks the tutorial as shown and closes it
            clickWithDebounce(binding.root, 1000) {
                PrefUtil.setPreference(
                    requireContext(),
                    PrefUtil.IS_COUPON_LIST_FILTER_TUTORIAL_SHOWED,
                    true
                )
                spotlight?.finish()
            }
        }

        // Nothing is built when both tutorials were already marked as shown, so the tutorial
        // appears only until each overlay has been tapped once.
        if (spotlights.size > 0) {
            val builder = Spotlight.Builder(requireActivity())
            builder.setTargets(spotlights)
            builder.setBackgroundColorRes(R.color.spotlightBackground)
            // Each spotlight transition lasts 500 ms and eases out with a decelerate factor of 2.
            builder.setDuration(500L)
            builder.setAnimation(DecelerateInterpolator(2f))
            builder.setOnSpotlightListener(object : com.takusemba.spotlight.OnSpotlightListener {
                override fun onStarted() {

                }

                override fun onEnded() {

                }
            })
            spotlight = builder.build()

            spotlight?.start()
        }
    }

}
