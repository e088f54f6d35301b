/*
 * Shows the user's archived favorite events in a paged list with pull-to-refresh, and lets them
 * open an event, open its location in a map, or unfavorite it. Requests go out through
 * EventViewModel as form maps. Results come back on two LiveData streams observed in
 * attachObserver, which update archivedList and the adapter. The page index, the loading flag and
 * the all-loaded flag are shared by the request code, the observer and the Paginate callbacks:
 * onLoadMore raises the index before asking, and the observer lowers it again when a later page
 * fails or is empty.
 */
package com.app.plugelite.ui.profile.favoriteevent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil.getPreference
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.databinding.FragmentFavoriteArchivedEventsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.event.EventViewModel
import com.app.plugelite.ui.event.eventdetails.EventDetailTabFragment
import com.app.plugelite.ui.profile.favoriteevent.adater.FavoriteEventListAdapter
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.ToolbarConfig
import com.app.plugelite.utility.views.customrecyclerview.Paginate
import kotlinx.android.synthetic.main.fragment_favorite_archived_events.*

class FavoriteArchivedFragment : BaseFragment(), Paginate.Callbacks {

    // Each access asks ViewModelProvider, which returns the same instance for this fragment, so
    // requests and observers share one EventViewModel.
    private val viewModel: EventViewModel
        get() = ViewModelProvider(this)[EventViewModel::class.java]

    // Set true only in onLoadMore and cleared after every list response, whatever its outcome;
    // Paginate reads it through isLoading.
    private var isArchivedLoading: Boolean = false // Flag to prevent multiple API call
    // Page 1 means the observer replaces the list instead of appending to it; swipe-to-refresh
    // sets it back to 1.
    private var archivedPageIndex: Int = 1  /* Variable for pagination */
    // Updated on every list response: true unless the server's nextPage is "1".
    private var hasLoadedAllArchivedData: Boolean = false /* Variable for pagination */
    private var archivedList: ArrayList<Event> = ArrayList()
    private var archivedAdapter: FavoriteEventListAdapter? = null

    // Saved on an ivFav click so the removal observer knows which row to drop once the server
    // confirms.
    private var selectedEvent : Event? = null
    private var selectedEventPosition: Int = 0

    /* Create new instance */
    companion object {
        fun getInstance(): FavoriteArchivedFragment {
            val fragment = FavoriteArchivedFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mBinding =
            createOrReloadView(inflater, R.layout.fragment_favorite_archived_events, container)
                    as FragmentFavoriteArchivedEventsBinding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager and the first request run only when isFirstTimeLoad is true.
        // Otherwise no request is made here.
        if (isFirstTimeLoad) {
            rvArchived.layoutManager = LinearLayoutManager(requireActivity())
            callArchivedEventListApi(true)
        }

        /*swipeToRefresh*/
        swipeToRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )

        swipeToRefresh.setOnRefreshListener {
            // Going back to page 1 makes the next response clear and rebuild the list; the dialog
            // loader stays hidden because the swipe spinner is already showing.
            archivedPageIndex = 1
            callArchivedEventListApi(false)
        }
    }

    /*Get Archived Event List*/
    private fun callArchivedEventListApi(isLoaderVisible: Boolean) {
        // The first load passes true; refresh and load-more pass false.
        baseActivity.showProgressDialog(isLoaderVisible)

        val hashMap = HashMap<String?, String?>()
        // Uses an empty id when no user_id preference is stored.
        hashMap["user_id"] = getPreference(requireActivity(), "user_id", "") ?: ""
        hashMap["event_status"] = "Archieved"
        hashMap["limit"] = "10"
        // Ten events per page; for example, after two onLoadMore calls the index sent is "3".
        hashMap["page_index"] = archivedPageIndex.toString()
        viewModel.callFavoriteArchivedEventList(hashMap)
    }

    /*Item click-listener*/
    fun itemClickListener(
        view: View,
        selectedEvent: Event,
        selectedEventPosition: Int
    ) {
        when (view.id) {
            R.id.ivLocation -> {
                // The map is opened only when both coordinates are non-empty; the query takes the
                // form lat,long.
                if (selectedEvent.eventLat.isNotEmpty() && selectedEvent.eventLong.isNotEmpty()) {
                    val url = "http://maps.google.com/maps?q=loc:" + selectedEvent.eventLat + ',' + selectedEvent.eventLong
                    try { startActivity(openMap(url)) } catch (e: Exception){}

                }
            }

            R.id.ivFav -> {
                this.selectedEvent = selectedEvent
                this.selectedEventPosition = selectedEventPosition
                // The event's id is sent; the list row is removed later, in the addFavoriteEvent
                // observer.
                removeFavoriteEvent(selectedEvent.eventMasterId)
            }

            R.id.ivEvent -> {
                // Opens the event's detail tabs with back and cart buttons, the event title and no
                // bottom bar.
                pushFragment(
                    EventDetailTabFragment.getInstance(selectedEvent.eventMasterId)
                        .withToolbarConfig(
                            ToolbarConfig().setShowBackBtn(true).setShowCartBtn(true).setTitle(selectedEvent.eventTitle)
                        )
                        .withoutBottomBar()
                )
            }
        }
    }

    /*Remove favorite event*/
    private fun removeFavoriteEvent(eventId: String) {

        baseActivity.showProgressDialog(true)
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = getPreference(requireActivity(), "user_id", "") ?: ""
        hashMap["event_id"] = eventId
        // is_remove "1" marks this as an unfavorite; on success the row is dropped from the
        // archived list.
        hashMap["is_remove"] = "1"

        viewModel.addFavoriteEvent(hashMap)
    }

    /*Attach Archived Event list Observer*/
    override fun attachObserver() {
        super.attachObserver()

        // Every list response first hides both the dialog and the swipe spinner and hides the
        // no-data label; the branches below decide whether the label comes back.
        viewModel.eventRepository.favoriteArchivedEventListResponseMutableLiveData.observe(this, {
            baseActivity.showProgressDialog(false)
            tvNoData.visibility = View.GONE
            swipeToRefresh.isRefreshing = false

            //Pagination
            hasLoadedAllArchivedData = it.settings!!.nextPage != "1"

            // Before this branch, a nextPage of "1" keeps pagination going; any other value, such
            // as "0", stops further onLoadMore calls.
            when (it.settings!!.success) {

                Settings.SUCCESS -> {
                    if (it.data != null && it.data!!.isNotEmpty()) {

                        // A first page replaces the list and builds a new adapter, so a refresh
                        // never keeps stale rows.
                        if (archivedPageIndex == 1) {
                            archivedList.clear()
                            archivedList.addAll(it.data!!)

                            if (isFirstTimeLoad) {
                                // The entry animation runs only on the first load, not on
                                // refreshes.
                                rvArchived.runLayoutAnimation(R.anim.layout_animation_from_bottom)
                            }

                            archivedAdapter = FavoriteEventListAdapter(requireActivity(), archivedList) { view, event, position ->
                                itemClickListener(view, event, position)
                            }

                            rvArchived.adapter = archivedAdapter

                            // Paginate callbacks are registered only when the first page reports
                            // more pages.
                            if (!hasLoadedAllArchivedData) {
                                rvArchived.setListPagination(this)
                            }

                        } else {
                            // Later pages append to the existing list and keep the current
                            // adapter.
                            archivedList.addAll(it.data!!)
                            archivedAdapter?.notifyDataSetChanged()
                        }

                    } else {
                        // An empty first page clears the list. An empty later page rolls the index
                        // back, so if page 3 is empty the index returns to 2 and the next
                        // onLoadMore asks for 3 again.
                        if (archivedPageIndex == 1) {
                            archivedList.clear()
                            archivedAdapter?.notifyDataSetChanged()
                        } else {
                            archivedPageIndex -= 1
                        }
                        if (archivedList.isEmpty()) tvNoData.visibility = View.VISIBLE
                    }
                }

                Settings.FAILURE -> {
                    // Undoes the increment from onLoadMore so a retry asks for the same page; page
                    // 1 is never lowered.
                    if (archivedPageIndex > 1) archivedPageIndex -= 1
                    if (archivedList.isEmpty()) tvNoData.visibility = View.VISIBLE
                }

                Settings.NETWORK_ERROR -> {
                    if (archivedPageIndex > 1) archivedPageIndex -= 1
                    if (archivedList.isEmpty()) tvNoData.visibility = View.VISIBLE
                }

                // No action for this case.
                Settings.AUTHENTICATION_ERROR -> {
                }
            }
            // Cleared for every outcome; otherwise Paginate would report loading forever and stop
            // asking for pages.
            isArchivedLoading = false
        })

        // Handles the result of removeFavoriteEvent.
        viewModel.eventRepository.addFavoriteEventResponseMutableLiveData.observe(this, {
            baseActivity.showProgressDialog(false)
            when (it.settings!!.success) {

                // Removes the row at the position saved on the last ivFav click, so the list must
                // not have changed between the click and this response.
                Settings.SUCCESS -> {

                    //To remove the UnFavorite event from the list
                    archivedList.removeAt(selectedEventPosition)
                    archivedAdapter?.notifyDataSetChanged()

                    //Show no data label on list empty
                    if (archivedList.isEmpty()) {
                        tvNoData.visibility = View.VISIBLE
                    }
                }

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
                    // A fixed message is shown here instead of the server's message.
                    showSnackBar(
                        getString(R.string.somethig_wrong),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        })
    }

    /* ------------------- PAGINATION ------------------------- */
    override fun onLoadMore() {
        // The flag is set before the request so Paginate does not fire again while this page
        // loads; the index rises first, for example from 1 to 2.
        this.isArchivedLoading = true
        archivedPageIndex += 1
        callArchivedEventListApi(false)
    }

    override fun hasLoadedAllItems(): Boolean {
        // Reflects the nextPage value of the latest list response.
        return hasLoadedAllArchivedData
    }

    override fun isLoading(): Boolean {
        return isArchivedLoading
    }

}
