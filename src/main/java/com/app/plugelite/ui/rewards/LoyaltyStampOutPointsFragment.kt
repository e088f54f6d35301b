/*
 * Shows a paged list of reward-wise stamp-out entries for one affiliate. getInstance stores the
 * affiliate id in the arguments, onViewCreated reads it back and requests the current page through
 * RewardsViewModel, and the reply comes back on a LiveData watched in attachObserver. That
 * observer clears isLoading, sets hasLoadedAllData from the next-page flag, and either replaces
 * the list for page 1 or appends to it. loadMore asks for the next page once the last row is
 * visible and no request is pending. On a network error the page number is stepped back so that
 * page can be requested again.
 */
package com.app.plugelite.ui.rewards

import android.annotation.SuppressLint
import android.content.Context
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
import com.app.plugelite.data.model.response.RewardsWiseStampoutResponse
import com.app.plugelite.databinding.FragmentLoyaltyStampOutCountsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.rewards.adapter.LoyaltyRewardsWiseStampAdapter
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar

class LoyaltyStampOutPointsFragment : BaseFragment() {
    private var loyaltyRewardsWiseStampAdapter: LoyaltyRewardsWiseStampAdapter? = null

    companion object {
        /**
         * A null affiliateID is stored as null, and getData later turns it into an empty string.
         */
        fun getInstance(affiliateID: String?): LoyaltyStampOutPointsFragment {
            val instance = LoyaltyStampOutPointsFragment()
            val args = Bundle().apply {
                putString("affiliate_id", affiliateID)
            }
            instance.arguments = args
            return instance
        }
    }

    /**
     * Set from every response; once it is true, loadMore stops asking for more pages.
     */
    private var hasLoadedAllData: Boolean = false
    /**
     * One-based page number sent as page_index; page 1 replaces the list, while higher pages are
     * added to it.
     */
    private var pageIndex: Int = 1
    /**
     * Set when a request starts and cleared in the observer, so loadMore cannot send a second
     * request while one is still in flight.
     */
    private var isLoading: Boolean = false
    private var affiliateId: String? = null
    /**
     * The adapter is given this same list, so adding a page here and notifying the adapter is
     * enough to show the new rows.
     */
    private var rewardsWiseStampOutList: ArrayList<RewardsWiseStampoutResponse> = arrayListOf()
    var layoutManagerRewardsWiseStampOut: LinearLayoutManager? = null
    /**
     * These three are snapshots of the scroll state, refreshed on each loadMore call.
     */
    var pastVisiblesItems: Int = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentLoyaltyStampOutCountsBinding =
            createOrReloadView(
                inflater,
                R.layout.fragment_loyalty_stamp_out_counts,
                container
            )
        return binding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadMore dereferences the layout manager with !!, so it depends on this setup having
        // run.
        if (isFirstTimeLoad) {
            setLayoutManager()
        }
        getData()
        callRewardsWireStamptoutApi(true)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun callRewardsWireStamptoutApi(isShowProgress: Boolean) {
        // Requests for later pages pass false, so only the inline progress bar at the bottom is
        // shown.
        baseActivity?.showProgressDialog(isShowProgress)
        isLoading = true
        val hashMap = HashMap<String, String>()
        val context: Context = requireContext()
        // A missing user id is sent as an empty string.
        hashMap["user_id"] = PrefUtil.getUserId(context, "") ?: ""
        hashMap["affiliate_id"] = affiliateId.orEmpty()
        hashMap["page_index"] = pageIndex.toString()
        // Nothing is returned here; the result arrives through the LiveData observed in
        // attachObserver.
        getViewModel().getRewardsWiseStampOut(hashMap)
    }

    /**
     * A provider scoped to this fragment hands back the same RewardsViewModel on each call, so the
     * request and the observer share one repository.
     */
    private fun getViewModel()=
        ViewModelProvider(this@LoyaltyStampOutPointsFragment)[RewardsViewModel::class.java]

    private fun getData() {
        affiliateId =
            arguments?.getString("affiliate_id") ?: ""
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun setLayoutManager() {
        layoutManagerRewardsWiseStampOut = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.rvRewardsWiseStampCount).layoutManager =
            layoutManagerRewardsWiseStampOut
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun attachObserver() {
        super.attachObserver()
        getViewModel().loyaltyRepository.rewardsWiseStampOutListResponseMutableLiveData.observe(
            this
        ) {
            baseActivity?.showProgressDialog(false)
            isLoading = false
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            // A next page value of "1" means more pages are available
            hasLoadedAllData = it.settings!!.nextPage != "1"
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    requireView().findViewById<AppCompatTextView>(R.id.tvLoyaltyStampOutCountNoData).visibility =
                        View.GONE
                    val data = it.data
                    if (!data.isNullOrEmpty()) {
                        // The first page replaces the list and builds a fresh adapter whose item
                        // click callback does nothing.
                        if (pageIndex == 1) {
                            rewardsWiseStampOutList.clear()
                            rewardsWiseStampOutList.addAll(data)
                            if (isFirstTimeLoad) {
                                requireView().findViewById<RecyclerView>(R.id.rvRewardsWiseStampCount)
                                    .runLayoutAnimation(R.anim.layout_animation_from_bottom)
                            }
                            loyaltyRewardsWiseStampAdapter = LoyaltyRewardsWiseStampAdapter(
                                requireActivity(), rewardsWiseStampOutList
                            ) { _, _, _ ->
                            }
                            requireView().findViewById<RecyclerView>(R.id.rvRewardsWiseStampCount).adapter =
                                loyaltyRewardsWiseStampAdapter
                        } else {
                            // For later pages, notifyDataSetChanged rebinds every row, not only
                            // the new ones.
                            rewardsWiseStampOutList.addAll(data)
                            loyaltyRewardsWiseStampAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        // A successful reply with no data shows the no-data label even on later
                        // pages, while rows that were already loaded stay in the list.
                        requireView().findViewById<AppCompatTextView>(R.id.tvLoyaltyStampOutCountNoData).visibility =
                            View.VISIBLE
                    }
                }
                Settings.FAILURE -> {
                    // A failure on a later page changes nothing, so the rows already loaded stay
                    // on screen.
                    if (pageIndex == 1) {
                        rewardsWiseStampOutList.clear()
                        loyaltyRewardsWiseStampAdapter?.notifyDataSetChanged()
                        requireView().findViewById<AppCompatTextView>(R.id.tvLoyaltyStampOutCountNoData).visibility =
                            View.VISIBLE
                    }
                }
                Settings.NETWORK_ERROR -> {
                    // Rolls back the increment made in loadMore and turns paging back on; for
                    // example, a failed page 3 sets pageIndex back to 2, and the next loadMore
                    // asks for 3 again.
                    if (pageIndex > 1) {
                        pageIndex -= 1
                        hasLoadedAllData = false
                    }
                    it.settings?.message?.let { it1 ->
                        it1.showSnackBar(
                            requireActivity()
                        )
                    }
                }
                Settings.AUTHENTICATION_ERROR -> {
                    it.settings?.message?.let { it1 ->
                        it1.showSnackBar(
                            requireActivity()
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun loadMore() {
        // For example, with 5 visible rows, a first visible position of 15 and 20 items, 5 + 15 >=
        // 20, so the next page is requested.
        visibleItemCount = layoutManagerRewardsWiseStampOut?.childCount!!
        totalItemCount = layoutManagerRewardsWiseStampOut?.itemCount!!
        pastVisiblesItems = layoutManagerRewardsWiseStampOut?.findFirstVisibleItemPosition()!!
        if (!isLoading && !hasLoadedAllData && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
            pageIndex += 1
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            callRewardsWireStamptoutApi(false)
        }
    }
}
