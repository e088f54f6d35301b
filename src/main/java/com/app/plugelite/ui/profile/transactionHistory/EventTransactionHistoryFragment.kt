/*
 * Shows a paged, date-filterable list of the user's event transactions with a total-savings label,
 * and keeps the toolbar cart badge up to date through EventBus. Every load goes through
 * callTransactionHistory, which builds the request from page_index and the two filter dates and
 * hands it to the view model. Results come back only through the repository LiveData observed in
 * attachObserver. Refresh, clearing the filter and applying a filter all reset page_index to 1
 * before loading, which tells the observer to replace the list rather than append to it. The
 * Paginate callbacks fetch later pages by incrementing page_index, and read isLoading and
 * hasLoadedAllTransactionHistoryData to decide whether to ask again.
 */
package com.app.plugelite.ui.profile.transactionHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.util.helpers.Helpers.createToolbarConfig
import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.model.response.TransactionHistory
import com.app.plugelite.databinding.FragmentEventTransactionHistoryBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.profile.transactionHistory.adapter.TransactionHistoryAdapter
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.Paginate

import kotlinx.android.synthetic.main.fragment_event_transaction_history.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EventTransactionHistoryFragment : BaseFragment(), Paginate.Callbacks {

    /**
     * Passed to each new adapter; the observer clears and fills this same list in place, then
     * calls notifyDataSetChanged.
     */
    private var transactionHistoryList = ArrayList<TransactionHistory>()
    private var transactionHistoryAdapter: TransactionHistoryAdapter? = null

    /**
     * Set from the server's nextPage flag (true unless nextPage is "1") and reported to Paginate
     * through hasLoadedAllItems.
     */
    private var hasLoadedAllTransactionHistoryData = false
    /**
     * 1-based page to request; 1 makes the response replace the list, and any higher value makes
     * it append.
     */
    private var page_index = 1
    /**
     * Filter bounds are kept in dd/MM/yyyy and converted only when a request is built; the
     * clear-filter button resets both to empty.
     */
    private var fromDate = ""
    private var toDate = ""


    /**
     * True while a next page is in flight, so Paginate does not call onLoadMore again; the
     * observer resets it on every response.
     */
    private var isLoading = false

    /**
     * Sends one request for the current page and filter; showProgress is false for pull-to-refresh
     * and load-more, so no blocking dialog covers the list.
     */
    private fun callTransactionHistory(showProgress: Boolean) {
        baseActivity?.showProgressDialog(showProgress)
        val param = hashMapOf<String, String>()
        param["user_id"] = PrefUtil.getUserId(requireContext(), "").orEmpty()
        param["page_index"] = page_index.toString()
        // The request wants month-first dates, so both bounds are rewritten from dd/MM/yyyy to
        // MM/dd/yyyy.
        param["end_date"] = toDate.formatDate("dd/MM/yyyy", "MM/dd/yyyy")
        param["start_date"] = fromDate.formatDate("dd/MM/yyyy", "MM/dd/yyyy")
        viewModelEvent.callTransactionHistoryList(param)
    }

    /**
     * Registration spans onCreate to onDestroy, so cart-count events are received for the
     * fragment's whole lifetime, not just while its view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return (createOrReloadView(inflater, com.app.plugelite.R.layout.fragment_event_transaction_history, container) as FragmentEventTransactionHistoryBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar setup, the layout manager and the first request run only when isFirstTimeLoad is
        // set; otherwise no request is sent from here.
        if (isFirstTimeLoad) {
            overrideToolbar(customToolbar)
            rvTransactionHistory.layoutManager = LinearLayoutManager(requireContext())
            callTransactionHistory(true)
        }
        baseActivity!!.updateCartCount()
        swipeToRefresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        // Pull-to-refresh reloads page 1 with the current filter; the observer stops the spinner
        // when the response arrives.
        swipeToRefresh.setOnRefreshListener {
            page_index = 1
            callTransactionHistory(false)
        }
        ivCalenderFilter.setOnClickListener {
            showFilterBottomSheet()
        }
        // Clearing the filter empties both dates and reloads from page 1 with the progress dialog.
        ivclearFilter.setOnClickListener {
            fromDate = ""
            toDate = ""
            page_index = 1
            callTransactionHistory(true)
        }
    }

    /**
     * ViewModelProvider(this) returns the same fragment-scoped instance on each access, so
     * requests and the observed LiveData belong to one view model.
     */
    private val viewModelEvent: EventTransactionHistoryViewModel
        get() {
            return ViewModelProvider(this)[EventTransactionHistoryViewModel::class.java]
        }

    /**
     * The sheet opens prefilled with the current dates; its callback stores the picked range,
     * reloads page 1 and closes the sheet.
     */
    private fun showFilterBottomSheet() {
        val filterBottomSheetFragment = EventTransactionHistoryFilterBottomsheetFragment.getInstance(fromDate, toDate)
        filterBottomSheetFragment.filterListener = { fromDate, toDate ->
            this.fromDate = fromDate
            this.toDate = toDate
            page_index = 1
            callTransactionHistory(true)
            filterBottomSheetFragment.dismiss()
        }
        filterBottomSheetFragment.show(childFragmentManager, "Custom Bottom Sheet")
    }

    override fun attachObserver() {
        super.attachObserver()

        // Single sink for every outcome: success, server failure, no network and view-model errors
        // all arrive as an ObserverModel whose settings.success picks the branch.
        viewModelEvent.transactionRepository.transactionHistoryResponseMutableLiveData.observe(this) { model: ObserverModel<ArrayList<TransactionHistory>> ->
            baseActivity?.showProgressDialog(false)

            // Every response closes the progress dialog, stops the refresh spinner and reveals the
            // history container, whatever the outcome.
            llHistory.visibility = View.VISIBLE
            swipeToRefresh.isRefreshing = false
            // check has loaded all data
            hasLoadedAllTransactionHistoryData = (model.settings!!.nextPage != "1")

            if (model.settings?.success == Settings.SUCCESS) {
                val data = model.data
                // An empty result, even for a page after the first, empties the whole list and
                // shows the no-data text with zero savings.
                if (data.isNullOrEmpty()) {
                    transactionHistoryList.clear()
                    transactionHistoryAdapter?.notifyDataSetChanged()
                    tvNoData.visibility = View.VISIBLE
                    tvTotalSavings.text = '['.toString() + getString(R.string.savings) + " $" + "0]"
                } else {
                    // The savings label is taken from the first item's totalSaved and shown as
                    // [<savings text> $<value>].
                    tvTotalSavings.text = '['.toString() + getString(R.string.savings) + " $" + data[0].totalSaved + ']'
                    tvNoData.visibility = View.GONE
                    // Page 1 replaces the list contents and builds a new adapter; pagination is
                    // attached only when more pages remain.
                    if (page_index == 1) {
                        transactionHistoryList.clear()
                        transactionHistoryList.addAll(data)
                        if (isFirstTimeLoad) {
                            rvTransactionHistory.runLayoutAnimation(R.anim.layout_animation_from_bottom)
                        }
                        transactionHistoryAdapter = TransactionHistoryAdapter(requireActivity(), transactionHistoryList)
                        rvTransactionHistory.adapter = transactionHistoryAdapter

                        if (!hasLoadedAllTransactionHistoryData) {
                            rvTransactionHistory.setListPagination(this)
                        }
                        isLoading = false
                    } else {
                        // Later pages are appended, and the existing adapter is refreshed.
                        transactionHistoryList.addAll(data)
                        transactionHistoryAdapter?.notifyDataSetChanged()
                        isLoading = false
                    }
                }
            } else if (model.settings?.success == Settings.FAILURE) {
                // Repository failures (non-success server replies and error callbacks alike) clear
                // the list and show the empty state.
                transactionHistoryList.clear()
                tvTotalSavings.text = '['.toString() + getString(R.string.savings) + " $" + "0]"
                transactionHistoryAdapter?.notifyDataSetChanged()
                tvNoData.visibility = View.VISIBLE

            } else if (model.settings?.success == Settings.NETWORK_ERROR) {
                // Offline, a failed load-more rolls back the page and re-enables paging; e.g.
                // requesting page 3 offline returns page_index to 2, so the next scroll asks for 3
                // again.
                if (page_index > 1) {
                    page_index--
                    hasLoadedAllTransactionHistoryData = false
                }
                showSnackBar(model.settings?.message.orEmpty(), requireActivity(), SNAKBAR_TYPE_ERROR)
            } else if (model.settings?.success == Settings.AUTHENTICATION_ERROR) {
                showSnackBar(getString(R.string.somethig_wrong), requireActivity(), SNAKBAR_TYPE_ERROR)
            }
            // Cleared after every branch so a failed page cannot leave Paginate blocked.
            isLoading = false
        }
    }

    /**
     * Paginate calls this at the end of the list; isLoading is set before the request so a second
     * call cannot overlap.
     */
    override fun onLoadMore() {
        isLoading = true
        page_index++
        callTransactionHistory(false)
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllTransactionHistoryData
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * Runs on the main thread, and isAdded keeps it from touching the toolbar when the fragment is
     * not attached; an empty count or "0" hides the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        if (isAdded) {
            if (event.count.isNotEmpty() && event.count != "0") {
                customToolbar.binding!!.tvCartCount.visibility = View.VISIBLE
                customToolbar.binding!!.tvCartCount.text = event.count
            } else {
                customToolbar.binding!!.tvCartCount.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    /**
     * Opens the cart with the bottom bar hidden and no cart button of its own; the base handler
     * still runs, and its result is returned.
     */
    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            R.id.ivCart -> {
                pushFragment(CartFragment().withToolbarConfig(createToolbarConfig(true)
                        .setTitle(getString(R.string.cart)).setShowCartBtn(false)).withoutBottomBar())
            }
        }
        return super.onToolbarClick(view)
    }
}
