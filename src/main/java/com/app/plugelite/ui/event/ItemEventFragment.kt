/*
 * Shows a paged, filterable list of public events for one home tab, and lets the user favourite an
 * event, open its details or open its map location. The arguments built by getInstance set the
 * tab's category filter. Every list request sends the current page index, the device location and
 * a rules JSON built from the category, affiliate, date and search state. Requests go through the
 * fragment-scoped EventViewModel, and results come back through the LiveData observers set in
 * attachObserver, which rebuild the adapter on page 1 and append on later pages. Paging state
 * (pageIndex, loading, hasLoadedAllData) is shared between those observers and the Paginate
 * callbacks, and a Spotlight tutorial starts after each list response until both tutorial flags
 * are stored.
 */
package com.app.plugelite.ui.event

import android.graphics.Color
import android.os.Bundle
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.helpers.Helpers.createToolbarConfig
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.effet.RippleEffect
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.shape.RoundedRectangle
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.FilterDateItem
import com.app.plugelite.data.model.eventbus.RefreshEvent
import com.app.plugelite.data.model.response.AffiliateStore
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.databinding.FragmentItemEventBinding
import com.app.plugelite.databinding.TutorialEventListTopBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.event.adapter.EventListAdapter
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment
import com.app.plugelite.utility.CustomTextWatcher
import com.app.plugelite.utility.dialog.filterbottomsheet.FilterBottomFragment
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView
import com.app.plugelite.utility.views.customrecyclerview.Paginate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * Serves as its own Paginate.Callbacks source, so the recycler view reads isLoading and
 * hasLoadedAllItems straight from this fragment's fields.
 */
class ItemEventFragment : BaseFragment(), Paginate.Callbacks, View.OnClickListener {
    /**
     * Holds the tutorial overlay being shown, so target click handlers and onBackPressed can
     * advance or close it; null until showTutorials finds a target to show.
     */
    var spotlight: Spotlight? = null
    /**
     * 1-based page to request next. Every refresh, search or filter change resets it to 1,
     * onLoadMore raises it, and a failed later page steps it back.
     */
    private var pageIndex = 1
    private var loading = false
    /**
     * True when the last response's nextPage was not "1"; reported to the paginator through
     * hasLoadedAllItems.
     */
    private var hasLoadedAllData = false
    /**
     * Set once a SUCCESS or FAILURE list response arrives. A NETWORK_ERROR leaves it false, so
     * callEventListApiIfRequire still triggers a load after only network errors.
     */
    private var apiCallCompleted = false
    /**
     * Chooses the date rule's operator in filterJSON: eq for a single day, bt for a range.
     */
    private var isSingleDateFilter: Boolean = false

    private var eventList = ArrayList<Event>()
    private var categoryList = ArrayList<Category>()
    private var affiliateList = ArrayList<AffiliateStore>()
    private var filterDateList = ArrayList<FilterDateItem>()

    private var tabDetails: GetTabs = GetTabs()

    private var adapter: EventListAdapter? = null
    private var selectedEvent: Event? = null
    /**
     * Stored when any row icon is tapped, so the favourite response can flip that event's flag and
     * refresh only its row.
     */
    private var selectedEventPosition: Int = 0

    /**
     * Category ids sent in the filter. tabCategoryFilter keeps the tab's own ids, so clearing the
     * category choice in the bottom sheet falls back to them rather than dropping the category
     * rule.
     */
    private var categoryFilter = ""
    private var tabCategoryFilter = ""
    private var affiliateFilter = ""
    /**
     * dateFilter is the date value returned by the bottom sheet and is what gets sent; fromDate
     * and toDate are only kept to pre-fill the sheet the next time it opens.
     */
    private var dateFilter = ""
    private var fromDate = ""
    private var toDate = ""
    /**
     * Date preset labels, filled in onViewCreated from string resources and turned into
     * FilterDateItem entries the first time the filter sheet opens.
     */
    private var filterDateTypeString = listOf<String>()

    /**
     * Updated on every text change but only sent when a request is made, so a later refresh or
     * page load also carries whatever text is typed.
     */
    private var searchText = ""

    companion object {
        fun getInstance(
            affiliateList: java.util.ArrayList<AffiliateStore>,
            tabDetails: GetTabs,
            categoryList: java.util.ArrayList<Category>
        ): ItemEventFragment {
            // Packs the three values under keys that onViewCreated reads back; the key strings
            // must match on both sides.
            val fragment = ItemEventFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("affiliate_list", affiliateList)
            bundle.putParcelable("event_tab", tabDetails)
            bundle.putParcelableArrayList("category_list", categoryList)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun callEventListApiIfRequire() {
        // After a SUCCESS or FAILURE response this does nothing. Before that it loads the current
        // page with the loader shown.
        if (!apiCallCompleted) {
            callEventListApi(true)
        }
    }

    /**
     * this method call for add remove favorite event
     */
    private fun addRemoveFavoriteEvent(isRemove: String, eventId: String) {
        // The result arrives in the addFavoriteEvent observer, which hides this dialog and flips
        // selectedEvent. user_id falls back to an empty string when no id is stored.
        baseActivity!!.showProgressDialog(true)
        val favoriteEventHashMap = HashMap<String, String>()
        favoriteEventHashMap["user_id"] = PrefUtil.getPreference(
            requireActivity(),
            PrefUtil.USER_ID, ""
        ) ?: ""

        favoriteEventHashMap["event_id"] = eventId
        favoriteEventHashMap["is_remove"] = isRemove
        getViewModel().addFavoriteEvent(favoriteEventHashMap)
    }

    /**
     * this method call for call event listing api
     * @param showLoader - parameter for set visibility of loader or not while get API data
     */
    private fun callEventListApi(showLoader: Boolean) {
        // Every first load, next page, refresh and filter change goes through here. The status,
        // access, expiry and ticket fields are fixed; only page_index, location, user id and
        // filters vary. The eventList observer in attachObserver handles the response.
        baseActivity!!.showProgressDialog(showLoader)
        val requestHashMap = HashMap<String, String>()
        requestHashMap["event_status"] = "Started,Upcoming"
        requestHashMap["access_type"] = "Public"
        requestHashMap["apply_expired_condition"] = "yes"
        requestHashMap["lat"] = MainApplication.mainAppContext.currentLatitude.toString()
        requestHashMap["long"] = MainApplication.mainAppContext.currentLongitude.toString()
        requestHashMap["page_index"] = pageIndex.toString()
        requestHashMap["for_user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        requestHashMap["filters"] = filterJSON()
        requestHashMap["ticket_status"]="Active"
        getViewModel().callEventList(requestHashMap)
    }

    /**
     * Builds one rule object for each non-empty filter, in the order category, affiliate, date,
     * search. Example: categoryFilter "3,5" alone gives
     * {"rules":[{"field":"event_category_id","op":"in","data":"3,5"}]}.
     */
    private fun filterJSON(): String {
        val mainObj = JSONObject()
        val arrayObj = JSONArray()
        var isFilterEmpty = true
        if (categoryFilter.isNotEmpty()) {
            isFilterEmpty = false
            val subObj = JSONObject()
            subObj.put("field", "event_category_id")
            subObj.put("op", "in")
            subObj.put("data", categoryFilter)
            arrayObj.put(subObj)
        }
        if (affiliateFilter.isNotEmpty()) {
            isFilterEmpty = false
            val subObj = JSONObject()
            subObj.put("field", "event_affiliate_id")
            subObj.put("op", "in")
            subObj.put("data", affiliateFilter)
            arrayObj.put(subObj)
        }

        if (dateFilter.isNotEmpty()) {
            isFilterEmpty = false
            val subObj = JSONObject()
            subObj.put("field", "event_start_date")
            subObj.put("op", if (isSingleDateFilter) "eq" else "bt")
            subObj.put("data", dateFilter)
            arrayObj.put(subObj)
        }
        if (searchText.isNotEmpty()) {
            isFilterEmpty = false
            val subObj = JSONObject()
            subObj.put("field", "over_all_search")
            subObj.put("op", "eq")
            subObj.put("data", searchText)
            arrayObj.put(subObj)
        }
        mainObj.put("rules", arrayObj)
        // With no rules, the filters parameter is sent as an empty string instead of {"rules":[]}.
        return if (isFilterEmpty) {
            ""
        } else {
            mainObj.toString()
        }
    }

    /**
     * this method call for call category listing api
     */
    private fun getCategoryList() {
        val requestHashMap = HashMap<String, String>()
        getViewModel().getCategoryList(requestHashMap)
    }

    /**
     * Get view model
     *
     * @return EventViewModel object
     */
    private fun getViewModel(): EventViewModel {
        // ViewModelProvider returns the same instance for this fragment on each call, so requests
        // made here and the observers in attachObserver share one EventViewModel.
        return ViewModelProvider(this).get(EventViewModel::class.java)
    }

    /*
   * this method call for set adapter in recycler view
   * */
    private fun setAdapter() {
        // The bottom-up layout animation runs only while isFirstTimeLoad is true.
        if (isFirstTimeLoad) {
            requireView().findViewById<CustomRecyclerView>(R.id.rvEvent)
                .runLayoutAnimation(R.anim.layout_animation_from_bottom)
        }
        // A new adapter is created over the shared eventList on every page-1 response; later pages
        // add to that same list and notify the adapter. The row callback acts on the id of the
        // tapped view.
        adapter = EventListAdapter(
            requireActivity(),
            eventList
        ) { view: View, event: Event, position: Int ->
            selectedEvent = event
            selectedEventPosition = position
            when (view.id) {
                R.id.ivFav -> {
                    if (PrefUtil.getPreference(requireActivity(), PrefUtil.IS_LOGGED_IN, false)) {
                        // A selected heart means the event is already a favourite, so is_remove is
                        // "1"; otherwise "0" adds it.
                        if (view.isSelected) addRemoveFavoriteEvent("1", event.eventMasterId) else addRemoveFavoriteEvent(
                            "0",
                            event.eventMasterId
                        )
                    } else {
                        getString(R.string.oops_please_login_to_add_favorites).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
                // Opens the event's detail tabs with the event title, the cart button shown and no
                // bottom bar.
                R.id.ivEvent -> pushFragment(EventDetailTabFragment.getInstance(event.eventMasterId)
                    .withToolbarConfig(
                        createToolbarConfig(true)
                            .setTitle(event.eventTitle)
                            .setShowCartBtn(true)
                    )
                    .withoutBottomBar())
                R.id.ivLocation -> {
                    // Only events with both coordinates get a map intent, and the query ends in
                    // lat,long. Any exception from starting the activity, for example when no app
                    // can handle it, is swallowed.
                    if (event.eventLat.isNotEmpty() && event.eventLong.isNotEmpty()) {
                        val locationMap = StringBuilder("http://maps.google.com/maps?q=loc:").append(event.eventLat).append(',').append(event.eventLong).toString()
                        try {
                            startActivity(openMap(locationMap))
                        } catch (e: Exception) {
                            // Ignore error
                        }
                    }
                }
            }
        }
        requireView().findViewById<CustomRecyclerView>(R.id.rvEvent).adapter = adapter
    }

    /**
     * this method call for set on click listener for view
     */
    private fun setOnClickListeners() {
        // Both icons are routed to onClick here; onViewCreated later gives the clear icon its own
        // listener, which replaces this one.
        requireView().findViewById<AppCompatImageView>(R.id.ivSearch)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivClearTxt)
            .setOnClickListener(this)
    }

    /**
     * this method call for open filter bottom sheet
     */
    private fun showFilterBottomSheet() {
        // The date items are built once from filterDateTypeString, and the same list object is
        // passed to every sheet opened afterwards.
        if (filterDateList.isEmpty()) {
            filterDateTypeString.forEachIndexed { _, dateType ->
                val filterDateItem = FilterDateItem()
                filterDateItem.dateType = dateType
                filterDateList.add(filterDateItem)
            }
        }
        val bottomSheet =
            FilterBottomFragment.getInstance(
                false,
                categoryList,
                affiliateList,
                filterDateList,
                fromDate,
                toDate
            )
        // An empty category choice restores the tab's category ids. Applying any filter restarts
        // at page 1 with the loader shown, then closes the sheet.
        bottomSheet.listener = { selectedCategory, selectedAffiliate, selectedDateType, isSingleDateFilter, startDate, endDate ->
            categoryFilter = if (selectedCategory.isNotEmpty()) {
                selectedCategory
            } else {
                tabCategoryFilter
            }
            affiliateFilter = selectedAffiliate
            dateFilter = selectedDateType
            this.isSingleDateFilter = isSingleDateFilter
            fromDate = startDate
            toDate = endDate
            pageIndex = 1
            callEventListApi(true)
            bottomSheet.dismiss()
        }
        bottomSheet.show(
            childFragmentManager,
            "Custom Bottom Sheet"
        )
    }

    /**
     * attachObserver() Method is used to observe the liveData From ViewModel.
     */
    override fun attachObserver() {
        super.attachObserver()
        // Observed with the fragment as lifecycle owner. Whatever the status, each response hides
        // the progress dialog, schedules the tutorial for the next draw, shows the main layout and
        // stops the refresh spinner.
        getViewModel().eventRepository.eventListResponseMutableLiveData.observe(
            this
        ) { responseModel ->
            baseActivity!!.showProgressDialog(false)
            view?.doOnPreDraw {
                showTutorials()
            }
            requireView().findViewById<RelativeLayout>(R.id.rlMain).visibility = View.VISIBLE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
            // nextPage "1" means more pages exist; any other value marks the list complete.
            // Example: nextPage "1" on page 1 leaves hasLoadedAllData false, so pagination is
            // attached below.
            hasLoadedAllData = responseModel.settings!!.nextPage != "1"
            when (responseModel.settings!!.success) {
                Settings.SUCCESS -> {
                    apiCallCompleted = true
                    if (responseModel.data != null && responseModel.data!!.isNotEmpty()) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.GONE
                        // Page 1 replaces the list and rebuilds the adapter. Pagination is
                        // attached only when the server reports more pages.
                        if (pageIndex == 1) {
                            eventList.run {
                                clear()
                                addAll(responseModel.data!!)
                            }
                            setAdapter()
                            if (!hasLoadedAllData) {
                                requireView().findViewById<CustomRecyclerView>(R.id.rvEvent)
                                    .setListPagination(this)
                            }
                        } else {
                            // Later pages append to the same list the adapter already holds.
                            eventList.addAll(responseModel.data!!)
                            adapter?.notifyDataSetChanged()
                        }
                    } else if (pageIndex == 1) {
                        // An empty page 1 clears the list and shows the no-data text; an empty
                        // later page changes nothing.
                        eventList.clear()
                        adapter?.notifyDataSetChanged()
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                    }
                    loading = false
                }
                Settings.FAILURE -> {
                    apiCallCompleted = true
                    // A failed later page steps pageIndex back, so the next load asks for the same
                    // page again; loading is cleared after the when.
                    if (pageIndex == 1) {
                        eventList.clear()
                        adapter?.notifyDataSetChanged()
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                    } else pageIndex--
                }
                Settings.NETWORK_ERROR -> {
                    if (pageIndex == 1) {
                        eventList.clear()
                        adapter?.notifyDataSetChanged()
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                    } else {
                        // Steps pageIndex back and clears hasLoadedAllData, overriding the value
                        // just taken from nextPage, so the paginator can request this page again.
                        pageIndex--
                        hasLoadedAllData = false
                    }
                    loading = false
                }
                Settings.AUTHENTICATION_ERROR -> getString(R.string.somethig_wrong).showSnackBar(
                    requireActivity(), SNAKBAR_TYPE_ERROR
                )
            }
            // Cleared after every status, AUTHENTICATION_ERROR included, so the paginator is not
            // left blocked.
            loading = false
        }
        // Handles the response to addRemoveFavoriteEvent.
        getViewModel().eventRepository.addFavoriteEventResponseMutableLiveData.observe(
            this
        ) { responseModel ->
            baseActivity?.showProgressDialog(false)
            when (responseModel.settings!!.success) {
                Settings.SUCCESS -> {
                    // The flag is flipped from its current value, not from what was sent: "1"
                    // becomes "0" and any other value becomes "1".
                    val isRemoveFavorite = if (selectedEvent?.isFavouriteEvent == "1") "1" else "0"
                    if (isRemoveFavorite == "1") {
                        selectedEvent?.isFavouriteEvent = "0"
                    } else {
                        selectedEvent?.isFavouriteEvent = "1"
                    }
                    // Passing the event as a payload updates only that row. The
                    // REFRESH_HOME_EVENTS post is not handled by this fragment's onRefreshEvent,
                    // which reacts only to REFRESH_EVENT.
                    adapter?.notifyItemChanged(selectedEventPosition, selectedEvent)
                    org.greenrobot.eventbus.EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_HOME_EVENTS))
                }
                Settings.FAILURE -> responseModel.settings!!.message.showSnackBar(
                    requireActivity(), SNAKBAR_TYPE_ERROR
                )
                Settings.NETWORK_ERROR -> responseModel.settings!!.message.showSnackBar(
                    requireActivity(), SNAKBAR_TYPE_ERROR
                )
                Settings.AUTHENTICATION_ERROR -> getString(R.string.somethig_wrong).showSnackBar(
                    requireActivity(), SNAKBAR_TYPE_ERROR
                )
            }
        }
    }

    override fun hasLoadedAllItems(): Boolean {
        // Read by the paginator to stop asking for more pages.
        return hasLoadedAllData
    }

    override fun isLoading(): Boolean {
        return loading
    }

    override fun onBackPressed(): Boolean {
        // Closes any tutorial overlay before the base back handling runs.
        spotlight?.finish()
        return super.onBackPressed()
    }

    override fun onClick(view: View?) {
        // Only the search icon lands here, and it does nothing. The clear icon's branch is
        // replaced by the lambda that onViewCreated sets on that icon.
        when {
            view == requireView().findViewById<AppCompatImageView>(R.id.ivSearch) -> {
                // nothing-to-do
            }
            view == requireView().findViewById<AppCompatImageView>(R.id.ivClearTxt) -> {
                requireView().findViewById<AppCompatEditText>(R.id.etEventSearch).setText("")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onRefreshEvent is delivered between
        // those two callbacks.
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = createOrReloadView<FragmentItemEventBinding>(
            inflater,
            R.layout.fragment_item_event, container
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    override fun onLoadMore() {
        // Called by the paginator near the end of the list. It marks loading so no second call
        // starts, moves to the next page and loads without the full-screen loader.
        loading = true
        pageIndex += 1
        callEventListApi(false)
    }

    /**
     * Runs on the main thread. A REFRESH_EVENT reloads from page 1 with no loader and keeps the
     * current filters and search text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refreshEvent: RefreshEvent) {
        if (refreshEvent.event == RefreshEvent.REFRESH_EVENT) {
            pageIndex = 1
            callEventListApi(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read only when isFirstTimeLoad is true. categoryFilter starts as the
        // tab's category ids.
        if (arguments != null && isFirstTimeLoad) {
            affiliateList = requireArguments().getParcelableArrayList("affiliate_list") ?: ArrayList()
            tabDetails = requireArguments().getParcelable("event_tab") ?: GetTabs()
            categoryList = requireArguments().getParcelableArrayList("category_list") ?: ArrayList()
            println(tabDetails.homepageTabTitle + ":" + categoryList)
            tabCategoryFilter = tabDetails.homepageTabCategoryIds
            categoryFilter = tabCategoryFilter
        }
        // Rebuilt on every view creation. Only the first opening of the filter sheet turns these
        // labels into FilterDateItem entries.
        filterDateTypeString = listOf(
            getString(R.string.today),
            getString(R.string.tomorrow),
            getString(R.string.this_week),
            getString(R.string.next_week),
            getString(R.string.this_month),
            getString(R.string.next_month),
            getString(R.string.custom)
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
            .setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        // Pull-to-refresh reloads page 1 without the dialog; the list observer stops the spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
            pageIndex = 1
            callEventListApi(false)
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivFilter).setOnClickListener {
            showFilterBottomSheet()
        }
        setOnClickListeners()

        // Typing only updates searchText and shows or hides the clear icon. No request is made
        // until the keyboard search action or a tap on the clear icon.
        requireView().findViewById<AppCompatEditText>(R.id.etEventSearch).addTextChangedListener(
            CustomTextWatcher(requireView().findViewById(R.id.etEventSearch)) {
                when (it) {
                    requireView().findViewById<AppCompatEditText>(R.id.etEventSearch) -> {
                        searchText = getTrimText(requireView().findViewById(R.id.etEventSearch))
                        if (requireView().findViewById<AppCompatEditText>(R.id.etEventSearch).text?.isEmpty()!!) {
                            requireView().findViewById<AppCompatImageView>(R.id.ivClearTxt).visibility =View.GONE
                        } else {
                            requireView().findViewById<AppCompatImageView>(R.id.ivClearTxt).visibility =View.VISIBLE
                        }
                    }
                }
            })
        // The search action restarts at page 1 and consumes the event. Other actions return false,
        // so their default handling goes on.
        requireView().findViewById<AppCompatEditText>(R.id.etEventSearch)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 1
                    callEventListApi(true)
                    return@setOnEditorActionListener true
                }
                false
            }

        // Set after setOnClickListeners, so it replaces the onClick listener for this icon. The
        // text is cleared before page 1 is reloaded with the loader.
        requireView().findViewById<AppCompatImageView>(R.id.ivClearTxt).setOnClickListener {
            requireView().findViewById<AppCompatEditText>(R.id.etEventSearch).setText("")
            pageIndex = 1
            callEventListApi(true)
        }
    }

    /**
     * Builds up to two Spotlight targets, the search bar and then the filter icon, skipping any
     * whose shown flag is already stored. The overlay starts only when at least one target
     * remains.
     */
    fun showTutorials() {
        lateinit var target: Target
        val targets = ArrayList<Target>()

        // Handle search tutorial
        if (!PrefUtil.getPreference(
                requireActivity(),
                PrefUtil.IS_EVENT_LIST_SEARCH_TUTORIAL_SHOWED,
                false
            )
        ) {
            // Inflated with a throwaway FrameLayout as parent and attachToRoot false, so layout
            // params resolve without adding the overlay to any view.
            val tutorialBinding = DataBindingUtil.inflate<TutorialEventListTopBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.tutorial_event_list_top,
                FrameLayout(requireContext()),
                false
            )
            tutorialBinding.tvTitle.text = getString(R.string.search_event)
            tutorialBinding.tvDes.text = getString(R.string.tutorial_search_event_des)

            target = Target.Builder().apply {
                setAnchor(requireView().findViewById(R.id.rlSearch))
                // The highlight is the search bar's measured size plus 40 px in each dimension.
                // Those sizes are read here, which is why the list observer calls this from
                // doOnPreDraw.
                setShape(
                    RoundedRectangle(
                        requireView().findViewById<RelativeLayout>(R.id.rlSearch).height + 40f,
                        requireView().findViewById<RelativeLayout>(R.id.rlSearch).width + 40f,
                        resources.getDimension(R.dimen._30sdp)
                    )
                )
                setEffect(
                    RippleEffect(
                        0f,
                        requireView().findViewById<RelativeLayout>(R.id.rlSearch).width.toFloat() / 2,
                        Color.argb(30, 255, 255, 255)
                    )
                )
                setOverlay(tutorialBinding.root)
                setOnTargetListener(object :
                    com.takusemba.spotlight.OnTargetListener {
                    override fun onStarted() {
                        // no-op.
                    }

                    override fun onEnded() {
                        // no-op.
                    }
                })
            }.build()
            targets.add(target)

            // Tapping the overlay stores the search flag and moves the spotlight on to its next
            // target.
            tutorialBinding.root.clickWithDebounce(0L) {
                PrefUtil.setPreference(
                    requireActivity(),
                    PrefUtil.IS_EVENT_LIST_SEARCH_TUTORIAL_SHOWED,
                    true
                )
                spotlight?.next()
            }
        }

        // Handle Filter button tutorial
        if (!PrefUtil.getPreference(
                requireActivity(),
                PrefUtil.IS_EVENT_LIST_FILTER_TUTORIAL_SHOWED,
                false
            )
        ) {
            val tutorialBinding = DataBindingUtil.inflate<TutorialEventListTopBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.tutorial_event_list_top,
                FrameLayout(requireContext()),
                false
            )
            tutorialBinding.tvTitle.text = getString(R.string.filter_event)
            tutorialBinding.tvDes.text = getString(R.string.filter_event_tutorial_description)

            target = Target.Builder().apply {
                setAnchor(requireView().findViewById(R.id.ivFilter))
                setShape(Circle(resources.getDimension(R.dimen._18sdp)))
                setEffect(
                    RippleEffect(
                        0f,
                        resources.getDimension(R.dimen._40sdp),
                        Color.argb(30, 255, 255, 255)
                    )
                )
                setOverlay(tutorialBinding.root)
                setOnTargetListener(object :
                    com.takusemba.spotlight.OnTargetListener {
                    override fun onStarted() {
                        // no-op.
                    }

                    override fun onEnded() {
                        // no-op.
                    }
                })
            }.build()
            targets.add(target)

            // Tapping stores the filter flag and closes the whole spotlight; this target is always
            // added last.
            tutorialBinding.root.clickWithDebounce(0L) {
                PrefUtil.setPreference(
                    requireContext(),
                    PrefUtil.IS_EVENT_LIST_FILTER_TUTORIAL_SHOWED,
                    true
                )
                spotlight?.finish()
            }
        }

        // Duration 0 makes the target transitions immediate. The instance is kept in spotlight so
        // overlay taps and onBackPressed can reach it.
        if (targets.size > 0) {
            spotlight = Spotlight.Builder(requireActivity()).apply {
                setTargets(targets)
                setBackgroundColorRes(R.color.spotlightBackground)
                setDuration(0L)
                setAnimation(DecelerateInterpolator(2f))
                setOnSpotlightListener(object : com.takusemba.spotlight.OnSpotlightListener {
                    override fun onStarted() {
                        // no-op.
                    }

                    override fun onEnded() {
                        // no-op.
                    }
                })
            }.build()
            spotlight?.start()
        }
    }
}
