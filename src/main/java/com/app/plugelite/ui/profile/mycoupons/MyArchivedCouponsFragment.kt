/*
 * Shows the archived coupons of the stored user as a paged list with pull-to-refresh. Each request
 * sends user_id, type "Archived" and the current archivedPageIndex through MyCouponsViewModel. The
 * response arrives on the LiveData observed in attachObserver. As the Paginate callbacks, the
 * fragment advances the page in onLoadMore and reports isArchivedLoading and
 * hasLoadedAllArchivedData. The observer replaces the list for page 1 and appends for later pages.
 * It also recomputes whether more pages exist, steps the page back when a load-more fails, and
 * clears the loading flag.
 */
package com.app.plugelite.ui.profile.mycoupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.MyOffers
import com.app.plugelite.databinding.FragmentMyArchivedCouponsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.profile.mycoupons.adapter.MyOffersAdapter
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.views.customrecyclerview.Paginate

import kotlinx.android.synthetic.main.fragment_my_archived_coupons.*

class MyArchivedCouponsFragment : BaseFragment(), Paginate.Callbacks {

    companion object {

        fun getInstance(): MyArchivedCouponsFragment {
            // Returns a new instance with an empty arguments Bundle.
            MyArchivedCouponsFragment().apply {
                arguments = Bundle()
                return this
            }
        }
    }

    // Shared with the adapter. Later pages are appended in place, so notifying the adapter is
    // enough to show them.
    private var myOffersArchivedList = arrayListOf<MyOffers>()
    private var myOffersArchiedAdapter: MyOffersAdapter? = null

    private val viewModel: MyCouponsViewModel
        get() = ViewModelProvider(this).get(MyCouponsViewModel::class.java)

    /**
     * Fragments life-cycle call-back methods
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentMyArchivedCouponsBinding = createOrReloadView(inflater, R.layout.fragment_my_archived_coupons, container) as FragmentMyArchivedCouponsBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirstTimeLoad) {
            rvArchivedCoupons.layoutManager = LinearLayoutManager(requireActivity())
            callMyOffersArchivedListApi(true)
        }

        swipeToRefreshArchivedCoupons.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))

        swipeToRefreshArchivedCoupons.setOnRefreshListener {
            // Resetting to page 1 makes the response replace the list instead of appending to it.
            archivedPageIndex = 1

            callMyOffersArchivedListApi(false)
        }

    }

    // Receives item clicks from the adapter's lambda and reacts only to the location view. A
    // coupon with an empty location_url is ignored. Any exception thrown while starting the map
    // intent is caught, so the click then does nothing.
    fun CouponItemClick(view: View, coupon: MyOffers, position: Int) {
        when (view.id) {
            R.id.llOfferLocation -> {
                if (coupon.location_url.isNotEmpty()) {
                    try {
                        startActivity(openMap(coupon.location_url))
                    } catch (ex: Exception) {
                    }
                }
            }
        }
    }

    /**
     * API Call and Data Parsing
     */

    private var archivedPageIndex: Int = 1

    // Set from each response: true unless settings.nextPage is "1".
    private var hasLoadedAllArchivedData = false
    // True only from onLoadMore until the next response is observed.
    private var isArchivedLoading = false

    private fun callMyOffersArchivedListApi(isLoaderToBeShown: Boolean) {

        baseActivity.showProgressDialog(isLoaderToBeShown)
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["user_id"] = PrefUtil.getPreferenceFromActivity(requireActivity(), PrefUtil.KEY_USER_ID, "") ?: ""
        hashMap["type"] = "Archived"
        // The page is sent as text; for example, after two load-mores from page 1 the request
        // carries page_index "3".
        hashMap["page_index"] = archivedPageIndex.toString()
        viewModel.callMyOffersArchivedList(hashMap)
    }

    /**
     * LiveData Observers for MyArchivedCoupons
     */
    override fun attachObserver() {
        super.attachObserver()

        viewModel.myOffersRepository.myOffersArchivedListResponseMutableLiveData.observe(this,
            { it: ObserverModel<ArrayList<MyOffers>> ->
                swipeToRefreshArchivedCoupons.isRefreshing = false

                tvNoData.visibility = View.GONE
                baseActivity.showProgressDialog(false)
                // For example, a nextPage of "1" gives false, so more pages can be requested. Any
                // other value, including null, gives true and stops pagination.
                hasLoadedAllArchivedData = it.settings!!.nextPage != "1"

                when (it.settings!!.success) {
                    Settings.SUCCESS -> {
                        if (it.data != null && it.data!!.isNotEmpty()) {
                            // Page 1 clears and refills the list and builds a new adapter around
                            // it. That covers both the first load and a refresh.
                            if (archivedPageIndex == 1) {
                                myOffersArchivedList.clear()
                                myOffersArchivedList.addAll(it.data!!)
                                if (isFirstTimeLoad) {
                                    runLayoutAnimation(
                                        rvArchivedCoupons,
                                        R.anim.layout_animation_from_bottom
                                    )
                                }
                                myOffersArchiedAdapter = MyOffersAdapter(
                                    requireContext(),
                                    myOffersArchivedList
                                ) { view, offer, pos -> CouponItemClick(view, offer, pos) }
                                rvArchivedCoupons.adapter = myOffersArchiedAdapter
                                // This fragment is handed to the list as the pagination callbacks
                                // only when the response says more pages exist.
                                if (!hasLoadedAllArchivedData) {
                                    rvArchivedCoupons.setListPagination(this)
                                }
                            } else {
                                // Later pages are appended after the existing items, keeping the
                                // current adapter.
                                myOffersArchivedList.addAll(it.data!!)
                                myOffersArchiedAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            // An empty page 1 clears what was shown. An empty later page leaves
                            // the earlier items in place.
                            if (archivedPageIndex == 1) {
                                myOffersArchivedList.clear()
                                myOffersArchiedAdapter?.notifyDataSetChanged()
                            }
                            // The empty-state text appears only when nothing is left to display.
                            if (myOffersArchivedList.isEmpty()) tvNoData.visibility = View.VISIBLE
                        }
                    }

                    Settings.FAILURE -> {
                        // A failure keeps any items already shown and shows the empty-state text
                        // only if the list is empty.
                        if (myOffersArchivedList.isEmpty()) tvNoData.visibility = View.VISIBLE
                    }

                    Settings.NETWORK_ERROR -> {
                        showSnackBar(getString(R.string.somethig_wrong), requireActivity(), SNAKBAR_TYPE_ERROR)
                    }

                    Settings.AUTHENTICATION_ERROR -> {
                        showSnackBar(getString(R.string.somethig_wrong), requireActivity(), SNAKBAR_TYPE_ERROR)
                    }
                }
                // A failed load-more is undone, so the same page is asked for again next time.
                if (isArchivedLoading && archivedPageIndex > 1 && it.settings!!.success != Settings.SUCCESS) {
                    // For example, if a load-more for page 3 fails, the index goes back to 2, so
                    // the next onLoadMore asks for 3 again.
                    archivedPageIndex -= 1
                }
                // The flag is cleared after every response, whatever the result, so pagination can
                // trigger again.
                isArchivedLoading = false
            })
    }

    override fun onLoadMore() {
        // The flag is set before the request, so isLoading reports true until the response
        // arrives.
        isArchivedLoading = true
        archivedPageIndex += 1
        callMyOffersArchivedListApi(false)
    }

    override fun isLoading(): Boolean {
        return isArchivedLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllArchivedData
    }
}
