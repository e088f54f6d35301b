/*
 * Shows a paged list of other services. onViewCreated and swipe-to-refresh request page 1 through
 * the ViewModel, and Paginate's onLoadMore requests the next page. The results come back on the
 * repository's LiveData, which attachObserver handles: page 1 replaces the list and builds a new
 * adapter, and later pages are appended to it. The Paginate callbacks read isLoading and
 * hasLoadedAllOtherServiceData, which the observer updates after every response. Between onCreate
 * and onDestroy the fragment also listens on EventBus for cart-count changes and updates the
 * toolbar badge.
 */
package com.app.plugelite.ui.otherservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.helpers.Helpers.createToolbarConfig

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.model.response.OtherServices
import com.app.plugelite.databinding.FragmentOtherServicesBinding
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.otherservices.adapter.OtherServicesAdapter
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.customrecyclerview.Paginate

import kotlinx.android.synthetic.main.fragment_other_services.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OtherServicesFragment : BaseFragment(),Paginate.Callbacks {

    /**
     * 1-based page sent as "page_index". The value 1 makes the observer replace the list, and any
     * higher value makes it append.
     */
    private var page_index=1
    private var isLoading=false
    private var hasLoadedAllOtherServiceData=false
    private var otherServicesAdapter:OtherServicesAdapter?=null
    private var otherServiceList = ArrayList<OtherServices>()


    override fun attachObserver() {
        super.attachObserver()

        viewModel.otherServiceRepository.otherServiceListMutableLiveData.observe(this){
            baseActivity.showProgressDialog(false)
            swipeToRefresh.isRefreshing = false
            llMain.visibility = View.VISIBLE

            // Only a nextPage of "1" keeps paging on. For example, "1" gives false, so more pages
            // load, while "0" or any other value gives true, so loading stops.
            hasLoadedAllOtherServiceData = it.settings!!.nextPage!="1"

            when(it.settings?.success){
                Settings.SUCCESS -> {
                    // A success with null or empty data leaves the current list and adapter
                    // untouched.
                    if (it.data!=null && it.data!!.isNotEmpty()){

                        if (page_index==1){
                            // Cleared first so a refresh of page 1 does not duplicate the rows
                            // already shown.
                            otherServiceList.clear()
                            otherServiceList.addAll(it.data!!)

                            if (isFirstTimeLoad){
                                rvOtherServices.runLayoutAnimation(R.anim.layout_animation_from_bottom)
                            }

                            otherServicesAdapter = OtherServicesAdapter(requireActivity(),otherServiceList)
                            rvOtherServices.adapter=otherServicesAdapter

                            // Pagination is attached only when the first page reports more pages.
                            if (!hasLoadedAllOtherServiceData){
                                rvOtherServices.setListPagination(this)
                            }

                        }
                        else{
                            // Later pages grow the same list that was given to the adapter on page
                            // 1, then the adapter is told to redraw.
                            otherServiceList.addAll(it.data!!)
                            otherServicesAdapter?.notifyDataSetChanged()
                        }
                    }

                }

                Settings.FAILURE -> {
                    showSnackBar(
                        it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.NETWORK_ERROR -> {
                    showSnackBar(
                        it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR
                    )
                }

                Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(
                        getString(R.string.somethig_wrong), requireActivity(), SNAKBAR_TYPE_ERROR
                    )
                }
                else -> {
                }
            }


            // Reset after every response, failures included, so Paginate may ask for the next page
            // again.
            isLoading=false


        }
    }

    private fun callOtherServicesApi(showProgress: Boolean) {
        baseActivity.showProgressDialog(showProgress)
        val hashMap = HashMap<String,String>()
        // Falls back to an empty user_id when the preference is missing.
        hashMap["user_id"] = PrefUtil.getPreferenceFromContext(requireContext(), PrefUtil.USER_ID, "") ?: ""
        hashMap["page_index"] = page_index.toString()
        viewModel.callOtherServicesList(hashMap)
    }

    /*---pagination Section Start---*/
    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllOtherServiceData
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * isLoading is set before the request so Paginate does not fire again while it is in flight.
     * For example, page 1 goes to 2, "2" is sent, and the result is appended.
     */
    override fun onLoadMore() {
        isLoading=true
        page_index++
        callOtherServicesApi(false)
    }
    /*---pagination Section End---*/




    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {
        // Events can arrive while the fragment is not attached, so the toolbar is only touched
        // when isAdded is true.
        if (isAdded) {
            // An empty count or "0" hides the badge, and any other count is shown as text.
            if (event.count!!.isNotEmpty() && event.count!! != "0")
            {
                customToolbar.binding!!.tvCartCount.visibility = View.VISIBLE
                customToolbar.binding!!.tvCartCount.text = event.count
            } else {
                customToolbar.binding!!.tvCartCount.visibility = View.GONE
            }
        }
    }



    /**
     * ViewModelProvider returns the same fragment-scoped instance on each access, so the observer
     * and the requests share one repository.
     */
    val viewModel: OtherServicesViewModel
        get() = ViewModelProvider(this).get(OtherServicesViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy, so cart events reach the fragment during its
        // whole lifetime, including while its view is recreated.
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentOtherServicesBinding = createOrReloadView(inflater,R.layout.fragment_other_services,container)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One-time setup. Later view creations skip it, but they still reload page 1 below.
        if (isFirstTimeLoad) {

            overrideToolbar(customToolbar)

            rvOtherServices.layoutManager =
                LinearLayoutManager(requireContext())
        }

        baseActivity.updateCartCount()

        // A refresh restarts at page 1 without the dialog. The observer stops the refresh spinner.
        swipeToRefresh.setOnRefreshListener {
            page_index = 1
            callOtherServicesApi(false)
        }

        // Start from page 1 so the response replaces the list instead of appending to it.
        page_index = 1
        // Shows the progress dialog, which the observer hides when any result arrives.
        callOtherServicesApi(true)

    }





    /**
     * The menu icon toggles the HomeTabActivity menu, and the cart icon pushes CartFragment with
     * no cart button or bottom bar. Both paths still return the base class's result.
     */
    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            R.id.ivMenu -> {
                (activity as HomeTabActivity).showHideMenuView()
            }
            R.id.ivCart -> {
                pushFragment(
                    CartFragment()
                        .withToolbarConfig(
                            createToolbarConfig(true).setTitle(getString(R.string.cart))
                                .setShowCartBtn(false)
                        )
                        .withoutBottomBar()
                )
            }

        }
        return super.onToolbarClick(view)
    }

}
