/*
 * Runs the Stripe checkout screen for one membership plan. It reads the plan and delivery details
 * from its arguments and shows the subtotal, delivery charge and total. It then fetches a Stripe
 * publishable key, builds a Stripe client from it, and loads the user's saved cards. On Subscribe,
 * once terms are accepted, it sends either a new PaymentMethod id from the card widget or the
 * selected saved card's id, with plan and delivery fields, to the view model. The server's reply
 * arrives through LiveData observers: success opens the confirmation screen, and a
 * card-authentication reply starts Stripe's extra step, whose result comes back in
 * onActivityResult and is resubmitted.
 */
package com.app.plugelite.ui.membershipplain.subscriptionPayment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.helpers.Helpers

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.CustomerStripeCards
import com.app.plugelite.data.model.response.Subscription
import com.app.plugelite.data.model.response.SubscriptionPaymentConfirmationResponse
import com.app.plugelite.databinding.FragmentSubscriptionPaymentBinding
import com.app.plugelite.ui.authentication.TermsAndConditionsActivity
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.membershipplain.subscriptionPaymentconfirmation.SubscriptionPaymentConfirmationFragment
import com.app.plugelite.ui.profile.membershipdetails.adapter.CustomerStripeCardsAdapter
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.CustomToolbar
import com.google.android.material.checkbox.MaterialCheckBox
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.StripeIntent
import com.stripe.android.view.CardInputWidget

import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * The Stripe client and the pending authentication reply are fields shared between the observers,
 * onActivityResult and the submit path, so the order in which those callbacks fire decides what
 * each one sees.
 */
class SubscriptionPaymentFragment : BaseFragment() {

    //region Variables
    private val viewModel: SubscriptionPaymentViewModel
        get() {
            return ViewModelProvider(this).get(SubscriptionPaymentViewModel::class.java)
        }

    private lateinit var customerStripeCardsAdapter: CustomerStripeCardsAdapter
    /**
     * Stays null until the saved-cards reply brings a non-empty list, and the Subscribe path for
     * saved cards does nothing while it is null.
     */
    private var cardList: ArrayList<CustomerStripeCards>? = null
    private var selectedPlan: Subscription? = null
    /**
     * When true, the delivery fields are never read from the arguments and the total shown is the
     * plan price alone.
     */
    private var isSubscribed: Boolean = false
    private var isMonthly: Boolean = false
    /**
     * Stays null until the publish-key reply succeeds. Every use goes through ?., so card
     * creation, authentication and result handling silently do nothing before that.
     */
    private var stripe: Stripe? = null
    /**
     * Holds the first record of a card-authentication reply. Its payment_method and
     * stripe_subscription_id are reused when the payment is resubmitted after authentication, and
     * every failed authentication outcome resets it to null.
     */
    private var subscriptionPaymentConfirmationResponse: SubscriptionPaymentConfirmationResponse? =
        null
    /**
     * Kept as text and parsed with BigDecimal in setData, and sent as-is as delivery_fee.
     */
    private var deliveryChargers: String? = null
    private var deliveryType: String? = null
    private var deliveryLocation: String? = null

    //endregion Variables

    companion object {
        /**
         * isSubscribed is matched to "yes" ignoring case, so "YES" gives true and null or any
         * other text gives false. The three delivery keys are written only when deliveryChargers
         * is non-null, and in that case deliveryLocation must also be non-null or the !! throws.
         */
        fun getInstance(
            selectedPlan: Subscription,
            isSubscribed: String?,
            deliveryChargers: String? = null,
            deliveryType: String? = null,
            deliveryLocation: String? = null,
            isMonthly: Boolean,
        ): SubscriptionPaymentFragment {
            return SubscriptionPaymentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("selected_subscribe_plan", selectedPlan)
                    putBoolean("is_subscribed", isSubscribed.equals("yes", true))
                    putBoolean("is_monthly", isMonthly)
                    if (deliveryChargers != null) {
                        putString("deliveryChargers", deliveryChargers)
                        putString("deliveryType", deliveryType)
                        putString("deliveryLocation", deliveryLocation!!)
                    }
                }
            }
        }
    }

    /**
     * Registers three observers on repository LiveData: payment submission, saved cards and
     * publish key. The publish-key observer starts the saved-cards load, and the submission
     * observer may hand off to Stripe authentication.
     */
    override fun attachObserver() {
        super.attachObserver()
        viewModel.subscriptionPaymentRepository.getProcessSubscriptionPaymentnonceResponseMutableLiveData().observe(
            this
        ) { model ->
            when (model.settings?.success) {
                Settings.SUCCESS -> {
                    baseActivity.showProgressDialog(false)
                    // Only the first record of the reply is used; an empty or missing list shows
                    // the server message as an error instead.
                    if (model.data != null && model.data!!.isNotEmpty()) {
                        pushFragment(
                            SubscriptionPaymentConfirmationFragment.getInstance(
                                model.data!![0],
                                deliveryChargers
                            ).withToolbarConfig(
                                Helpers.createToolbarConfig(true)
                                    .setTitle(getString(R.string.payment_confirmed))
                                    .setShowCartBtn(false)
                            ).withoutBottomBar()
                        )
                    } else {
                        showSnackBar(
                            Helpers.getModelMessage(model),
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }

                // The server asks for extra card authentication. The reply is stored so
                // onActivityResult can resubmit with its payment method. When a client secret is
                // present, Stripe launches its authentication step, and the outcome comes back
                // through onActivityResult.
                Settings.CARD_AUTHENTICATION_ERROR -> {
                    baseActivity.showProgressDialog(false)
                    if (model.data != null && model.data!!.isNotEmpty()) {
                        subscriptionPaymentConfirmationResponse = model.data!![0]
                        if (subscriptionPaymentConfirmationResponse?.client_secret != null && subscriptionPaymentConfirmationResponse?.client_secret!!.isNotEmpty()) {
                            stripe?.handleNextActionForPayment(
                                requireActivity(),
                                subscriptionPaymentConfirmationResponse?.client_secret!!
                            )
                        }
                    }
                }

                Settings.FAILURE -> {
                    baseActivity.showProgressDialog(false)
                    val message = model.settings!!.message
                    showSnackBar(message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.NETWORK_ERROR -> {
                    baseActivity.showProgressDialog(false)
                    val message = model.settings!!.message
                    showSnackBar(message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }
            }
        }
        // Hides the progress dialog for every reply. Non-success replies change nothing else, and
        // a null data list leaves the layout as inflated.
        viewModel.subscriptionPaymentRepository.getCustomerStripCardsResponseMutableLiveData().observe(
            this
        ) { model ->
            baseActivity.showProgressDialog(false)
            when (model.settings?.success) {
                Settings.SUCCESS -> {
                    model.data.let {
                        if (it != null) {
                            // A non-empty list shows the saved-cards section and hides the
                            // new-card form and the save-card box. An empty list does the reverse,
                            // so the user must enter a card.
                            if (it.isNotEmpty()) {
                                cardList = it
                                // Preselecting the first card means Subscribe has a card to submit
                                // even if the user never taps the list.
                                cardList!![0].isSelected = true
                                requireView().findViewById<LinearLayout>(R.id.llSavedCards).visibility =
                                    View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.llAddingNewCard).visibility =
                                    View.GONE
                                requireView().findViewById<MaterialCheckBox>(R.id.cbSaveCard).visibility =
                                    View.GONE
                                requireView().findViewById<AppCompatTextView>(R.id.tvChooseSavedCards).visibility =
                                    View.VISIBLE

                                customerStripeCardsAdapter =
                                    CustomerStripeCardsAdapter(cardList!!, requireContext())
                                requireView().findViewById<RecyclerView>(R.id.rvStripeCards).layoutManager =
                                    LinearLayoutManager(requireContext())
                                requireView().findViewById<RecyclerView>(R.id.rvStripeCards).adapter =
                                    customerStripeCardsAdapter
                            } else {
                                requireView().findViewById<LinearLayout>(R.id.llSavedCards).visibility =
                                    View.GONE
                                requireView().findViewById<LinearLayout>(R.id.llAddingNewCard).visibility =
                                    View.VISIBLE
                                requireView().findViewById<AppCompatTextView>(R.id.tvChooseSavedCards).visibility =
                                    View.GONE
                                requireView().findViewById<MaterialCheckBox>(R.id.cbSaveCard).visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
        // Only a success reply with data builds the Stripe client. The failure, network-error and
        // authentication-error branches each leave the screen and show an error.
        viewModel.subscriptionPaymentRepository.getGetStripePaymentPublishKeyResponseMutableLiveData().observe(
            this
        ) { model ->
            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    if (model.data != null) {
                        // The Stripe client is built from the first record's publishKey.
                        stripe = Stripe(
                            requireContext(),
                            model.data!![0].publishKey
                        )
                        // Chaining the saved-cards load here means the cards appear only after the
                        // Stripe client exists, and that call's observer hides the progress dialog
                        // shown by callStripePaymentPublishKeyApi.
                        callCustomerStripeCards()
                    } else {
                        onBackPressed()
                        val message = getString(R.string.somethig_wrong)
                        showSnackBar(message, requireActivity(), SNAKBAR_TYPE_ERROR)
                    }
                }

                Settings.FAILURE -> {
                    onBackPressed()
                    val message = getString(R.string.somethig_wrong)
                    showSnackBar(message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.NETWORK_ERROR -> {
                    onBackPressed()
                    val message = model.settings!!.message
                    showSnackBar(message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    onBackPressed()
                    val message = getString(R.string.somethig_wrong)
                    showSnackBar(message, requireActivity(), SNAKBAR_TYPE_ERROR)
                }
            }
        }
    }

    /**
     * Passes the returned intent to Stripe, which decides whether it belongs to the authentication
     * launched from the CARD_AUTHENTICATION_ERROR branch and reports through the callback below.
     * While stripe is null the result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handle the result of the payment authentication
        WeakReference(requireActivity())
        stripe?.onPaymentResult(
            requestCode,
            data,
            object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    val paymentIntent = result.intent
                    when (paymentIntent.status) {
                        // After a successful authentication the payment is resubmitted with the
                        // stored reply's payment method, or an empty string if none was stored.
                        // callProcessSubscriptionPaymentNonce also adds the stored
                        // stripe_subscription_id.
                        StripeIntent.Status.Succeeded -> {
                            callProcessSubscriptionPaymentNonce(
                                subscriptionPaymentConfirmationResponse?.payment_method ?: ""
                            )
                        }

                        StripeIntent.Status.RequiresPaymentMethod -> {
                            // Clearing the stored reply keeps a later submission from carrying a
                            // stale stripe_subscription_id; every branch except Succeeded does the
                            // same.
                            subscriptionPaymentConfirmationResponse = null
                            if (paymentIntent.lastPaymentError!!.message == null) {
                                showSnackBar(
                                    "",
                                    requireActivity(),
                                    SNAKBAR_TYPE_ERROR
                                )
                            }
                            Toast.makeText(
                                requireContext(),
                                paymentIntent.lastPaymentError!!.message ?: "",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        StripeIntent.Status.RequiresConfirmation -> {
                            subscriptionPaymentConfirmationResponse = null
                            Toast.makeText(
                                requireContext(),
                                paymentIntent.lastPaymentError!!.message ?: "",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        else -> {
                            subscriptionPaymentConfirmationResponse = null
                            // Payment failed.
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.something_is_wrong_please_try_again),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                override fun onError(error: Exception) {
                    // Any Stripe error also drops the stored reply, so the next Subscribe starts a
                    // fresh payment.
                    subscriptionPaymentConfirmationResponse = null
                    // The payment failed
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.something_is_wrong_please_try_again),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the layout through the base fragment's helper and returns the binding's root
        // view.
        return createOrReloadView<FragmentSubscriptionPaymentBinding>(
            inflater,
            R.layout.fragment_subscription_payment,
            container
        ).root
    }

    /**
     * getBundleData must run before setData, because setData reads the plan, subscription flag and
     * delivery charge. The publish-key call is started after the views are set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overrideToolbar(requireView().findViewById<CustomToolbar>(R.id.customToolbar))
        getBundleData()
        setData()
        setOnClickListeners()
        requireView().findViewById<CardInputWidget>(R.id.cardInputWidget).setPostalCodeEnabled(false)
        callStripePaymentPublishKeyApi()
        // Monthly plans disable the save-card checkbox.
        requireView().findViewById<MaterialCheckBox>(R.id.cbSaveCard).isEnabled = !isMonthly
    }

    /**
     * Requests the saved cards for the current user id, with an empty id when the preference
     * lookup returns null.
     */
    private fun callCustomerStripeCards() {
        viewModel.customerStripeCards(HashMap<String, String>().apply {
            put(
                "user_id",
                Helpers.getPreferenceFromContext(
                    requireContext(),
                    "requireContext()",
                    PrefUtil.INSTANCE,
                    requireContext(),
                    ""
                ) ?: ""
            )
        })
    }

    /**
     * Shows progress and sends one payment request. nonce is a Stripe PaymentMethod id, either new
     * or from a saved card. Missing plan values become empty strings. For example, for a
     * non-subscriber whose deliveryType equals the affiliate_store string, deliveryLocation is
     * sent as affiliate_id.
     */
    private fun callProcessSubscriptionPaymentNonce(nonce: String) {
        baseActivity.showProgressDialog(true)
        viewModel.processSubcriptionPaymentNonce(HashMap<String, String>().apply {
            put(
                "user_id",
                Helpers.getPreferenceFromActivity(
                    requireActivity(),
                    "requireActivity()",
                    PrefUtil.INSTANCE,
                    requireActivity(),
                    ""
                ) ?: ""
            )
            // plan_id is filled from msPaypalPlanId even though type is "stripe".
            put("membership_subscription_id", selectedPlan?.msMembershipSubscriptionsId ?: "")
            put("nonce", nonce)
            put("plan_id", selectedPlan?.msPaypalPlanId ?: "")
            put("type", "stripe")
            put("amount", selectedPlan?.msMembershipPrice ?: "")
            // The key is added only when a stored authentication reply holds a non-empty
            // subscription id, which happens only on resubmission after authentication.
            if (subscriptionPaymentConfirmationResponse != null && subscriptionPaymentConfirmationResponse!!.stripe_subscription_id != null && subscriptionPaymentConfirmationResponse!!.stripe_subscription_id!!.isNotEmpty()) {
                put(
                    "stripe_subscription_id",
                    subscriptionPaymentConfirmationResponse?.stripe_subscription_id ?: ""
                )
            }
            // delivery_fee is always sent, and for subscribers it is empty because
            // deliveryChargers was never read.
            put("delivery_fee", deliveryChargers ?: "")
            if (!isSubscribed) {
                put("delivery_type", deliveryType ?: "")
                // Exactly one location key is chosen by comparing deliveryType with localized
                // strings. A type matching none of them sends delivery_type with no location.
                if (deliveryType.equals(getString(R.string.affiliate_store))) {
                    put("affiliate_id", deliveryLocation ?: "")
                } else if (deliveryType.equals(getString(R.string.knutsford))) {
                    put("knutsford_location", deliveryLocation ?: "")
                } else if (deliveryType.equals(getString(R.string.special))) {
                    put("special_location", deliveryLocation ?: "")
                }
            }
        })
    }

    /**
     * Progress is shown here and hidden by the saved-cards observer once the chained call answers.
     */
    private fun callStripePaymentPublishKeyApi() {
        baseActivity?.showProgressDialog(true)
        viewModel.getStripePaymentPublishKey()
    }

    /**
     * Returns without any message when the widget has no complete card. On success the new
     * PaymentMethod id is submitted as the nonce, and a null id submits nothing.
     */
    private fun collectCardDetails() {
        val params = requireView().findViewById<CardInputWidget>(R.id.cardInputWidget).paymentMethodCreateParams ?: return

        stripe?.createPaymentMethod(
            params,
            callback = object : ApiResultCallback<PaymentMethod> {
                override fun onSuccess(result: PaymentMethod) {
                    result.id?.let {
                        callProcessSubscriptionPaymentNonce(
                            it
                        )
                    }
                }

                override fun onError(e: Exception) {
                    showSnackBar("Payment failed", requireActivity())
                    baseActivity.showProgressDialog(false)
                }
            }
        )
    }

    /**
     * Delivery values are read only for non-subscribers, so for subscribers they stay null.
     */
    private fun getBundleData() {
        selectedPlan = arguments?.getParcelable("selected_subscribe_plan")
        isSubscribed = arguments?.getBoolean("is_subscribed", false) ?: false
        isMonthly = arguments?.getBoolean("is_monthly", false) ?: false
        if (!isSubscribed) {
            deliveryLocation = arguments?.getString("deliveryLocation")
            deliveryType = arguments?.getString("deliveryType")
            deliveryChargers = arguments?.getString("deliveryChargers")
        }
    }

    /**
     * When the terms box is unchecked, shows an error, moves focus to the box and returns false.
     */
    private fun isTermsAndConditionAccepted(): Boolean {
        if (!requireView().findViewById<MaterialCheckBox>(R.id.cbTerms).isChecked) {
            showSnackBar(
                getString(R.string.please_accept_term_conditions),
                requireActivity(),
                SNAKBAR_TYPE_ERROR
            )
            requireView().findViewById<MaterialCheckBox>(R.id.cbTerms).requestFocus()
            return false
        }
        return true
    }

    /**
     * Fills the price rows. For a non-subscriber with price "10.00" and delivery "2.5", BigDecimal
     * addition keeps the larger scale and the total reads as the usd string followed by 12.50.
     */
    @SuppressLint("SetTextI18n")
    private fun setData() {
        requireView().findViewById<AppCompatTextView>(R.id.tvSubTotalCost).text =
            getString(R.string.usd) + " " + selectedPlan?.msMembershipPrice
        if (isSubscribed) {
            requireView().findViewById<RelativeLayout>(R.id.rlDeliveryCharges).visibility =
                View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tvAmountToPayValve).text =
                getString(R.string.usd) + " " + selectedPlan?.msMembershipPrice
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvDeliveryChargeValve)
                .text = getString(R.string.usd) + " " + deliveryChargers
            requireView().findViewById<RelativeLayout>(R.id.rlDeliveryCharges).visibility =
                View.VISIBLE
            // A missing or non-numeric delivery charge or a non-numeric price throws here. The
            // catch then hides the delivery row and shows the plan price as the total.
            try {
                val amount = selectedPlan?.msMembershipPrice?.let {
                    BigDecimal(it).add(
                        BigDecimal(deliveryChargers!!)
                    )
                }
                requireView().findViewById<AppCompatTextView>(R.id.tvAmountToPayValve).text =
                    getString(R.string.usd) + " " + amount
            } catch (e: Exception) {
                requireView().findViewById<RelativeLayout>(R.id.rlDeliveryCharges).visibility =
                    View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tvAmountToPayValve).text =
                    getString(R.string.usd) + " " + selectedPlan?.msMembershipPrice
            }
        }
    }

    /**
     * Wires the Subscribe, toggle and terms clicks. All views are looked up on each click.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<AppCompatTextView>(R.id.tvSubscribe).setOnClickListener {
            if (isTermsAndConditionAccepted()) {
                // The payment source is chosen by which section is currently visible, not by a
                // stored flag.
                if (requireView().findViewById<LinearLayout>(R.id.llAddingNewCard).visibility == View.VISIBLE) {
                    // An incomplete card entry makes Subscribe do nothing here.
                    if (requireView().findViewById<CardInputWidget>(R.id.cardInputWidget).paymentMethodCreateParams != null) {
                        collectCardDetails()
                    }
                } else {
                    // Submits one request for every card flagged isSelected, so exactly one
                    // flagged card is needed for a single payment.
                    cardList?.forEach { card ->
                        if (card.isSelected) {
                            callProcessSubscriptionPaymentNonce(
                                card.paymentMethodId
                            )
                        }
                    }
                }
            }
        }
        // Switches to saved cards; card selection in cardList is left unchanged.
        requireView().findViewById<AppCompatTextView>(R.id.tvChooseSavedCards).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.llAddingNewCard).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llSavedCards).visibility = View.VISIBLE
            requireView().findViewById<MaterialCheckBox>(R.id.cbSaveCard).visibility = View.GONE
        }
        // Switches to the new-card form, and only this form shows the save-card box.
        requireView().findViewById<AppCompatTextView>(R.id.tvAddNewCards).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.llAddingNewCard).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llSavedCards).visibility = View.GONE
            requireView().findViewById<MaterialCheckBox>(R.id.cbSaveCard).visibility = View.VISIBLE
        }
        // Opening the terms screen does not tick the terms checkbox.
        requireView().findViewById<AppCompatTextView>(R.id.tvTermsAndConditions).setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    TermsAndConditionsActivity::class.java
                )
            )
        }
    }
}
