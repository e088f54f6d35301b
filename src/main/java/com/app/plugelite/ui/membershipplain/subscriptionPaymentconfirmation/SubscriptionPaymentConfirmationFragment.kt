/*
 * getInstance packs the purchase response and the delivery charge into the fragment's arguments.
 * onViewCreated reads them back and fills the views only when isFirstTimeLoad is set; otherwise
 * the stored fields and texts are left as they are. The cost is summed with BigDecimal, so decimal
 * amounts add exactly.
 */
package com.app.plugelite.ui.membershipplain.subscriptionPaymentconfirmation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.plugelite.R
import com.app.plugelite.data.model.response.SubscriptionPaymentConfirmationResponse
import com.app.plugelite.databinding.FragmentSubscriptionPaymentConfirmationBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.utility.extension.formatDate

import java.math.BigDecimal

/**
 * Shows the membership bought on the payment screen: its code, what was paid and its start date.
 * OK and Back both restart the home screen, so the payment screen can't be reached again.
 */
class SubscriptionPaymentConfirmationFragment : BaseFragment() {

    /**
     * Filled from the arguments on first load; stays null when that key is absent.
     */
    private var subscriptionPaymentConfirmationResponse: SubscriptionPaymentConfirmationResponse? = null
    /**
     * Kept as text; a null here counts as zero in the cost.
     */
    private var deliveryChargers: String? = null
    private lateinit var binding: FragmentSubscriptionPaymentConfirmationBinding

    companion object {
        /**
         * Either value may be put as null. setData then shows nothing for a null response, and the
         * price alone for a null charge.
         */
        fun getInstance(
            subscriptionPaymentConfirmationResponse: SubscriptionPaymentConfirmationResponse,
            deliveryChargers: String?
        ): SubscriptionPaymentConfirmationFragment {
            return SubscriptionPaymentConfirmationFragment().apply {
                arguments = Bundle().apply {
                    // The keys must match the ones read in onViewCreated.
                    putParcelable("subscription_payment_confirmation", subscriptionPaymentConfirmationResponse)
                    putString("deliveryChargers", deliveryChargers)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = createOrReloadView(inflater, R.layout.fragment_subscription_payment_confirmation, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirstTimeLoad) {
            overrideToolbar(binding.customToolbar)
            // Either key may be absent. A null response leaves every field unset in setData.
            subscriptionPaymentConfirmationResponse = arguments?.getParcelable("subscription_payment_confirmation")
            deliveryChargers = arguments?.getString("deliveryChargers")
            setData()
        }
        // Set outside the first-load check, so the click handler is attached each time the view is
        // created.
        binding.tvOk.setOnClickListener { onBackPressed() }
    }

    private fun setData() {
        subscriptionPaymentConfirmationResponse?.let {
            binding.tvSubscriptionId.text = it.umUserMembershipCode
            // The cost is the plan price plus the delivery charge, if one was paid; a non-numeric
            // value shows the plain price.
            binding.tvSubscriptionCost.text = getString(R.string.usd) + " " + try {
                // Example: price "10.50" plus charge "2.5" gives 13.00, because the sum keeps the
                // larger scale of two places. With no charge, "10.50" is shown unchanged.
                BigDecimal(it.umMembershipPrice).add(BigDecimal(deliveryChargers ?: "0"))
            } catch (e: NumberFormatException) {
                // The raw price string is shown, without the charge.
                it.umMembershipPrice
            }
            binding.tvSubscriptionDate.text = it.umStartDate.formatDate("yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy")
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK empties the whole task before the home activity starts as its new
     * root. The hosting activity is then finished, and true reports the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        val intent = Intent(requireActivity(), HomeTabActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        requireActivity().finish()
        return true
    }
}
