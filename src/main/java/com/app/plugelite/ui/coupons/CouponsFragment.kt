/*
 * Shows two offer sections, event "extra perks" and general coupons, each as a tabbed ViewPager of
 * pages filtered by category. On first load it asks for location permission, wires listeners and
 * calls the tabs-and-categories API through CouponsViewModel. The observers fill tabsList and
 * categoryList. When parallelApiCallingEnded fires, the pager for the section chosen by
 * isEventOffer is built, and the other section is built only when its header is clicked. Cart
 * badge updates arrive over EventBus, which is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.app.plugelite.ui.coupons

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.util.helpers.Helpers

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.model.response.AddUserEventOfferResponse
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.databinding.FragmentCouponsBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment
import com.app.plugelite.utility.IConstants
import com.app.plugelite.utility.LocationHelper2
import com.app.plugelite.utility.Permission
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar
import com.app.plugelite.utility.views.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CouponsFragment : BaseFragment(), Permission.PermissionCallback {
    /**
     * Shared source for both pagers: the "All" page receives copies of every entry, and each tab
     * page receives copies of the entries whose ids the tab lists.
     */
    private var categoryList: ArrayList<Category> = ArrayList()
    /**
     * Filled only by a successful, non-empty tabs response, and read when either pager is built.
     */
    private var tabsList: ArrayList<GetTabs> = ArrayList()
    /**
     * Stays null until the event pager is built; the click listener treats non-null as "already
     * built" and skips rebuilding.
     */
    var eventOfferViewPagerAdapter: ViewPagerAdapter? = null
    var generalOfferViewPagerAdapter: ViewPagerAdapter? = null
    private var locationHelper: LocationHelper2? = null
    /**
     * Set from the "is_event_offer" argument in onViewCreated, and decides which pager is built
     * once the parallel API calls end.
     */
    var isEventOffer: Boolean = false

    private var eventId: String = ""
    private var eventTitle: String = ""

    private fun getViewModel(): CouponsViewModel {
        return ViewModelProvider(this)[CouponsViewModel::class.java]
    }

    /**
     * Sends user_id, read from preferences, or an empty string when that read returns null.
     * Results arrive through the LiveData observers set up in attachObserver.
     */
    private fun callTabsAndCategoryApi(showProgressDialog: Boolean) {
        baseActivity?.showProgressDialog(showProgressDialog)
        val map = HashMap<String, String>()
        val activity = requireActivity()
        map["user_id"] =
            PrefUtil.getPreferenceFromActivity(activity, "") ?: ""
        getViewModel().callTagsAndCategoriesApi(map)
    }

    private fun getCategoryList() {
        val map = HashMap<String, String>()
        getViewModel().getCategoryList(map)
    }

    /**
     * Creates the helper lazily if needed, then stores one location fix as the app-wide current
     * latitude and longitude. It runs only after the location permission is granted.
     */
    private fun getLocation() {
        if (locationHelper == null) locationHelper =
            LocationHelper2(requireActivity())
        locationHelper!!.fetchSingleLocation { location: Location ->
            MainApplication.mainAppContext.currentLatitude = location.latitude
            MainApplication.mainAppContext.currentLongitude = location.longitude
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the location helper, which onViewCreated creates on
        // first load.
        locationHelper!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The subscriber is registered from onCreate until onDestroy, so events can arrive while no
     * view exists; the isAdded and view checks skip those.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        if (isAdded && view != null) {
            // A count of "3" shows a badge reading 3, while "" or "0" hides the badge.
            if (event.count.isNotEmpty() && event.count != "0") {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility =
                    View.VISIBLE
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.text =
                    event.count
            } else {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Keeps the two section headers, their content containers and the toolbar title consistent:
     * exactly one frame is selected and exactly one container is visible.
     */
    private fun selectedTab(isEventTab: Boolean) {
        if (isEventTab) {
            requireView().findViewById<FrameLayout>(R.id.frameEvent).isSelected = true
            requireView().findViewById<FrameLayout>(R.id.frameGeneral).isSelected = false
            requireView().findViewById<RelativeLayout>(R.id.rlEventOffer).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlGeneralOffer).visibility = View.GONE
            requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvHeaderTitle.text =
                getString(R.string.extra_perks)
        } else {
            requireView().findViewById<FrameLayout>(R.id.frameGeneral).isSelected = true
            requireView().findViewById<FrameLayout>(R.id.frameEvent).isSelected = false
            requireView().findViewById<RelativeLayout>(R.id.rlEventOffer).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rlGeneralOffer).visibility = View.VISIBLE
            requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvHeaderTitle.text =
                getString(R.string.coupons)
        }
    }


    /**
     * Each header switches sections and builds that section's pager only on its first selection,
     * so pages and their loaded state are not recreated on later clicks.
     */
    private fun setOnClickListeners() {

        //Event offer tab click
        requireView().findViewById<FrameLayout>(R.id.frameEvent).setOnClickListener {
            selectedTab(true)
            if (eventOfferViewPagerAdapter == null) {
                setUpEventOfferViewPager()
            }
        }

        requireView().findViewById<FrameLayout>(R.id.frameGeneral).setOnClickListener {
            selectedTab(false)
            if (generalOfferViewPagerAdapter == null) {
                setUpGeneralOfferViewPager()
            }

        }
    }

    /**
     * Page 0 is "All", built with an empty GetTabs and copies of every category; then one page
     * follows per tab, in tabsList order.
     */
    private fun setUpEventOfferViewPager() {
        eventOfferViewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        eventOfferViewPagerAdapter?.apply {
            addFragment(
                ItemExtraPerksFragment.getInstance(
                    GetTabs(),
                    ArrayList(categoryList.map { it.copy() })
                ), "All"
            )
        }
        for (tabItem in tabsList) {
            // The ids are split on commas without trimming, so "3, 1" yields " 1", which never
            // matches.
            val categoryIdsArray = tabItem.homepageTabCategoryIds.split(",")
            val categoryItems: ArrayList<Category> = ArrayList()
            // Output order follows the tab's id list, not categoryList. For example, ids "3,1"
            // against categories 1,2,3 give [3,1]; an id listed twice is added twice, and an
            // unknown id is dropped.
            for (item in categoryIdsArray) {
                for (categoryItem in categoryList) {
                    if (item.equals(categoryItem.categoryId, ignoreCase = true)) {
                        categoryItems.add(categoryItem)
                    }
                }
            }
            eventOfferViewPagerAdapter?.apply {
                addFragment(
                    ItemExtraPerksFragment.getInstance(
                        tabItem,
                        ArrayList(categoryItems.map { it.copy() })
                    ), tabItem.homepageTabTitle
                )
            }
        }

        requireView().findViewById<ViewPager>(R.id.vwPagerEventOffers).apply {
            adapter = eventOfferViewPagerAdapter
            // setupWithViewPager creates one tab per adapter page, titled from the titles passed
            // to addFragment.
            requireView().findViewById<TabLayout>(R.id.tabLayoutEventOffers)
                .setupWithViewPager(this)
        }
    }

    /**
     * Mirrors the event pager but with ItemCouponFragment pages, its own adapter and its own
     * ViewPager and TabLayout.
     */
    private fun setUpGeneralOfferViewPager() {
        generalOfferViewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        generalOfferViewPagerAdapter?.apply {
            addFragment(
                ItemCouponFragment.getInstance(
                    GetTabs(),
                    ArrayList(categoryList.map { it.copy() })
                ), "All"
            )
        }
        for (tabItem in tabsList) {
            val categoryIdsArray = tabItem.homepageTabCategoryIds.split(",")
            val categoryItems: ArrayList<Category> = ArrayList()
            for (item in categoryIdsArray) {
                for (categoryItem in categoryList) {
                    if (item.equals(categoryItem.categoryId, ignoreCase = true)) {
                        categoryItems.add(categoryItem)
                    }
                }
            }
            generalOfferViewPagerAdapter?.apply {
                addFragment(
                    ItemCouponFragment.getInstance(
                        tabItem,
                        ArrayList(categoryItems.map { it.copy() })
                    ), tabItem.homepageTabTitle
                )
            }
        }

        requireView().findViewById<ViewPager>(R.id.vwPagerGeneralOffers).apply {
            adapter = generalOfferViewPagerAdapter
            requireView().findViewById<TabLayout>(R.id.tabLayoutGeneralOffers)
                .setupWithViewPager(this)
        }
    }

    private fun stopLocation() {
        if (locationHelper != null) locationHelper!!.stopLocationUpdates()
    }

    /**
     * Pairs with the registration in onCreate and stops any location updates the helper started.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopLocation()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun attachObserver() {
        super.attachObserver()
        getViewModel().offerRepository.getEventTabsResponseMutableLiveData.observe(
            this
        ) { data ->
            when (data.settings?.success) {
                Settings.SUCCESS -> {
                    // An empty or missing list leaves the previous tabsList in place rather than
                    // clearing it.
                    if (data.data != null && data.data?.isNotEmpty() == true) {
                        tabsList = data.data as ArrayList<GetTabs>
                    }
                }

                Settings.FAILURE -> {
                    showSnackBar(data.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.NETWORK_ERROR -> {
                    showSnackBar(data.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    val msg = getString(R.string.somethig_wrong)
                    showSnackBar(msg, requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                else -> {
                }
            }
        }

        getViewModel().offerRepository.categoryListResponseMutableLiveData.observe(
            this
        ) {
            if (it.settings!!.success == Settings.SUCCESS) {
                // Appends to the existing list instead of replacing it.
                categoryList.addAll(it.data!!)
            }
        }

        // Building here relies on tabsList and categoryList already holding the responses. With no
        // tabs, no pager is built at all, not even the "All" page.
        getViewModel().offerRepository.parallelApiCallingEnded.observe(
            this
        ) {
            if (tabsList.isNotEmpty()) {
                if (isEventOffer) {
                    setUpEventOfferViewPager()
                } else {
                    setUpGeneralOfferViewPager()
                }
            }
        }

        getViewModel().offerRepository.addUserExtraPerksResponseMutableLiveData.observe(
            this
        ) { data ->
            baseActivity.showProgressDialog(false)
            when (data.settings!!.success) {
                Settings.SUCCESS -> {
                    if (data.data != null) {
                        if (data.data?.isNotEmpty() == true) {
                            showSnackBar(
                                Helpers.getModelMessage(data),
                                requireActivity(),
                                SNAKBAR_TYPE_SUCCESS
                            )

                            // Only the first element of the returned list is stored, then the
                            // event detail screen opens for eventId with eventTitle as its toolbar
                            // title.
                            PrefUtil.setOfferData(
                                requireContext(),
                                (data.data!! as ArrayList<*>)[0] as AddUserEventOfferResponse
                            )
                            pushFragment(
                                EventDetailTabFragment.getInstance(eventId).withToolbarConfig(
                                    Helpers.createToolbarConfig(true).setTitle(eventTitle)
                                        .setShowCartBtn(true)
                                ).withoutBottomBar()
                            )
                        }
                    }
                }

                Settings.FAILURE -> {
                    showSnackBar(
                        Helpers.getModelMessage(data),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.NETWORK_ERROR -> {
                    showSnackBar(
                        Helpers.getModelMessage(data),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.AUTHENTICATION_ERROR -> {
                    val msg = getString(R.string.somethig_wrong)
                    showSnackBar(msg, requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate instead of onViewCreated keeps a single subscription across view
        // recreation, and the check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view comes from BaseFragment's createOrReloadView, and onViewCreated uses
        // isFirstTimeLoad so that one-time setup runs once per fragment.
        return (createOrReloadView(inflater, R.layout.fragment_coupons, container) as FragmentCouponsBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Everything in this block runs only on the first view creation: toolbar takeover,
        // permission request, listeners and the initial API call with a progress dialog.
        if (isFirstTimeLoad) {
            overrideToolbar(requireView().findViewById(R.id.customToolbar))
            val permissionRequest = Permission.PermissionBuilder(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), IConstants.REQ_LOCATION_PERMISSION, this
            ).build()
            (activity as HomeTabActivity).requestAppPermissions(permissionRequest)

            locationHelper = LocationHelper2(requireActivity())
            setOnClickListeners()

            //Tab changed
            requireView().findViewById<TabLayout>(R.id.tabLayoutEventOffers)
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Uses the selected tab's position, or 0 if the tab is null, to fetch the
                        // matching page from the event adapter.
                        val itemExtraPerksFragment =
                            eventOfferViewPagerAdapter?.getItem(tab?.position ?: 0) as ItemExtraPerksFragment

                        // A page that is not yet attached has no activity. It gets one retry after
                        // 500 ms on the main thread, and if it is still detached then, no load
                        // happens.
                        if (itemExtraPerksFragment.activity != null) {
                            itemExtraPerksFragment.callEventOffersListApiIfRequire()
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (itemExtraPerksFragment.activity != null) {
                                    itemExtraPerksFragment.callEventOffersListApiIfRequire()
                                }
                            }, 500)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })


            //Tab changed
            requireView().findViewById<TabLayout>(R.id.tabLayoutGeneralOffers)
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Same lookup as the event tabs, against the general adapter and
                        // ItemCouponFragment pages.
                        val itemCouponFragment =
                            generalOfferViewPagerAdapter?.getItem(tab?.position ?: 0) as ItemCouponFragment

                        if (itemCouponFragment.activity != null) {
                            itemCouponFragment.callCouponsListApiIfRequire()
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (itemCouponFragment.activity != null) {
                                    itemCouponFragment.callCouponsListApiIfRequire()
                                }
                            }, 500)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })

            // Cleared here so the section choice below applies on the first load.
            IConstants.isComeFromEventDetails = false
            callTabsAndCategoryApi(true)
        }
        // Runs on every view creation, not only the first, so the cart badge is refreshed whenever
        // the view is rebuilt.
        baseActivity.updateCartCount()
        // When the static flag is set, the section choice from the arguments is skipped and the
        // flag is cleared, leaving the current section as it was.
        if (arguments != null && !IConstants.isComeFromEventDetails) {
            // Defaults to the general coupons section when the argument is absent.
            isEventOffer = requireArguments().getBoolean("is_event_offer", false)
            if (isEventOffer) {
                selectedTab(isEventTab = true)
                requireView().findViewById<RelativeLayout>(R.id.rlEventOffer).visibility =
                    View.VISIBLE
            } else {
                selectedTab(isEventTab = false)
                requireView().findViewById<RelativeLayout>(R.id.rlGeneralOffer).visibility =
                    View.VISIBLE
            }
        } else {
            IConstants.isComeFromEventDetails = false
        }
    }

    /**
     * The cart icon opens CartFragment without a cart button and the menu icon toggles the host
     * menu. The base class result is returned in every case.
     */
    override fun onToolbarClick(v: View): Boolean {
        when (v.id) {
            R.id.ivCart -> {
                pushFragment(
                    CartFragment().withToolbarConfig(
                        Helpers.createToolbarConfig(true).setTitle(getString(R.string.cart))
                            .setShowCartBtn(false)
                    ).withoutBottomBar()
                )
            }

            R.id.ivMenu -> {
                (activity as HomeTabActivity).showHideMenuView()
            }

            else -> {
            }
        }
        return super.onToolbarClick(v)
    }

    companion object {
        /**
         * Stores the section choice under "is_event_offer", the key onViewCreated reads.
         */
        fun getInstance(isEventOffer: Boolean): CouponsFragment {
            val arguments = Bundle()
            arguments.putBoolean("is_event_offer", isEventOffer)
            val fragment = CouponsFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Only the location request code leads to a location fetch, and other codes are ignored.
     */
    override fun onPermissionGranted(requestCode: Int) {
        when (requestCode) {
            IConstants.REQ_LOCATION_PERMISSION -> {
                getLocation()
            }

            else -> {

            }
        }
    }

    override fun onPermissionDenied(requestCode: Int) {

    }

    override fun onPermissionAccessRemoved(requestCode: Int) {

    }
}
