/*
 * Shows an affiliate's rewards as a paged list, with a popup for filtering by reward type and a
 * claim action on each item. On the first onViewCreated it reads the affiliate from the arguments,
 * preselects three filters and requests page 1. Both API results arrive through the LiveData
 * observers in attachObserver rather than as return values. showProgressAndHandleRewards replaces
 * the list on page 1 and appends to it on later pages. loadMore asks for the next page, and a
 * filter change or a successful claim resets to page 1. pageIndex, hasLoadedAllData,
 * isRewardsLoading and rewardsList are shared between the request, scroll and response paths.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.rewards

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.transition.Transition
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefConstants
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.FilterItem
import com.app.plugelite.data.model.response.AffiliateDetailsResponse
import com.app.plugelite.data.model.response.RewardsResponse
import com.app.plugelite.databinding.FragmentItemAffiliateRewardsBinding
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsViewModel
import com.app.plugelite.ui.affiliate.affiliatedetails.rewards.adapter.AffiliateRewardsAdapter
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.coupons.favoriteoffer.adapter.FilterItemAdapter
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import kotlinx.android.synthetic.main.fragment_item_affiliate_rewards.*
import java.util.ArrayList
import java.util.HashMap

class ItemAffiliateRewardsFragment : BaseFragment() {

    /**
     * 1-based page sent as page_index. loadMore raises it before the request, and it is rolled
     * back when the response is not a success.
     */
    private var pageIndex = 1
    /**
     * Set from each successful response, so a page-1 reload can clear it again. While it is true,
     * loadMore requests nothing.
     */
    private var hasLoadedAllData = false
    var layoutManager: LinearLayoutManager? = null
    var totalItemCount = 0
    var visibleItemCount = 0
    var pastVisiblesItems = 0
    /**
     * Keeps loadMore from sending a second page request while one is pending. It is cleared after
     * every rewards response, whatever the outcome.
     */
    private var isRewardsLoading: Boolean = false

    private var affiliate: AffiliateDetailsResponse? = null

    private var affiliateRewardsAdapter: AffiliateRewardsAdapter? = null
    /**
     * The adapter holds this same list, so appending to it and then calling notifyDataSetChanged
     * is enough to show new rows.
     */
    private var rewardsList = ArrayList<RewardsResponse>()

    // Rewards Filter
    private var filterItem = ArrayList<FilterItem>()
    /**
     * Replaced with a new window each time the filter icon is tapped.
     */
    private var filterPopupWindow: PopupWindow? = null
    private var rvFilter: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return (createOrReloadView(inflater, R.layout.fragment_item_affiliate_rewards, container) as FragmentItemAffiliateRewardsBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup and the first fetch run only when isFirstTimeLoad is true, so a later
        // onViewCreated keeps the current list, filters and page.
        if (isFirstTimeLoad) {
            arguments?.getParcelable<AffiliateDetailsResponse>("affiliate_data")?.let {
                affiliate = it
            }

            setFilterData()
            layoutManager = LinearLayoutManager(requireContext())
            rvAffiliateRewards.layoutManager = layoutManager

            callAffiliateRewardsApi(true)
            setOnClickListeners()
        }
    }

    /**
     * The result is delivered to the rewards observer in attachObserver. With isShowHideProgress
     * false (paging), no blocking dialog is shown.
     */
    private fun callAffiliateRewardsApi(isShowHideProgress: Boolean) {
        baseActivity.showProgressDialog(isShowHideProgress)
        val params = HashMap<String, String>()

        params.apply {
            put("affiliate_id", affiliate?.affiliateId ?: "")
            put("page_index", pageIndex.toString())
            put("user_id", PrefUtil.getPreference(requireActivity(), PrefConstants.KEY_USER_ID, "") ?: "")
            // Sends the selected values joined by commas, e.g. only Visit selected gives "Visit".
            // If nothing is selected it falls back to all three types, so clearing every filter
            // acts like selecting all.
            put(
                "type", if ((filterItem.filter { it.isSelected }
                        .isNotEmpty())
                ) (filterItem.filter { it.isSelected }
                    .joinToString(",") { it.value }) else "Loyalty Points,Visit,Stamp Out"
            )
        }

        getViewModel().getAffiliateRewards(params)
    }

    /**
     * Scoped to this fragment, so every call within its lifetime returns the same view model whose
     * repository LiveData is observed.
     */
    private fun getViewModel(): AffiliateDetailsViewModel {
        return ViewModelProvider(this).get(AffiliateDetailsViewModel::class.java)
    }

    fun onRewardItemClick(v: View, item: RewardsResponse, position: Int) {

        when (v.id) {
            R.id.tvClaimNow -> {

                // The comparison ignores case, so "YES" also blocks the claim and shows the
                // gold-member message.
                if (item.restrict_click.equals("yes", true)) {
                    showSnackBar(
                        getString(R.string.you_need_to_be_gold_member_to_claim_rewards),
                        requireActivity()
                    )
                } else
                    callAddUserReward(rewardsResponse = item)
            }
        }
    }

    /**
     * All three start selected. The value field is what is sent as type: loyalty points and stamp
     * out take it from string resources, while Visit uses a literal.
     */
    private fun setFilterData() {
        filterItem.clear()
        filterItem.add(
            FilterItem().apply {
                value = getString(R.string.Loyalty_Points)
                displayName = getString(R.string.Loyalty_Points)
                isSelected = true
            }
        )
        filterItem.add(
            FilterItem().apply {
                value = "Visit"
                displayName = getString(R.string.Visits)
                isSelected = true
            }
        )
        filterItem.add(
            FilterItem().apply {
                value = getString(R.string.stamp_out)
                displayName = getString(R.string.stamp_out)
                isSelected = true
            }
        )
    }

    private fun setOnClickListeners() {
        ivRewardsFilter.setOnClickListener {
            showFilterPopup(requireActivity(), ivRewardsFilter)
        }
    }

    /**
     * The filter adapter gets the same filterItem list that callAffiliateRewardsApi reads, so
     * toggling an item in the popup directly changes the next request.
     */
    private fun showFilterPopup(context: Activity, anchorView: View) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_filter_popup_dialog, null)

        filterPopupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Make the popup dismiss when clicked outside
        filterPopupWindow?.isOutsideTouchable = true
        filterPopupWindow?.isFocusable = true

        filterPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val currentApiVersion = Build.VERSION.SDK_INT

        // Set elevation for the popup window
        filterPopupWindow?.elevation = 20.0f

        // Add animation for marshmallow and above devices
        if (currentApiVersion >= Build.VERSION_CODES.M) {
            val enterTransition: Transition = Slide(Gravity.TOP)
            filterPopupWindow?.enterTransition = enterTransition

            val exitTransition: Transition = Slide(Gravity.TOP)
            filterPopupWindow?.exitTransition = exitTransition
        }

        rvFilter = popupView.findViewById(R.id.rvFilter)
        rvFilter?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = FilterItemAdapter(filterItem, object : FilterItemAdapter.IOnDataChange {
                override fun onChange(position: Int) {
                    // Resetting to page 1 makes the response replace the list instead of appending
                    // filtered results to old rows.
                    pageIndex = 1
                    callAffiliateRewardsApi(true)
                    filterPopupWindow?.dismiss()
                }
            }
            )
        }
        filterPopupWindow?.showAsDropDown(anchorView)
    }

    override fun attachObserver() {
        super.attachObserver()

        getViewModel().affiliateDetailsRepository.affiliateRewardsListResponseMutableLiveData.observe(
            this
        ) { data ->
            showProgressAndHandleRewards(data!!)
        }

        // add user reward response
        getViewModel().affiliateDetailsRepository.addUserRewardsResponseMutableLiveData.observe(this, {
            // On success the progress dialog stays up, because the page-1 reload shows it again
            // and the rewards handler hides it. The other outcomes hide the dialog and show the
            // server message if one is present.
            when {
                it.settings!!.success == Settings.SUCCESS -> {
                    it.settings?.message?.also { msg -> showSnackBar(msg, requireActivity(), SNAKBAR_TYPE_SUCCESS) }
                    pageIndex = 1
                    callAffiliateRewardsApi(true)
                }

                it.settings!!.success == Settings.FAILURE -> {
                    baseActivity.showProgressDialog(false)
                    if (null != it.settings?.message)
                        showSnackBar(it.settings?.message!!, requireActivity())
                }

                it.settings!!.success == Settings.NETWORK_ERROR -> {
                    baseActivity.showProgressDialog(false)
                    if (null != it.settings?.message)
                        showSnackBar(it.settings?.message!!, requireActivity())
                }

                it.settings!!.success == Settings.AUTHENTICATION_ERROR -> {
                    baseActivity.showProgressDialog(false)
                    if (null != it.settings?.message)
                        showSnackBar(it.settings?.message!!, requireActivity())
                }
            }
        })
    }

    private fun showProgressAndHandleRewards(data: ObserverModel<ArrayList<RewardsResponse>>) {

        baseActivity?.showProgressDialog(false)

        when {
            data.settings!!.success == Settings.SUCCESS -> {
                // Any nextPage other than "1", including null, marks paging as finished.
                hasLoadedAllData = data.settings!!.nextPage != "1";

                tvRewardsNoData.visibility = View.GONE
                if (data.data != null && data.data?.isNotEmpty()!!) {

                    // Load initial data
                    if (pageIndex == 1) {
                        rewardsList.clear()
                        rewardsList.addAll(data.data as Collection<RewardsResponse>)

                        // The bottom-up layout animation runs only on the first load, not on
                        // reloads after a filter change or claim.
                        if (isFirstTimeLoad)
                            rvAffiliateRewards.runLayoutAnimation(R.anim.layout_animation_from_bottom)

                        affiliateRewardsAdapter =
                            AffiliateRewardsAdapter(requireActivity(), rewardsList) { view, rewardsResponse, position ->
                                onRewardItemClick(view, rewardsResponse, position)
                            }
                        rvAffiliateRewards.adapter = affiliateRewardsAdapter
                    } else {
                        rewardsList.addAll(data.data as Collection<RewardsResponse>)
                        affiliateRewardsAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // An empty later page leaves the existing rows as they are. Only an empty page
                    // 1 clears the list and shows the no-data text.
                    if (pageIndex == 1) {
                        rewardsList.clear()
                        affiliateRewardsAdapter?.notifyDataSetChanged()
                        tvRewardsNoData.visibility = View.VISIBLE
                    }
                }
            }

            data.settings!!.success == Settings.FAILURE -> {
                if (pageIndex == 1) {
                    rewardsList.clear()
                    affiliateRewardsAdapter?.notifyDataSetChanged()
                    tvRewardsNoData.visibility = View.VISIBLE
                }
            }

            data.settings!!.success == Settings.NETWORK_ERROR -> {
                tvRewardsNoData.visibility = View.VISIBLE
            }
            data.settings!!.success == Settings.AUTHENTICATION_ERROR -> {
                tvRewardsNoData.visibility = View.VISIBLE
            }
        }
        // For example, loadMore raises pageIndex from 2 to 3 and the request fails, so it drops
        // back to 2 and the next scroll asks for page 3 again. Page 1 is never decremented.
        if (data.settings!!.success != Settings.SUCCESS && pageIndex > 1) {
            pageIndex--
        }
        isRewardsLoading = false
    }

    /**
     * The outcome is handled by the add-user-reward observer, which reloads page 1 on success.
     */
    fun callAddUserReward(rewardsResponse: RewardsResponse) {
        val map = HashMap<String, String>()
        map["user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefConstants.KEY_USER_ID, "") ?: ""
        map["reward_id"] = rewardsResponse.rewardId
        getViewModel().addUserRewards(map)
        baseActivity.showProgressDialog(true)
    }

    /**
     * Uses layoutManager with !!, so it requires onViewCreated to have run first. For example, 10
     * visible children starting at position 20 with itemCount 30 gives 10 + 20 >= 30, so page
     * pageIndex + 1 is requested without the progress dialog.
     */
    fun loadMore() {
        layoutManager.let {
            visibleItemCount = it!!.childCount
            totalItemCount = it.itemCount
            pastVisiblesItems = it.findFirstVisibleItemPosition()
            // The three counters are refreshed even when paging is finished; only the request is
            // skipped.
            if (hasLoadedAllData)
                return

            if (!isRewardsLoading && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                isRewardsLoading = true
                pageIndex += 1
                callAffiliateRewardsApi(false)
            }
        }
    }

    companion object {
        /**
         * Stores the affiliate under "affiliate_data", the key onViewCreated reads. With a null
         * affiliate the requests send an empty affiliate_id.
         */
        fun getInstance(affiliateDetailsResponse: AffiliateDetailsResponse?): ItemAffiliateRewardsFragment {
            return ItemAffiliateRewardsFragment().also {
                it.arguments = bundleOf(Pair("affiliate_data", affiliateDetailsResponse))
            }
        }
    }
}
