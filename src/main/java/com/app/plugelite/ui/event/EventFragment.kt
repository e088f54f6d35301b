/*
 * Shows events in a tabbed ViewPager: an "All" page plus one page per event tab, each an
 * ItemEventFragment given copies of the affiliate stores and that tab's categories. On the first
 * view creation it requests location permission, attaches the tab listener and starts one
 * EventViewModel call for tabs, affiliate stores and categories. The observers in attachObserver
 * fill three lists, and when parallelApiCallingEnded fires the pager is built from them. A granted
 * permission leads to a single location fix, stored on MainApplication.mainAppContext. The cart
 * badge follows UpdateCartCount events between onCreate and onDestroy.
 */
package com.app.plugelite.ui.event

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.util.helpers.Helpers.createToolbarConfig
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings.Companion.AUTHENTICATION_ERROR
import com.app.plugelite.data.hb.Settings.Companion.FAILURE
import com.app.plugelite.data.hb.Settings.Companion.NETWORK_ERROR
import com.app.plugelite.data.hb.Settings.Companion.SUCCESS
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.model.response.AffiliateStore
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.databinding.FragmentEventBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.utility.IConstants
import com.app.plugelite.utility.LocationHelper2
import com.app.plugelite.utility.Permission
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar
import com.app.plugelite.utility.views.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The class acts as the Permission callback passed in its location permission request; only
 * onPermissionGranted does any work.
 */
class EventFragment : BaseFragment(), Permission.PermissionCallback {
    /**
     * Holds only stores with a non-empty name and an "Active" status, in any letter case; this
     * fragment only ever adds to it.
     */
    private val affiliateList: ArrayList<AffiliateStore> = ArrayList<AffiliateStore>()
    /**
     * Replaced as a whole when a tabs response succeeds with data; otherwise it keeps its previous
     * contents.
     */
    private var eventTabsList: ArrayList<GetTabs> = ArrayList<GetTabs>()
    private val categoryList = ArrayList<Category>()
    /**
     * Created in onViewCreated on first load, or lazily by getLocation.
     */
    private var locationHelper: LocationHelper2? = null
    /**
     * Rebuilt on every setUpEventCategoryViewPager call; the tab listener reads pages from it.
     */
    var eventCategoryViewPagerAdapter: ViewPagerAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered guard matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = createOrReloadView<FragmentEventBinding>(inflater, R.layout.fragment_event, container)
        return (binding as FragmentEventBinding).root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        if (isAdded) {
            // Same badge rule as elsewhere: a non-empty count other than "0" shows the badge with
            // that text; anything else hides it.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Permission request, tab listener and API call run only on the first load; later view
        // creations skip them and only refresh the cart count.
        if (isFirstTimeLoad) {
            overrideToolbar(requireView().findViewById(R.id.customToolbar))

            (activity as HomeTabActivity).requestAppPermissions(
                Permission.PermissionBuilder(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), IConstants.REQ_LOCATION_PERMISSION, this
                ).build()
            )
            locationHelper = LocationHelper2(requireActivity())

            requireView().findViewById<TabLayout>(R.id.tabLayoutCategories)
                .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A null tab falls back to position 0, the "All" page. The cast holds
                        // because setUpEventCategoryViewPager adds only ItemEventFragment pages.
                        val eventCategoryFragment =
                            (eventCategoryViewPagerAdapter?.getItem(tab?.position ?: 0) as ItemEventFragment)
                        // A page that is not yet attached gets one retry after 500 ms; if it is
                        // still detached then, no call is made.
                        if (eventCategoryFragment.activity != null) {
                            eventCategoryFragment.callEventListApiIfRequire()
                        } else {
                            // Page fragment not attached yet; retry once shortly after
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (eventCategoryFragment.activity != null)
                                    eventCategoryFragment.callEventListApiIfRequire()
                            }, 500)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                })
            if (isAdded) {
                callEventTabsAndEventCategoriesAndAffiliateStoreApi(true)

            } else {
                callEventTabsAndEventCategoriesAndAffiliateStoreApi(false)
            }
        }
        // This sits outside the first-load check, so it runs every time the view is created.
        baseActivity.updateCartCount()
    }

    fun setUpEventCategoryViewPager() {
        eventCategoryViewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        // The "All" page gets an empty GetTabs() and every category. Each page receives its own
        // copy() of each element, so no two pages share the same store or category objects.
        eventCategoryViewPagerAdapter?.addFragment(
            ItemEventFragment.getInstance(affiliateList.map { it.copy() } as ArrayList<AffiliateStore>,
                GetTabs(),
                categoryList.map { it.copy() } as ArrayList<Category>), "All"
        )

        eventTabsList.forEach {
            val eventCategoryList = ArrayList<Category>()
            // homepageTabCategoryIds is split on commas, and each piece is compared
            // case-insensitively with every categoryId. For example, "12,15" against categories
            // 12, 15 and 20 yields [12, 15], in the order of the id string. A repeated id adds its
            // category twice, and "12, 15" does not match 15 because of the leading space.
            it.homepageTabCategoryIds.split(",").forEach { categoryId ->
                categoryList.forEach { category ->
                    if (categoryId.equals(category.categoryId, ignoreCase = true)) {
                        eventCategoryList.add(category)
                    }
                }
            }
            eventCategoryViewPagerAdapter?.addFragment(
                ItemEventFragment.getInstance(
                    affiliateList.map { it.copy() } as ArrayList<AffiliateStore>,
                    it,
                    eventCategoryList.map { it.copy() } as ArrayList<Category>),
                it.homepageTabTitle
            )

        }


        // The adapter is set before setupWithViewPager, so the tabs are created from the adapter's
        // pages and titles.
        requireView().findViewById<ViewPager>(R.id.vwPagerEvents).adapter =
            eventCategoryViewPagerAdapter
        requireView().findViewById<TabLayout>(R.id.tabLayoutCategories)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vwPagerEvents))
    }

    override fun onPermissionGranted(requestCode: Int) {
        // Results for any other request code are ignored.
        if (requestCode == IConstants.REQ_LOCATION_PERMISSION) {
            getLocation()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationHelper!!.onActivityResult(requestCode, resultCode, data)
    }


    override fun attachObserver() {
        super.attachObserver()
        // The tabs response branches on settings.success. SUCCESS stores the list only when it is
        // non-empty. FAILURE and NETWORK_ERROR show the server message, AUTHENTICATION_ERROR shows
        // the generic error string, and any other value does nothing.
        getViewModel().eventRepository.getEventTabsResponseMutableLiveData.observe(this) {
            if (it.settings?.success == SUCCESS) {
                if (it.data != null && it.data?.isNotEmpty() == true)
                    eventTabsList = it.data as ArrayList<GetTabs>
            } else if (it.settings?.success == FAILURE) {
                it.settings!!.message.showSnackBar(
                    requireActivity(),
                    SNAKBAR_TYPE_ERROR
                )
            } else if (it.settings?.success == NETWORK_ERROR) {
                it.settings!!.message.showSnackBar(
                    requireActivity(),
                    SNAKBAR_TYPE_ERROR
                )
            } else if (it.settings?.success == AUTHENTICATION_ERROR) {
                getString(R.string.somethig_wrong).showSnackBar(
                    requireActivity(),
                    SNAKBAR_TYPE_ERROR
                )

            }
        }

        getViewModel().eventRepository.affiliateStoreListResponseMutableLiveData.observe(this) {
            // For example, a store named "X" with maStatus "ACTIVE" is kept, while one with an
            // empty or null name, or with status "Inactive", is dropped.
            if (it.settings!!.success == SUCCESS) {
                if (it.data != null)
                    it.data?.forEach { store ->
                        if (store.maStoreName?.isNotEmpty() == true && store.maStatus.equals(
                                "Active",
                                true
                            )
                        )
                            affiliateList.add(store)
                    }

            }
        }
        getViewModel().eventRepository.categoryListResponseMutableLiveData.observe(this) {
            if (it.settings!!.success == SUCCESS) {
                // Only successful category responses are appended; data is asserted non-null here.
                categoryList.addAll(it.data!!)


            }
        }
        // The pager is built from whatever the three lists hold when this fires. With no tabs
        // stored it is not built at all, not even the "All" page.
        getViewModel().eventRepository.parallelApiCallingEnded.observe(this) {
            if (eventTabsList.isNotEmpty())
                setUpEventCategoryViewPager()

        }

    }

    override fun onPermissionAccessRemoved(requestCode: Int) {

    }

    override fun onPermissionDenied(requestCode: Int) {

    }


    override fun onDestroy() {
        super.onDestroy()

        // Location updates are stopped before the subscription is released; if no helper was ever
        // created, nothing happens.
        stopLocation()

        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Reuses the helper from onViewCreated, or creates one. It takes a single fix and writes its
     * latitude and longitude to the application-wide fields.
     */
    private fun getLocation() {
        if (locationHelper == null)
            locationHelper = LocationHelper2(requireActivity())

        locationHelper?.let {
            it.fetchSingleLocation { location ->
                MainApplication.mainAppContext.currentLatitude = location.latitude
                MainApplication.mainAppContext.currentLongitude = location.longitude
            }
        }
    }

    /**
     * The ViewModelProvider is scoped to this fragment, so every call returns the same
     * EventViewModel whose repository attachObserver observes.
     */
    private fun getViewModel(): EventViewModel {
        return ViewModelProvider(this@EventFragment)[EventViewModel::class.java]

    }

    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            R.id.ivCart -> {
                pushFragment(
                    CartFragment().withToolbarConfig(
                        createToolbarConfig(true)
                            .setTitle(getString(R.string.cart))
                            .setShowCartBtn(false)
                    ).withoutBottomBar()
                )
            }

            R.id.ivMenu -> {
                (activity as HomeTabActivity).showHideMenuView()
            }
        }
        return super.onToolbarClick(view)
    }

    companion object {
        /**
         * Gives the fragment an empty arguments Bundle.
         */
        fun getInstance(): EventFragment {
            return EventFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * The parameters are fixed filters for active, approved, email-checked users in the groups GAF
     * and EAF. The user_id header becomes an empty string when PrefUtil returns null. Results
     * arrive through the LiveData observed in attachObserver.
     */
    private fun callEventTabsAndEventCategoriesAndAffiliateStoreApi(isLoaderShow: Boolean) {
        baseActivity.showProgressDialog(isLoaderShow)
        val params = HashMap<String, String>()
        params["user_status"] = "Active"
        params["user_groups"] = "GAF,EAF"
        params["check_approved"] = "1"
        params["check_email"] = "1"

        val headers = HashMap<String, String>()
        headers["user_id"] =
            PrefUtil.getPreferenceFromActivity(requireActivity(), "") ?: ""
        getViewModel().callEventTagsAndAffiliateAndCategoriesApi(headers, params)
    }

    private fun stopLocation() {
        locationHelper?.let {
            it.stopLocationUpdates()
        }
    }
}
