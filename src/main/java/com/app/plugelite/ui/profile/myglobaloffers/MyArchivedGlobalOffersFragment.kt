/*
 * Loads the user's archived offers of the only_global case one page at a time and shows them in a
 * pull-to-refresh list. On the first load, onViewCreated sets a vertical LinearLayoutManager and
 * requests page 1; every request goes through the shared view model, and the answer comes back to
 * the observer registered in attachObserver. That observer replaces the list on page 1 and appends
 * on later pages, records whether more pages exist, and toggles the empty label. The fragment is
 * also the list's Paginate.Callbacks: onLoadMore advances archivedPageIndex, while isLoading and
 * hasLoadedAllItems report the flags the observer maintains.
 */
package com.app.plugelite.ui.profile.myglobaloffers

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
import com.app.plugelite.data.model.response.MyOffers
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.databinding.FragmentMyArchivedGlobalOffersBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.profile.myglobaloffers.adapter.MyGlobalOffersAdapter
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView
import com.app.plugelite.utility.views.customrecyclerview.Paginate

class MyArchivedGlobalOffersFragment : BaseFragment(), Paginate.Callbacks {

    //region Archieved Offers List
    private var myOffersArchivedList: ArrayList<MyOffers> = ArrayList()
    /**
     * A new adapter is built on each page-1 response; later pages only notify the existing one.
     */
    private var myOffersArchiedAdapter: MyGlobalOffersAdapter? = null
    private var isArchivedLoading = false
    /**
     * Set from each response's nextPage flag and reported to Paginate through hasLoadedAllItems.
     */
    private var hasLoadedAllArchivedData = false
    /**
     * Starts at 1, grows by one in onLoadMore and returns to 1 on a swipe refresh; the response
     * handler checks for 1 to choose replace over append.
     */
    private var archivedPageIndex = 1
    //endregion

    companion object {
        /**
         * Attaches an empty arguments bundle, so no values are passed in.
         */
        fun getInstance() = MyArchivedGlobalOffersFragment().apply {
            arguments = Bundle()
        }
    }


    // method for get offer item click
    private fun CouponItemClick(view: View, data: MyOffers, position: Int) {
        // Only taps on the location row do anything, and other view ids have no effect. If
        // location_url is empty, or starting the map intent throws, the tap is ignored.
        when (view.id) {
            R.id.llOfferLocation -> {
                if (data.location_url.isNotEmpty()) {
                    try {
                        val intent = openMap(data.location_url)
                        startActivity(intent)
                    } catch (e: java.lang.Exception) {
                    }
                }

                return
            }

        }
    }


    //region Api Calling(Call My Offers Archived List API)
    private fun callMyOffersArchivedListApi(isShowLoader: Boolean) {
        // The blocking loader shows only when isShowLoader is true: the first load passes true,
        // while refresh and load-more pass false. The page arrives through the LiveData observed
        // in attachObserver, not as a return value.
        baseActivity.showProgressDialog(isShowLoader)
        val map: HashMap<String, String> = HashMap()
        map.put("user_id", PrefUtil.getPreferenceFromActivity(requireActivity(),"") ?: "")
        map.put("type", "Archived")
        map.put("page_index", "$archivedPageIndex")
        map.put("global_offer_case","only_global")

        viewModel.callMyOffersArchivedList(map)
    }
    //endregion

    //region ViewModel Data
    private val viewModel: MyGlobalOffersViewModel
        get() = ViewModelProvider(this)[MyGlobalOffersViewModel::class.java]
    //endregion

    //region Attach Observer
    override fun attachObserver() {
        super.attachObserver()

        viewModel.myOffersRepository.myOffersArchivedListResponseMutableLiveData.observe(this) {
            // Stops the refresh spinner and loader and hides the empty label on every response.
            // The label is shown again only for an empty result or a failure while the list is empty.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshArchivedGlobalOffers).isRefreshing = false
            baseActivity.showProgressDialog(false)
            requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.GONE
            // Only a nextPage of "1" means more pages remain. For example, a response with
            // nextPage "0" sets this to true, and hasLoadedAllItems then stops further onLoadMore
            // calls.
            hasLoadedAllArchivedData = it.settings!!.nextPage != "1"

            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    if (it.data != null) {
                        if (it.data!!.isNotEmpty()) {
                            // Page 1, whether from the first load or a refresh, replaces the list
                            // and builds a new adapter over it; any later page appends to the same
                            // list.
                            if (archivedPageIndex == 1) {
                                myOffersArchivedList.clear()
                                myOffersArchivedList.addAll(it.data!!)


                                if (isFirstTimeLoad) {
                                    requireView().findViewById<CustomRecyclerView>(R.id.rvArchivedGlobalOffers).runLayoutAnimation(
                                        R.anim.layout_animation_from_bottom
                                    )
                                }
                                myOffersArchiedAdapter = MyGlobalOffersAdapter(
                                    requireContext(),
                                    myOffersArchivedList
                                ) { view, data, position -> CouponItemClick(view, data, position) }
                                requireView().findViewById<CustomRecyclerView>(R.id.rvArchivedGlobalOffers).setAdapter(
                                    myOffersArchiedAdapter
                                )


                                // Pagination is attached only when the first page says more pages
                                // follow, so a single-page result never triggers onLoadMore.
                                if (!hasLoadedAllArchivedData) {
                                    requireView().findViewById<CustomRecyclerView>(R.id.rvArchivedGlobalOffers).setListPagination(this)
                                }
                            } else {
                                myOffersArchivedList.addAll(it.data!!)
                                myOffersArchiedAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            // An empty page 1 clears items left from before a refresh.
                            if (archivedPageIndex == 1) {
                                myOffersArchivedList.clear()
                                myOffersArchiedAdapter?.notifyDataSetChanged()
                            }
                            // On later pages the label stays hidden while earlier items are
                            // still listed.
                            if (myOffersArchivedList.isEmpty()) requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                        }
                    } else {
                        if (myOffersArchivedList.isEmpty()) requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                    }
                }
                Settings.FAILURE -> {
                    if (myOffersArchivedList.isEmpty()) requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                }

                // Network and authentication errors only show a snackbar; the no-data label stays
                // hidden even when the list is empty.
                Settings.NETWORK_ERROR -> {
                    showSnackBar(
                        getString(R.string.somethig_wrong),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
                Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(
                        getString(R.string.somethig_wrong),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }

            // Cleared after every outcome, errors included, so Paginate may request the next page
            // again.
            isArchivedLoading = false
        }

    }
    //endregion

    //region onCreateView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return (createOrReloadView(inflater, R.layout.fragment_my_archived_global_offers, container) as FragmentMyArchivedGlobalOffersBinding).root
    }
    //endregion

    //region onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager and the initial loader-backed request run only when isFirstTimeLoad
        // is set.
        if (isFirstTimeLoad) {
            requireView().findViewById<CustomRecyclerView>(R.id.rvArchivedGlobalOffers).layoutManager = LinearLayoutManager(requireActivity())
            callMyOffersArchivedListApi(true)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshArchivedGlobalOffers)
            .setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshArchivedGlobalOffers).setOnRefreshListener {
            // Resetting to page 1 makes the response replace the list rather than append; the
            // response handler also stops the refresh spinner.
            archivedPageIndex = 1
            callMyOffersArchivedListApi(false)
        }
    }
    //endregion

    //region onLoadMore
    override fun onLoadMore() {
        // Set before the request so that isLoading reports true until the observer clears it.
        isArchivedLoading = true
        archivedPageIndex++
        callMyOffersArchivedListApi(false)
    }
    //endregion

    //region isLoading
    override fun isLoading(): Boolean {
        return isArchivedLoading
    }
    //endregion

    //region hasLoadedAllItems
    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllArchivedData
    }
    //endregion
}
