/*
 * Shows a paged list of loyalty point transactions for one affiliate in a RecyclerView.
 * onViewCreated reads the affiliate id from the arguments and requests page 1, and loadMore
 * requests later pages as the user scrolls. All responses arrive through a LiveData observer,
 * which either rebuilds the list for page 1 or appends to it. The fields pageIndex,
 * isTransactionsLoading and hasLoadedAllData are shared between loadMore and the observer, and
 * they make sure only one page request is in flight at a time.
 */
package com.app.plugelite.ui.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.UserPointsTransactions
import com.app.plugelite.databinding.FragmentLoyaltyTransactionsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.rewards.adapter.UserLoyaltyTransactionAdapter
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar

class LoyaltyTransactionFragment : BaseFragment() {

    /**
     * The getter looks the ViewModel up on every access, and ViewModelProvider returns the same
     * instance stored for this fragment each time.
     */
    private val viewModel: RewardsViewModel
        get() = ViewModelProvider(this).get(RewardsViewModel::class.java)

    /**
     * Set in loadMore and cleared at the end of every observer callback, so a scroll can't start a
     * second request while one is pending.
     */
    private var isTransactionsLoading: Boolean = false
    private var userLoyaltyTransactionAdapter: UserLoyaltyTransactionAdapter? = null
    var affiliateId:String?= null
    private val transactionList = arrayListOf<UserPointsTransactions>()
    private var pageIndex = 1
    var totalItemCount: Int = 0
    var visibleItemCount: Int = 0
    var pastVisiblesItems: Int = 0
    var layoutManager: LinearLayoutManager?= null
    private var hasLoadedAllData = false

    override fun attachObserver() {
        super.attachObserver()
        // Observed with the fragment as lifecycle owner, so callbacks only arrive while the
        // fragment is started.
        viewModel.loyaltyRepository.userPointsTransactionsListResponseMutableLiveData.observe(
            this
        ) {
            requireView().findViewById<ProgressBar>(R.id.progressBarTransaction).visibility = View.GONE
            baseActivity.showProgressDialog(false)
            // Paging continues only while the server reports nextPage as "1"; any other value,
            // such as "0", marks the list complete and loadMore stops requesting.
            hasLoadedAllData = it.settings!!.nextPage!="1"
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tvUserPointsTransactionNoData).visibility = View.GONE
                    val data = it.data
                    if (data != null) {
                        if(data.isNotEmpty()){
                        // Page 1 replaces the list and installs a fresh adapter over
                        // transactionList, so later pages can append to the same backing list in
                        // place.
                        if (pageIndex == 1) {
                            transactionList.clear()
                            transactionList.addAll(data)
                            requireView().findViewById<RecyclerView>(R.id.rvUserPointsTransaction).runLayoutAnimation(R.anim.layout_animation_from_bottom)
                            userLoyaltyTransactionAdapter = UserLoyaltyTransactionAdapter(requireActivity(), transactionList) { _, _, _ ->}
                            requireView().findViewById<RecyclerView>(R.id.rvUserPointsTransaction).adapter =
                                userLoyaltyTransactionAdapter
                            requireView().findViewById<AppCompatTextView>(R.id.tvTransactionHistoryCount).text = it.settings?.count
                        } else {
                            // Appending to the list the adapter already holds, then notifying,
                            // keeps the earlier pages visible.
                            transactionList.addAll(data)
                            userLoyaltyTransactionAdapter?.notifyDataSetChanged()
                        }}else{
                            requireView().findViewById<AppCompatTextView>(R.id.tvUserPointsTransactionNoData).visibility = View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.tvUserPointsTransactionNoData).visibility = View.VISIBLE
                    }
                }
                Settings.FAILURE -> {
                    // A failure on a later page leaves the loaded items untouched, and only an
                    // empty first page shows the no-data text.
                    if (pageIndex == 1) {
                        transactionList.clear()
                        userLoyaltyTransactionAdapter?.notifyDataSetChanged()
                        requireView().findViewById<AppCompatTextView>(R.id.tvUserPointsTransactionNoData).visibility = View.VISIBLE
                    }
                }
                Settings.NETWORK_ERROR -> {
                    // Rolls back the increment made in loadMore, so the next scroll retries the
                    // same page instead of skipping it.
                    if (pageIndex > 1) {
                        pageIndex--
                        hasLoadedAllData = false
                    }
                    it.settings?.message?.let { msg -> showSnackBar(msg, requireActivity()) }
                }
                Settings.AUTHENTICATION_ERROR -> {
                    it.settings?.message?.let { msg -> showSnackBar(msg, requireActivity()) }
                }
            }
            // Runs after every outcome, including errors, so loading can resume.
            isTransactionsLoading = false
        }
    }

    private fun callLoyaltyTransactionApi(showProgress: Boolean) {
        baseActivity.showProgressDialog(showProgress)
        val map = HashMap<String, String>()
        // A missing affiliate id or user id is sent as an empty string rather than omitted.
        map["affiliate_id"] = affiliateId?: ""
        map["page_index"]=pageIndex.toString()
        map["user_id"] = PrefUtil.getUserId(requireActivity(), "") ?: ""
        viewModel.getUserPointsTransactions(map)
    }

    private fun getData() {
        affiliateId = arguments?.getString("affiliate_id")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return (createOrReloadView(
            inflater, R.layout.fragment_loyalty_transactions, container
        ) as FragmentLoyaltyTransactionsBinding).root
    }

    // Requests the next page once the last loaded item is visible.
    fun loadMore() {
        // These calls require layoutManager to have been set in onViewCreated.
        visibleItemCount = layoutManager?.childCount!!
        totalItemCount = layoutManager?.itemCount!!
        pastVisiblesItems = layoutManager?.findFirstVisibleItemPosition()!!
        if (!hasLoadedAllData && !isTransactionsLoading)
            // For example, with 5 children on screen, the first visible at position 15 and 20
            // items, 5 + 15 >= 20 triggers the request for the next page.
            if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                pageIndex++
                isTransactionsLoading = true
                requireView().findViewById<ProgressBar>(R.id.progressBarTransaction).visibility = View.VISIBLE
                callLoyaltyTransactionApi(false)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
        // Recreating the view starts paging again from the first page, and the observer then
        // replaces the list.
        pageIndex = 1
        callLoyaltyTransactionApi(true)
        // The layout manager is only created on the first load, and it is kept on the field that
        // loadMore reads.
        if (isFirstTimeLoad) {
            layoutManager = LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(R.id.rvUserPointsTransaction).layoutManager = layoutManager
        }
        setOnClickListners()
    }

    private fun setOnClickListners() {

    }

    companion object {
        /**
         * Stores the affiliate id under "affiliate_id" in the arguments, where getData reads it
         * back when the view is created.
         */
        fun getInstance(affiliateId:String): LoyaltyTransactionFragment {
            val fragment = LoyaltyTransactionFragment()
            val args = Bundle()
            args.putString("affiliate_id", affiliateId)
            fragment.arguments = args
            return fragment
        }
    }
}
