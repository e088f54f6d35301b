/*
 * Shows a paged, searchable and filterable list of global offers inside a tab, loaded through
 * CouponsViewModel. callGeneralOfferListApi builds each request from the search text, the category
 * filter, the current location and generalPageIndex. The couponList observer receives the result:
 * page 1 replaces the list and rebuilds the adapter, and later pages append to it. The page index
 * and the loading and all-loaded flags are shared between that observer and the Paginate
 * callbacks, so every fresh query (search, clear, filter, swipe, refresh event) resets the page to
 * 1 before fetching. Tab details and categories arrive as arguments set by getInstance.
 */
package com.app.plugelite.ui.globaloffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.util.helpers.Helpers.createToolbarConfig
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.RefreshEvent
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.EventOffers
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.databinding.FragmentItemGlobalOfferBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.coupons.CouponsViewModel
import com.app.plugelite.ui.coupons.offerdetails.CouponDetailsTabFragment
import com.app.plugelite.ui.globaloffers.adapter.GlobalOffersAdapter
import com.app.plugelite.utility.CustomTextWatcher
import com.app.plugelite.utility.IConstants
import com.app.plugelite.utility.dialog.filterbottomsheet.FilterBottomFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView
import com.app.plugelite.utility.views.customrecyclerview.Paginate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Paginate callbacks let the recycler check isLoading and hasLoadedAllItems before it calls
 * onLoadMore for the next page.
 */
class ItemGlobalOfferFragment : BaseFragment(), Paginate.Callbacks, View.OnClickListener {

    /**
     * Set only by a SUCCESS or FAILURE response. After NETWORK_ERROR or AUTHENTICATION_ERROR it
     * keeps its value, so callGeneralOffersListApiIfRequire will still fetch again.
     */
    private var apiCallCompleted: Boolean = false
    private var generalAdapter: GlobalOffersAdapter? = null
    private var hasLoadedAllGeneralData: Boolean = false
    private var isGeneralLoading: Boolean = false
    private var selectedOffer: EventOffers? = null
    private var selectedOfferPosition: Int = 0
    /**
     * Sent as "categories". It starts as the tab's category ids, and the filter sheet falls back
     * to those ids when its selection is empty.
     */
    private var filterCategory: String = ""
    private var tabDetails: GetTabs = GetTabs()
    private var tabCategoryFilter: String = ""
    /**
     * One-based page sent as page_index. onLoadMore increments it, and the observer rolls it back
     * when a later page hits a network error.
     */
    private var generalPageIndex: Int = 1
    private var generalList: ArrayList<EventOffers> = ArrayList()
    private var categoryList: ArrayList<Category> = ArrayList()
    private var searchText: String = ""

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so every call returns the
     * same instance and the observers see the responses to the requests made here.
     */
    private fun getViewModel() : CouponsViewModel = ViewModelProvider(this)[CouponsViewModel::class.java]

    override fun attachObserver() {
        super.attachObserver()

        // The observer is bound to the fragment's lifecycle. Every response, whatever its status,
        // hides the progress dialog and stops the swipe spinner.
        getViewModel().offerRepository.couponListResponseMutableLiveData.observe(this) { model ->
            baseActivity.showProgressDialog(false)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshGlobalOffer).isRefreshing =
                false
            // A next page value of "1" means more pages are available
            hasLoadedAllGeneralData = model.settings!!.nextPage != "1"
            // A status outside these four cases changes nothing but isGeneralLoading, which is
            // cleared at the end.
            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    apiCallCompleted = true
                    // A SUCCESS with null or empty data leaves the list and the empty-state label
                    // exactly as they were.
                    if (model.data != null && !model.data!!.isEmpty()) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoGlobalOfferData).visibility =
                            View.GONE
                        // Page 1 gets a new adapter over the cleared generalList, so a new search
                        // or filter fully replaces earlier results; later pages reuse that
                        // adapter.
                        if (generalPageIndex == 1) {
                            generalList.clear()
                            generalList.addAll(model.data!!)
                            if (isFirstTimeLoad) {
                                requireView().findViewById<CustomRecyclerView>(R.id.rvGlobalOffers)
                                    .runLayoutAnimation(R.anim.layout_animation_from_bottom)
                            }
                            generalAdapter =
                                GlobalOffersAdapter(requireActivity(), generalList) { view, event, i ->
                                    itemClickListener(
                                        view,
                                        event,
                                        i
                                    )
                                }
                            requireView().findViewById<CustomRecyclerView>(R.id.rvGlobalOffers)
                                .adapter = generalAdapter
                            // Pagination is attached only when the first page reports more to
                            // come. For example, nextPage "1" makes hasLoadedAllGeneralData false,
                            // and setListPagination(this) is then called.
                            if (!hasLoadedAllGeneralData) {
                                requireView().findViewById<CustomRecyclerView>(R.id.rvGlobalOffers)
                                    .setListPagination(this)
                            }
                        } else {
                            generalList.addAll(model.data!!)
                            generalAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                // On the first page a FAILURE empties the list and shows the empty label. On later
                // pages the items already loaded stay.
                Settings.FAILURE -> {
                    apiCallCompleted = true
                    if (generalPageIndex == 1) {
                        generalList.clear()
                        generalAdapter?.notifyDataSetChanged()
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoGlobalOfferData).visibility =
                            View.VISIBLE
                    }
                }
                Settings.NETWORK_ERROR -> {
                    if (generalPageIndex == 1) {
                        generalList.clear()
                        generalAdapter?.notifyDataSetChanged()
                    } else {
                        // This undoes the increment from onLoadMore and re-enables paging. For
                        // example, if page 3 fails, the index drops back to 2 and the next scroll
                        // requests page 3 again.
                        generalPageIndex--
                        hasLoadedAllGeneralData = false
                    }
                    // The server message replaces the label text and is shown even when earlier
                    // pages are still listed.
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoGlobalOfferData).text =
                        model.settings?.message
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoGlobalOfferData).visibility =
                        View.VISIBLE
                }
                Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(
                        getString(R.string.somethig_wrong),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
            // Cleared after every response so Paginate may ask for the next page.
            isGeneralLoading = false
        }

        getViewModel().offerRepository.categoryListResponseMutableLiveData.observe(this) { model ->
            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    // Categories are appended to those passed in through the arguments, and only a
                    // SUCCESS response adds them.
                    categoryList.addAll(model.data!! as Collection<Category>)
                }
            }
        }
    }

    /**
     * isProgress controls only whether the blocking dialog is shown; the observer hides it for any
     * response. A missing user id is sent as an empty string.
     */
    private fun callGeneralOfferListApi(isProgress: Boolean) {
        if (isProgress) baseActivity.showProgressDialog(true)
        val map: HashMap<String, String> = HashMap()
        map["user_id"] =
            PrefUtil.getUserId(requireActivity(), "")
                ?: ""
        map["keyword"] = searchText
        map["tag_id"] = ""
        map["sort_by"] = ""
        map["is_mobile"] = "Yes"
        map["categories"] = filterCategory
        map["lat"] = MainApplication.mainAppContext.currentLatitude.toString()
        map["long"] = MainApplication.mainAppContext.currentLongitude.toString()
        // The server returns the page given by generalPageIndex, so callers must set the index
        // before calling this.
        map["page_index"] = generalPageIndex.toString()
        map["global_offer_case"] = "only_global"

        getViewModel().callCouponList(map)
    }

    /**
     * Receives row clicks from GlobalOffersAdapter and records the offer and position for every
     * click. The image opens the offer details, and the location icon opens a map.
     */
    fun itemClickListener(view: View, model: EventOffers, selectedPosition: Int) {
        selectedOffer = model
        selectedOfferPosition = selectedPosition
        when (view.id) {
            R.id.ivEventOffer -> {
                IConstants.setComeFromEventDetails(true)
                pushFragment(
                    CouponDetailsTabFragment.getInstance(model.offerId, model.encOfferId)
                        .withToolbarConfig(
                            createToolbarConfig(true).setTitle(getString(R.string.offers_details))
                                .setShowCartBtn(true)
                        ).withoutBottomBar()
                )
            }
            R.id.ivLocation -> {
                // Both coordinates must be non-empty; otherwise the click does nothing.
                if (model.offer_lat.isNotEmpty() && model.offer_long.isNotEmpty()) {
                    val uri = "http://maps.google.com/maps?q=loc:" + model.offer_lat + "," + model.offer_long
                    // Starting the map activity can throw, for example when no app handles the
                    // intent. The exception is caught so the screen stays open.
                    try {
                        startActivity(openMap(uri))
                    } catch (ex: Exception) {
                    }
                }
            }
        }
    }


    private fun setOnClickListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.ivGlobalOfferFilter).setOnClickListener {
            showFilterBottomSheet()
        }

        // The watcher only updates searchText and the clear icon's visibility; typing alone never
        // fetches.
        requireView().findViewById<AppCompatEditText>(R.id.etGlobalOfferSearch)
            .addTextChangedListener(CustomTextWatcher(requireView().findViewById(R.id.etGlobalOfferSearch)) {
                searchText =
                    requireView().findViewById<AppCompatEditText>(R.id.etGlobalOfferSearch).getTrimText()
                if (requireView().findViewById<AppCompatEditText>(R.id.etGlobalOfferSearch).text?.isEmpty()!!) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivClearGlobalOfferTxt).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ivClearGlobalOfferTxt).visibility =
                        View.VISIBLE
                }
            })

        requireView().findViewById<AppCompatEditText>(R.id.etGlobalOfferSearch)
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    generalPageIndex = 1
                    callGeneralOfferListApi(true)
                    return@setOnEditorActionListener true
                }
                false
            }

        requireView().findViewById<AppCompatImageView>(R.id.ivGlobalOfferSearch)
            .setOnClickListener(this)

        requireView().findViewById<AppCompatImageView>(R.id.ivClearGlobalOfferTxt)
            .setOnClickListener {
                // searchText is reset before the request so the keyword goes out empty.
                // setText("") also fires the watcher, which hides the clear icon.
                searchText = ""
                generalPageIndex = 1
                requireView().findViewById<AppCompatEditText>(R.id.etGlobalOfferSearch).setText("")
                callGeneralOfferListApi(true)
            }
    }

    private fun showFilterBottomSheet() {
        // The sheet gets the current categories plus two empty lists. The listener uses only the
        // category selection and ignores the affiliate, sort and date values.
        val filterFragment =
            FilterBottomFragment.getInstance(true, categoryList, ArrayList(), ArrayList())
        filterFragment.listener = { categoryIdsSelected, affiliateIdsSelected, sortBy, isMostView, fromDate, toDate ->
            filterCategory = categoryIdsSelected.ifEmpty { tabCategoryFilter }
            generalPageIndex = 1
            callGeneralOfferListApi(true)
            filterFragment.dismiss()
        }
        filterFragment.show(childFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Fetches with the progress dialog until a SUCCESS or FAILURE response has arrived, so a
     * caller can invoke it every time the tab is shown.
     */
    fun callGeneralOffersListApiIfRequire() {
        if (!apiCallCompleted) {
            callGeneralOfferListApi(true)
        }
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllGeneralData
    }

    override fun isLoading(): Boolean {
        return isGeneralLoading
    }

    override fun onClick(view: View) {
        if (view == requireView().findViewById<AppCompatImageView>(R.id.ivClearGlobalOfferTxt)) {
            requireView().findViewById<AppCompatEditText>(R.id.etGlobalOfferSearch).setText("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event bus is registered here and unregistered in onDestroy, so the subscription
        // spans the fragment's whole life, not just its view's.
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated result is cast to this layout's binding type to return its root view.
        return (createOrReloadView(inflater, R.layout.fragment_item_global_offer, container)
                as FragmentItemGlobalOfferBinding).root
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    override fun onLoadMore() {
        // The loading flag is set before the page advances so Paginate won't fire again while this
        // page is in flight; no dialog is shown.
        isGeneralLoading = true
        generalPageIndex++
        callGeneralOfferListApi(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        // Only REFRESH_COUPONS triggers a fetch. The fetch restarts at page 1 and shows no
        // progress dialog.
        if (event.event == RefreshEvent.REFRESH_COUPONS) {
            // Only REFRESH_COUPONS reaches here; see the comment above.
            generalPageIndex = 1
            callGeneralOfferListApi(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CustomRecyclerView>(R.id.rvGlobalOffers).layoutManager =
            LinearLayoutManager(requireActivity())

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshGlobalOffer).setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )
        // Pull to refresh reloads from page 1 without the dialog, since the swipe spinner already
        // shows progress.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshGlobalOffer)
            .setOnRefreshListener {
                generalPageIndex = 1
                callGeneralOfferListApi(false)
            }
        // Nothing in this method fetches. The first load comes from
        // callGeneralOffersListApiIfRequire, a swipe, a search or a refresh event.
        setOnClickListeners()
        if (arguments != null) {
            // A missing tab falls back to a default GetTabs.
            tabDetails = requireArguments().getParcelable<GetTabs>(EVENT_TAB) ?: GetTabs()
            categoryList = requireArguments().getParcelableArrayList<Category>(CATEGORY_LIST) ?: ArrayList()
            // The tab's category ids become both the fallback for the filter sheet and the initial
            // filter.
            tabCategoryFilter = tabDetails.homepageTabCategoryIds
            filterCategory = tabCategoryFilter
        }
    }

    companion object {
        private const val EVENT_TAB = "event_tab"
        private const val CATEGORY_LIST = "category_list"
        /**
         * Packs the tab and the category list under the keys that onViewCreated reads back.
         */
        fun getInstance(
            tabDetails: GetTabs,
            categoryList: ArrayList<Category>
        ): ItemGlobalOfferFragment {
            val instance = ItemGlobalOfferFragment()
            val args = Bundle()
            args.putParcelable(EVENT_TAB, tabDetails)
            args.putParcelableArrayList(CATEGORY_LIST, categoryList)
            instance.arguments = args
            return instance
        }
    }
}
