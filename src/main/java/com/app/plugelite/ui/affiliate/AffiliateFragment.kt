/*
 * Shows a two-column grid of affiliates that loads page by page, with pull-to-refresh, a category
 * filter bottom sheet and a toolbar cart badge kept current through EventBus. Requests go out
 * through AffiliateViewModel's repository and do not return results directly. Results arrive only
 * through the LiveData observers set up in attachObserver. Those observers rebuild the adapter for
 * page 1 and append for later pages. pageIndex, isLoading and hasLoadedAllAffiliateData are shared
 * between the observers and the Paginate callbacks, so pageIndex must be set before each request
 * is sent. The category list is fetched to feed the filter sheet.
 */
package com.app.plugelite.ui.affiliate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.util.helpers.Helpers
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.model.response.Affiliate
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.databinding.FragmentAffiliateBinding
import com.app.plugelite.ui.affiliate.adapter.AffiliateListAdapter
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsFragment
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.utility.dialog.filterbottomsheet.FilterBottomFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.Paginate
import java.util.ArrayList
import java.util.HashMap
import kotlinx.android.synthetic.main.fragment_affiliate.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AffiliateFragment : BaseFragment(), Paginate.Callbacks {

    /**
     * Page 1 replaces the list and any higher page appends to it. Refresh and the filter reset it
     * to 1.
     */
    private var pageIndex = 1
    /**
     * Set in onLoadMore and cleared after any response, so Paginate does not ask for another page
     * while one is pending.
     */
    private var isLoading = false
    /**
     * True unless the last response's nextPage was exactly "1".
     */
    private var hasLoadedAllAffiliateData = false
    private var affiliateList = ArrayList<Affiliate>()
    private var categoryList = ArrayList<Category>()
    private var affiliateAdapter: AffiliateListAdapter? = null
    /**
     * Sent as category_ids on every request. It starts empty and is replaced by the filter sheet's
     * selection.
     */
    private var filterCategory: String = ""
    /**
     * Each access goes through ViewModelProvider, which returns the same instance for this
     * fragment as owner.
     */
    val viewModel: AffiliateViewModel
        get() = ViewModelProvider(this).get(AffiliateViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = createOrReloadView(inflater, R.layout.fragment_affiliate, container) as FragmentAffiliateBinding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from onCreate to onDestroy, so events can arrive while no view
        // exists; onCartUpdate checks isAdded for that reason.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup and the first requests run only on first load, so reopening the view neither
        // refetches page 1 nor adds the categories again.
        if (isFirstTimeLoad) {
            val toolbar=customToolbar
            overrideToolbar(toolbar)
            rvAffilcates.layoutManager= GridLayoutManager(requireContext(),2)
            callAffiliateApi(true)
            getCategoryList()
        }
        baseActivity.updateCartCount()
        swipeToRefresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        swipeToRefresh.setOnRefreshListener {
            // Refresh starts again from page 1 without the progress dialog, since the swipe
            // spinner already shows. The observer stops the spinner.
            pageIndex = 1
            callAffiliateApi(false)
        }

        ivFilter.setOnClickListener {
            showFilterBottomSheet()
        }
    }


    private fun callAffiliateApi(showProgress: Boolean) {
        if (showProgress) baseActivity?.showProgressDialog(true)
        val hashMap = HashMap<String, String>()
        // After two onLoadMore calls, for example, this sends page_index "3".
        hashMap["page_index"] = pageIndex.toString()
        hashMap["category_ids"] = filterCategory
        // The result is delivered to affiliateMutableData, which is handled in attachObserver.
        viewModel.affiliateRepository.callAffiliateListApi(requireContext(), hashMap)
    }

    private fun getCategoryList() {
        val hashMap = HashMap<String, String>()
        // Sent with no parameters; the reply comes through categoryListResponseMutableLiveData.
        viewModel.getCategoryList(hashMap)
    }

    override fun attachObserver() {
        super.attachObserver()
        viewModel.affiliateRepository.affiliateMutableData.observe(this, {
            // Every response, whatever its status, hides the dialog, reveals the layout and stops
            // the refresh spinner.
            baseActivity?.showProgressDialog(false)
            rlMain.visibility= View.VISIBLE
            swipeToRefresh.isRefreshing = false
            // For example, nextPage "1" keeps pagination going, while "0" or any other value ends
            // it.
            hasLoadedAllAffiliateData = it.settings!!.nextPage != "1"
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // A success with null or empty data changes nothing, on any page.
                    if (!it.data.isNullOrEmpty()) {
                        // Page 1 gets a new adapter whose item click opens the affiliate's details
                        // with its store name as title and no bottom bar.
                        if (pageIndex == 1) {
                            affiliateList.clear()
                            affiliateList.addAll(it.data!!)
                            if (isFirstTimeLoad) {
                                rvAffilcates.runLayoutAnimation(R.anim.layout_animation_from_bottom)
                            }
                            affiliateAdapter = AffiliateListAdapter(requireActivity(), affiliateList) { view, affiliate, position ->
                                    pushFragment(
                                        AffiliateDetailsFragment.getInstance(affiliate.affiliateId)
                                            .withToolbarConfig(Helpers.createToolbarConfig(true).setTitle(affiliate.storeName))
                                            .withoutBottomBar())
                            }
                            rvAffilcates.adapter = affiliateAdapter
                            // The paginator is attached only when more pages remain.
                            if (!hasLoadedAllAffiliateData) {
                                rvAffilcates.setListPagination(this)
                            }
                        } else {
                            // The adapter holds this same list, so appending and notifying is
                            // enough to show the new page.
                            affiliateList.addAll(it.data!!)
                            affiliateAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                // On failure the grid is emptied and the server's message is shown.
                Settings.FAILURE -> {
                    affiliateList.clear()
                    affiliateAdapter?.notifyDataSetChanged()
                    showSnackBar(it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }
                Settings.NETWORK_ERROR -> {
                    showSnackBar(it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }
                Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(getString(R.string.somethig_wrong), requireActivity(), SNAKBAR_TYPE_ERROR)
                }
            }
            // Cleared after every outcome, including errors, so Paginate may request again.
            isLoading = false
        })
        viewModel.affiliateRepository.categoryListResponseMutableLiveData.observe(this, {
            if (it.settings!!.success == Settings.SUCCESS) {
                // Appended to the list that showFilterBottomSheet passes to the sheet.
                categoryList.addAll(it.data!!)
            }
        })
    }


    override fun onLoadMore() {
        // Called by Paginate. It moves on to the next page and marks loading before sending the
        // request.
        isLoading = true
        pageIndex++
        callAffiliateApi(false)
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllAffiliateData
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(updateCartCount: UpdateCartCount) {
        if (isAdded) {
            // An empty count or "0" hides the badge; a count such as "3" shows it with that text.
            if (updateCartCount.count.isNotEmpty() && updateCartCount.count != "0") {
                customToolbar.binding!!.tvCartCount.visibility = View.VISIBLE
                customToolbar.binding!!.tvCartCount.text = updateCartCount.count
            } else {
                customToolbar.binding!!.tvCartCount.visibility = View.GONE
            }
        }
    }

    override fun onToolbarClick(view: View): Boolean {
        // ivMenu toggles the HomeTabActivity menu, and ivCart opens the cart with its own cart
        // button hidden. Both cases still fall through to super.
        when (view.id) {
            R.id.ivMenu -> {
                (activity as HomeTabActivity).showHideMenuView()
            }
            R.id.ivCart -> {
                pushFragment(
                    CartFragment().withToolbarConfig(
                        Helpers.createToolbarConfig(true)
                            .setTitle(getString(R.string.cart))
                            .setShowCartBtn(false)
                    ).withoutBottomBar()
                )
            }
        }
        return super.onToolbarClick(view)
    }

    private fun showFilterBottomSheet() {
        // Passes the fetched categories and two empty lists. The sheet shows only what
        // categoryList holds when it opens.
        val bottomSheetFragment: FilterBottomFragment = FilterBottomFragment
            .getInstance(
                true,
                categoryList,
                arrayListOf(),
                arrayListOf()
            )
        // Only the category value is used. It becomes the filter, paging restarts at 1 with the
        // progress dialog, and the sheet closes.
        bottomSheetFragment.listener = { category, affiliate, date, newest, fromDate, toDate ->
            filterCategory=category
            pageIndex=1
            callAffiliateApi(true)
            bottomSheetFragment.dismiss()
        }
        bottomSheetFragment.show(childFragmentManager, "Custom Bottom Sheet")
    }

}
