/*
 * Shows a user's loyalty points per affiliate store, with a horizontal store list, a header for
 * the selected store and four tabs hosted as child fragments in frameMain. Data flows from
 * callGetAffiliatePointWise through RewardsViewModel to the LiveData observed in attachObserver,
 * which picks the first store, builds the list adapter and opens the rewards tab.
 * selectedAffiliate is the shared state: every tab reads its id or terms when setTab builds it, so
 * it must be updated before setTab runs. A toolbar search bar selects a store by exact name, and
 * EventBus events keep the toolbar cart badge current.
 */
package com.app.plugelite.ui.rewards

import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.helpers.Helpers.createToolbarConfig
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.model.response.AffiliatePointWise
import com.app.plugelite.databinding.FragmentRewardsBinding
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsFragment
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.rewards.adapter.LoyaltyAffiliateListAdapter
import com.app.plugelite.utility.CustomTextWatcher
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.hideKeyboard
import com.app.plugelite.utility.extension.openMap
import com.app.plugelite.utility.extension.showKeyboard
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class RewardsFragment : BaseFragment() {
    /**
     * Held so the scroll listener can forward load-more calls to whichever tab fragment is
     * showing; each is replaced on every setTab call.
     */
    var loyaltyAffiliateAdapter: LoyaltyAffiliateListAdapter? = null
    var loyaltyAffiliateReviewFragment: LoyaltyRewardsFragment? = null
    var loyaltyTransactionFragment: LoyaltyTransactionFragment? = null
    var loyaltyTermAndConditionsFragment: LoyaltyTermAndConditionsFragment? = null
    var stampOutPointsFragment: LoyaltyStampOutPointsFragment? = null
    /**
     * Replaced wholesale by each successful non-empty response, so adapter positions match these
     * indices.
     */
    var affiliatelist = arrayListOf<AffiliatePointWise>()
    var selectedAffiliate = AffiliatePointWise()
    private var searchText = ""


    /**
     * Tab ids passed to setTab; values outside 1 to 4 only reset the tab row.
     */
    val TAB_REWARDS = 1
    private val TAB_TRANSACTION = 2
    private val TAB_TERMS_AND_CONDITIONS = 3
    private val TAB_STAMP_OUT = 4


    // Loads the next page of the visible tab once the scroll view reaches its bottom
    private fun OnScrollChangeListener() {
        requireView().findViewById<NestedScrollView>(R.id.svLoyalty)
            .setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (v.getChildAt(v.childCount - 1) != null) {
                    // Fires only while scrolling down and once the bottom of the last child is
                    // reached: for a child 3000 px tall in a 1200 px viewport, any scrollY of 1800
                    // or more triggers it.
                    if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) && scrollY > oldScrollY
                    )
                        // The most recently added child fragment decides which tab's loadMore
                        // runs; the terms tab has no paging, so it is not listed.
                        if (childFragmentManager.fragments.last() is LoyaltyRewardsFragment) {
                            loyaltyAffiliateReviewFragment?.loadMore()
                        } else if (childFragmentManager.fragments.last() is LoyaltyTransactionFragment) {
                            loyaltyTransactionFragment?.loadMore()
                        } else if (childFragmentManager.fragments.last() is LoyaltyStampOutPointsFragment) {
                            stampOutPointsFragment?.loadMore()
                        }
                }
            }
    }


    /**
     * Linear scan comparing each trimmed store name with the trimmed search text, ignoring case,
     * so "  Cafe One " matches "cafe one". The first match wins when names repeat, and partial
     * names never match.
     */
    private fun makeSearchAffiliateAsSelected() {
        for ((i, item) in affiliatelist.withIndex()) {
            if (item.storeName.trim().equals(
                    requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch).getTrimText(),
                    ignoreCase = true
                )
            ) {
                // Highlights the row in the adapter and scrolls it into view before the header and
                // tab are rebuilt below.
                loyaltyAffiliateAdapter?.makeAffiliateAsSelected(i)
                requireView().findViewById<RecyclerView>(R.id.rvLoyaltyAffiliateList).smoothScrollToPosition(i)
                // Selects it and refreshes the header before the rewards tab is reopened.
                selectedAffiliate = affiliatelist[i]
                itemAffiliateClick(affiliatelist[i])
                setTab(TAB_REWARDS)
                return
            }
        }
        // Reached only after the whole list was scanned without a match.
        showSnackBar(
            getString(R.string.no_store_found_with_this_name),
            requireActivity()
        )
    }

    private fun replaceFragment(fragment: Fragment, fragmentName: String, ivTab: TextView, viewTab: LinearLayout) {
        // Each tab switch clears the earlier back stack entries, replaces the current child
        // fragment and adds a back stack entry tagged with the same name.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction().replace(R.id.frameMain, fragment, fragmentName).addToBackStack(
            fragmentName
        ).commit()
        // Callers run resetTabs first, so after this exactly one tab label is selected and one
        // indicator shown.
        ivTab.isSelected = true
        viewTab.visibility = View.VISIBLE
    }

    /**
     * Clears every tab's selected state and indicator; INVISIBLE rather than GONE keeps each
     * indicator's space, so the tab row does not shift.
     */
    private fun resetTabs() {
        requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateRewards).isSelected = false
        requireView().findViewById<AppCompatTextView>(R.id.tvTransactionHistory).isSelected = false
        requireView().findViewById<AppCompatTextView>(R.id.tvTermsAndConditions).isSelected = false
        requireView().findViewById<AppCompatTextView>(R.id.tvStampOutCounts).isSelected = false
        requireView().findViewById<LinearLayout>(R.id.llAffiliateRewardsTab).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.llTransactionHistoryTab).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.llTermsAndConditionsTab).visibility = View.INVISIBLE
        requireView().findViewById<LinearLayout>(R.id.llStampOutCountTab).visibility = View.INVISIBLE
    }


    private fun setOnClickListners() {

        requireView().findViewById<ConstraintLayout>(R.id.rlAffiliateRewards).setOnClickListener {
            // Tapping the tab that is already selected does nothing, so its fragment and loaded
            // pages are kept.
            if (!requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateRewards).isSelected) {
                setTab(TAB_REWARDS)
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.rlTransactionHistory).setOnClickListener {
            if (!requireView().findViewById<AppCompatTextView>(R.id.tvTransactionHistory).isSelected) {
                setTab(TAB_TRANSACTION)
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.rlTermsAndConditions).setOnClickListener {
            if (!requireView().findViewById<AppCompatTextView>(R.id.tvTermsAndConditions).isSelected) {
                setTab(TAB_TERMS_AND_CONDITIONS)
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.rlStampOutCount).setOnClickListener {
            // Unlike the other tabs, this one has no selected check, so tapping it again rebuilds
            // the fragment and reloads its data.
            setTab(TAB_STAMP_OUT)
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivClearAffiliateNameTxt).setOnClickListener {
            // Emptying the field also fires the text watcher, which hides this clear icon again.
            requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch).setText("")
        }


        requireView().findViewById<LinearLayout>(R.id.llStoreLocation).setOnClickListener {
            // Stores without a location URL ignore the tap; any exception while building or
            // starting the map intent is turned into a toast.
            if (selectedAffiliate.storeLocationUrl.isNotEmpty()) {
                try {
                    startActivity(openMap(selectedAffiliate.storeLocationUrl))
                } catch (e: Exception) {
                    Toast.makeText(
                        requireContext(),
                        "some thing went wrong",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateStoreName).setOnClickListener {
            // Opens details for whichever store the header currently shows, titled with its name
            // and without the bottom bar.
            pushFragment(
                AffiliateDetailsFragment.getInstance(selectedAffiliate.affiliateId).withToolbarConfig(
                    createToolbarConfig(true).setTitle(selectedAffiliate.storeName)
                ).withoutBottomBar()
            )
        }
    }


    // Tags use the companion object's class name
    internal fun setTab(currentTab: Int) {
        // Every call builds a new child fragment from the current selectedAffiliate, so changing
        // stores and then calling this shows the new store's data.
        resetTabs()
        if (currentTab == TAB_REWARDS) {
            loyaltyAffiliateReviewFragment = LoyaltyRewardsFragment.getInstance(selectedAffiliate.affiliateId)
                .withBottomBar() as LoyaltyRewardsFragment
            replaceFragment(
                loyaltyAffiliateReviewFragment!!,
                LoyaltyRewardsFragment.javaClass.simpleName,
                requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateRewards),
                requireView().findViewById<LinearLayout>(R.id.llAffiliateRewardsTab)
            )
        } else if (currentTab == TAB_TRANSACTION) {
            loyaltyTransactionFragment =
                LoyaltyTransactionFragment.getInstance(selectedAffiliate.affiliateId)
                    .withBottomBar() as LoyaltyTransactionFragment
            replaceFragment(
                loyaltyTransactionFragment!!,
                LoyaltyTransactionFragment.javaClass.simpleName,
                requireView().findViewById<AppCompatTextView>(R.id.tvTransactionHistory),
                requireView().findViewById<LinearLayout>(R.id.llTransactionHistoryTab)
            )
        } else if (currentTab == TAB_TERMS_AND_CONDITIONS) {
            // The terms tab receives the terms text itself rather than an affiliate id.
            loyaltyTermAndConditionsFragment =
                (LoyaltyTermAndConditionsFragment.Companion).getInstance(selectedAffiliate.loyaltyTerms)
                    .withBottomBar() as LoyaltyTermAndConditionsFragment
            replaceFragment(
                loyaltyTermAndConditionsFragment!!,
                (LoyaltyTermAndConditionsFragment.Companion).javaClass.simpleName,
                requireView().findViewById<AppCompatTextView>(R.id.tvTermsAndConditions),
                requireView().findViewById<LinearLayout>(R.id.llTermsAndConditionsTab)
            )
        } else if (currentTab == TAB_STAMP_OUT) {
            stampOutPointsFragment =
                LoyaltyStampOutPointsFragment.getInstance(selectedAffiliate.affiliateId)
                    .withBottomBar() as LoyaltyStampOutPointsFragment
            replaceFragment(
                stampOutPointsFragment!!,
                LoyaltyStampOutPointsFragment.javaClass.simpleName,
                requireView().findViewById<AppCompatTextView>(R.id.tvStampOutCounts),
                requireView().findViewById<LinearLayout>(R.id.llStampOutCountTab)
            )
        }


    }


    private fun setupAffiliate() {
        // Horizontal, not reversed, so the store list scrolls sideways in its natural order.
        requireView().findViewById<RecyclerView>(R.id.rvLoyaltyAffiliateList).layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
    }

    override fun attachObserver() {
        super.attachObserver()
        // Observed with the fragment as lifecycle owner; every response, whatever its status,
        // first hides the progress dialog and stops the swipe indicator.
        viewModel.loyaltyRepository.affiliateListResponseMutableLiveData.observe(this, { response ->
            baseActivity?.showProgressDialog(false)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshRewards).isRefreshing = false
            when (response.settings!!.success) {
                Settings.SUCCESS -> {
                    requireView().findViewById<ConstraintLayout>(R.id.clAffiliateDetails).visibility = View.VISIBLE
                    // A success with no stores shows the empty message but leaves the previous
                    // list, adapter and tab in place.
                    if (response.data.isNullOrEmpty()) {
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoAffiliateData).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<AppCompatTextView>(R.id.tvNoAffiliateData).visibility = View.GONE
                        // The first store becomes the selected one: it is flagged for the adapter,
                        // shown in the header and stored before the rewards tab is built from it.
                        affiliatelist = (response.data as ArrayList<AffiliatePointWise>?)!!
                        affiliatelist[0].isSelected = true
                        itemAffiliateClick(affiliatelist[0])
                        selectedAffiliate = affiliatelist[0]

                        // The adapter's callback acts only when a different store id is tapped, so
                        // tapping the current store does not rebuild its tab.
                        loyaltyAffiliateAdapter =
                            LoyaltyAffiliateListAdapter(requireActivity(), affiliatelist) { _, affiliatePointWise, _ ->
                                if (selectedAffiliate.affiliateId != affiliatePointWise.affiliateId) {
                                    selectedAffiliate = affiliatePointWise
                                    itemAffiliateClick(affiliatePointWise)
                                    setTab(TAB_REWARDS)
                                }
                            }
                        requireView().findViewById<RecyclerView>(R.id.rvLoyaltyAffiliateList).adapter =
                            loyaltyAffiliateAdapter
                        setTab(TAB_REWARDS)
                    }
                }
                Settings.FAILURE -> {
                    // A failed fetch only shows the empty message; the header and list stay as
                    // they were.
                    requireView().findViewById<AppCompatTextView>(R.id.tvNoAffiliateData).visibility = View.VISIBLE
                }
                Settings.NETWORK_ERROR -> {
                    // Network and authentication errors both show the server message, and nothing
                    // when the message is null.
                    response.settings?.message?.let {
                        showSnackBar(it, requireActivity())
                    }
                }
                Settings.AUTHENTICATION_ERROR -> {
                    response.settings?.message?.let {
                        showSnackBar(it, requireActivity())
                    }
                }

            }
        })
    }


    /**
     * Fills the header from one store; callers set selectedAffiliate themselves, since this only
     * touches views.
     */
    internal fun itemAffiliateClick(item: AffiliatePointWise) {
        requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateStoreName).text = item.storeName
        requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateAddress).text = item.storeLocation
        requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateLoyaltyPoints).text = item.totalLoyalPoints
        requireView().findViewById<AppCompatTextView>(R.id.tvStampOutCount).text = item.stampOutCount
        if (item.totalLoyalPoints.isNotEmpty()) {
            // Points are first shown raw and then normalised when present: "150.00" becomes "150"
            // and "12.50" becomes "12.5", and toPlainString avoids the "1E+2" form that
            // stripTrailingZeros gives for "100.0".
            val bigDecimal = BigDecimal(item.totalLoyalPoints)
            requireView().findViewById<AppCompatTextView>(R.id.tvAffiliateLoyaltyPoints).text =
                bigDecimal.stripTrailingZeros().toPlainString()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvStoreVisitCount).text = item.visitCount
        // With no terms the terms tab is hidden, so it cannot be opened for that store.
        if (item.loyaltyTerms.isEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.rlTermsAndConditions).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.rlTermsAndConditions).visibility = View.VISIBLE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unRegisterEventBus in onDestroy, so cart events are received for the whole
        // fragment lifetime, across view recreation.
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The returned view is the root of the binding that BaseFragment's createOrReloadView
        // hands back for this layout.
        return (createOrReloadView(
            inflater,
            R.layout.fragment_rewards,
            container
        ) as FragmentRewardsBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar binding and the cart count refresh run on every view creation, not only on the
        // first load.
        overrideToolbar(requireView().findViewById(R.id.customToolbar))
        baseActivity.updateCartCount()
        // Listeners, the layout manager and the first fetch are set up only when isFirstTimeLoad
        // is true. The refresh colour and refresh listener below are applied on every call.
        if (isFirstTimeLoad) {
            setOnClickListners()


            requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch)
                .addTextChangedListener(CustomTextWatcher(requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch)) {
                    // The trimmed text is kept in searchText, while the clear icon follows the raw
                    // text, so text of only spaces still shows the icon.
                    searchText = requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch)
                        .getTrimText()
                    if (requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch).text!!.isEmpty()) {
                        requireView().findViewById<AppCompatImageView>(R.id.ivClearAffiliateNameTxt).visibility = View.GONE
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.ivClearAffiliateNameTxt).visibility = View.VISIBLE
                    }
                })
            requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch)
                .setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch).text?.isNotEmpty() == true) {
                            makeSearchAffiliateAsSelected()
                        }
                        return@setOnEditorActionListener true
                    }
                    false
                }
            OnScrollChangeListener()
            setupAffiliate()
            // The first fetch shows the blocking progress dialog; swipe refreshes below pass
            // false, because the swipe indicator already shows progress.
            callGetAffiliatePointWise(true)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshRewards)
            .setColorSchemeColors(
                ContextCompat.getColor(
                    requireActivity(), R.color.colorPrimary
                )
            )

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefreshRewards).setOnRefreshListener {
            callGetAffiliatePointWise(false)
        }
    }


    /**
     * Sends the stored user id, or an empty string when none is saved; the result arrives
     * asynchronously through the LiveData observed in attachObserver.
     */
    private fun callGetAffiliatePointWise(showProgress: Boolean) {
        baseActivity?.showProgressDialog(showProgress)
        val params: HashMap<String, String> = HashMap()
        params["user_id"] =
            PrefUtil.getPreferenceFromActivity(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        viewModel.callAffiliatePointWiseList(params)
    }

    /**
     * Each access asks ViewModelProvider again, which returns the same instance cached for this
     * fragment, so state in the view model persists between calls.
     */
    private val viewModel: RewardsViewModel
        get() = ViewModelProvider(this).get(RewardsViewModel::class.java)


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        // Ignored while the fragment is not attached to an activity.
        if (isAdded) {
            // The badge is shown only for a non-empty count other than "0": "3" shows "3", while
            // null, "" and "0" hide it.
            if (!event.count.isNullOrEmpty() && event.count != "0") {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility = View.VISIBLE
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.text =
                    event.count
            } else {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }

    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            R.id.ivCart -> {
                // Opens the cart with its own cart button hidden and without the bottom bar.
                pushFragment(
                    CartFragment().withToolbarConfig(
                        createToolbarConfig(true).setTitle(getString(R.string.cart)).setShowCartBtn(false)
                    ).withoutBottomBar()
                )
            }
            R.id.ivMenu -> {
                (activity as HomeTabActivity).showHideMenuView()
            }
            R.id.btnSearch -> {
                // The search button toggles the search bar, animating it with a 600 ms slide
                // toward the end edge in both directions.
                if (requireView().findViewById<RelativeLayout>(R.id.rlAffiliateSearch).visibility == View.VISIBLE) {
                    val slide = Slide(Gravity.END)
                    slide.duration = 600
                    slide.addTarget(requireView().findViewById<RelativeLayout>(R.id.rlAffiliateSearch))
                    TransitionManager.beginDelayedTransition(requireView().findViewById<RelativeLayout>(R.id.rlAffiliateSearch), slide)
                    requireView().findViewById<RelativeLayout>(R.id.rlAffiliateSearch).visibility = View.GONE
                    // Closing the bar also hides the keyboard, so it does not stay open over the
                    // list.
                    hideKeyboard(requireActivity())
                } else {
                    val slide = Slide(Gravity.END)
                    slide.duration = 600
                    slide.addTarget(requireView().findViewById<RelativeLayout>(R.id.rlAffiliateSearch))
                    TransitionManager.beginDelayedTransition(requireView().findViewById<RelativeLayout>(R.id.rlAffiliateSearch), slide)
                    // Opening the bar focuses the field and shows the keyboard so typing can start
                    // at once.
                    requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch).isFocusable = true
                    requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch).requestFocus()
                    requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch).showKeyboard()
                    requireView().findViewById<RelativeLayout>(R.id.rlAffiliateSearch).visibility = View.VISIBLE
                }
                // Runs after either toggle, so the bar always opens empty and no old query stays
                // behind after closing.
                requireView().findViewById<AppCompatEditText>(R.id.etAffiliateSearch).setText("")
            }
        }
        // The click is still passed to the base class, and its return value decides whether the
        // click counts as handled.
        return super.onToolbarClick(view)
    }
}
