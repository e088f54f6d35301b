/*
 * Shows one gift card's details and transactions in two tabs. getInstance stores the card id in
 * the arguments, and on the first view load onViewCreated reads it and requests the details
 * through GiftViewModel. The observer in attachObserver then stores the returned details and
 * transaction lists and opens the details tab. Tab taps go through selectedTab, which marks one of
 * two frames as selected and calls setTab; setTab builds each child fragment once and swaps it
 * into frameLayoutGift. The two lists are shared between the observer and setTab, so a tab opened
 * before the response arrives is built from the still-empty lists.
 */
package com.app.plugelite.ui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.GiftCardDetailsItem
import com.app.plugelite.data.model.response.TransactionsItem
import com.app.plugelite.databinding.FragmentGiftCardDetailsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.gift.tab.DetailsTabFragment
import com.app.plugelite.ui.gift.tab.TransactionTabFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar

class GiftCardDetailsFragment : BaseFragment() {
    companion object {
        fun getInstance(
            ugiftId: String
        ): GiftCardDetailsFragment {
            val fragment = GiftCardDetailsFragment()
            // The "gift_id" key must match the one read in onViewCreated, where a missing value
            // fails the null assertion.
            fragment.arguments = Bundle().apply {
                putString(
                    "gift_id", ugiftId
                )
            }
            return fragment
        }
    }

    /**
     * Tab codes compared in setTab: 0 opens the details tab and 1 opens the transactions tab.
     */
    private var TAB_DETAILS_COUPONS = 0
    /**
     * Each child fragment is created on the first use of its tab and reused afterwards, so a list
     * assigned to giftDetails or giftTransaction later is not passed to an existing instance.
     */
    private var detailsTabFragment: DetailsTabFragment? = null
    private var transactionTabFragment: TransactionTabFragment? = null
    private val TAB_TRANSACTION_COUPONS = 1
    private var giftDetails = ArrayList<GiftCardDetailsItem>()
    private var giftTransaction = ArrayList<TransactionsItem>()
    var uGiftVoucherId = ""

    override fun attachObserver() {
        super.attachObserver()
        getViewModel().giftCardRepository.giftDetailsResponseMutableLiveData.observe(this) { apiResponse ->
            baseActivity.showProgressDialog(false)
            // Statuses other than SUCCESS and AUTHENTICATION_ERROR only dismiss the progress
            // dialog, and a SUCCESS with null data also opens no tab.
            when (apiResponse.settings!!.success) {
                Settings.SUCCESS -> {
                    if (apiResponse.data != null) {
                        giftDetails = apiResponse.data!!.giftCardDetails
                        giftTransaction = apiResponse.data!!.transactions
                        // Each successful response reselects the details tab.
                        selectedTab(true)
                    }
                }

                Settings.AUTHENTICATION_ERROR -> getString(R.string.somethig_wrong).showSnackBar(
                    requireActivity(), SNAKBAR_TYPE_ERROR
                )
            }
        }
    }

    private fun callGiftDetailsApi(flag: Boolean) {
        baseActivity.showProgressDialog(flag)
        val hashMap = HashMap<String, String>()
        hashMap["giftcard_id"] = uGiftVoucherId
        // A missing user id is sent as an empty string.
        hashMap["user_id"] = PrefUtil.getUserId(requireActivity(), "") ?: ""
        getViewModel().callGiftDetails(hashMap)
    }

    private fun getViewModel(): GiftViewModel {
        // ViewModelProvider scoped to this fragment returns the same GiftViewModel on every call,
        // so the observer and the request share one repository.
        return (ViewModelProvider(this)[GiftViewModel::class.java])
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createOrReloadView<FragmentGiftCardDetailsBinding>(inflater, R.layout.fragment_gift_card_details, container).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar setup and the request run only when isFirstTimeLoad is true; on a recreated
        // view, only the click listeners are attached again.
        if (isFirstTimeLoad){
            overrideToolbar(requireView().findViewById<CustomToolbar>(R.id.customToolbar))

            uGiftVoucherId = requireArguments().getString("gift_id")!!
            callGiftDetailsApi(true)
        }

        setOnClickListeners()
    }

    private fun replaceFragment(fragment: Fragment, tag: String) {
        childFragmentManager
            .beginTransaction()
            .replace(R.id.frameLayoutGift, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    private fun selectedTab(isResponseBack: Boolean) {
      if (isResponseBack) {
          requireView().findViewById<FrameLayout>(R.id.frameDetails).isSelected = true
          requireView().findViewById<FrameLayout>(R.id.frameTransaction).isSelected = false
          setTab(TAB_DETAILS_COUPONS)
      } else {
          requireView().findViewById<FrameLayout>(R.id.frameTransaction).isSelected = true
          requireView().findViewById<FrameLayout>(R.id.frameDetails).isSelected = false
          setTab(TAB_TRANSACTION_COUPONS)
      }
    }

    private fun setTab(flag: Int) {
        if (flag == TAB_DETAILS_COUPONS) {
            // getInstance runs only while the cached field is still null.
            detailsTabFragment = detailsTabFragment ?: DetailsTabFragment.getInstance(
                giftDetails
            ).withoutBottomBar() as DetailsTabFragment
            replaceFragment(detailsTabFragment!!, DetailsTabFragment::class.java.simpleName)
        } else if (flag == TAB_TRANSACTION_COUPONS) {
            transactionTabFragment = transactionTabFragment ?: TransactionTabFragment.getInstance(
                giftTransaction, giftDetails
            ).withoutBottomBar() as TransactionTabFragment
            replaceFragment(transactionTabFragment!!, TransactionTabFragment::class.java.simpleName)
        }
    }

    fun setOnClickListeners() {
        requireView().findViewById<FrameLayout>(R.id.frameTransaction).setOnClickListener {
            selectedTab(false)
        }
        requireView().findViewById<FrameLayout>(R.id.frameDetails).setOnClickListener {
            selectedTab(true)
        }
    }
}
