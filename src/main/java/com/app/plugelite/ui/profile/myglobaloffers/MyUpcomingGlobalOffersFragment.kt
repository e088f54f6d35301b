/*
 * Shows the paged list of upcoming global offers and loads further pages through the Paginate
 * callbacks. Each request is built from the current page index and goes through
 * MyGlobalOffersViewModel, and results arrive on the repository's upcoming LiveData handled in
 * attachObserver. Three fields hold the pagination state: upcomingPageIndex,
 * hasLoadedAllUpcomingData and isUpcomingLoading. onLoadMore and the refresh listener set the page
 * before requesting. The observer reads the page to choose between replacing and appending, then
 * updates the end flag and clears the loading flag.
 */
package com.app.plugelite.ui.profile.myglobaloffers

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
import com.app.plugelite.data.model.response.MyOffers
import com.app.plugelite.databinding.FragmentMyUpcomingGlobalOffersBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.profile.myglobaloffers.adapter.MyGlobalOffersAdapter
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.Paginate

import kotlinx.android.synthetic.main.fragment_my_upcoming_global_offers.*

class MyUpcomingGlobalOffersFragment : BaseFragment(), Paginate.Callbacks {


    companion object {
        fun getInstance(): MyUpcomingGlobalOffersFragment {
            val fragment = MyUpcomingGlobalOffersFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private var myOffersUpcomingList: ArrayList<MyOffers> = ArrayList()
    private var myOffersUpcomingAdapter: MyGlobalOffersAdapter? = null
    private var hasLoadedAllUpcomingData = false
    private var isUpcomingLoading = false
    // This is the 1-based page sent as page_index; page 1 makes the observer rebuild the list
    // rather than append to it.
    private var upcomingPageIndex = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = this.createOrReloadView(inflater, R.layout.fragment_my_upcoming_global_offers, container) as FragmentMyUpcomingGlobalOffersBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first load sets the layout manager and requests the first page with a progress
        // dialog.
        if (isFirstTimeLoad) {
            rvUpcomingGlobalOffers.layoutManager = LinearLayoutManager(requireActivity())
            callMyOffersUpcomingListApi(true)
        }

        swipeToRefreshUpcomingGlobalOffers.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        swipeToRefreshUpcomingGlobalOffers.setOnRefreshListener {
            // Refreshing resets to page 1 so the observer clears and rebuilds the list; no
            // progress dialog is shown because the swipe spinner is already visible.
            upcomingPageIndex = 1
            callMyOffersUpcomingListApi(false)
        }
    }

    override fun attachObserver() {
        super.attachObserver()
        getViewModel().myOffersRepository.myOffersUpComingListResponseMutableLiveData.observe(this) { observerModel ->
            baseActivity.showProgressDialog(false)
            tvNoData.visibility = View.GONE
            swipeToRefreshUpcomingGlobalOffers.isRefreshing = false

            // Only a nextPage of "1" means more pages exist; any other value, null included, marks
            // the list complete. For example, "1" gives false and pagination stays on, while "0"
            // gives true.
            hasLoadedAllUpcomingData = observerModel.settings!!.nextPage != "1"
            when (observerModel.settings!!.success) {

                Settings.SUCCESS -> {
                    if (observerModel.data != null && observerModel.data!!.isNotEmpty()) {
                        // Page 1 replaces the list and builds a new adapter over it, attaching
                        // pagination only when more pages remain. Later pages append to the
                        // existing adapter, e.g. 10 shown plus 10 received gives 20.
                        if (upcomingPageIndex == 1) {
                            myOffersUpcomingList.clear()

                            myOffersUpcomingList.addAll(observerModel.data!!)

                            if (isFirstTimeLoad) {
                                rvUpcomingGlobalOffers.runLayoutAnimation(
                                    R.anim.layout_animation_from_bottom
                                )
                            }

                            myOffersUpcomingAdapter = MyGlobalOffersAdapter(
                                requireContext(), myOffersUpcomingList
                            ) { view, offers, position ->
                                CouponItemClick(view, offers, position)
                            }

                            rvUpcomingGlobalOffers.adapter = myOffersUpcomingAdapter
                            if (!hasLoadedAllUpcomingData) rvUpcomingGlobalOffers.setListPagination(this)
                        } else {
                            myOffersUpcomingList.addAll(observerModel.data!!)
                            myOffersUpcomingAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        // An empty page 1 clears what was shown, while an empty later page keeps
                        // earlier pages; the no-data text appears only if nothing remains.
                        if (upcomingPageIndex == 1) {
                            myOffersUpcomingList.clear()
                            myOffersUpcomingAdapter?.notifyDataSetChanged()
                        }
                        if (myOffersUpcomingList.isEmpty()) tvNoData.visibility = View.VISIBLE
                    }
                }

                Settings.FAILURE -> {
                    // A failure keeps any rows already shown.
                    if (myOffersUpcomingList.isEmpty()) tvNoData.visibility = View.VISIBLE

                }

                Settings.NETWORK_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity())
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity())
                }
            }
            // The flag is cleared after every outcome so Paginate can ask for the next page again.
            isUpcomingLoading = false
        }
    }

    private fun CouponItemClick(view: View, offers: MyOffers, position: Int) {
        // Only taps on the location view with a non-empty location_url open the map; any exception
        // from building or starting the intent is ignored.
        if (view.id == R.id.llOfferLocation && offers.location_url.isNotEmpty()) {
            try {
                val intent = openMap(offers.location_url)
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * @method callMyOffersUpcomingListApi - Call Api For Get MyOfferUpcomingList
     */
    private fun callMyOffersUpcomingListApi(showProgress: Boolean) {
        // The dialog shows only when showProgress is true, which is the first load; refresh and
        // load-more pass false.
        baseActivity.showProgressDialog(showProgress)
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = PrefUtil.getPreferenceFromActivity(
            requireActivity(), ""
        ) ?: ""
        // The request asks for Available offers restricted to only_global, at the current page.
        hashMap["type"] = "Available"
        hashMap["page_index"] = upcomingPageIndex.toString()
        hashMap["global_offer_case"] = "only_global"
        getViewModel().callMyOffersUpcomingList(hashMap)
    }

    /**
     * Checks whether the pagination has no next page
     */
    override fun hasLoadedAllItems(): Boolean = hasLoadedAllUpcomingData

    /**
     * Checks whether the API is in loading state
     */
    override fun isLoading(): Boolean = isUpcomingLoading

    /**
     * Loads the next page
     */
    override fun onLoadMore() {
        // Setting the loading flag before the request keeps Paginate from asking again until the
        // observer clears it; the page then advances, e.g. from 1 to 2.
        isUpcomingLoading = true
        upcomingPageIndex += 1
        callMyOffersUpcomingListApi(false)
    }

    // A ViewModelProvider scoped to this fragment returns the same ViewModel on each call, so
    // requests and the observer share one repository.
    private fun getViewModel(): MyGlobalOffersViewModel =
        ViewModelProvider(this).get(MyGlobalOffersViewModel::class.java)

}
