/*
 * Displays the user's gift cards as a paged list and opens a card's details when a row is tapped.
 * callGiftCardListApi sends the current pageIndex through GiftViewModel. The observer in
 * attachObserver replaces the list for page 1 or appends for later pages, and decides from the
 * response whether more pages remain. The Paginate.Callbacks methods expose isGeneralLoading and
 * hasLoadedAllGeneralData, and onLoadMore raises pageIndex before the next request. A failed later
 * page lowers pageIndex again, and swipe-to-refresh resets it to 1 so that its response rebuilds
 * the list from scratch.
 */
package com.app.plugelite.ui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.helpers.Helpers
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.Giftcards
import com.app.plugelite.databinding.FragmentGiftCardBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.gift.adapter.GiftCardAdapter
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView
import com.app.plugelite.utility.views.customrecyclerview.Paginate

class GiftCardListFragment:BaseFragment(), Paginate.Callbacks {
    companion object{
        fun getInstance(
        ): GiftCardListFragment {
            val couponListFragment = GiftCardListFragment()
            return couponListFragment
        }

    }
    private var apiCallCompleted = false
    /**
     * True from onLoadMore until the observer receives the next response, whatever its status.
     */
    private var isGeneralLoading = false
    private var hasLoadedAllGeneralData = false
    private var giftCardListAdapter: GiftCardAdapter? = null
    /**
     * One-based page number sent as page_index; onLoadMore raises it and failed later pages lower
     * it.
     */
    private var pageIndex = 1
    var giftCardList = ArrayList<Giftcards>()

    override fun attachObserver() {
        super.attachObserver()
        getViewModel().giftCardRepository.getGiftCardResponseMutableLiveData.observe(this) { apiResponse ->
            baseActivity.showProgressDialog(false)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshGiftCard).isRefreshing = false
            // A nextPage of "1" means more pages exist. Any other value, including null, marks the
            // list as fully loaded. This is computed for every status; a later page lost to the
            // network reopens it below.
            hasLoadedAllGeneralData = apiResponse.settings!!.nextPage != "1"
            when (apiResponse.settings!!.success) {
                Settings.SUCCESS -> {
                    apiCallCompleted = true
                    // A SUCCESS with null or empty data on a later page changes nothing, so
                    // pageIndex stays at that page.
                    if (apiResponse.data != null && apiResponse.data!!.isNotEmpty()) {
                        // Page 1 replaces the list and builds a fresh adapter, so a refresh drops
                        // rows loaded from earlier pages.
                        if (pageIndex == 1) {

                            giftCardList.clear()
                            giftCardList.addAll(apiResponse.data!!)
                            setAdapter()
                            // Pagination is attached only when the first page reports that more
                            // pages exist.
                            if (!hasLoadedAllGeneralData){
                                requireView().findViewById<CustomRecyclerView>(R.id.rvGiftCard)
                                    .setListPagination(this@GiftCardListFragment)
                            }
                        } else {
                            giftCardList.addAll(apiResponse.data!!)
                            giftCardListAdapter?.notifyDataSetChanged()
                        }
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.GONE
                        isGeneralLoading = false
                    } else if (pageIndex == 1) {
                        giftCardList.clear()
                        giftCardListAdapter?.notifyDataSetChanged()
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                    }
                }

                Settings.FAILURE -> {
                    apiCallCompleted = true
                    // Example: if page 3 fails, pageIndex goes back to 2 and the next onLoadMore
                    // asks for page 3 again. A failure on page 1 empties the list and shows the
                    // no-data text instead.
                    if (pageIndex > 1) {
                        pageIndex--
                    } else {
                        giftCardList.clear()
                        giftCardListAdapter?.notifyDataSetChanged()
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                    }
                }

                Settings.NETWORK_ERROR -> {

                    if (pageIndex > 1) {
                        pageIndex--
                        hasLoadedAllGeneralData = false
                    } else {
                        giftCardList.clear()
                        giftCardListAdapter?.notifyDataSetChanged()
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoData).visibility = View.VISIBLE
                    }
                }

                // Authentication errors only show a snackbar and leave the list and pageIndex as
                // they are.
                Settings.AUTHENTICATION_ERROR -> {

                    getString(R.string.somethig_wrong).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                }
            }
            // Cleared after every status so that a later load can start; onLoadMore sets it again.
            isGeneralLoading = false
        }
    }
    private fun callGiftCardListApi(flag:Boolean){
        // The flag decides whether the progress dialog appears: true for the first load, false for
        // refresh and load-more. The observer dismisses the dialog on every response.
        baseActivity.showProgressDialog(flag)
        val hashMap = HashMap<String, String>()
        hashMap["page_index"]=pageIndex.toString()
        hashMap["user_id"]= PrefUtil.getUserId(requireActivity(), "") ?: ""
        getViewModel().callGiftCard(hashMap)
    }

    private fun getViewModel(): GiftViewModel {
        return (ViewModelProvider(this)[GiftViewModel::class.java])
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return createOrReloadView<FragmentGiftCardBinding>(inflater, R.layout.fragment_gift_card, container).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is overridden on every view creation, while the first request and the
        // refresh listener are set up only on the first load.
        overrideToolbar(requireView().findViewById<CustomToolbar>(R.id.customToolbar))
        if (isFirstTimeLoad){
            initComponent()
            setOnClickListeners()
        }
    }

    private fun initComponent() {
        callGiftCardListApi(true)

    }
    private fun setAdapter() {
        // Rebuilt on each page-1 success with the current giftCardList; later pages keep this
        // adapter and call notifyDataSetChanged.
        val adapter = GiftCardAdapter(
            requireActivity(), giftCardList
        ){ view, bean, position ->
            when(view.id) {
                R.id.cl_main -> {
                    // The tapped card's uGiftVoucherId must be non-null or the assertion throws;
                    // it becomes the details fragment's gift_id argument.
                    pushFragment(
                        GiftCardDetailsFragment.getInstance(bean.uGiftVoucherId!!)
                            .withToolbarConfig(
                                Helpers.createToolbarConfig(true)
                                    .setTitle(getString(R.string.gift_card))).withoutBottomBar())
                }
            }
        }

        giftCardListAdapter = adapter

        requireView().findViewById<CustomRecyclerView>(R.id.rvGiftCard).layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<CustomRecyclerView>(R.id.rvGiftCard).adapter = adapter
    }

    private fun setOnClickListeners(){
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshGiftCard).setOnRefreshListener {
            // Refresh restarts at page 1 without the progress dialog. The spinner is stopped here
            // at once and again by the observer.
            pageIndex = 1
            callGiftCardListApi(false)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshGiftCard).isRefreshing = false
        }

    }

    override fun onLoadMore() {
        isGeneralLoading = true
        // Example: after page 1 loads, pageIndex becomes 2 before the request is built, so that
        // request carries page_index 2.
        pageIndex++
        callGiftCardListApi(false)
    }

    override fun isLoading(): Boolean {
        return isGeneralLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllGeneralData
    }

    override fun onToolbarClick(view: View): Boolean {

        // The cast assumes the host activity is a HomeTabActivity and throws for any other host;
        // super still handles every click afterwards.
        if (view.id == R.id.ivMenu) {
            (activity as HomeTabActivity).showHideMenuView()
        }
        return super.onToolbarClick(view)
    }

}
