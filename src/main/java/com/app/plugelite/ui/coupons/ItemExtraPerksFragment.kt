/*
 * Shows a paged, searchable and filterable list of extra-perk offers for one tab, and lets the
 * user favourite an offer, claim it and open its event details, or open its location on a map.
 * User actions such as search, filter, pull-to-refresh, load-more and refresh events set
 * searchText, filterCategory and eventPageIndex, then call callEventOfferListApi, which asks the
 * view model for a page. The LiveData observers in attachObserver then update eventList, the
 * adapter and the pagination flags. The arguments must be read in onViewCreated before the first
 * request, because the request sends the tab's category ids. The event bus subscription lasts from
 * onCreate to onDestroy, and a first-run spotlight tutorial is built after list responses.
 */
package com.app.plugelite.ui.coupons

import android.content.Intent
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

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.helpers.Helpers.createToolbarConfig

import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.RefreshEvent
import com.app.plugelite.data.model.response.AddUserEventOfferResponse
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.EventOffers
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.databinding.FragmentItemExtraPerksBinding
import com.app.plugelite.databinding.TutorialCouponListTopBinding
import com.app.plugelite.ui.authentication.login.LoginActivity
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.coupons.adapter.CouponsListAdapter
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment
import com.app.plugelite.utility.CustomTextWatcher
import com.app.plugelite.utility.IConstants
import com.app.plugelite.utility.dialog.filterbottomsheet.FilterBottomFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView
import com.app.plugelite.utility.views.customrecyclerview.Paginate

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class ItemExtraPerksFragment : BaseFragment(), Paginate.Callbacks, View.OnClickListener {

    private var eventAdapter: CouponsListAdapter? = null
    /**
     * One-based page number sent as page_index. onLoadMore increments it, search, filter, refresh
     * and refresh events reset it to 1, and a failed later page steps it back.
     */
    private var eventPageIndex = 1
    private var eventList = ArrayList<EventOffers>()
    /**
     * Set by onLoadMore and cleared by the list observer on every outcome, so Paginate does not
     * request another page while one is in flight.
     */
    private var isEventLoading = false
    /**
     * Set from settings.nextPage on each list response. Paginate reads it through
     * hasLoadedAllItems.
     */
    private var hasLoadedAllEventData = false

    private var categoryList = ArrayList<Category>()
    /**
     * Category ids actually sent with the request. It starts as the tab's own ids, and the filter
     * sheet replaces it, falling back to tabCategoryFilter when no category is picked.
     */
    private var filterCategory = ""
    private var tabCategoryFilter = ""

    private var searchText = ""
    /**
     * Becomes true after a SUCCESS or FAILURE list response (not a network error), after which
     * callEventOffersListApiIfRequire no longer loads.
     */
    private var apiCallCompleted = false
    private var tabDetails: GetTabs = GetTabs()

    /**
     * Each access asks ViewModelProvider for the view model scoped to this fragment, so every call
     * site shares one instance and its repository LiveData.
     */
    private val viewModel: CouponsViewModel
        get() = ViewModelProvider(this)[CouponsViewModel::class.java]

    /**
     * Offer and adapter position captured when a favourite icon is tapped, so the favourite
     * response can toggle and redraw that row.
     */
    private var selectedOffer: EventOffers? = null
    private var selectedOfferPosition: Int = 0
    /**
     * Event id and title saved when an offer is tapped, and used later to open the detail screen
     * once the claim succeeds.
     */
    private var eventId: String = ""
    private var eventTitle: String = ""
    /**
     * Held so that onBackPressed can close a running tutorial.
     */
    var spotlight: Spotlight? = null

    companion object {
        /**
         * The bundle keys written here must match the ones read in onViewCreated.
         */
        fun getInstance(
            tabDetails: GetTabs, categoryList: ArrayList<Category>
        ): ItemExtraPerksFragment {
            val homeFragment = ItemExtraPerksFragment()
            val args = Bundle().apply {
                putParcelable("event_tab", tabDetails)
                putParcelableArrayList("category_list", categoryList)
            }
            homeFragment.arguments = args
            return homeFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = createOrReloadView(inflater, R.layout.fragment_item_extra_perks, container) as FragmentItemExtraPerksBinding

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so refresh events are received for
        // the fragment's whole life, not only while its view exists.
        registerEventBus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<CustomRecyclerView>(R.id.rvEvent).layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshEventOffer).setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(), R.color.colorPrimary
            )
        )
        // Pull-to-refresh reloads page 1 without the progress dialog, since the swipe spinner
        // already shows progress; the list observer turns the spinner off.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshEventOffer).setOnRefreshListener {
            eventPageIndex = 1
            callEventOfferListApi(false)
        }

        // Get arguments from event bundle.
        if (arguments != null && isFirstTimeLoad) {
            // Missing arguments fall back to an empty GetTabs and an empty category list instead
            // of failing.
            tabDetails = arguments?.getParcelable("event_tab") ?: GetTabs()
            categoryList = arguments?.getParcelableArrayList("category_list") ?: ArrayList()
            // tabCategoryFilter keeps the tab's base ids so that a filter with no selection can
            // return to them.
            tabCategoryFilter = tabDetails.homepageTabCategoryIds
            filterCategory = tabCategoryFilter
        }

        setOnClickListeners()
    }

    override fun attachObserver() {
        super.attachObserver()

        viewModel.offerRepository.extraPerksListResponseMutableLiveData.observe(this) {
            baseActivity.showProgressDialog(false)
            // Waits until the next layout pass, so the search bar and filter icon have measured
            // sizes before the tutorial shapes are built from them.
            view?.doOnPreDraw {
                showTutorials()
            }
            // The main layout stays hidden until the first list response arrives, whatever its
            // outcome.
            requireView().findViewById<RelativeLayout>(R.id.rlEventOfferMain).visibility = View.VISIBLE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshEventOffer).isRefreshing = false
            // Any nextPage other than "1" counts as the last page. This is read before the success
            // check, so FAILURE and NETWORK_ERROR responses also stop pagination unless they carry
            // "1"; a later page lost to the network reopens it below.
            hasLoadedAllEventData = it.settings!!.nextPage != "1"
            if (it.settings!!.success == Settings.SUCCESS) {
                apiCallCompleted = true
                // A successful page with an empty or null data list changes neither the list nor
                // the no-data label.
                it.data?.let { data ->
                    if (data.isNotEmpty()) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoEventOfferData).visibility = View.GONE
                        // Page 1 replaces the whole list and builds a new adapter. Pagination is
                        // attached only if the server says more pages follow.
                        if (eventPageIndex == 1) {
                            eventList.clear()
                            eventList.addAll(data)
                            if (isFirstTimeLoad) {
                                requireView().findViewById<CustomRecyclerView>(R.id.rvEvent)
                                    .runLayoutAnimation(R.anim.layout_animation_from_bottom)
                            }
                            eventAdapter = CouponsListAdapter(requireActivity(), eventList) { view, data, position ->
                                itemClickListener(view, data, position)
                            }
                            requireView().findViewById<CustomRecyclerView>(R.id.rvEvent).adapter = eventAdapter
                            if (!hasLoadedAllEventData) {
                                requireView().findViewById<CustomRecyclerView>(R.id.rvEvent).setListPagination(this)
                            }
                        } else {
                            // Later pages are appended to the same list the adapter already holds.
                            // For example, after page 2 arrives, a list of 10 grows to 20 rows.
                            eventList.addAll(data)
                            eventAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            } else if (it.settings!!.success == Settings.FAILURE) {
                apiCallCompleted = true
                // A failed later page steps the index back, so the next load-more asks for the
                // same page again: page 3 fails, the index becomes 2, and onLoadMore raises it to
                // 3. A failed first page empties the list and shows the no-data label.
                if (eventPageIndex > 1) {
                    eventPageIndex--
                } else {
                    eventList.clear()
                    eventAdapter?.notifyDataSetChanged()
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoEventOfferData).visibility = View.VISIBLE
                }
            } else if (it.settings!!.success == Settings.NETWORK_ERROR) {
                if (eventPageIndex > 1) {
                    eventPageIndex--
                    hasLoadedAllEventData = false
                } else {
                    eventList.clear()
                    eventAdapter?.notifyDataSetChanged()
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoEventOfferData).visibility = View.VISIBLE
                }
            } else if (it.settings!!.success == Settings.AUTHENTICATION_ERROR) {
                getString(R.string.somethig_wrong).showSnackBar(
                    requireActivity(),
                    SNAKBAR_TYPE_ERROR
                )
            }
            // Cleared after every branch, including authentication errors, so pagination is never
            // left blocked.
            isEventLoading = false
        }

        // The favourite flag is flipped locally only after the server confirms. The row is redrawn
        // with the offer as payload, and other screens are told to refresh.
        viewModel.offerRepository.addFavoriteCouponResponseMutableLiveData.observe(this) {
            baseActivity?.showProgressDialog(false)
            if (it.settings!!.success == Settings.SUCCESS) {
                if (selectedOffer?.isFavorite == true) {
                    selectedOffer?.setFavourite("0")
                } else {
                    selectedOffer?.setFavourite("1")
                }
                eventAdapter?.notifyItemChanged(selectedOfferPosition, selectedOffer)
                EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_HOME_EXTRA_PERKS))
                EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_AFFILIATE_COUPONS))
            } else if (it.settings!!.success == Settings.FAILURE) {
                it.settings!!.message.showSnackBar(
                    requireActivity(), SNAKBAR_TYPE_ERROR
                )
            } else if (it.settings!!.success == Settings.NETWORK_ERROR) {
                it.settings!!.message.showSnackBar(
                    requireActivity(), SNAKBAR_TYPE_ERROR
                )
            } else if (it.settings!!.success == Settings.AUTHENTICATION_ERROR) {
                getString(R.string.somethig_wrong).showSnackBar(
                    requireActivity(), SNAKBAR_TYPE_ERROR
                )
            }
        }

        // Claiming an offer: a successful, non-empty response stores its first element, sets the
        // shared flag and opens the event detail screen for the eventId and eventTitle saved at
        // tap time. A successful but empty response does nothing.
        viewModel.offerRepository.addUserExtraPerksResponseMutableLiveData.observe(this) {
            baseActivity?.showProgressDialog(false)
            if (it.settings!!.success == Settings.SUCCESS) {
                // The response data must be an ArrayList or null, and its first element is cast to
                // AddUserEventOfferResponse.
                val list = it.data as ArrayList<*>?
                if (list?.isNotEmpty() == true) {
                    it.settings!!.message.showSnackBar(
                        requireActivity(), SNAKBAR_TYPE_SUCCESS
                    )
                    PrefUtil.setOfferData(requireContext(),list[0] as AddUserEventOfferResponse)
                    IConstants.comeFromEventDetails = true
                    pushFragment(
                        EventDetailTabFragment.getInstance(eventId, true).withToolbarConfig(
                                createToolbarConfig(true)
                                    .setTitle(eventTitle)
                                    .setShowCartBtn(true)
                            ).withoutBottomBar()
                    )
                }
            } else if (it.settings!!.success == Settings.FAILURE) {
                it.settings!!.message.showSnackBar(
                    requireActivity(), SNAKBAR_TYPE_ERROR
                )
            } else if (it.settings!!.success == Settings.NETWORK_ERROR) {
                it.settings!!.message.showSnackBar(
                    requireActivity(), SNAKBAR_TYPE_ERROR
                )
            } else if (it.settings!!.success == Settings.AUTHENTICATION_ERROR) {
                getString(R.string.somethig_wrong).showSnackBar(
                    requireActivity(), SNAKBAR_TYPE_ERROR
                )
            }
        }
    }

    /**
     * Every list request sends the current search text, filterCategory, device location and
     * eventPageIndex. tag_id and sort_by are always sent empty, and a missing user id is sent as
     * an empty string.
     */
    private fun callEventOfferListApi(isProgressVisible: Boolean) {

        baseActivity.showProgressDialog(isProgressVisible)

        val param: HashMap<String, String> = hashMapOf()
        param["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.ENC_USER_ID, "") ?: ""
        param["keyword"] = searchText
        param["tag_id"] = ""
        param["sort_by"] = ""
        param["categories"] = filterCategory
        param["lat"] = MainApplication.mainAppContext.currentLatitude.toString()
        param["long"] = MainApplication.mainAppContext.currentLongitude.toString()
        param["is_mobile"] = "Yes"
        param["page_index"] = eventPageIndex.toString()

        viewModel.callExtraPerkList(param)
    }

    /**
     * isRemove is "1" when the tapped icon was already selected, that is, when the offer is a
     * favourite, and "0" otherwise.
     */
    private fun addRemoveFavoriteOffer(isRemove: String, id: String) {
        baseActivity.showProgressDialog(true)
        val param: HashMap<String, String> = HashMap()
        param["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.ENC_USER_ID, "") ?: ""
        param["offer_id"] = id
        param["is_remove"] = isRemove
        viewModel.addFavoriteCoupons(param)
    }

    /**
     * Sends the encrypted offer id; the result is handled by the claim observer in attachObserver.
     */
    private fun callAddUserEventOfferApi(id: String) {
        baseActivity?.showProgressDialog(true)
        val param: HashMap<String, String> = HashMap()
        param["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.ENC_USER_ID, "") ?: ""
        param["offer_id"] = id
        viewModel.addExtraPerk(param)
    }

    private fun setOnClickListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.ivEventOfferFilter)
            .setOnClickListener {
                showFilterBottomSheet()
            }

        // Typing only updates searchText and the visibility of the clear icon. It sends no
        // request; searching waits for the keyboard's search action.
        requireView().findViewById<AppCompatEditText>(R.id.etEventOfferSearch).addTextChangedListener(
            CustomTextWatcher(requireView().findViewById<AppCompatEditText>(R.id.etEventOfferSearch)) {
                searchText =
                    requireView().findViewById<AppCompatEditText>(R.id.etEventOfferSearch).getTrimText()
                if (requireView().findViewById<AppCompatEditText>(R.id.etEventOfferSearch).text?.isEmpty()!!) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivClearEventOfferTxt).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ivClearEventOfferTxt).visibility =
                        View.VISIBLE
                }
            })

        requireView().findViewById<AppCompatEditText>(R.id.etEventOfferSearch)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    eventPageIndex = 1
                    callEventOfferListApi(true)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

        // Routed to onClick, which matches only the clear icon.
        requireView().findViewById<AppCompatImageView>(R.id.ivEventOfferSearch)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatImageView>(R.id.ivClearEventOfferTxt)
            .setOnClickListener { // clear search text
                // searchText is reset before the field is cleared, so the reload that follows
                // searches with no keyword.
                searchText = ""
                eventPageIndex = 1
                requireView().findViewById<AppCompatEditText>(R.id.etEventOfferSearch)
                    .setText("")
                callEventOfferListApi(true)
            }
    }

    /**
     * Meant to be called from outside when the tab becomes visible. It loads with the progress
     * dialog until one SUCCESS or FAILURE response has arrived, so a network error leaves it ready
     * to retry.
     */
    fun callEventOffersListApiIfRequire() {
        if (!apiCallCompleted) {
            callEventOfferListApi(true)
        }
    }

    private fun showFilterBottomSheet() {
        val filterBottomSheetDialog =
            FilterBottomFragment.getInstance(true, categoryList, arrayListOf(), arrayListOf())
        // Only the first callback value, the chosen categories, is used. An empty selection
        // restores the tab's own category ids, and the list reloads from page 1.
        filterBottomSheetDialog.listener = { category, _, _, _, _, _ ->
            filterCategory =
                if (category.isNotEmpty()) category else tabCategoryFilter
            eventPageIndex = 1
            callEventOfferListApi(true)
            filterBottomSheetDialog.dismiss()
        }
        filterBottomSheetDialog.show(childFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Called by Paginate near the list end. The flag is set before the index moves, so isLoading
     * reports true at once.
     */
    override fun onLoadMore() {
        isEventLoading = true
        eventPageIndex++
        callEventOfferListApi(false)
    }

    override fun isLoading(): Boolean {
        return isEventLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllEventData
    }

    override fun onBackPressed(): Boolean {
        // Closes any running tutorial before the base back handling decides the result.
        spotlight?.finish()
        return super.onBackPressed()
    }

    /**
     * Receives clicks from the adapter and dispatches by the id of the tapped child view.
     */
    internal fun itemClickListener(
        view: View, eventOfferData: EventOffers, position: Int
    ) {
        when (view.id) {
            R.id.ivFav -> {
                selectedOffer = eventOfferData
                selectedOfferPosition = position
                if (PrefUtil.getPreference(
                        requireActivity(), PrefUtil.IS_LOGGED_IN, false
                    )
                ) {
                    // A selected icon means the offer is already a favourite, so "1" asks the
                    // server to remove it.
                    if (view.isSelected) {
                        addRemoveFavoriteOffer("1", eventOfferData.offerId)
                    } else {
                        addRemoveFavoriteOffer("0", eventOfferData.offerId)
                    }
                } else {
                    getString(R.string.oops_please_login_to_add_favorites).showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
            // Claiming requires a login. Logged-out users get a message and, after a delay, the
            // login screen.
            R.id.ivEventOffer -> {
                if (PrefUtil.getPreference(requireContext(), PrefUtil.IS_LOGGED_IN, false)) {
                    eventId = eventOfferData.eventId
                    eventTitle = eventOfferData.eventTitle
                    // The claim uses encOfferId, while favouriting uses offerId.
                    callAddUserEventOfferApi(eventOfferData.encOfferId)
                } else {
                    getString(R.string.please_login_to_perform_this_action).showSnackBar(
                        getActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                    // The two-second delay leaves the snackbar visible first. The isAdded check
                    // skips the launch if the fragment has been detached in the meantime.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded) {
                            startActivity(Intent(requireActivity(), LoginActivity::class.java))
                        }
                    }, 2000)
                }
            }
            R.id.ivLocation -> {
                // Only runs when both coordinates are non-empty, and builds a maps URL of the form
                // q=loc:lat,long.
                if (eventOfferData.event_lat.isNotEmpty() && eventOfferData.event_long.isNotEmpty()) {
                    val uri = buildString {
                        append("http://maps.google.com/maps?q=loc:")
                        append(eventOfferData.event_lat)
                        append(',')
                        append(eventOfferData.event_long)
                    }
                    // Any exception from launching the map intent is ignored, so the tap then does
                    // nothing.
                    try {
                        startActivity(openMap(uri))
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Compares the clicked view by identity with the clear icon; other views fall through with
        // no action.
        when (v) {
            requireView().findViewById<AppCompatImageView>(R.id.ivClearEventOfferTxt) -> {
                requireView().findViewById<AppCompatEditText>(R.id.etEventOfferSearch).setText("")
            }
        }
    }

    /**
     * Delivered on the main thread. Only REFRESH_EXTRA_PERKS reloads page 1, without the progress
     * dialog; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        when (event.event) {
            RefreshEvent.REFRESH_EXTRA_PERKS -> {
                eventPageIndex = 1
                callEventOfferListApi(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    /**
     * Builds up to two spotlight targets, the search bar and then the filter icon, for the steps
     * whose preference flag is still false. It runs after each list response, so a step keeps
     * being offered until its overlay is tapped.
     */
    fun showTutorials() {
        val targets = ArrayList<Target>()


        if (!PrefUtil.getPreference(requireActivity(), PrefUtil.IS_COUPON_LIST_SEARCH_TUTORIAL_SHOWED, false)) {
            val rootView = FrameLayout(requireContext())
            val overlayLayout = DataBindingUtil.inflate<TutorialCouponListTopBinding>(LayoutInflater.from(requireContext()), R.layout.tutorial_coupon_list_top, rootView, false)
            overlayLayout.tvTitle.text = (getString(R.string.search_offer))
            overlayLayout.tvDes.text = (getString(R.string.tutorial_search_coupon_des))

            // Target builder: anchor view, rounded shape, highlight effect, overlay and listener
            val targetBuilder = Target.Builder()
            targetBuilder.setAnchor(requireView().findViewById<RelativeLayout>(R.id.rlEventOfferSearch))
            // The rounded rectangle is padded by 40 on each measured dimension. For example, a bar
            // 120 high and 900 wide gives a shape of 160 by 940.
            targetBuilder.setShape(
                com.takusemba.spotlight.shape.RoundedRectangle(
                    requireView().findViewById<RelativeLayout>(R.id.rlEventOfferSearch).height.toFloat() + 40F,
                    requireView().findViewById<RelativeLayout>(R.id.rlEventOfferSearch).width.toFloat() + 40F,
                    resources.getDimension(R.dimen._30sdp)
                )
            )
            // The ripple grows from radius 0 to half the search bar's width.
            targetBuilder.setEffect(
                com.takusemba.spotlight.effet.RippleEffect(
                    0F,
                    requireView().findViewById<RelativeLayout>(R.id.rlEventOfferSearch).width.toFloat() / 2,
                    Color.argb(30, 255, 255, 255)
                )
            )
            targetBuilder.setOverlay(overlayLayout.root)
            targetBuilder.setOnTargetListener(object : com.takusemba.spotlight.OnTargetListener {
                override fun onStarted() {
                }
                override fun onEnded() {
                }
            })
            targets.add(targetBuilder.build())

            overlayLayout.root.clickWithDebounce(0L) {
                // The flag is stored only when the overlay is tapped, so closing the tutorial
                // another way leaves it to show again.
                PrefUtil.setPreference(requireActivity(), PrefUtil.IS_COUPON_LIST_SEARCH_TUTORIAL_SHOWED, true)
                // move on to the next target
                spotlight?.next()
            }
        }

        // The filter step is added after the search step, so when both are pending, next() on the
        // search overlay moves on to this target.
        if (!PrefUtil.getPreference(requireActivity(), PrefUtil.IS_COUPON_LIST_FILTER_TUTORIAL_SHOWED, false)) {
            val rootView = FrameLayout(requireContext())
            val overlayLayout = DataBindingUtil.inflate<TutorialCouponListTopBinding>(LayoutInflater.from(requireContext()), R.layout.tutorial_coupon_list_top, rootView, false)
            overlayLayout.tvTitle.text = (getString(R.string.filter_coupon))
            overlayLayout.tvDes.text = (getString(R.string.filter_coupon_tutorial_description))

            // Target builder: anchor view, circle shape, highlight effect, overlay and listener
            val targetBuilder = Target.Builder()
            targetBuilder.setAnchor(requireView().findViewById<AppCompatImageView>(R.id.ivEventOfferFilter))
            targetBuilder.setShape(
                com.takusemba.spotlight.shape.Circle(resources.getDimension(R.dimen._18sdp))
            )
            targetBuilder.setEffect(
                com.takusemba.spotlight.effet.RippleEffect(
                    0F,
                    resources.getDimension(R.dimen._40sdp),
                    Color.argb(30, 255, 255, 255)
                )
            )
            targetBuilder.setOverlay(overlayLayout.root)
            targetBuilder.setOnTargetListener(object : com.takusemba.spotlight.OnTargetListener {
                override fun onStarted() {
                }
                override fun onEnded() {
                }
            })
            targets.add(targetBuilder.build())

            overlayLayout.root.clickWithDebounce(0L) {
                // Tapping this overlay marks the filter step as seen and ends the tutorial,
                // whether it was shown alone or after the search step.
                PrefUtil.setPreference(requireContext(), PrefUtil.IS_COUPON_LIST_FILTER_TUTORIAL_SHOWED, true)
                // last target, close the spotlight
                spotlight?.finish()
            }
        }

        // Nothing is shown once both steps have been seen.
        if (targets.size > 0) {
            // Spotlight builder: targets, background colour, duration, interpolator and listener
            val spotlightBuilder = Spotlight.Builder(requireActivity())
            spotlightBuilder.setTargets(targets)
            spotlightBuilder.setBackgroundColorRes(R.color.spotlightBackground)
            // A duration of zero switches between targets without animation time.
            spotlightBuilder.setDuration(0L)
            spotlightBuilder.setAnimation(DecelerateInterpolator(2f))
            spotlightBuilder.setOnSpotlightListener(object : com.takusemba.spotlight.OnSpotlightListener {
                override fun onStarted() {
                }
                override fun onEnded() {
                }
            })
            // Stored in the field so that the overlay taps and onBackPressed can advance or finish
            // this instance.
            spotlight = spotlightBuilder.build()
            spotlight?.start()
        }
    }
}
