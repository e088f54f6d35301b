/*
 * Shows a paged list of the user's offers, requested with type "Available", and loads each page
 * through MyCouponsViewModel. Each request goes through callMyOffersUpcomingListApi with the
 * current upcomingPageIndex. The reply comes back through the LiveData observed in attachObserver,
 * which replaces the list for page 1 and appends to it for later pages. Paginate drives the later
 * pages: onLoadMore raises the page index and sets the loading flag, and the observer clears that
 * flag and updates hasLoadedAllUpcomingData. Pull to refresh sets the index back to 1, so the next
 * reply rebuilds the list.
 */
package com.app.plugelite.ui.profile.mycoupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.MyOffers
import com.app.plugelite.databinding.FragmentMyUpcomingCouponsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.profile.mycoupons.adapter.MyOffersAdapter
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.Paginate
import kotlinx.android.synthetic.main.fragment_my_upcoming_coupons.*

class MyUpcomingCouponsFragment : BaseFragment(), Paginate.Callbacks {
    // Created again on every non-empty page-1 reply and null until the first one, so the ?. notify
    // calls do nothing before then.
    private var myOffersUpcomingAdapter: MyOffersAdapter? = null
    // The same list instance is given to the adapter, so clearing or adding here and then
    // notifying changes what the RecyclerView shows.
    private val myOffersUpcomingList = arrayListOf<MyOffers>()
    // One-based page number sent as page_index: set back to 1 on refresh and raised by one in
    // onLoadMore.
    private var upcomingPageIndex = 1
    // True from onLoadMore until a reply of any status reaches the observer; Paginate reads it
    // through isLoading.
    private var isUpcomingLoading = false
    private var hasLoadedAllUpcomingData = false

    companion object {

        fun getInstance(): MyUpcomingCouponsFragment {
            val args = Bundle()
            val fragment = MyUpcomingCouponsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = createOrReloadView<FragmentMyUpcomingCouponsBinding>(
            inflater, R.layout.fragment_my_upcoming_coupons, container
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and the first request are set up only when isFirstTimeLoad is true,
        // so a reused view does not refetch page 1.
        if (isFirstTimeLoad) {
            rvUpcomingCoupons.layoutManager = LinearLayoutManager(requireActivity())
            callMyOffersUpcomingListApi(true)
        }

        swipeToRefreshUpcomingCoupons.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
        )
        swipeToRefreshUpcomingCoupons.setOnRefreshListener {
            upcomingPageIndex = 1
            callMyOffersUpcomingListApi(false)
        }
    }

    // isLoading only decides whether the progress dialog shows: true for the first load, false for
    // refresh and next-page requests.
    private fun callMyOffersUpcomingListApi(isLoading: Boolean) {
        baseActivity.showProgressDialog(isLoading)

        getViewModel().callMyOffersUpcomingList(
            hashMapOf(
                "user_id" to PrefUtil.getPreferenceFromActivity(
                    requireActivity(),
                    ""
                ).orEmpty(),
                "type" to "Available",
                "page_index" to upcomingPageIndex.toString()
            )
        )
    }

    // ViewModelProvider scoped to this fragment returns the same instance on each call, so the
    // request and the observer share one repository LiveData.
    private fun getViewModel() = ViewModelProvider(this).get(MyCouponsViewModel::class.java)

    override fun attachObserver() {
        super.attachObserver()
        getViewModel().myOffersRepository.myOffersUpComingListResponseMutableLiveData.observe(
            this,
            Observer {
                // Every reply, whatever its status, hides the dialog, stops the refresh spinner
                // and hides the no-data label; the branches below show the label again only if the
                // list stays empty.
                baseActivity.showProgressDialog(false)

                tvNoData.visibility = View.GONE
                swipeToRefreshUpcomingCoupons.isRefreshing = false

                // A next page value of "1" means more pages are available
                hasLoadedAllUpcomingData = it.settings!!.nextPage != "1"

                when (it.settings!!.success) {
                    Settings.SUCCESS -> {
                        // With null or empty data page 1 clears the list; the no-data label is
                        // shown only when the list is empty.
                        if (it.data == null || it.data!!.isEmpty()) {
                            if (upcomingPageIndex == 1) {
                                myOffersUpcomingList.clear()
                                myOffersUpcomingAdapter?.notifyDataSetChanged()
                            }
                            if (myOffersUpcomingList.isEmpty()) tvNoData.visibility = View.VISIBLE
                        } else {
                            // Example: after a refresh the index is 1, so a reply with 10 items
                            // replaces the list with those 10 and a new adapter is attached.
                            if (upcomingPageIndex == 1) {
                                myOffersUpcomingList.clear()
                                myOffersUpcomingList.addAll(it.data!!)
                                if (isFirstTimeLoad) rvUpcomingCoupons.runLayoutAnimation(R.anim.layout_animation_from_bottom)

                                myOffersUpcomingAdapter =
                                    MyOffersAdapter(requireContext(), myOffersUpcomingList, this::CouponItemClick)
                                rvUpcomingCoupons.adapter = myOffersUpcomingAdapter
                                // Pagination callbacks are attached only while the reply's
                                // next-page value is "1".
                                if (!hasLoadedAllUpcomingData) rvUpcomingCoupons.setListPagination(
                                    this
                                )
                            } else {
                                // Later pages append, so a second page of 10 items after a first
                                // page of 10 gives 20 rows and redraws the whole adapter.
                                myOffersUpcomingList.addAll(it.data!!)
                                myOffersUpcomingAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                    // A failure keeps the items already shown and shows the no-data label only
                    // when nothing has loaded.
                    Settings.FAILURE ->
                        if (myOffersUpcomingList.isEmpty()) tvNoData.visibility = View.VISIBLE
                    // Network and authentication errors show the same message and leave the list
                    // as it is.
                    Settings.NETWORK_ERROR ->
                        showSnackBar(
                            getString(R.string.somethig_wrong),
                            activity = requireActivity()
                        )
                    Settings.AUTHENTICATION_ERROR ->
                        showSnackBar(
                            getString(R.string.somethig_wrong),
                            activity = requireActivity()
                        )
                }
                // Cleared after every status, so Paginate may ask for another page.
                isUpcomingLoading = false
            })
    }

    // The index is raised before the request so that the call sends the new page number.
    override fun onLoadMore() {
        isUpcomingLoading = true
        upcomingPageIndex++
        callMyOffersUpcomingListApi(false)
    }

    override fun isLoading(): Boolean {
        return isUpcomingLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllUpcomingData
    }

    // Only the location row has a listener in the adapter. An empty location_url is ignored, and
    // any exception from starting the map intent is caught and dropped.
    private fun CouponItemClick(v: View, item: MyOffers, position: Int) {
        when (v.id) {
            R.id.llOfferLocation -> if (item.location_url.isNotEmpty()) {
                try {
                    startActivity(openMap(item.location_url))
                } catch (e: Exception) {
                }
            }
        }
    }

}
