/*
 * Shows the user's tickets of type "Available" as a paged list, with pull-to-refresh and an
 * empty-state label. Requests go through ProfileViewModel with a page_index, and the reply comes
 * back through LiveData observed in profileRepositoryObserve rather than as a return value.
 * upcomingPageIndex, isUpcomingLoading and hasLoadedAllUpcomingData are shared state. The
 * pagination view reads the last two through isLoading and hasLoadedAllItems. onLoadMore and the
 * refresh listener change the page before each request, and the observer merges the reply into
 * upcomingList.
 */
package com.app.plugelite.ui.profile.myticket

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
import com.app.plugelite.data.model.response.MyTicketResponse
import com.app.plugelite.databinding.FragmentMyUpcomingTicketsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.profile.ProfileViewModel
import com.app.plugelite.ui.profile.myticket.adapter.MyTicketListAdapter
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView
import com.app.plugelite.utility.views.customrecyclerview.Paginate

class MyUpcomingTicketsFragment : BaseFragment(), Paginate.Callbacks {

    /**
     * Set by onLoadMore before a request and cleared when any reply arrives; reported to the
     * pagination callback through isLoading.
     */
    private var isUpcomingLoading = false
    private var hasLoadedAllUpcomingData = false
    /**
     * One-based page sent as page_index. onLoadMore raises it, refresh resets it to 1, and a
     * failed later page lowers it again so that page is requested once more.
     */
    private var upcomingPageIndex = 1
    /**
     * The same list object is handed to the adapter, so page 1 replaces its contents in place and
     * later pages append to it.
     */
    private var upcomingList: ArrayList<MyTicketResponse> = ArrayList()
    private var upcomingAdapter: MyTicketListAdapter? = null

    companion object {
        fun getInstance(): MyUpcomingTicketsFragment {
            return MyUpcomingTicketsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * showProgress is true only for the first load. Paging and refresh pass false and rely on the
     * list footer or refresh spinner instead.
     */
    private fun callUpcomingTicketListApi(showProgress: Boolean) {
        baseActivity.showProgressDialog(showProgress)

        val params = HashMap<String, String>()
        params["user_id"] = PrefUtil.getPreferenceFromActivity(requireActivity(), "") ?: ""
        params["type"] = "Available"
        params["event_id"] = ""
        params["page_index"] = upcomingPageIndex.toString()

        getViewModel().getMyUpcomingTicketList(params)
    }

    override fun attachObserver() {
        super.attachObserver()
        profileRepositoryObserve()
    }

    private fun profileRepositoryObserve() {
        // Runs for every reply, whatever its status. It hides the empty label and the refresh
        // spinner first, so only the branches below can show the label again.
        getViewModel().profileRepository.myUpcomingTicketListResponseMutableLiveData.observe(this) {
            baseActivity.showProgressDialog(false)
            requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshUpcomingTickets).isRefreshing = false
            // A null settings throws here.
            if (it.settings!!.success == Settings.SUCCESS) {
                // Paging stops unless the server sends nextPage "1". For example, "0" or an empty
                // value marks the last page.
                hasLoadedAllUpcomingData = it.settings!!.nextPage != "1"
                if (it.data != null && it.data!!.isNotEmpty()) {
                    // Page 1, from the first load or from a refresh, builds a fresh adapter over
                    // the replaced list instead of notifying the old one.
                    if (upcomingPageIndex == 1) {
                        this.upcomingList.clear()
                        this.upcomingList.addAll(it.data!!)
                        if (isFirstTimeLoad)
                            requireView().findViewById<CustomRecyclerView>(R.id.rvUpcomingTickets).runLayoutAnimation(R.anim.layout_animation_from_bottom)
                        upcomingAdapter = MyTicketListAdapter(requireActivity(), upcomingList) { view: View, myticket: MyTicketResponse, i: Int ->
                            ticketItemClick(view, myticket, i)
                        }

                        requireView().findViewById<CustomRecyclerView>(R.id.rvUpcomingTickets).adapter = upcomingAdapter
                        // Pagination is attached only when the server reports further pages.
                        if (!hasLoadedAllUpcomingData) {
                            requireView().findViewById<CustomRecyclerView>(R.id.rvUpcomingTickets).listPagination = this
                        }
                    } else {
                        // Later pages append and redraw the whole list; the adapter reads
                        // upcomingList directly.
                        this.upcomingList.addAll(it.data!!)
                        upcomingAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // An empty page 1 clears old tickets, so a refresh that returns nothing leaves
                    // no stale rows.
                    if (upcomingPageIndex == 1) {
                        this.upcomingList.clear()
                        upcomingAdapter?.notifyDataSetChanged()
                    }
                    if (upcomingList.isEmpty()) requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                }
            } else if (it.settings!!.success == Settings.FAILURE) {
                // A failure keeps whatever is already shown; the label appears only when nothing
                // was loaded.
                if (upcomingList.isEmpty()) requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
            } else if (it.settings!!.success == Settings.NETWORK_ERROR) {
                showSnackBar(getString(R.string.somethig_wrong), requireActivity())
            } else if (it.settings!!.success == Settings.AUTHENTICATION_ERROR) {
                showSnackBar(getString(R.string.somethig_wrong), requireActivity())
            }
            // Undoes the increment from onLoadMore. For example, page 3 fails, the index goes back
            // to 2, and the next onLoadMore asks for 3 again. Page 1 is never lowered.
            if (it.settings!!.success != Settings.SUCCESS && upcomingPageIndex > 1) {
                upcomingPageIndex -= 1
            }
            // Cleared after every reply, success or not, so paging can ask again.
            isUpcomingLoading = false
        }
    }

    override fun hasLoadedAllItems(): Boolean = hasLoadedAllUpcomingData

    override fun isLoading(): Boolean = isUpcomingLoading

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createOrReloadView<FragmentMyUpcomingTicketsBinding>(inflater, R.layout.fragment_my_upcoming_tickets, container)
        return binding.root
    }

    override fun onLoadMore() {
        // The flag is set before the page moves and the request goes out, so isLoading is already
        // true while the call is pending.
        isUpcomingLoading = true
        upcomingPageIndex += 1
        callUpcomingTicketListApi(false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager and the first request happen only when isFirstTimeLoad is set. The
        // refresh colour and listener are applied on every view creation.
        if (isFirstTimeLoad) {
            requireView().findViewById<CustomRecyclerView>(R.id.rvUpcomingTickets).layoutManager = LinearLayoutManager(requireActivity())
            callUpcomingTicketListApi(true)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshUpcomingTickets).setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshUpcomingTickets).setOnRefreshListener {
            // Resetting to page 1 makes the observer replace the list rather than append to it.
            upcomingPageIndex = 1
            callUpcomingTicketListApi(false)
        }
    }

    private fun ticketItemClick(view: View, itemData: MyTicketResponse, pos: Int) {
        when (view.id) {
            R.id.llEventLocation -> {
                // Only a non-empty location_url opens the map. Any exception from building or
                // starting the intent is caught and nothing else happens.
                if (itemData.location_url?.isNotEmpty() == true) {
                    try {
                        startActivity(openMap(itemData.location_url))
                    } catch (ex: Exception) {
                    }
                }
            }
        }
    }

    private fun getViewModel(): ProfileViewModel {
        // ViewModelProvider returns the same ProfileViewModel for this fragment on each call, so
        // requests and the observed LiveData share one instance.
        return ViewModelProvider(this)[ProfileViewModel::class.java]
    }

}
