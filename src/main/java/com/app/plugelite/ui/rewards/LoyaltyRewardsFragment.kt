/*
 * Shows a paged list of rewards for one affiliate and lets the user switch, through a popup
 * filter, to paged lists of the user's own rewards filtered by status. Each request builds a
 * parameter map from the affiliate id, a page index and the user id and sends it through the view
 * model. The repository's live data then delivers results to one handler per list. That handler
 * decides whether to replace or append rows and which of the two lists is visible. Paging state is
 * kept separately for each list (page index, loading flag, all-loaded flag), and loadMore uses the
 * currently visible list to choose which state to advance. Claiming a reward posts an add request,
 * and on success the eligible list reloads from its first page.
 */
package com.app.plugelite.ui.rewards

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.FilterItem
import com.app.plugelite.data.model.response.RewardsResponse
import com.app.plugelite.data.model.response.UserRewardResponse
import com.app.plugelite.databinding.FragmentLoyaltyRewardsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.rewards.adapter.LoyaltyAffiliateRewardsAdapter
import com.app.plugelite.ui.rewards.adapter.LoyaltyUserRewardsAdapter
import com.app.plugelite.ui.rewards.adapter.RewardFilterItemAdapter
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import kotlinx.android.synthetic.main.fragment_loyalty_rewards.*

class LoyaltyRewardsFragment : BaseFragment() {

    companion object {
        /**
         * Stores the affiliate id in the arguments under "affiliate_id", the same key getData
         * reads back in onViewCreated.
         */
        fun getInstance(
            affiliateId: String
        ): LoyaltyRewardsFragment {
            val fragment = LoyaltyRewardsFragment()
            val bundle = Bundle()
            bundle.putString("affiliate_id", affiliateId)
            fragment.arguments = bundle
            return fragment
        }

    }

    // Each access asks a new ViewModelProvider, which returns the same RewardsViewModel for as
    // long as this fragment is its owner, so requests and observers share one instance.
    private val viewModel: RewardsViewModel
        get() {
            return ViewModelProvider(this).get(RewardsViewModel::class.java)
        }

    // Stays null until getData runs; the request builders then send an empty string in its place.
    var affiliateId: String? = null
    // Scratch values written by loadMore on every call for the end-of-list check; the
    // userRewards-prefixed ones serve the second list.
    var visibleItemCount = 0
    var userRewardsVisibleItemCount = 0
    var totalItemCount = 0
    var userRewardsTotalItemCount = 0
    var pastVisiblesItems = 0
    var userRewardsPastVisiblesItems = 0
    // True once the server reports no further page, which stops loadMore from asking for more
    // eligible rewards.
    private var hasLoadedAllData: Boolean = false
    private var hasUserRewardsLoadedAllData: Boolean = false
    // One-based page numbers. Setting them back to 1 means the next response replaces the list
    // rather than appending to it.
    private var pageIndex: Int = 1
    private var userRewardsPageIndex: Int = 1
    var layoutManagerRewardsEligble: LinearLayoutManager? = null
    var layoutManagerUserRewards: LinearLayoutManager? = null
    private val rewardsList = ArrayList<RewardsResponse>()
    private val userRewardsList = ArrayList<UserRewardResponse>()
    private var loyaltyAffiliateRewardsAdapter: LoyaltyAffiliateRewardsAdapter? = null
    private var loyaltyUserRewardsAdapter: LoyaltyUserRewardsAdapter? = null
    private val filterItem = ArrayList<FilterItem>()
    private var rvFilter: RecyclerView? = null
    private var filterPopupWindow: PopupWindow? = null
    // Set when loadMore sends a page request and cleared by the matching handler, so a scroll
    // cannot send a second request while one is in flight.
    private var isRewardsLoading: Boolean = false
    private var isUserRewardsLoading: Boolean = false
    // Holds the filter value sent as "status" in user reward requests, for example
    // "Active,Claimed". It stays empty until a non-eligible filter is picked.
    private var status = ""

    // Applies an eligible rewards response. It first makes this list the visible one, which is
    // what later steers loadMore to page it.
    private fun handleAffiliateRewards(model: ObserverModel<ArrayList<RewardsResponse>>) {
        rvLoyaltyUserRewards.visibility = View.GONE
        rvLoyaltyAffiliateRewards.visibility = View.VISIBLE
        isRewardsLoading = false
        baseActivity.showProgressDialog(false)
        progressBar.visibility = View.GONE
        // A nextPage of "1" means more pages remain; any other value, for example "0", marks the
        // list as fully loaded. This runs before the success check, so error responses also update
        // the flag.
        hasLoadedAllData = model.settings!!.nextPage != "1"
        when (model.settings!!.success) {
            Settings.SUCCESS -> {
                tvRewardsCOunt.text = model.settings?.count
                tvLoyaltyRewardsNoData.visibility = View.GONE
                if (model.data != null && !model.data!!.isEmpty()) {
                    // A first page replaces the rows and builds a new adapter whose claim clicks
                    // go to onRewardItemClick. Later pages are appended to the same backing list
                    // and the existing adapter is refreshed.
                    if (pageIndex == 1) {
                        rewardsList.clear()
                        rewardsList.addAll(model.data!!)
                        // isFirstTimeLoad comes from BaseFragment, and the entry animation runs
                        // only while it is set.
                        if (isFirstTimeLoad) {
                            runLayoutAnimation(
                                rvLoyaltyAffiliateRewards,
                                R.anim.layout_animation_from_bottom
                            )
                        }

                        loyaltyAffiliateRewardsAdapter = LoyaltyAffiliateRewardsAdapter(
                            requireActivity(), rewardsList,
                        ) { view, rewardsResponse, position ->
                            onRewardItemClick(view, rewardsResponse, position)
                        }
                        rvLoyaltyAffiliateRewards.adapter = loyaltyAffiliateRewardsAdapter
                    } else {
                        rewardsList.addAll(model.data!!)
                        loyaltyAffiliateRewardsAdapter?.notifyDataSetChanged()
                    }
                } else {
                    // An empty first page clears stale rows. An empty later page keeps the rows
                    // already shown, but the no-data label is still made visible.
                    if (pageIndex == 1) {
                        rewardsList.clear()
                        loyaltyAffiliateRewardsAdapter?.notifyDataSetChanged()
                    }
                    tvLoyaltyRewardsNoData.visibility = View.VISIBLE
                }
            }

            Settings.FAILURE -> {
                tvRewardsCOunt.text = model.settings?.count
                // A failed later page leaves the loaded rows in place; only a failed first page
                // clears them.
                if (pageIndex == 1) {
                    rewardsList.clear()
                    loyaltyAffiliateRewardsAdapter?.notifyDataSetChanged()
                    tvLoyaltyRewardsNoData.visibility = View.VISIBLE
                }
            }

            Settings.NETWORK_ERROR -> {
                // Steps the page back and reopens paging so that the next scroll asks for the same
                // page again. For example, page 3 fails, the index returns to 2, and the next
                // loadMore increments it to 3 again.
                if (pageIndex > 1) {
                    pageIndex--
                    hasLoadedAllData = false
                }
                model.settings?.message?.let {
                    showSnackBar(
                        it, requireActivity()
                    )
                }
            }

            Settings.AUTHENTICATION_ERROR -> {
                model.settings?.message?.let {
                    showSnackBar(
                        it, requireActivity()
                    )
                }
            }
        }
    }

    // Mirrors handleAffiliateRewards for the user's own rewards, using the second set of paging
    // state. It differs in that the first page always runs the entry animation.
    private fun handleUserRewards(model: ObserverModel<ArrayList<UserRewardResponse>>) {
        rvLoyaltyUserRewards.visibility = View.VISIBLE
        rvLoyaltyAffiliateRewards.visibility = View.GONE
        isUserRewardsLoading = false
        baseActivity.showProgressDialog(false)
        progressBar.visibility = View.GONE
        hasUserRewardsLoadedAllData = model.settings!!.nextPage != "1"
        when (model.settings!!.success) {
            Settings.SUCCESS -> {
                tvRewardsCOunt.text = model.settings?.count
                tvLoyaltyRewardsNoData.visibility = View.GONE
                if (model.data != null && !model.data!!.isEmpty()) {
                    if (userRewardsPageIndex == 1) {
                        userRewardsList.clear()
                        userRewardsList.addAll(model.data!!)
                        runLayoutAnimation(rvLoyaltyUserRewards, R.anim.layout_animation_from_bottom)

                        loyaltyUserRewardsAdapter =
                            LoyaltyUserRewardsAdapter(
                                requireActivity(),
                                userRewardsList,
                                { view, rewardsResponse, position ->  })
                        rvLoyaltyUserRewards.adapter = loyaltyUserRewardsAdapter
                    } else {
                        userRewardsList.addAll(model.data!!)
                        loyaltyUserRewardsAdapter?.notifyDataSetChanged()
                    }
                } else {
                    if (userRewardsPageIndex == 1) {
                        userRewardsList.clear()
                        loyaltyUserRewardsAdapter?.notifyDataSetChanged()
                    }
                    tvLoyaltyRewardsNoData.visibility = View.VISIBLE
                }
            }

            Settings.FAILURE -> {
                tvRewardsCOunt.text = model.settings?.count
                if (userRewardsPageIndex == 1) {
                    userRewardsList.clear()
                    loyaltyUserRewardsAdapter?.notifyDataSetChanged()
                    tvLoyaltyRewardsNoData.visibility = View.VISIBLE
                }
            }

            Settings.NETWORK_ERROR -> {
                if (userRewardsPageIndex > 1) {
                    userRewardsPageIndex--
                    hasUserRewardsLoadedAllData = false
                }
                model.settings?.message?.let {
                    showSnackBar(
                        it, requireActivity()
                    )
                }
            }

            Settings.AUTHENTICATION_ERROR -> {
                model.settings?.message?.let {
                    showSnackBar(
                        it, requireActivity()
                    )
                }
            }
        }
    }

    // Handles the result of claiming a reward. Error branches hide the progress dialog here. The
    // success branch leaves it shown because the reload it starts shows the dialog again, and
    // handleAffiliateRewards hides it.
    private fun handleAddUserRewards(model: ObserverModel<*>) {
        when (model.settings!!.success) {
            Settings.SUCCESS -> {

                model.settings?.message?.let {
                    showSnackBar(
                        it, requireActivity(), SNAKBAR_TYPE_SUCCESS
                    )
                }
                // Resets to the first page so that the reload replaces the eligible list rather
                // than appending a duplicate page.
                pageIndex = 1
                callAffiliateRewardsApi(true)
            }

            Settings.FAILURE -> {
                baseActivity.showProgressDialog(false)
                model.settings?.message?.let {
                    showSnackBar(
                        it, requireActivity()
                    )
                }
            }

            Settings.NETWORK_ERROR -> {
                baseActivity.showProgressDialog(false)
                model.settings?.message?.let {
                    showSnackBar(
                        it, requireActivity()
                    )
                }
            }

            Settings.AUTHENTICATION_ERROR -> {
                baseActivity.showProgressDialog(false)
                model.settings?.message?.let {
                    showSnackBar(
                        it, requireActivity()
                    )
                }
            }
        }
    }

    // showLoader is true for user-triggered loads and false for scroll paging, which shows the
    // inline progress bar instead. The page sent is the current pageIndex, so callers adjust it
    // before calling.
    private fun callAffiliateRewardsApi(showLoader: Boolean) {
        baseActivity.showProgressDialog(showLoader)
        val map = HashMap<String, String>()
        map["affiliate_id"] = affiliateId ?: ""
        map["page_index"] = pageIndex.toString()
        map["user_id"] = PrefUtil.getPreferenceFromActivity(requireActivity(), "")?:""
        // This request always asks for the eligible type, whatever filter was last chosen.
        map["type"] = "Eligible"
        viewModel.getAffiliateRewards(map)
    }

    // Sends the status from the last filter choice together with userRewardsPageIndex, so callers
    // set both before calling.
    private fun callUserRewardsApi(showLoader: Boolean) {
        baseActivity.showProgressDialog(showLoader)
        val map = HashMap<String, String>()
        map["affiliate_id"] = affiliateId ?: ""
        map["page_index"] = userRewardsPageIndex.toString()
        map["user_id"] = PrefUtil.getPreferenceFromActivity(requireActivity(), "")?:""
        map["status"] = status
        viewModel.getUserRewards(map)
    }

    private fun getData() {
        // Must run before the first request, because the request builders read affiliateId.
        affiliateId = arguments?.getString("affiliate_id")
    }

    // Receives clicks from the eligible rewards adapter. Only the claim button is acted on. A
    // restrict_click of "Yes", in any case, blocks the claim with a message instead of sending it.
    fun onRewardItemClick(view: View, response: RewardsResponse, position: Int) {
        when (view.id) {
            R.id.tvClaimNow -> {
                if ("Yes".equals(response.restrict_click, ignoreCase = true)) {
                    showSnackBar(
                        getString(R.string.you_need_to_be_gold_member_to_claim_rewards),
                        requireActivity()
                    )
                } else {
                    callAddUserReward(response)
                }
            }
        }

    }

    // Rebuilds the three filter entries that the popup adapter shows. Eligible starts as selected.
    // The value of each other entry is passed as the status of user reward requests.
    private fun setFilterData() {
        filterItem.clear()
        var filterItemModel = FilterItem()
        filterItemModel.value = "Eligible"
        filterItemModel.displayName = resources.getString(R.string.eligible)
        filterItemModel.isSelected = true
        filterItem.add(filterItemModel)
        filterItemModel = FilterItem()
        filterItemModel.value = "Active,Claimed"
        filterItemModel.displayName = resources.getString(R.string.bookmarked)
        filterItemModel.isSelected = false
        filterItem.add(filterItemModel)
        filterItemModel = FilterItem()
        filterItemModel.value = "Redeemed,Expired"
        filterItemModel.displayName = resources.getString(R.string.archived)
        filterItemModel.isSelected = false
        filterItem.add(filterItemModel)
    }

    // Gives each list its own manager, because loadMore reads child count, item count and first
    // visible position from the manager of the list it pages.
    private fun setLayoutManager() {
        layoutManagerRewardsEligble = LinearLayoutManager(requireActivity())
        layoutManagerUserRewards = LinearLayoutManager(requireActivity())
        rvLoyaltyAffiliateRewards.layoutManager = layoutManagerRewardsEligble
        rvLoyaltyUserRewards.layoutManager = layoutManagerUserRewards

    }

    private fun setOnClickListners() {
        ivRewardsFilter.setOnClickListener {
            onFilterClick(it)
        }
    }

    private fun onFilterClick(view: View) {
        showFilterPopup(requireActivity(), ivRewardsFilter)
    }

    // Builds a new popup on every open, backed by the shared filterItem list. A choice dismisses
    // the popup and reloads the chosen list from its first page.
    private fun showFilterPopup(activity: Activity, view: View) {
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_rewards_filter_popup_dialog, null)

        // Create the popup window
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        filterPopupWindow = PopupWindow(popupView, width, height)
        filterPopupWindow?.isOutsideTouchable = true
        filterPopupWindow?.isFocusable = true
        // Transparent background
        filterPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val currentApiVersion = Build.VERSION.SDK_INT
        // Elevation is set on every API level; only the slide transitions depend on the check
        // below.
        filterPopupWindow?.elevation = 20f
        if (currentApiVersion >= 23) { // apply animation
            val slide = Slide(Gravity.TOP)
            filterPopupWindow?.enterTransition = slide
            val slide1 = Slide(Gravity.TOP)
            filterPopupWindow?.exitTransition = slide1
        }
        rvFilter = popupView.findViewById(R.id.rvFilter)
        if (rvFilter != null) {
            rvFilter?.layoutManager = LinearLayoutManager(activity)
            val adapter = RewardFilterItemAdapter(
                requireContext(),
                filterItem,
                object : RewardFilterItemAdapter.IOnDataChange {
                    override fun onChange(position: Int) {
                        filterPopupWindow?.dismiss()
                        // The choice is told apart by its display name, not its value. Eligible
                        // reloads the affiliate rewards, and any other entry stores its value as
                        // status and loads the user rewards.
                        if (filterItem[position].displayName.equals(resources.getString(R.string.eligible))) {
                            pageIndex = 1
                            callAffiliateRewardsApi(true)
                        } else {
                            status = filterItem[position].value
                            userRewardsPageIndex = 1
                            callUserRewardsApi(true)

                        }
                    }
                })
            rvFilter?.adapter = adapter
        }

        // Anchors the popup below the filter icon.
        filterPopupWindow?.showAsDropDown(view)
    }

    // Connects each repository live data to its handler with this fragment as lifecycle owner, so
    // results are delivered only while the fragment is active.
    override fun attachObserver() {
        super.attachObserver()
        viewModel.loyaltyRepository.affiliateRewardsListResponseMutableLiveData.observe(this) {
            handleAffiliateRewards(
                it
            )
        }
        viewModel.loyaltyRepository.userRewardsListResponseMutableLiveData.observe(this) {
            handleUserRewards(
                it
            )
        }
        viewModel.loyaltyRepository.addUserRewardsResponseMutableLiveData.observe(this) {
            handleAddUserRewards(
                it
            )
        }


    }

    // Posts the claim and then shows the blocking dialog, which handleAddUserRewards or the reload
    // it starts later hides.
    fun callAddUserReward(rewardsResponse: RewardsResponse) {
        val map = java.util.HashMap<String, String>()
        map["user_id"] = PrefUtil.getPreferenceFromActivity(requireActivity(), "")?:""
        map["reward_id"] = rewardsResponse.rewardId
        viewModel.addUserRewards(map)
        baseActivity.showProgressDialog(true)
    }

    // Requests the next page of the visible list once it is scrolled to its end
    fun loadMore() {
        // Picks the list by visibility. Each response handler shows its own list and hides the
        // other, so this follows whichever list last received data.
        val currentTab = rvLoyaltyAffiliateRewards.visibility
        if (currentTab == View.VISIBLE) {
            visibleItemCount = layoutManagerRewardsEligble!!.childCount
            totalItemCount = layoutManagerRewardsEligble!!.itemCount
            pastVisiblesItems = layoutManagerRewardsEligble!!.findFirstVisibleItemPosition()
            // Fires when the last item is on screen. For example, 10 children with the first
            // visible at position 15 gives 25, which reaches an item count of 25 and requests the
            // next page. The loading and all-loaded flags block repeat or needless calls.
            if (!isRewardsLoading && !hasLoadedAllData && visibleItemCount + pastVisiblesItems >= totalItemCount) {
                pageIndex++
                progressBar.visibility = View.VISIBLE
                isRewardsLoading = true
                callAffiliateRewardsApi(false)
            }
        } else {
            // This branch runs whenever the eligible list is not visible, including before either
            // list has received data.
            userRewardsVisibleItemCount = layoutManagerUserRewards!!.childCount
            userRewardsTotalItemCount = layoutManagerUserRewards!!.itemCount
            userRewardsPastVisiblesItems = layoutManagerUserRewards!!.findFirstVisibleItemPosition()
            if (!isUserRewardsLoading && !hasUserRewardsLoadedAllData && userRewardsVisibleItemCount + userRewardsPastVisiblesItems >= userRewardsTotalItemCount) {
                userRewardsPageIndex++
                progressBar.visibility = View.VISIBLE
                isUserRewardsLoading = true
                callUserRewardsApi(false)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // BaseFragment's createOrReloadView supplies the binding for this layout. Only its root
        // view is returned here, and the views are reached through synthetic accessors.
        return (createOrReloadView(
            inflater, R.layout.fragment_loyalty_rewards,
            container
        ) as FragmentLoyaltyRewardsBinding
                ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters. The affiliate id must be read before the first request, and the
        // filter entries must exist before the popup can be opened.
        getData()
        callAffiliateRewardsApi(true)
        setFilterData()
        setOnClickListners()
        setLayoutManager()
    }
}
