/*
 * Shows the membership transaction history of the user whose id is stored in preferences, in a
 * list with pull-to-refresh. onViewCreated sets up the list and requests the history on first
 * load; a swipe requests it again. The request goes through MembershipViewModel, and the answer
 * comes back through the repository LiveData observed in attachObserver. That observer stops the
 * loader and refresh spinner, then either refills subscriptionHistoryList and rebuilds the
 * adapter, shows the empty-state text, or shows a snackbar, depending on the result kind.
 */
package com.app.plugelite.ui.profile.membershipdetails.subscriptionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.MemberShipTransactionHistory
import com.app.plugelite.data.model.response.SelectUserMembership
import com.app.plugelite.data.model.response.User
import com.app.plugelite.databinding.FragmentSubcriptionHistoryBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.membershipplain.adapter.SubscriptionHistoryAdapter
import com.app.plugelite.ui.profile.membershipdetails.mymembership.MembershipViewModel
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.runLayoutAnimation

import kotlinx.android.synthetic.main.fragment_subcription_history.*

class SubscriptionHistoryFragment : BaseFragment() {

    var isSubscriptionHistoryApiCallDone = false
    var subscriptionHistoryAdapter: SubscriptionHistoryAdapter? = null
    var userData: User? = null

    // The getter builds a new provider on each access, but the provider returns the same
    // fragment-scoped instance each time. So the request made in callMembershipTransactionHistory
    // and the LiveData observed in attachObserver belong to one ViewModel.
    private val viewModel: MembershipViewModel
        get() = ViewModelProvider(this).get(MembershipViewModel::class.java)

    companion object {

        // Creates the fragment with no arguments.
        fun getInstance(): SubscriptionHistoryFragment {
            return SubscriptionHistoryFragment()
        }
    }

    /**
     * Fragments life-cycle call-back methods
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentSubcriptionHistoryBinding =
            createOrReloadView(
                inflater,
                R.layout.fragment_subcription_history,
                container
            ) as FragmentSubcriptionHistoryBinding
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and the first request are set up only on first load. The refresh
        // listener is registered on every view creation.
        if (isFirstTimeLoad) {

            rvSubscriptionHistory.layoutManager = LinearLayoutManager(requireContext())
            callMembershipTransactionHistory(true)

        }

        swipeToRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireActivity(),
                R.color.colorPrimary
            )
        )
        swipeToRefresh.setOnRefreshListener {
            callMembershipTransactionHistory(false)
        }

    }

    /**
     * API Call transaction-history plans
     */
    private fun callMembershipTransactionHistory(isLoaderToBeShown: Boolean) {
        val hashMap: HashMap<String, String> = HashMap()

        // The first load passes true and a swipe passes false, since the swipe already shows its
        // own refresh spinner.
        baseActivity.showProgressDialog(isLoaderToBeShown)

        // If no user id is stored, an empty string is sent as user_id.
        hashMap["user_id"] = PrefUtil.getPreferenceFromActivity(
            requireActivity(),
            PrefUtil.KEY_USER_ID,
            ""
        ) ?: ""
        viewModel.callMemberShipTransactionList(hashMap)
    }

    private fun setSubscriptionHistoryAdapter() {
        // The entry animation runs only on first load, so refreshes swap the data without
        // animating.
        if (isFirstTimeLoad) {
            runLayoutAnimation(rvSubscriptionHistory, R.anim.layout_animation_from_bottom)
        }
        // A new adapter is built on every successful non-empty response. It wraps the shared list
        // that the observer has just cleared and refilled.
        subscriptionHistoryAdapter = SubscriptionHistoryAdapter(requireContext(), subscriptionHistoryList)
        rvSubscriptionHistory.adapter = subscriptionHistoryAdapter
    }
    // Owned by the fragment and handed to the adapter. It is replaced wholesale on each successful
    // response, never appended to.
    var subscriptionHistoryList: ArrayList<SelectUserMembership> = arrayListOf()

    /**
     * LiveData Observers for subscription history
     */
    override fun attachObserver() {

        super.attachObserver()

        viewModel.membershipRepository.memberShipTransactionResponseMutableLiveData.observe(this, { it: ObserverModel<MemberShipTransactionHistory> ->
            baseActivity.showProgressDialog(false)
            // The empty-state text is hidden first, so only the branches that need it have to show
            // it again.
            tvNoSubscriptionData.visibility = View.GONE
            isSubscriptionHistoryApiCallDone = true

            swipeToRefresh.isRefreshing = false

            when (it.settings!!.success) {

                Settings.SUCCESS -> {
                    // A missing payload and an empty membership list are both treated as no data,
                    // and the empty-state text is shown.
                    if (it.data != null && it.data!!.selectUserMembership.isNotEmpty()) {
                        this.subscriptionHistoryList.clear()
                        this.subscriptionHistoryList.addAll(it.data!!.selectUserMembership)
                        setSubscriptionHistoryAdapter()
                    } else {
                        tvNoSubscriptionData.visibility = View.VISIBLE
                    }
                }

                Settings.FAILURE -> {
                    tvNoSubscriptionData.visibility = View.VISIBLE
                }

                // A network error shows the message from the response settings. An authentication
                // error shows a generic string. Neither case changes the list or the empty-state
                // text.
                Settings.NETWORK_ERROR -> {
                    showSnackBar(it.settings!!.message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    showSnackBar(
                        getString(R.string.somethig_wrong),
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }

        })
    }
}
