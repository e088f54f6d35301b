/*
 * Shows the subscription plans fetched through MembershipPlanViewModel, with a yearly/monthly
 * toggle, and routes a subscribe tap through a login check, an optional update confirmation, a
 * card delivery bottom sheet and a membership validation call before pushing the payment screen.
 * getSubscriptionPlan triggers the fetch, and the planListResponseMutableLiveData observer refills
 * planList and rebuilds the adapter. A subscribe tap stores the chosen plan in fields that the
 * validation observer reads later, so those fields must be set before validation runs. The event
 * bus is registered in onCreate and unregistered in onDestroy; it drives the toolbar cart badge.
 */
package com.app.plugelite.ui.membershipplain

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.model.response.Subscription
import com.app.plugelite.data.model.response.SubscriptionPlanResponse
import com.app.plugelite.databinding.FragmentMembershipPlainBinding
import com.app.plugelite.ui.authentication.login.LoginActivity
import com.app.plugelite.ui.cart.CartFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.membershipplain.carddeliverydetails.SetCardDeliveryLocationBottomFragment
import com.app.plugelite.ui.membershipplain.subscriptionPayment.SubscriptionPaymentFragment
import com.app.plugelite.ui.profile.membershipdetails.adapter.PlanListAdapter
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar
import com.app.plugelite.utility.views.ToolbarConfig

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MembershipPlanFragment : BaseFragment(), View.OnClickListener {
    /**
     * Defaults to yearly and outlives view recreation, because onViewCreated reapplies it to both
     * tabs.
     */
    private var isYearlySelected = true
    private var adapter: PlanListAdapter? = null
    /**
     * Set on a subscribe tap and dereferenced with !! in the validation observer, so a validation
     * success before any tap would throw.
     */
    private var subscription: Subscription? = null
    private val planList: ArrayList<SubscriptionPlanResponse> = arrayListOf()
    /**
     * The price string is parsed through BigDecimal and truncated, so "1499.99" becomes 1499; a
     * null price gives 0.
     */
    private var paymentAbout: Int = 0
    /**
     * These three values are filled only by the delivery sheet callback and never reset, so a path
     * that skips the sheet sends whatever an earlier sheet set, or null.
     */
    private var deliveryType: String? = null
    private var deliVeryChargers: String? = null
    private var deliveryLocation: String? = null
    private var subscriptionPlanResponse: SubscriptionPlanResponse? = null

    /**
     * A swipe refresh passes false because the refresh spinner already shows progress; a missing
     * stored user id is sent as an empty string.
     */
    private fun getSubscriptionPlan(showProgress:Boolean) {
        baseActivity.showProgressDialog(showProgress)
        val map = HashMap<String, String>()
        map["user_id"] = PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        viewModel.getSubscriptionPlanList(map)
    }

    /**
     * ViewModelProvider keeps one instance per owner, so each access through this getter returns
     * the same view model for this fragment.
     */
    private val viewModel: MembershipPlanViewModel
        get() = ViewModelProvider(this).get(MembershipPlanViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so cart events arrive across view
        // recreation until onDestroy.
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createOrReloadView<FragmentMembershipPlainBinding>(
            inflater,
            R.layout.fragment_membership_plain,
            container
        ).root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first load sets up the toolbar, layout manager, click listeners and initial
        // fetch; later calls only refresh the cart count and the tab selection.
        if (isFirstTimeLoad) {
            overrideToolbar(requireView().findViewById(R.id.customToolbar))
            requireView().findViewById<RecyclerView>(R.id.rvSubscription).layoutManager = LinearLayoutManager(requireActivity())
            setOnClickListeners()
            getSubscriptionPlan(true)


        }
        baseActivity.updateCartCount()
        requireView().findViewById<AppCompatTextView>(R.id.tvYearly).isSelected = isYearlySelected
        requireView().findViewById<AppCompatTextView>(R.id.tvMonthly).isSelected = !isYearlySelected

    }

    private fun setOnClickListeners() {
        requireView().findViewById<AppCompatTextView>(R.id.tvMonthly).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvYearly).setOnClickListener(this)
        // The refresh fetches without the dialog; the plan observer stops the spinner whatever the
        // outcome.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
            getSubscriptionPlan(false)
        }

    }

    /**
     * The sheet callback stores the delivery choice, dismisses the sheet and validates against the
     * subscription field, so callers must have set that field first, as the subscribe handler
     * does.
     */
    fun showCardDeliveryDetails() {
        val bottomSheetDialogFragment = SetCardDeliveryLocationBottomFragment.getInstance()
        bottomSheetDialogFragment.show(childFragmentManager, "Custom Bottom Sheet")
        bottomSheetDialogFragment.cardSetDeliveryListener = { _deliveryType, _deliveryLocation, _deliVeryChargers ->
            deliveryType = _deliveryType
            deliveryLocation = _deliveryLocation
            deliVeryChargers = _deliVeryChargers
            bottomSheetDialogFragment.dismiss()
            validateUserMembershipMobile(
                subscription?.msMembershipId,
                subscription?.msMembershipSubscriptionsId
            )
        }
    }


    private fun setPlanData() {
        if (isFirstTimeLoad) {
            // The animation runs only on the first load, so refreshes don't replay it.
            requireView().findViewById<RecyclerView>(R.id.rvSubscription).runLayoutAnimation(R.anim.layout_animation_from_bottom)
        }
        // A new adapter is built after each successful fetch with the current toggle state; its
        // callback receives the tapped view, the plan, its position and the owning response.
        adapter = PlanListAdapter(
            requireActivity(),
            planList,
            isYearlySelected
        ) { view: View, subscriptionPlain: Subscription, pos: Int, subscriptionResponse: SubscriptionPlanResponse ->
            when (view.id){
                R.id.tvSubscribe -> {
                    // Not logged in falls through to the snackbar and a delayed redirect to login.
                    if (PrefUtil.getPreference(requireContext(), PrefUtil.IS_LOGGED_IN, false)) {
                        try {
                            // The fields are assigned before the price parse, so they stay set
                            // even when a non-numeric price makes toBigDecimal throw and the
                            // exception is swallowed.
                            subscription = subscriptionPlain
                            subscriptionPlanResponse = subscriptionResponse
                            paymentAbout = (subscriptionPlain.msMembershipPrice?.toBigDecimal()?.toInt()?:0)
                        } catch (e: Exception) {
                        }

                        // A case-insensitive "update" label asks for confirmation first; any other
                        // label goes straight to the delivery sheet.
                        if ("update".equals(subscriptionResponse.subscriptionLabel,ignoreCase = true))
                        {
                            DialogUtil.showCustomDialog(
                                requireActivity(),
                                getString(R.string.app_name),  "Please note that updating will result in cancelling your current active membership and any amount already paid will not be refunded. Are you sure you want to proceed?",
                                getString(R.string.apply),
                                getString(R.string.cancel),
                                object : DialogUtil.IL {
                                    override fun onSuccess() {
                                        // An already subscribed user ("yes", any case) skips the
                                        // delivery sheet and validates directly with this plan's
                                        // ids.
                                        if ("yes".equals(subscriptionResponse.isSubscribed,ignoreCase = true)) {
                                            validateUserMembershipMobile(
                                                subscriptionPlain.msMembershipId,
                                                subscriptionPlain.msMembershipSubscriptionsId
                                            )
                                        } else {
                                            showCardDeliveryDetails()
                                        }
                                    }

                                    // Cancelling leaves the stored plan fields set but starts
                                    // nothing.
                                    override fun onCancel(isDismiss: Boolean) {}
                                })
                        }
                        else{
                            showCardDeliveryDetails()
                        }

                    } else {
                        val message =  getString(R.string.please_login_to_perform_this_action)
                        showSnackBar(message, requireActivity(), SNAKBAR_TYPE_ERROR)
                        // The 2000 ms delay lets the snackbar be seen; the isAdded check avoids
                        // starting an activity from a detached fragment.
                        Handler(Looper.getMainLooper()).postDelayed(
                            { if (isAdded) startActivity(Intent(requireActivity(), LoginActivity::class.java)) }, 2000)
                    }
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rvSubscription).adapter = adapter
    }

    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            // The menu icon requires the host to be HomeTabActivity; the cart icon pushes the cart
            // with a back button, no cart button and no bottom bar.
            R.id.ivMenu -> {
                (activity as HomeTabActivity).showHideMenuView()}
            R.id.ivCart ->
            {
                val config = ToolbarConfig().setShowBackBtn(true)
                    .setTitle(getString(R.string.cart)).setShowCartBtn(false)
                val fragment = CartFragment()
                pushFragment(fragment.withToolbarConfig(config).withoutBottomBar())
            }
        }
        // Both cases still delegate to the base class and return its result.
        return super.onToolbarClick(view)

    }

    override fun onClick(view: View) {
        // Views are matched against freshly looked-up tab views, comparing by equality.
        when (view) {
            requireView().findViewById<AppCompatTextView>(R.id.tvMonthly) -> {
                isYearlySelected = false
                requireView().findViewById<AppCompatTextView>(R.id.tvMonthly).isSelected = true
                requireView().findViewById<AppCompatTextView>(R.id.tvYearly).isSelected = false
                // Before the first successful fetch the adapter is null, so only the flag changes
                // and setPlanData picks it up later.
                adapter?.let {  it.showYearlyData(isYearlySelected)}
            }

            requireView().findViewById<AppCompatTextView>(R.id.tvYearly) -> {
                isYearlySelected = true
                requireView().findViewById<AppCompatTextView>(R.id.tvYearly).isSelected = true
                requireView().findViewById<AppCompatTextView>(R.id.tvMonthly).isSelected = false
                adapter?.let {  it.showYearlyData(isYearlySelected)}


            }
        }
    }

    override fun attachObserver() {
        super.attachObserver()

        // The observer is tied to the fragment lifecycle, not the view's, and calls requireView
        // inside.
        viewModel.plugRepository.planListResponseMutableLiveData.observe(
            this
        ) { model: ObserverModel<ArrayList<SubscriptionPlanResponse>> ->

            baseActivity?.showProgressDialog(false)
            requireView().findViewById<RelativeLayout>(R.id.rlMain).visibility = View.VISIBLE
            // settings and, on success, data are asserted non-null here, unlike the safe calls in
            // the validation observer.
            if (model.settings!!.success == Settings.SUCCESS) { //Success

                // Clearing before adding stops a refresh from duplicating plans; the same list
                // object is handed to the new adapter.
                planList.clear()
                planList.addAll(model.data!!)
                setPlanData()

            } else if (model.settings!!.success == Settings.FAILURE) { // Failure/Server Side
                showSnackBar(model.settings!!.message, requireActivity())
            } else if (model.settings!!.success == Settings.NETWORK_ERROR) { // No network
                showSnackBar(model.settings!!.message, requireActivity())

            } else if (model.settings!!.success == Settings.AUTHENTICATION_ERROR) { // Authentication error
                val message = getString(R.string.somethig_wrong)
                showSnackBar(message, requireActivity())

            }
            // Runs for every status, including ones matching no branch.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
        }

        viewModel.plugRepository.validateMemberShipResponseMutableLiveData.observe(
            this
        ) { model: ObserverModel<*> ->
            baseActivity?.showProgressDialog(false)

            if (model.settings?.success == Settings.SUCCESS) { //Success

                // A success with null data pushes nothing and shows no message.
                if (model.data != null) {
                    // The monthly flag comes from the tab view's selection state rather than
                    // isYearlySelected; the two are kept in step by onClick and onViewCreated.
                    pushFragment(
                        SubscriptionPaymentFragment.getInstance(
                            subscription!!, subscriptionPlanResponse?.isSubscribed,
                            deliVeryChargers, deliveryType, deliveryLocation,
                            requireView().findViewById<AppCompatTextView>(R.id.tvMonthly).isSelected
                        ).withToolbarConfig(ToolbarConfig().setShowBackBtn(true)
                            .setTitle(getString(R.string.subscription)).setShowCartBtn(false)).withoutBottomBar()
                    )
                }

            } else if (model.settings?.success == Settings.FAILURE) { // Failure/Server Side
                showSnackBar(model.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)

            } else if (model.settings?.success == Settings.NETWORK_ERROR) { // No network
                showSnackBar(model.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)

            } else if (model.settings?.success == Settings.AUTHENTICATION_ERROR) { // Authentication error
                val message = getString(R.string.somethig_wrong)
                showSnackBar(message, requireActivity(), SNAKBAR_TYPE_ERROR)

            }
        }

    }

    /**
     * Missing ids are sent as empty strings; the result arrives through
     * validateMemberShipResponseMutableLiveData.
     */
    fun validateUserMembershipMobile(msMembershipId: String?, msMembershipSubscriptionsId: String?) {
        baseActivity?.showProgressDialog(true)

        val map = HashMap<String, String>()
        map["user_id"] = PrefUtil.getPreference(requireContext(), PrefUtil.USER_ID, "") ?: ""
        map["member_ship_id"] = msMembershipId?:""
        map["subscription_id"] = msMembershipSubscriptionsId?:""
        viewModel.validateMemberShip(map)
    }

    /**
     * Delivered on the main thread, so the toolbar views are updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartUpdate(event: UpdateCartCount) {

        if (isAdded) {

            // An empty count or "0" hides the badge; "3" shows it with text 3.
            if (event.count.isNotEmpty() && event.count != "0") {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility = View.VISIBLE
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.text = event.count

            } else {
                requireView().findViewById<CustomToolbar>(R.id.customToolbar).binding!!.tvCartCount.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate.
        unRegisterEventBus()
    }

}
