/*
 * Shows the signed-in user's favorite upcoming events in a paged list and lets them open an
 * event's details, unfavorite it, or open its location in a map app. On first load, onViewCreated
 * sets the list's layout manager and requests page 1. Swipe-to-refresh goes back to page 1, and
 * onLoadMore requests the next page. The list observer in attachObserver rebuilds the adapter for
 * page 1 and appends for later pages. Unfavoriting stores the tapped row's position first, and the
 * second observer removes that row when the server reports success.
 */
package com.app.plugelite.ui.profile.favoriteevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.databinding.FragmentFavoriteUpcomingEventsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.event.EventViewModel
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment
import com.app.plugelite.ui.profile.favoriteevent.adater.FavoriteEventListAdapter
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.ToolbarConfig
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView
import com.app.plugelite.utility.views.customrecyclerview.Paginate

class FavoriteUpComingEventFragment : BaseFragment(), Paginate.Callbacks {

    /**
     * Backing list handed to the adapter: a page-1 response replaces its contents, later pages
     * append to it, and a successful unfavorite deletes one entry.
     */
    private var upcomingList = ArrayList<Event>()
    private var upcomingAdapter: FavoriteEventListAdapter? = null
    /**
     * One-based page number sent as page_index; onLoadMore increments it before requesting,
     * refresh resets it to 1.
     */
    private var upcomingPageIndex = 1
    /**
     * Reported to Paginate through hasLoadedAllItems; recomputed from settings.nextPage on every
     * list response.
     */
    private var hasLoadedAllUpcomingData = false
    /**
     * Set true only in onLoadMore and cleared after every list response, so Paginate does not fire
     * a second request while one is pending.
     */
    private var isUpcomingLoading = false
    /**
     * Stored before the removal request because the removal response carries no position, so the
     * observer uses this index to drop the row.
     */
    private var selectedEventPosition = 0
    private var selectedEvent: Event? = null


    /**
     * Requests one page of ten upcoming favorites for the stored user id, or an empty id if none
     * is saved. upcomingPageIndex must already hold the wanted page.
     */
    private fun callUpcomingEventListApi(showLoader: Boolean) {
        baseActivity?.showProgressDialog(showLoader)
        val params = HashMap<String?, String?>()
        params["user_id"] = PrefUtil.getPreferenceFromActivity(requireActivity(), "user_id", "") ?: ""
        params["event_status"] = "Upcoming"
        params["limit"] = "10"
        params["page_index"] = upcomingPageIndex.toString()
        viewModel.callFavoriteUpcomingEventList(params)
    }


    /**
     * Each access goes through ViewModelProvider with this fragment as owner, which returns the
     * same EventViewModel instance, so requests and observers share one repository.
     */
    private val viewModel: EventViewModel
        get() = ViewModelProvider(this)[EventViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return (createOrReloadView(inflater, R.layout.fragment_favorite_upcoming_events, container) as FragmentFavoriteUpcomingEventsBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the layout manager and the first fetch are guarded; the refresh listener below is
        // attached on every view creation.
        if (isFirstTimeLoad) {
            requireView().findViewById<CustomRecyclerView>(R.id.rvUpcoming).setLayoutManager(LinearLayoutManager(requireActivity()))

            callUpcomingEventListApi(true)


        }
        val swipeToRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
        swipeToRefresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        swipeToRefresh.setOnRefreshListener {
            // Resetting to 1 makes the observer treat the response as a fresh list: it clears the
            // rows and builds a new adapter.
            upcomingPageIndex = 1
            callUpcomingEventListApi(false)
        }


    }

    private fun itemClickListener(view: View, event: Event, pos: Int) {
        when (view.id) {
            R.id.ivEvent -> {
                pushFragment(EventDetailTabFragment.getInstance(event.eventMasterId).withToolbarConfig(
                    ToolbarConfig().setShowBackBtn(true)
                        .setShowCartBtn(true)
                        .setTitle(event.eventTitle)
                ).withoutBottomBar())
            }
            R.id.ivFav -> {
                selectedEvent = event
                selectedEventPosition = pos
                removeFavoriteEvent(event.eventMasterId)
            }
            R.id.ivLocation -> {
                // A tap is ignored when either coordinate is empty; any exception from
                // startActivity is swallowed.
                if (event.eventLat.isNotEmpty() && event.eventLong.isNotEmpty()) {
                    val uri = "http://maps.google.com/maps?q=loc:${event.eventLat},${event.eventLong}"
                    try {
                        startActivity(openMap(uri))
                    } catch (ex: Exception) {
                        // no app available to open the map
                    }
                }
            }
        }
    }

    /**
     * The add-favorite call doubles as removal via is_remove = "1"; the result arrives on
     * addFavoriteEventResponseMutableLiveData.
     */
    private fun removeFavoriteEvent(eventMasterId: String) {
        baseActivity?.showProgressDialog(true)

        val params = HashMap<String, String>()
        params["user_id"] = PrefUtil.getPreferenceFromActivity(requireActivity(), "user_id", "") ?: ""
        params["event_id"] = eventMasterId
        params["is_remove"] = "1"
        viewModel.addFavoriteEvent(params)
    }


    override fun attachObserver() {
        super.attachObserver()
        // Every response first hides the empty message and stops both loaders, so later branches
        // only re-show the message when needed.
        viewModel.eventRepository.favoriteUpcomingEventListResponseMutableLiveData.observe(this) { model ->
            requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.GONE
            baseActivity?.showProgressDialog(false)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false

            // Only nextPage "1" means more pages remain: "1" gives false, and any other value
            // gives true and stops paging. This must run before the page-1 branch checks it.
            hasLoadedAllUpcomingData = model.settings!!.nextPage != "1"
            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    val data = model.data
                    if (data != null && data.isNotEmpty()) {
                        // Page 1 builds a new adapter and attaches pagination only when more pages
                        // remain.
                        if (upcomingPageIndex == 1) {
                            upcomingList.clear()
                            upcomingList.addAll(data)
                            if (isFirstTimeLoad) {
                                requireView().findViewById<CustomRecyclerView>(R.id.rvUpcoming).runLayoutAnimation(R.anim.layout_animation_from_bottom)
                            }
                            upcomingAdapter = FavoriteEventListAdapter(requireActivity(), upcomingList) { view: View, event: Event, pos: Int ->
                                itemClickListener(
                                    view,
                                    event,
                                    pos
                                )
                            }
                            requireView().findViewById<CustomRecyclerView>(R.id.rvUpcoming).setAdapter(upcomingAdapter)

                            if (!hasLoadedAllUpcomingData) {
                                requireView().findViewById<CustomRecyclerView>(R.id.rvUpcoming).setListPagination(this)
                            }
                        } else {
                            // Later pages append to the shared list and redraw the whole adapter.
                            upcomingList.addAll(data)
                            upcomingAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        // An empty page 1 clears existing rows. An empty later page keeps them,
                        // and the message shows only if nothing is left.
                        if (upcomingPageIndex == 1) {
                            upcomingList.clear()
                            upcomingAdapter?.notifyDataSetChanged()
                        }
                        if (upcomingList.isEmpty()) {
                            requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                        }

                    }
                }
                // Errors keep any rows already shown and show the empty message only when the list
                // is empty.
                Settings.FAILURE -> {
                    if (upcomingList.isEmpty()) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                    }
                }
                Settings.NETWORK_ERROR -> {
                    if (upcomingList.isEmpty()) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                    }
                }
                Settings.AUTHENTICATION_ERROR -> {
                }
            }

            // Clearing the flag after every outcome lets Paginate request again, including a retry
            // after a failed page.
            isUpcomingLoading = false
        }

        viewModel.eventRepository.addFavoriteEventResponseMutableLiveData.observe(this) { model ->
            baseActivity?.showProgressDialog(false)
            val settings = model.settings
            when (settings!!.success) {
                Settings.SUCCESS -> {
                    // Uses the position stored in itemClickListener; for example, tapping the
                    // third row stores 2, and index 2 is removed here.
                    upcomingList.removeAt(selectedEventPosition)
                    upcomingAdapter?.notifyDataSetChanged()
                    if (upcomingList.isEmpty()) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                    }
                }
                Settings.FAILURE -> {
                    showSnackBar(settings.message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }
                Settings.NETWORK_ERROR -> {
                    showSnackBar(settings.message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }
                Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(getString(R.string.somethig_wrong), requireActivity(), SNAKBAR_TYPE_ERROR)
                }
            }
        }

    }

    /**
     * For example, page index 1 becomes 2 before the request goes out, with the loading flag
     * already set.
     */
    override fun onLoadMore() {
        isUpcomingLoading = true
        ++upcomingPageIndex
        callUpcomingEventListApi(false)
    }

    override fun isLoading(): Boolean {
        return isUpcomingLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllUpcomingData
    }

    companion object {
        /**
         * Attaches an empty argument bundle; the fragment reads no arguments.
         */
        fun getInstance(): FavoriteUpComingEventFragment {
            val fragment = FavoriteUpComingEventFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
