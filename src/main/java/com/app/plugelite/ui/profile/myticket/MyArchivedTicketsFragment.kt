/*
 * Loads the user's archived tickets page by page into a list that can be refreshed.
 * callArchivedTicketListApi sends the user id, type "Archived" and archivedPageIndex through
 * ProfileViewModel. The result comes back through the LiveData observed in attachObserver: page 1
 * replaces the list and builds a new adapter, and later pages are appended to it. Paginate drives
 * onLoadMore, isLoading and hasLoadedAllItems. onLoadMore sets the loading flag and raises the
 * page number before the request, and the observer clears the flag and steps the page back on
 * failure. A swipe refresh starts again at page 1.
 */
package com.app.plugelite.ui.profile.myticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.local.PrefUtil.getPreferenceFromActivity
import com.app.plugelite.data.model.response.MyTicketResponse
import com.app.plugelite.databinding.FragmentMyArchivedTicketBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.profile.ProfileViewModel
import com.app.plugelite.ui.profile.myticket.adapter.MyTicketListAdapter
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.Paginate
import kotlinx.android.synthetic.main.fragment_my_archived_ticket.*

class MyArchivedTicketsFragment : BaseFragment(), Paginate.Callbacks {

    // Built anew each time a page-1 response with data arrives.
    private var archivedAdapter: MyTicketListAdapter? = null
    // Comes from nextPage on each success and tells Paginate to stop asking for more.
    private var hasLoadedAllArchivedData = false
    private var isArchivedLoading = false
    // The 1-based page sent as page_index; it is raised before each load-more request and lowered
    // again when that request fails.
    private var archivedPageIndex = 1
    private var archivedList = ArrayList<MyTicketResponse>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val mBinding = createOrReloadView(
            inflater,
            R.layout.fragment_my_archived_ticket,
            container
        ) as FragmentMyArchivedTicketBinding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a later view creation, when isFirstTimeLoad is false, no layout manager is set and no
        // request is made here.
        if (isFirstTimeLoad) {
            rvArchivedTickets.layoutManager = LinearLayoutManager(requireActivity())
            callArchivedTicketListApi(true)
        }
        baseActivity.updateCartCount()
        swipeToRefreshArchivedTickets.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )
        // Resetting to 1 sends the response into the replace branch. No progress dialog is shown
        // because the swipe indicator is already visible.
        swipeToRefreshArchivedTickets.setOnRefreshListener {
            archivedPageIndex = 1
            callArchivedTicketListApi(false)
        }
    }

    override fun attachObserver() {
        super.attachObserver()
        getViewModel().profileRepository.myArchivedTicketListResponseMutableLiveData.observe(this) {
            baseActivity.showProgressDialog(false)
            tvNoData.visibility = View.GONE
            swipeToRefreshArchivedTickets.isRefreshing = false
            // The !! throws if a response has no settings.
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // A next page is only available while nextPage is "1"
                    hasLoadedAllArchivedData = it.settings!!.nextPage != "1"
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        // For example, page 1 with nextPage "1" leaves hasLoadedAllArchivedData
                        // false and attaches pagination, and page 2 is then appended in the else
                        // branch.
                        if (archivedPageIndex == 1) {
                            archivedList.clear()
                            archivedList.addAll(it.data!!)
                            if (isFirstTimeLoad) {
                                rvArchivedTickets.runLayoutAnimation(R.anim.layout_animation_from_bottom)
                            }
                            archivedAdapter =
                                MyTicketListAdapter(
                                    requireActivity(),
                                    archivedList
                                ) { v: View, myticket: MyTicketResponse, position: Int ->
                                    ticketItemClick(
                                        v,
                                        myticket,
                                        position
                                    )
                                }
                            rvArchivedTickets.adapter = archivedAdapter
                            // Pagination is attached only when more pages remain, so a one-page
                            // result never triggers onLoadMore.
                            if (!hasLoadedAllArchivedData) {
                                rvArchivedTickets.setListPagination(this)
                            }

                        } else {
                            archivedList.addAll(it.data!!)
                            archivedAdapter?.notifyDataSetChanged()
                        }
                    } else if (archivedPageIndex == 1) {
                        archivedList.clear()
                        archivedAdapter?.notifyDataSetChanged()
                        tvNoData.visibility = View.VISIBLE
                    }
                }
                Settings.FAILURE -> {
                    if (archivedPageIndex == 1) {
                        tvNoData.visibility = View.VISIBLE
                    } else {
                        // This undoes the increment from onLoadMore. If page 3 fails, the index
                        // returns to 2 and the next load asks for page 3 again.
                        archivedPageIndex--
                    }
                }
                Settings.NETWORK_ERROR -> {
                    // The guard keeps the index from dropping below 1 when page 1 fails.
                    if (archivedPageIndex > 1) archivedPageIndex--
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity())
                }
                Settings.AUTHENTICATION_ERROR -> {
                    if (archivedPageIndex > 1) archivedPageIndex--
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity())
                }
            }

            // Cleared after every outcome so that Paginate can ask for the next page again.
            isArchivedLoading = false
        }

    }

    // isLoading only controls the progress dialog; the page sent is whatever archivedPageIndex
    // holds at the time of the call.
    private fun callArchivedTicketListApi(isLoading: Boolean) {
        baseActivity.showProgressDialog(isLoading)
        val map = HashMap<String, String>()
        map["user_id"] =
            getPreferenceFromActivity(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        map["type"] = "Archived"
        map["event_id"] = ""
        map["page_index"] = archivedPageIndex.toString()
        getViewModel().getMyArchivedTicketList(map)
    }

    private fun getViewModel(): ProfileViewModel {
        // ViewModelProvider returns the same ProfileViewModel for this fragment on every call, so
        // the request and the observed LiveData share one instance.
        return ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    // Only taps on llEventLocation are handled. A map opens only when location_url is non-empty,
    // and any exception from startActivity is swallowed.
    fun ticketItemClick(view: View, myticket: MyTicketResponse, position: Int) {
        when (view.id) {
            R.id.llEventLocation -> {
                if (myticket.location_url?.isNotEmpty() == true) {
                    try {
                        startActivity(openMap(myticket.location_url))
                    } catch (ex: Exception) {
                    }
                }
            }
        }
    }

    companion object {

        fun getInstance(): MyArchivedTicketsFragment {
            val fragment = MyArchivedTicketsFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    // The page number is raised before the request, and the observer lowers it again if the
    // request fails.
    override fun onLoadMore() {
        isArchivedLoading = true
        archivedPageIndex++
        callArchivedTicketListApi(false)
    }

    override fun isLoading(): Boolean {
        return isArchivedLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllArchivedData
    }

}
