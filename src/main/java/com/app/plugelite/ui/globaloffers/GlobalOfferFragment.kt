/*
 * Shows a tabbed pager of global offers, with an "All" page plus one page per tab returned by the
 * server. On the first view load it asks for location permission and fires one tabs-and-categories
 * request through CouponsViewModel. The two response observers fill tabsList and categoryList, and
 * the view model's end signal then builds the pager from both lists. Selecting a tab asks that
 * page to load its offers. An EventBus subscription, registered in onCreate and removed in
 * onDestroy, keeps the toolbar cart badge in step with cart count events.
 */
package com.app.plugelite.ui.globaloffers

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
import app.util.helpers.Helpers
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.databinding.FragmentGlobalOfferBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.coupons.CouponsViewModel
import com.app.plugelite.utility.IConstants
import com.app.plugelite.utility.LocationHelper2
import com.app.plugelite.utility.Permission
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.showPasswordInfo
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar
import com.app.plugelite.utility.views.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GlobalOfferFragment : BaseFragment(), Permission.PermissionCallback {

    /**
     * Replaced by a new adapter each time setUpGlobalOfferViewPager runs, and null before the
     * first run.
     */
    var globalOfferViewPagerAdapter: ViewPagerAdapter? = null
    private var locationHelper: LocationHelper2? = null
    /**
     * Each successful category response is appended here with addAll. Every tab's filtered page is
     * built from this list.
     */
    private var categoryList = ArrayList<Category>()
    /**
     * Replaced only by a successful, non-empty tabs response, so an empty success keeps the
     * previous tabs.
     */
    private var tabsList = ArrayList<GetTabs>()

    companion object {
        // The returned fragment carries an empty arguments bundle.
        fun getInstance(): GlobalOfferFragment {
            val fragment = GlobalOfferFragment()
            val bundle = Bundle().apply {
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun getViewModel(): CouponsViewModel {
        // Scoped to this fragment, so every call returns the same view model, and the observers
        // and the API call share one repository.
        return ViewModelProvider(this@GlobalOfferFragment).get(CouponsViewModel::class.java)
    }

    override fun attachObserver() {
        super.attachObserver()
        getViewModel().offerRepository.apply {
            // Failure and network errors show the server message, while an authentication error
            // shows a generic string instead.
            getEventTabsResponseMutableLiveData.observe(this@GlobalOfferFragment) {
                if (it.settings?.success == Settings.SUCCESS) {
                    if (it.data != null && it.data.isNotEmpty()) {
                        tabsList = it.data
                    }
                } else if (it.settings?.success == Settings.FAILURE) {
                    showSnackBar(it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
                } else if (it.settings?.success == Settings.NETWORK_ERROR) {
                    showSnackBar(it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
                } else if (it.settings?.success == Settings.AUTHENTICATION_ERROR) {
                    showSnackBar(getString(R.string.somethig_wrong), requireActivity(), SNAKBAR_TYPE_ERROR)
                }
            }
            categoryListResponseMutableLiveData.observe(this@GlobalOfferFragment) {
                // Non-success category responses are ignored here without any message.
                if (it.settings!!.success == Settings.SUCCESS) {
                    categoryList.addAll(it.data!!)
                }
            }
            // The pager is built only after both calls have finished and only when tabs arrived.
            // With no tabs, not even the "All" page is created.
            parallelApiCallingEnded.observe(this@GlobalOfferFragment) {
                if (tabsList.isNotEmpty()) {
                    setUpGlobalOfferViewPager()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each activity result on to the location helper created in onViewCreated or
        // getLocation.
        locationHelper!!.onActivityResult(requestCode, resultCode, data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(updateCartCount: UpdateCartCount) {
        // Events that arrive while the fragment is not added are dropped.
        if (isAdded) {
            // Any non-empty count other than "0" is shown, so "3" displays 3, while "" or "0"
            // hides the badge.
            if (updateCartCount.count.isNotEmpty() && updateCartCount.count != "0") {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility = View.VISIBLE
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.text = updateCartCount.count
            } else {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // recreated onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentGlobalOfferBinding = createOrReloadView(inflater, R.layout.fragment_global_offer, container)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Location updates are stopped before the fragment leaves the event bus.
        stopLocation()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onPermissionAccessRemoved(requestCode: Int) {
    }

    override fun onPermissionDenied(requestCode: Int) {
    }

    override fun onPermissionGranted(requestCode: Int) {
        // Only the location request code starts a location fetch. Other grants do nothing here.
        if (requestCode == IConstants.REQ_LOCATION_PERMISSION) getLocation()

    }

    override fun onToolbarClick(v: View): Boolean {
        when (v.id) {
            R.id.ivCart -> {
                // Opens the cart titled with the cart string, with no cart button and no bottom
                // bar.
                pushFragment(CartFragment().withToolbarConfig(Helpers.createToolbarConfig(true).setTitle(getString(R.string.cart)).setShowCartBtn(false)).withoutBottomBar())
            }
            R.id.ivMenu -> {
                (activity as HomeTabActivity).showHideMenuView()
            }
        }
        // The superclass result is returned even when one of the cases above handled the click.
        return super.onToolbarClick(v)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default of true makes the first visit show the info sheet. The flag is cleared
        // before showing it, so the sheet appears only once.
        if (PrefUtil.getPreference(requireContext(), PrefUtil.USER_OPENED_FIRST_TIME_GLOBAL_OFFER, true)) {
            PrefUtil.setPreference(requireContext(), PrefUtil.USER_OPENED_FIRST_TIME_GLOBAL_OFFER, false)
            showGlobalOfferInfoBottomSheet()
        }
        // The toolbar, permission request, tab listener and API call are set up only when
        // isFirstTimeLoad is true.
        if (isFirstTimeLoad) {
            overrideToolbar(requireView().findViewById(R.id.customToolbar))

            (activity as HomeTabActivity).requestAppPermissions(
                Permission.PermissionBuilder(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), IConstants.REQ_LOCATION_PERMISSION, this@GlobalOfferFragment
                ).build()
            )
            // Created here so that onActivityResult and stopLocation have a helper to use.
            locationHelper = LocationHelper2(requireActivity())

            requireView().findViewById<TabLayout>(R.id.tabLayoutCategories).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to position 0, which is the "All" page.
                    val item = globalOfferViewPagerAdapter?.getItem(tab?.position ?: 0)
                    val fragment = item as ItemGlobalOfferFragment

                    if (fragment.activity != null) {
                        fragment.callGeneralOffersListApiIfRequire()
                    } else {
                        // The page may not be attached yet; retry once shortly afterwards
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (fragment.activity != null) {
                                fragment.callGeneralOffersListApiIfRequire()
                            }
                        }, 500)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            // Clears the shared comeFromEventDetails flag before the first load.
            IConstants.comeFromEventDetails = false
            callTabsAndCategoryApi(true)
        }
        // The cart count is refreshed on every view creation, not only on the first load.
        baseActivity!!.updateCartCount()
    }

    private fun callTabsAndCategoryApi(isShowProgress : Boolean) {
        baseActivity?.showProgressDialog(isShowProgress)
        val params = HashMap<String, String>()

        // When no user id is stored, the request sends an empty string.
        params["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""


        getViewModel().callTagsAndCategoriesApi(params)
    }

    private fun getLocation() {
        // Created lazily in case a permission grant arrives before onViewCreated has made the
        // helper.
        if (locationHelper == null) locationHelper = LocationHelper2(requireActivity())
        // The single fix is written to the application-wide context, where the latest coordinates
        // replace the old ones.
        locationHelper!!.fetchSingleLocation {
            MainApplication.mainAppContext.currentLatitude = it.latitude
            MainApplication.mainAppContext.currentLongitude = it.longitude
        }
    }

    private fun setUpGlobalOfferViewPager() {
        globalOfferViewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        // The "All" page gets an empty GetTabs and copies of every category, so each page works on
        // its own Category objects.
        globalOfferViewPagerAdapter!!.addFragment(ItemGlobalOfferFragment.getInstance(GetTabs(), ArrayList(categoryList.map { it.copy() })), "All")
        // Each tab gets copies of the categories whose ids it lists
        for (i in 0 until tabsList.size) {
            val getTabs = tabsList[i]
            val categoryList = ArrayList<Category>()
            // For example, ids "3,7" split into "3" and "7", and each is matched against
            // categoryId ignoring case. Pieces are not trimmed, so " 7" would not match "7". A
            // repeated id adds its category twice, and an id with no match is skipped.
            for (j in getTabs.homepageTabCategoryIds.split(",")) {
                for (k in 0 until this@GlobalOfferFragment.categoryList.size) {
                    val filterCategory = this@GlobalOfferFragment.categoryList[k]
                    if (j.equals(filterCategory.categoryId, ignoreCase = true)) categoryList.add(filterCategory)
                }
            }
            // The page title comes from the tab's homepageTabTitle. Pages appear in the same order
            // as tabsList.
            globalOfferViewPagerAdapter?.addFragment(ItemGlobalOfferFragment.getInstance(getTabs, ArrayList(categoryList.map { it.copy() })), getTabs.homepageTabTitle)
        }
        requireView().findViewById<ViewPager>(R.id.vwPagerGlobalOffer).adapter = globalOfferViewPagerAdapter
        // Linking the TabLayout to the pager replaces its tabs with the adapter's page titles.
        requireView().findViewById<TabLayout>(R.id.tabLayoutCategories).setupWithViewPager(requireView().findViewById(R.id.vwPagerGlobalOffer))
    }

    private fun showGlobalOfferInfoBottomSheet() {
        requireActivity().showPasswordInfo(
            childFragmentManager,
            message= getString(R.string.global_offers_are_coupons_that_have_been_automatically_added_to_your_account_all_you_need_to_do_is_bring_your_plug_card_or_display_your_membership_qr_code_to_the_affiliates_and_enjoy_great_deals_and_benefits_today)
        )
    }

    private fun stopLocation() {
        // The helper exists only after the first-load setup or a location grant, hence the null
        // check.
        if (locationHelper != null) locationHelper!!.stopLocationUpdates()
    }
}
