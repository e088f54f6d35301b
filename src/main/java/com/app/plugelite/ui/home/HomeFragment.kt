/*
 * Drives the home screen. On first load it asks for location permission, sets up three horizontal
 * lists and a banner pager, and requests banners plus events, extra perks and coupons through
 * HomeViewModel. Results come back as LiveData on viewModel.homeRepository; each observer switches
 * on settings.success to fill its list or show an empty or error state, and a separate completion
 * signal hides the loaders and may start a first-run tutorial. Taps in the three adapters store
 * the tapped item and position in fields, which the favorite and extra-perk response observers
 * read later to update that row and post RefreshEvent messages. EventBus, registered from onCreate
 * to onDestroy, delivers cart counts and refresh requests that re-run single list requests.
 */
package com.app.plugelite.ui.home

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.RefreshEvent
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.model.response.BannerResponse
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.data.model.response.HomeOfferModel
import com.app.plugelite.databinding.FragmentHomeBinding
import com.app.plugelite.databinding.TutorialBelowOfToolbarBinding
import com.app.plugelite.ui.authentication.login.LoginActivity
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.coupons.CouponsFragment
import com.app.plugelite.ui.coupons.offerdetails.CouponDetailsTabFragment
import com.app.plugelite.ui.event.EventFragment
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment
import com.app.plugelite.ui.home.adapter.HomeBannersPageAdapter
import com.app.plugelite.ui.home.adapter.HomeCouponsAdapter
import com.app.plugelite.ui.home.adapter.HomeEventAdapter
import com.app.plugelite.ui.home.adapter.HomeExtraPerksAdapter
import com.app.plugelite.utility.IConstants
import com.app.plugelite.utility.LocationHelper2
import com.app.plugelite.utility.Permission
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar
import com.app.plugelite.utility.views.DotsIndicator
import com.app.plugelite.utility.views.ToolbarConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements Permission.PermissionCallback so HomeTabActivity can report the location permission
 * result; only a grant for IConstants.REQ_LOCATION_PERMISSION starts a location fetch.
 */
class HomeFragment : BaseFragment(), Permission.PermissionCallback {
    /**
     * Created on first load in onViewCreated, and again by getLocation if still null;
     * onActivityResult dereferences it without a check, so it must exist before any activity
     * result arrives.
     */
    private var locationHelper: LocationHelper2? = null
    /**
     * Fixed to Locale.ENGLISH so the date in the event filter keeps the yyyy-MM-dd pattern
     * whatever the device locale is; only getEventRule uses it.
     */
    private val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * A getter, not a stored field: each access asks ViewModelProvider again, which returns the
     * same HomeViewModel instance scoped to this fragment, so observers and calls share one
     * repository.
     */
    private val viewModel: HomeViewModel
        get() = ViewModelProvider(this@HomeFragment).get(HomeViewModel::class.java)


    /**
     * The three adapters are replaced whenever a successful, non-empty list response arrives; the
     * favorite observers notify whichever instance is current at that moment.
     */
    private var homeEventAdapter: HomeEventAdapter? = null
    private var homeExtraPerksAdapter: HomeExtraPerksAdapter? = null
    private var homeCouponsAdapter: HomeCouponsAdapter? = null
    /**
     * Written by the event click handler before a favorite request and read by the favorite-event
     * observer when the response arrives, so a second tap before the first answer redirects the
     * update to the newer row.
     */
    private var selectedEvent: Event? = null
    /**
     * Set by the extra-perk and coupon click handlers; the favorite-offer and extra-perk observers
     * act on whatever item these hold when the response comes in.
     */
    var selectedExtraPerk: HomeOfferModel? = null
    var selectedCoupon: HomeOfferModel? = null
    /**
     * Set true by the extra-perk click handler and false by the coupon click handler; the shared
     * favorite-offer observer uses it to pick which selected item and adapter a response applies
     * to, because both lists go through the same addFavoriteCoupon request.
     */
    private var isExtraPerk: Boolean = false
    /**
     * Positions start at 0 until a tap sets them; each indexes into the adapter that was current
     * when the tap happened.
     */
    private var selectedEventPosition: Int = 0
    private var selectedExtraPerkPosition: Int = 0
    private var selectedCouponPosition: Int = 0

    /**
     * Registers with EventBus at creation rather than per view, so cart and refresh events reach
     * the fragment for its whole lifetime; the isRegistered guard avoids the exception EventBus
     * throws on a second registration of the same subscriber.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Stops location updates and unregisters from EventBus, mirroring onCreate; the guard skips
     * unregister when registration never happened.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopLocation()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // createOrReloadView comes from BaseFragment; the root of the binding it returns becomes
        // this fragment's view.
        val binding: FragmentHomeBinding =
            createOrReloadView(inflater, R.layout.fragment_home, container)
        return binding.getRoot()
    }

    /**
     * Hooks one observer per repository LiveData. Every observer dereferences model.settings with
     * !!, so a response without settings throws. A success value other than SUCCESS, FAILURE,
     * NETWORK_ERROR or AUTHENTICATION_ERROR matches no branch and changes nothing beyond the first
     * visibility step.
     */
    override fun attachObserver() {
        super.attachObserver()
        // The main scroll view is made visible on any banner response, whatever its outcome; the
        // pager is built only on SUCCESS.
        viewModel.homeRepository.bannerListResponseMutableLiveData
            .observe(this@HomeFragment, Observer { model ->
                requireView().findViewById<NestedScrollView>(R.id.svMain)
                    .setVisibility(View.VISIBLE)
                val settings = model.settings!!
                val success: String? = settings.success
                if (success == Settings.SUCCESS) {
                    // model.data is asserted non-null here, so a SUCCESS response without data
                    // throws instead of leaving the pager empty.
                    setupBannerViewPager(model.data!!)
                } else if (success == Settings.FAILURE) {
                    settings.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                } else if (success == Settings.NETWORK_ERROR) {
                    settings.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                } else if (success == Settings.AUTHENTICATION_ERROR) {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            })
        // The events section is revealed first, then one of three states is chosen: list and View
        // All shown when SUCCESS carries at least one event; fixed no-events text with list and
        // View All hidden when SUCCESS has null or empty data, or on FAILURE; the server message
        // in that text on NETWORK_ERROR. AUTHENTICATION_ERROR only shows a generic snackbar and
        // leaves the section as it was.
        viewModel.homeRepository.eventListResponseMutableLiveData
            .observe(this@HomeFragment, Observer { model ->
                Log.d(viewModel.tag, "event  list api ended")
                requireView().findViewById<RelativeLayout>(R.id.rlEvent)
                    .setVisibility(View.VISIBLE)
                val settings = model.settings!!
                val success: String? = settings.success
                if (success == Settings.SUCCESS) {
                    // Null and empty lists get the same empty state; for example data of size 0
                    // shows the no-events text and hides View All, while size 1 shows the list.
                    if (model.data != null && !model.data!!
                            .isEmpty()
                    ) {
                        requireView().findViewById<RecyclerView>(R.id.rvHomeEvents)
                            .setVisibility(
                                View.VISIBLE
                            )
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoEventData)
                            .setVisibility(View.GONE)
                        requireView().findViewById<AppCompatTextView>(R.id.tvViewAllEvent)
                            .setVisibility(View.VISIBLE)
                        setUpEventAdapter(model.data!!)
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoEventData)
                            .setText(getString(R.string.there_are_no_events))
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoEventData)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<AppCompatTextView>(R.id.tvViewAllEvent)
                            .setVisibility(View.GONE)
                        requireView().findViewById<RecyclerView>(R.id.rvHomeEvents)
                            .setVisibility(
                                View.GONE
                            )
                    }
                } else if (success == Settings.FAILURE) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoEventData)
                        .setText(getString(R.string.there_are_no_events))
                    requireView().findViewById<RecyclerView>(R.id.rvHomeEvents)
                        .setVisibility(View.GONE)
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoEventData)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<AppCompatTextView>(R.id.tvViewAllEvent)
                        .setVisibility(View.GONE)
                } else if (success == Settings.NETWORK_ERROR) {
                    requireView().findViewById<RecyclerView>(R.id.rvHomeEvents)
                        .setVisibility(View.GONE)
                    // Shows the server message in place of the fixed no-events text, so the
                    // network error is explained where the list would be.
                    requireView().findViewById<TextView>(R.id.tvNoEventData)
                        .setText(model.settings?.message)
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoEventData)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<AppCompatTextView>(R.id.tvViewAllEvent)
                        .setVisibility(View.GONE)
                } else if (success == Settings.AUTHENTICATION_ERROR) {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            })
        // Same state choice as the events observer, applied to the extra-perks section, its list,
        // empty text and View All link.
        viewModel.homeRepository.extraPerksListResponseMutableLiveData
            .observe(this@HomeFragment, Observer { model ->
                requireView().findViewById<RelativeLayout>(R.id.rlEventOffer)
                    .setVisibility(View.VISIBLE)
                val settings = model.settings!!
                val success: String? = settings.success
                if (success == Settings.SUCCESS) {
                    if (model.data != null && !model.data!!.isEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.rvHomeEventOffer)
                            .setVisibility(
                                View.VISIBLE
                            )
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoEventOfferData)
                            .setVisibility(View.GONE)
                        requireView().findViewById<AppCompatTextView>(R.id.tvViewAllEventOffer)
                            .setVisibility(View.VISIBLE)
                        setUpExtraPerksAdapter(model.data!!)
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoEventOfferData)
                            .setText(getString(R.string.there_are_no_extra_perks))
                        requireView().findViewById<RecyclerView>(R.id.rvHomeEventOffer)
                            .setVisibility(
                                View.GONE
                            )
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoEventOfferData)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<AppCompatTextView>(R.id.tvViewAllEventOffer)
                            .setVisibility(View.GONE)
                    }
                } else if (success == Settings.FAILURE) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoEventOfferData)
                        .setText(getString(R.string.there_are_no_extra_perks))
                    requireView().findViewById<RecyclerView>(R.id.rvHomeEventOffer)
                        .setVisibility(View.GONE)
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoEventOfferData)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<AppCompatTextView>(R.id.tvViewAllEventOffer)
                        .setVisibility(View.GONE)
                } else if (success == Settings.NETWORK_ERROR) {
                    requireView().findViewById<RecyclerView>(R.id.rvHomeEventOffer)
                        .setVisibility(
                            View.GONE
                        )
                    requireView().findViewById<TextView>(R.id.tvNoEventOfferData)
                        .setText(model.settings?.message)
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoEventOfferData)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<AppCompatTextView>(R.id.tvViewAllEventOffer)
                        .setVisibility(View.GONE)
                } else if (success == Settings.AUTHENTICATION_ERROR) {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            })
        // Same state choice again, for the general coupons section.
        viewModel.homeRepository.couponsListResponseMutableLiveData
            .observe(this@HomeFragment, Observer { model ->
                requireView().findViewById<RelativeLayout>(R.id.rlGeneralOffers)
                    .setVisibility(View.VISIBLE)
                val settings = model.settings!!
                val success: String? = settings.success
                if (success == Settings.SUCCESS) {
                    if (model.data != null && !model.data!!.isEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.rvHomeGeneralOffer)
                            .setVisibility(
                                View.VISIBLE
                            )
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoGeneralOfferData)
                            .setVisibility(View.GONE)
                        requireView().findViewById<AppCompatTextView>(R.id.tvViewAllGeneralOffer)
                            .setVisibility(View.VISIBLE)
                        setUpCouponsAdapter(model.data!!)
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoGeneralOfferData)
                            .setText(getString(R.string.there_are_no_coupons))
                        requireView().findViewById<RecyclerView>(R.id.rvHomeGeneralOffer)
                            .setVisibility(
                                View.GONE
                            )
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoGeneralOfferData)
                            .setVisibility(View.VISIBLE)
                        requireView().findViewById<AppCompatTextView>(R.id.tvViewAllGeneralOffer)
                            .setVisibility(View.GONE)
                    }
                } else if (success == Settings.FAILURE) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoGeneralOfferData)
                        .setText(getString(R.string.there_are_no_coupons))
                    requireView().findViewById<RecyclerView>(R.id.rvHomeGeneralOffer)
                        .setVisibility(View.GONE)
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoGeneralOfferData)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<AppCompatTextView>(R.id.tvViewAllGeneralOffer)
                        .setVisibility(View.GONE)
                } else if (success == Settings.NETWORK_ERROR) {
                    requireView().findViewById<RecyclerView>(R.id.rvHomeGeneralOffer)
                        .setVisibility(
                            View.GONE
                        )
                    requireView().findViewById<TextView>(R.id.tvNoGeneralOfferData)
                        .setText(model.settings?.message)
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoGeneralOfferData)
                        .setVisibility(View.VISIBLE)
                    requireView().findViewById<AppCompatTextView>(R.id.tvViewAllGeneralOffer)
                        .setVisibility(View.GONE)
                } else if (success == Settings.AUTHENTICATION_ERROR) {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            })
        // Fires when the combined event, extra-perk and coupon calls are done; the value itself is
        // ignored. It ends both loaders, the progress dialog of the first load and the swipe
        // spinner of a pull refresh, since either one may be showing.
        viewModel.homeRepository.parallelApiCallingEnded
            .observe(this@HomeFragment, Observer { ended ->
                Log.d(viewModel.tag, "dismiss loader")
                baseActivity.showProgressDialog(false)
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshHome)
                    .setRefreshing(false)
                // The tutorial chain starts only while IS_ALL_HOME_TUTORIAL_COMPLETED is false;
                // doOnPreDraw defers showMenuTutorial until the view is about to draw, so the
                // toolbar icon used as anchor has been laid out.
                if (!PrefUtil.getPreference(
                        requireContext(),
                        PrefUtil.IS_ALL_HOME_TUTORIAL_COMPLETED,
                        false
                    )
                ) {
                    view?.doOnPreDraw {
                        showMenuTutorial()
                    }
                }
            })
        // Handles the favorite-event toggle. The progress dialog is closed first for every
        // outcome. On SUCCESS the local flag of selectedEvent is flipped rather than reloaded, the
        // row at selectedEventPosition is redrawn with the event as payload, and a REFRESH_EVENT
        // message lets other screens reload.
        viewModel.homeRepository.addFavoriteEventResponseMutableLiveData.observe(
            this@HomeFragment,
            Observer { model ->
                baseActivity.showProgressDialog(false)
                val settings = model.settings!!
                val success: String? = settings.success
                if (success == Settings.SUCCESS) {
                    // Example: a flag of "1" becomes "0"; "0" or any other value, null included,
                    // becomes "1".
                    if (selectedEvent?.isFavouriteEvent() == "1") {
                        selectedEvent?.setFavouriteEvent("0")
                    } else {
                        selectedEvent?.setFavouriteEvent("1")
                    }
                    homeEventAdapter?.notifyItemChanged(selectedEventPosition, selectedEvent)
                    EventBus.getDefault()
                        .post(RefreshEvent(RefreshEvent.REFRESH_EVENT))
                } else if (success == Settings.FAILURE) {
                    settings.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                } else if (success == Settings.NETWORK_ERROR) {
                    settings.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                } else if (success == Settings.AUTHENTICATION_ERROR) {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            })

        // One observer serves both offer lists. isExtraPerk, left by the last tap, decides whether
        // the extra-perk or the coupon selection is flipped, which adapter row is redrawn and
        // which RefreshEvent is posted.
        viewModel.homeRepository.addFavoriteCouponResponseMutableLiveData.observe(
            this@HomeFragment,
            Observer { model ->
                baseActivity?.showProgressDialog(false)
                val settings = model.settings!!
                val success: String? = settings.success
                if (success == Settings.SUCCESS) {
                    if (isExtraPerk) {
                        // isFavorite is compared with true, so both false and null lead to setting
                        // "1".
                        if (selectedExtraPerk?.isFavorite == true) {
                            selectedExtraPerk?.setFavourite("0")
                        } else {
                            selectedExtraPerk?.setFavourite("1")
                        }
                        homeExtraPerksAdapter?.notifyItemChanged(
                            selectedExtraPerkPosition,
                            selectedExtraPerk
                        )
                        EventBus.getDefault()
                            .post(RefreshEvent(RefreshEvent.REFRESH_EXTRA_PERKS))
                    } else {
                        if (selectedCoupon?.isFavorite == true) {
                            selectedCoupon?.setFavourite("0")
                        } else {
                            selectedCoupon?.setFavourite("1")
                        }
                        homeCouponsAdapter?.notifyItemChanged(
                            selectedCouponPosition,
                            selectedCoupon
                        )
                        EventBus.getDefault()
                            .post(RefreshEvent(RefreshEvent.REFRESH_COUPONS))
                    }
                } else if (success == Settings.FAILURE) {
                    settings.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                } else if (success == Settings.NETWORK_ERROR) {
                    settings.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                } else if (success == Settings.AUTHENTICATION_ERROR) {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            })

        // Handles the extra-perk claim started by callAddUserEventOfferApi. Only SUCCESS with at
        // least one data item acts; SUCCESS with null or empty data closes the dialog and does
        // nothing more.
        viewModel.homeRepository.addUserExtraPerkResponseMutableLiveData.observe(
            this@HomeFragment,
            Observer { model ->
                baseActivity?.showProgressDialog(false)
                val settings = model.settings!!
                val success: String? = settings.success
                if (success == Settings.SUCCESS) {
                    if (model.data != null && !model.data!!.isEmpty()) {
                        // The success text comes from the server message, not a local string.
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_SUCCESS
                        )
                        // Only the first item of the response is stored; any further items are
                        // ignored.
                        PrefUtil.setOfferData(
                            requireContext(),
                            model.data!![0]
                        )
                        // eventId is asserted non-null, so a selected perk without an event id
                        // throws here; getInstance gets true as its second argument, unlike the
                        // event tap which passes only the id, and the title comes from the perk's
                        // eventTitle.
                        pushFragment(
                            EventDetailTabFragment.getInstance(
                                selectedExtraPerk?.eventId!!,
                                true
                            )
                                .withToolbarConfig(
                                    ToolbarConfig().setShowBackBtn(true).setTitle(
                                        selectedExtraPerk?.eventTitle
                                    )
                                        .setShowCartBtn(true)
                                )
                                .withoutBottomBar()
                        )

                    }
                } else if (success == Settings.FAILURE) {
                    model.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                } else if (success == Settings.NETWORK_ERROR) {
                    model.settings!!.message.showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                } else if (success == Settings.AUTHENTICATION_ERROR) {
                    getString(R.string.somethig_wrong).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            })
    }

    /**
     * Builds a new banner adapter from the full list on each successful response, replacing any
     * earlier one, and binds the dots indicator to the same pager instance.
     */
    private fun setupBannerViewPager(listBanners: ArrayList<BannerResponse>) {
        val adapter = HomeBannersPageAdapter(requireActivity(), listBanners)
        val upComingEventViewPager =
            requireView().findViewById<ViewPager>(R.id.upComingEventViewPager)
        upComingEventViewPager.adapter = adapter
        requireView().findViewById<DotsIndicator>(R.id.dots_indicator)
            .setViewPager(upComingEventViewPager)
    }

    /**
     * Setup runs only when BaseFragment reports isFirstTimeLoad, so it is skipped when that is
     * false; permission requests, layout managers, listeners and network calls are then not
     * repeated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirstTimeLoad) {
            val customToolbar: CustomToolbar = requireView().findViewById(R.id.customToolbar)
            overrideToolbar(customToolbar)
            // Asks for fine and coarse location through HomeTabActivity; a grant comes back to
            // onPermissionGranted with REQ_LOCATION_PERMISSION, which fetches a fix and stores it
            // in MainApplication for later request maps.
            val permissionBuilder: Permission.PermissionBuilder =
                Permission.PermissionBuilder(
                    arrayOf<String>(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    IConstants.REQ_LOCATION_PERMISSION,
                    this@HomeFragment
                )
            (activity as HomeTabActivity).requestAppPermissions(
                permissionBuilder.build()
            )
            // Created here so onActivityResult has a helper even before any permission result
            // arrives.
            locationHelper = LocationHelper2(requireActivity())
            // Each list scrolls horizontally; the layout managers are set once, before any adapter
            // arrives from the observers.
            requireView().findViewById<RecyclerView>(R.id.rvHomeEvents).layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvHomeEventOffer).layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvHomeGeneralOffer).layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            // Banners go through their own ViewModel call; the combined call below covers only
            // events, extra perks and coupons.
            viewModel.callBannerList()
            // Passing true shows the progress dialog. The coordinates put into the maps are
            // whatever MainApplication holds now, since the fix requested above arrives later
            // through a callback.
            callEventOfferAndGeneralOfferAndBannerListApi(true)

            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshHome)
                .setColorSchemeColors(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorPrimary
                    )
                )
            // A pull refresh repeats both requests but passes false, because the swipe spinner
            // already shows progress; the completion observer turns it off.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshHome)
                .setOnRefreshListener {
                    viewModel.callBannerList()
                    callEventOfferAndGeneralOfferAndBannerListApi(false)
                }

        }

        // Outside the first-load block, so the activity refreshes the cart count on every view
        // creation.
        baseActivity.updateCartCount()
    }


    /**
     * Wraps the list in a new adapter whose click callback records the tapped event and its
     * position before switching on the id of the clicked child view.
     */
    private fun setUpEventAdapter(listEvents: ArrayList<Event>) {
        homeEventAdapter =
            HomeEventAdapter(
                requireActivity(),
                listEvents
            ) { view: View, item: Event, position: Int ->
                selectedEvent = item
                selectedEventPosition = position
                when (view.id) {
                    // Tapping the image opens the detail tabs for eventMasterId, asserted
                    // non-null, with a back button, the event title, the cart button and no bottom
                    // bar.
                    R.id.ivEvent ->
                        pushFragment(
                            EventDetailTabFragment.getInstance(
                                item.eventMasterId!!
                            )
                                .withToolbarConfig(
                                    ToolbarConfig().setShowBackBtn(true)
                                        .setTitle(item.eventTitle)
                                        .setShowCartBtn(true)
                                )
                                .withoutBottomBar()
                        )

                    // A map is opened only when both coordinates are non-empty strings; the query
                    // is built as loc:lat,long. Any exception from starting the activity is
                    // swallowed, so when no app can open it nothing happens.
                    R.id.ivLocation -> if (item.eventLat.length > 0 && item.eventLong.length > 0) {
                        val webUrl =
                            "http://maps.google.com/maps?q=" + "loc:" + item.eventLat + "," + item.eventLong
                        try {
                            startActivity(openMap(webUrl))
                        } catch (e: java.lang.Exception) {
                        }
                    }

                    // Favorites need IS_LOGGED_IN. The view's selected state picks is_remove, "1"
                    // when selected and "0" otherwise; the local flag is flipped only after the
                    // server answers, in the favorite-event observer.
                    R.id.ivFav -> {
                        if (PrefUtil.getPreference(
                                requireActivity(),
                                PrefUtil.IS_LOGGED_IN,
                                false
                            )
                        ) {
                            if (view.isSelected) {
                                addRemoveFavoriteEvent("1", item.eventMasterId)
                            } else {
                                addRemoveFavoriteEvent("0", item.eventMasterId)
                            }
                        } else {
                            getString(R.string.oops_please_login_to_add_favorites).showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                            )
                        }
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.rvHomeEvents).adapter = homeEventAdapter
    }

    /**
     * Same pattern for extra perks, plus isExtraPerk = true so the shared favorite-offer observer
     * targets this list.
     */
    private fun setUpExtraPerksAdapter(listEvents: ArrayList<HomeOfferModel>) {
        homeExtraPerksAdapter =
            HomeExtraPerksAdapter(
                requireActivity(),
                listEvents
            ) { view: View, item: HomeOfferModel, position: Int ->
                selectedExtraPerk = item
                selectedExtraPerkPosition = position
                isExtraPerk = true
                when (view.id) {
                    // Logged-in users claim the perk with its encrypted offer id, or an empty
                    // string when it is null. Others get a snackbar and, 2000 ms later, the login
                    // screen; the isAdded check skips the launch if the fragment was removed
                    // meanwhile.
                    R.id.ivEventOffer -> if (PrefUtil.getPreference(
                            requireContext(),
                            PrefUtil.IS_LOGGED_IN,
                            false
                        )
                    ) {
                        callAddUserEventOfferApi(item.enc_offer_id ?: "")
                    } else {
                        getString(R.string.please_login_to_perform_this_action).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (isAdded()) startActivity(
                                Intent(
                                    requireActivity(),
                                    LoginActivity::class.java
                                )
                            )
                        }, 2000)
                    }


                    R.id.ivFav -> {
                        if (PrefUtil.getPreference(
                                requireActivity(),
                                PrefUtil.IS_LOGGED_IN,
                                false
                            )
                        ) {
                            // Same selected-state rule as events, "1" when selected and "0"
                            // otherwise, keyed by offerId rather than the encrypted id.
                            if (view.isSelected()) {
                                addRemoveFavoriteOffer("1", item.offerId)
                            } else {
                                addRemoveFavoriteOffer("0", item.offerId)
                            }
                        } else {
                            getString(R.string.oops_please_login_to_add_favorites).showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                            )
                        }
                    }

                    // Uses the perk's event_lat and event_long with the same empty check and
                    // swallowed launch failure as the event list.
                    R.id.ivLocation -> if (item.event_lat.length > 0 && item.event_long.length > 0) {
                        val webUrl =
                            "http://maps.google.com/maps?q=" + "loc:" + item.event_lat + "," + item.event_long
                        try {
                            startActivity(openMap(webUrl))
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.rvHomeEventOffer).adapter =
            homeExtraPerksAdapter
    }

    /**
     * Coupon clicks set isExtraPerk to false so a later favorite response updates this list and
     * not the extra perks.
     */
    private fun setUpCouponsAdapter(listCoupons: ArrayList<HomeOfferModel>) {
        homeCouponsAdapter =
            HomeCouponsAdapter(
                requireActivity(),
                listCoupons
            ) { view: View, item: HomeOfferModel, position: Int ->
                selectedCoupon = item
                isExtraPerk = false
                selectedCouponPosition = position
                when (view.id) {
                    // Opens coupon details with both the plain and the encrypted offer id, and a
                    // fixed title instead of the coupon's own name.
                    R.id.ivEventOffer -> {
                        pushFragment(
                            CouponDetailsTabFragment.getInstance(
                                item.offerId,
                                item.enc_offer_id
                            )
                                .withToolbarConfig(
                                    ToolbarConfig().setShowBackBtn(true)
                                        .setTitle(getString(R.string.offers_details))
                                        .setShowCartBtn(true)
                                )
                                .withoutBottomBar()
                        )
                    }

                    R.id.ivFav -> {
                        if (PrefUtil.getPreference(
                                requireActivity(),
                                PrefUtil.IS_LOGGED_IN,
                                false
                            )
                        ) {
                            if (view.isSelected()) {
                                addRemoveFavoriteOffer("1", item.offerId)
                            } else {
                                addRemoveFavoriteOffer("0", item.offerId)
                            }
                        } else {
                            getString(R.string.oops_please_login_to_add_favorites).showSnackBar(
                                requireActivity(),
                                SNAKBAR_TYPE_ERROR
                            )
                        }
                    }

                    // Coupons use their own offer_lat and offer_long fields for the map query.
                    R.id.ivLocation -> if (item.offer_lat.length > 0 && item.offer_long.length > 0) {
                        val webUrl =
                            "http://maps.google.com/maps?q=" + "loc:" + item.offer_lat + "," + item.offer_long
                        try {
                            startActivity(openMap(webUrl))
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
            }
        requireView().findViewById<RecyclerView>(R.id.rvHomeGeneralOffer).adapter =
            homeCouponsAdapter
    }

    /**
     * Rebuilds the event request map of the combined call and sends it alone; onRefreshEvent calls
     * it for REFRESH_HOME_EVENTS. No progress dialog is shown here.
     */
    private fun callEventListApi() {
        Log.d(viewModel.tag, "event  list api Started")
        val data: HashMap<String, String> = HashMap()
        data["limit"] = "4"
        // Status is one comma-joined string, and filters carries the JSON from getEventRule that
        // compares event_start_date with today's date.
        data["event_status"] = "Started,Upcoming"
        data["access_type"] = "Public"
        data["apply_expired_condition"] = "yes"

        data["lat"] = MainApplication.mainAppContext.currentLatitude.toString()
        data["long"] = MainApplication.mainAppContext.currentLongitude.toString()
        // A missing or null USER_ID becomes an empty string, so the key is always present, also
        // when nobody is logged in.
        data["for_user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        data["filters"] = getEventRule()
        viewModel.callEventList(data)
    }

    /**
     * Active offers of type General with limit "4" and the stored location; onRefreshEvent calls
     * it for REFRESH_HOME_COUPONS.
     */
    private fun callCouponsListApi() {
        val data: HashMap<String, String> = HashMap()
        data["limit"] = "4"
        data["offer_status"] = "Active"
        data["offer_type"] = "General"
        data["for_user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        data["lat"] = MainApplication.mainAppContext.currentLatitude.toString()
        data["long"] = MainApplication.mainAppContext.currentLongitude.toString()
        viewModel.callCouponsList(data)
    }


    /**
     * Active offers of type Event for the extra-perks row, same limit and location fields;
     * onRefreshEvent calls it for REFRESH_HOME_EXTRA_PERKS.
     */
    private fun callExtraPerksListApi() {
        val data: HashMap<String, String> = HashMap()
        data["limit"] = "4"
        data["offer_status"] = "Active"
        data["offer_type"] = "Event"
        data["for_user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        data["lat"] = MainApplication.mainAppContext.currentLatitude.toString()
        data["long"] = MainApplication.mainAppContext.currentLongitude.toString()
        viewModel.callExtraPerksList(data)
    }

    /**
     * Builds three request maps with the same keys as the single-list helpers and hands them to
     * one ViewModel call, whose end is signalled through parallelApiCallingEnded. The dialog is
     * shown only when asked and the fragment is attached; the pull refresh passes false and relies
     * on the swipe spinner.
     */
    private fun callEventOfferAndGeneralOfferAndBannerListApi(isShowLoaderOnStart: Boolean) {
        if (isShowLoaderOnStart && isAdded()) {
            baseActivity.showProgressDialog(true)
        }

        val eventListRequest: HashMap<String, String> = HashMap()
        eventListRequest["limit"] = "4"
        eventListRequest["event_status"] = "Started,Upcoming"
        eventListRequest["access_type"] = "Public"
        eventListRequest["apply_expired_condition"] = "yes"

        eventListRequest["lat"] =
            MainApplication.mainAppContext.currentLatitude.toString()
        eventListRequest["long"] =
            MainApplication.mainAppContext.currentLongitude.toString()
        eventListRequest["for_user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        // Only the event request carries the date filter; the two offer requests filter by status
        // and type instead.
        eventListRequest["filters"] = getEventRule()

        val extraPerksRequest: HashMap<String, String> = HashMap()
        extraPerksRequest["limit"] = "4"
        extraPerksRequest["offer_status"] = "Active"
        extraPerksRequest["offer_type"] = "Event"
        extraPerksRequest["for_user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        extraPerksRequest["lat"] =
            MainApplication.mainAppContext.currentLatitude.toString()
        extraPerksRequest["long"] =
            MainApplication.mainAppContext.currentLongitude.toString()

        val couponsListRequest: HashMap<String, String> = HashMap()
        couponsListRequest["limit"] = "4"
        couponsListRequest["offer_status"] = "Active"
        couponsListRequest["offer_type"] = "General"
        couponsListRequest["for_user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        couponsListRequest["lat"] =
            MainApplication.mainAppContext.currentLatitude.toString()
        couponsListRequest["long"] =
            MainApplication.mainAppContext.currentLongitude.toString()

        viewModel.callEventAndExtraAndCouponsApi(
            eventListRequest,
            extraPerksRequest,
            couponsListRequest
        )

    }

    /**
     * Shows the dialog, which the favorite-event observer closes on every outcome, and sends the
     * user id, the event id and the is_remove value chosen by the click handler.
     */
    private fun addRemoveFavoriteEvent(isRemoved: String, eventId: String) {
        baseActivity?.showProgressDialog(true)
        val map: HashMap<String, String> = HashMap()
        map["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        map["event_id"] = eventId
        map["is_remove"] = isRemoved
        viewModel.addFavoriteEvent(map)
    }


    /**
     * Extra perks and coupons both go through addFavoriteCoupon; which list is updated on return
     * depends on isExtraPerk, not on anything in this request.
     */
    private fun addRemoveFavoriteOffer(isRemoved: String, offerId: String) {
        baseActivity.showProgressDialog(true)
        val map: HashMap<String, String> = HashMap()
        map["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        map["offer_id"] = offerId
        map["is_remove"] = isRemoved
        viewModel.addFavoriteCoupon(map)
    }

    /**
     * Unlike the favorite calls, the user id here comes from ENC_USER_ID and is paired with the
     * encrypted offer id; the addUserExtraPerk observer handles the response and closes the
     * dialog.
     */
    private fun callAddUserEventOfferApi(encOfferId: String) {
        baseActivity.showProgressDialog(true)
        val data: HashMap<String, String> = HashMap()
        data["user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.ENC_USER_ID, "") ?: ""
        data["offer_id"] = encOfferId
        viewModel.addExtraPerk(data)
    }

    /**
     * Shows a one-time spotlight on the toolbar cart icon and returns at once if
     * IS_CART_TUTORIAL_SHOWED is set. Tapping the overlay closes it and sets both the cart flag
     * and IS_ALL_HOME_TUTORIAL_COMPLETED, which keeps the completion observer from starting the
     * tutorial chain again.
     */
    fun showCartTutorial() {
        if (PrefUtil.getPreference(requireContext(), PrefUtil.IS_CART_TUTORIAL_SHOWED, false)) {
            return
        }
        // The container only supplies layout params for inflation; with attachToRoot false the
        // overlay stays unattached and is handed to Spotlight.
        val container = FrameLayout(requireActivity())
        val tutorialBinding: TutorialBelowOfToolbarBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireActivity()),
                R.layout.tutorial_below_of_toolbar,
                container,
                false
            )
        tutorialBinding.tvTitle.text = getString(R.string.cart)
        tutorialBinding.tvDes.text = getString(R.string.tutorial_cart_des)
        // Spotlight target around the toolbar's cart icon
        val targetBuilder = Target.Builder()
        // The CustomToolbar binding and its ivCart are asserted non-null, so this must run after
        // the toolbar view is bound.
        targetBuilder.setAnchor(requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding?.ivCart!!)
        // A circle of radius _26sdp around the icon, with a ripple growing from 0 to _51sdp in
        // white at alpha 30 of 255.
        targetBuilder.setShape(com.takusemba.spotlight.shape.Circle(resources.getDimension(R.dimen._26sdp)))
        targetBuilder.setEffect(
            com.takusemba.spotlight.effet.RippleEffect(
                0f,
                resources.getDimension(R.dimen._51sdp),
                Color.argb(30, 255, 255, 255)
            )
        )
        targetBuilder.setOverlay(tutorialBinding.root)
        targetBuilder.setOnTargetListener(object : OnTargetListener {
            override fun onEnded() {/*Unused*/
            }

            override fun onStarted() {/*Unused*/
            }
        })
        val target = targetBuilder.build()

        val spotlightBuilder = Spotlight.Builder(requireActivity())
        spotlightBuilder.setTargets(target)
        spotlightBuilder.setBackgroundColorRes(R.color.spotlightBackground)
        // A zero duration asks Spotlight for no timed transition when it starts and finishes.
        spotlightBuilder.setDuration(0L)
        spotlightBuilder.setAnimation(DecelerateInterpolator(2f))
        spotlightBuilder.setOnSpotlightListener(object : OnSpotlightListener {
            override fun onEnded() {/*Unused*/
            }

            override fun onStarted() {/*Unused*/
            }
        })
        val spotlight = spotlightBuilder.build()

        spotlight.start()
        // The flags are written only when the overlay is tapped, so until then the tutorial counts
        // as unseen and can be shown again.
        tutorialBinding.root.clickWithDebounce(0L) {
            spotlight.finish()
            PrefUtil.setPreference(
                requireContext(),
                PrefUtil.IS_CART_TUTORIAL_SHOWED,
                true
            )
            PrefUtil.setPreference(
                requireContext(),
                PrefUtil.IS_ALL_HOME_TUTORIAL_COMPLETED,
                true
            )
        }
    }

    /**
     * Wires the three View All links once the activity exists; each calls
     * HomeTabActivity.animateBottomSlider, with 0 for events and 1 for both offer lists, then
     * pushes the matching list screen with menu and cart buttons.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.tvViewAllEvent).setOnClickListener(View.OnClickListener {
            (activity as HomeTabActivity).animateBottomSlider(0)
            pushFragment(
                EventFragment.getInstance()
                    .withToolbarConfig(
                        ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.events))
                            .setShowCartBtn(true)
                    )
            )
        })
        requireView().findViewById<AppCompatTextView>(R.id.tvViewAllEventOffer).setOnClickListener(View.OnClickListener {
            (activity as HomeTabActivity).animateBottomSlider(1)
            // The boolean argument matches the titles: true goes with the extra-perks title here,
            // false with the coupons title below.
            pushFragment(
                CouponsFragment.getInstance(true)
                    .withToolbarConfig(
                        ToolbarConfig().setShowMenuBtn(true)
                            .setTitle(getString(R.string.extra_perks)).setShowCartBtn(true)
                    )
            )
        })
        requireView().findViewById<AppCompatTextView>(R.id.tvViewAllGeneralOffer).setOnClickListener(View.OnClickListener {
            (activity as HomeTabActivity).animateBottomSlider(1)
            pushFragment(
                CouponsFragment.getInstance(false)
                    .withToolbarConfig(
                        ToolbarConfig().setShowMenuBtn(true).setTitle(getString(R.string.coupons))
                            .setShowCartBtn(true)
                    )
            )
        })
    }

    /**
     * Entry of the tutorial chain. If the menu tutorial was already seen, it hands over to
     * HomeTabActivity.showTutorials before the next draw and stops. Otherwise it spotlights the
     * toolbar menu icon; tapping the overlay finishes it, sets IS_MENU_TUTORIAL_SHOWED and then
     * calls showTutorials, so the activity continues the chain in both cases.
     */
    fun showMenuTutorial() {
        if (PrefUtil.getPreference(requireContext(), PrefUtil.IS_MENU_TUTORIAL_SHOWED, false)) {
            view?.doOnPreDraw {
                (activity as HomeTabActivity).showTutorials()
            }
            return
        }
        val container = FrameLayout(requireActivity())
        val tutorialBinding: TutorialBelowOfToolbarBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireActivity()),
                R.layout.tutorial_below_of_toolbar,
                container,
                false
            )
        tutorialBinding.tvTitle.text = getString(R.string.menu)
        tutorialBinding.tvDes.text = getString(R.string.tutorial_menu_des)
        // Spotlight target around the toolbar's menu icon
        val targetBuilder = Target.Builder()
        // Anchored on ivMenu, asserted non-null, with the same shape, ripple and overlay layout as
        // the cart tutorial.
        targetBuilder.setAnchor(requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding?.ivMenu!!)
        targetBuilder.setShape(com.takusemba.spotlight.shape.Circle(resources.getDimension(R.dimen._26sdp)))
        targetBuilder.setEffect(
            com.takusemba.spotlight.effet.RippleEffect(
                0f,
                resources.getDimension(R.dimen._51sdp),
                Color.argb(30, 255, 255, 255)
            )
        )
        targetBuilder.setOverlay(tutorialBinding.root)
        targetBuilder.setOnTargetListener(object : OnTargetListener {
            override fun onEnded() {/*Unused*/
            }

            override fun onStarted() {/*Unused*/
            }
        })
        val target = targetBuilder.build()

        val spotlightBuilder = Spotlight.Builder(requireActivity())
        spotlightBuilder.setTargets(target)
        spotlightBuilder.setBackgroundColorRes(R.color.spotlightBackground)
        spotlightBuilder.setDuration(0L)
        spotlightBuilder.setAnimation(DecelerateInterpolator(2f))
        spotlightBuilder.setOnSpotlightListener(object : OnSpotlightListener {
            override fun onEnded() {/*Unused*/
            }

            override fun onStarted() {/*Unused*/
            }
        })
        val spotlight = spotlightBuilder.build()

        spotlight.start()
        tutorialBinding.root.clickWithDebounce(0L) {
            spotlight.finish()
            PrefUtil.setPreference(
                requireContext(),
                PrefUtil.IS_MENU_TUTORIAL_SHOWED,
                true
            )
            (activity as HomeTabActivity).showTutorials()
        }
    }

    /**
     * Creates the helper if needed and asks for a single fix; the callback writes latitude and
     * longitude into MainApplication, where every request builder reads them. Requests built
     * before the callback runs use the earlier values.
     */
    private fun getLocation() {
        if (locationHelper == null) {
            locationHelper = LocationHelper2(requireActivity())
        }
        locationHelper!!.fetchSingleLocation { location ->
            MainApplication.mainAppContext.currentLatitude = location.latitude
            MainApplication.mainAppContext.currentLongitude = location.longitude
        }
    }

    /**
     * Called from onDestroy; does nothing when no helper was ever created.
     */
    private fun stopLocation() {
        if (locationHelper != null) locationHelper!!.stopLocationUpdates()
    }

    /**
     * Forwards results so the location helper can react to its own request codes; the helper is
     * asserted non-null, relying on onViewCreated having created it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        locationHelper!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the location request code leads to a fetch; other codes are ignored.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == IConstants.REQ_LOCATION_PERMISSION) {
            getLocation()
        }
    }

    /**
     * Denial or later removal leaves the stored coordinates as they are, so requests keep sending
     * whatever MainApplication holds.
     */
    override fun onPermissionDenied(requestCode: Int) {}
    override fun onPermissionAccessRemoved(requestCode: Int) {}

    /**
     * Delivered on the main thread by EventBus. isAdded is checked before requireView. A count is
     * shown when non-empty and not "0"; for example "3" shows the badge with 3, while "0" or ""
     * hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        if (isAdded()) {
            if (event.count.length > 0 && event.count != "0") {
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
     * Re-runs one list request for the matching REFRESH_HOME_ value; any other value does nothing,
     * and none of these single calls shows the progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        if (event.event == RefreshEvent.REFRESH_HOME_EVENTS) {
            callEventListApi()
        } else if (event.event == RefreshEvent.REFRESH_HOME_EXTRA_PERKS) {
            callExtraPerksListApi()
        } else if (event.event == RefreshEvent.REFRESH_HOME_COUPONS) {
            callCouponsListApi()
        }
    }

    /**
     * Handles the menu and cart icons, then always returns the BaseFragment result, so the base
     * class still sees every toolbar click.
     */
    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            R.id.ivMenu -> {
                (activity as HomeTabActivity).showHideMenuView()
            }

            R.id.ivCart -> {
                // The cart screen opens with a back button, its own cart button hidden and no
                // bottom bar.
                pushFragment(
                    CartFragment()
                        .withToolbarConfig(
                            ToolbarConfig().setShowBackBtn(true)
                                .setTitle(getString(R.string.cart))
                                .setShowCartBtn(false)
                        ).withoutBottomBar()
                )

            }
        }
        return super.onToolbarClick(view)
    }

    /**
     * Builds the JSON sent as the filters field of event requests, comparing event_start_date with
     * today's device date using op "ge". Result shape:
     * {"rules":[{"field":"event_start_date","op":"ge","data":"<today as yyyy-MM-dd>"}]}.
     */
    fun getEventRule(): String {
        val calendar: Calendar = Calendar.getInstance()
        val date: Date = calendar.time
        // Calendar.getInstance uses the device time zone, so today is the local date, not a server
        // date.
        val dateToday: String = simpleDateFormat.format(date)

        val arrayFilters = JSONArray()
        val parentFilter = JSONObject()

        val objFilterEnventDate = JSONObject()
        objFilterEnventDate.put("field", "event_start_date")
        objFilterEnventDate.put("op", "ge")
        objFilterEnventDate.put("data", dateToday)

        arrayFilters.put(objFilterEnventDate)

        parentFilter.put("rules", arrayFilters)

        return parentFilter.toString()
    }

}
