/*
 * Shows the user's event cart, lets them change ticket quantities, apply or remove event offers
 * and gift cards, and use loyalty points, then checks out either as a free order or through a
 * Stripe card payment. Each user action builds a HashMap of form parameters and calls
 * CartViewModel or its repository. The results come back through the LiveData observers registered
 * in attachObserver, and those handlers start the next request. Checkout runs as a chain: the Pay
 * Now click, then validateTotalCartData, then guest-user creation or offer validation, then saving
 * the order, then either a free payment record or a Stripe client secret, Stripe confirmation and
 * onActivityResult, and finally the payment-process call and the confirmation screen. The steps
 * share cartResponse, order_id, generatedGuestUserId, selectedCartItem and cardList. Throughout,
 * an order counts as free when summaryNetPayable is exactly "0" or when the Pay button text equals
 * get_it_now.
 */
package com.app.plugelite.ui.cart

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.util.helpers.Helpers.createToolbarConfig
import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.AddUserEventOfferResponse
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.model.response.CartResponse
import com.app.plugelite.data.model.response.CustomerStripeCards
import com.app.plugelite.data.model.response.EventOffer
import com.app.plugelite.data.model.response.GetCartItem
import com.app.plugelite.data.model.response.PaymentProcessNonceResponse
import com.app.plugelite.data.model.response.SaveEventOrderResponse
import com.app.plugelite.data.model.response.StripePaymentClientKeysResponse
import com.app.plugelite.databinding.FragmentCartBinding
import com.app.plugelite.ui.authentication.TermsAndConditionsActivity
import com.app.plugelite.ui.cart.adapter.CartListAdapter
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.ui.event.adapter.EventsExtraPerkAdapter
import com.app.plugelite.ui.event.eventdetails.ticketsandoffers.EventOfferDetailsBottomFragment
import com.app.plugelite.ui.paymentconfirmed.PaymentConfirmedFragment
import com.app.plugelite.ui.profile.membershipdetails.adapter.CustomerStripeCardsAdapter
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.getTrimmedText
import com.app.plugelite.utility.extension.hideKeyboard
import com.app.plugelite.utility.extension.runLayoutAnimation
import com.app.plugelite.utility.extension.showSnackBar
import com.google.gson.JsonElement
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_cart.view.*

import org.json.JSONArray
import org.json.JSONObject

class CartFragment : BaseFragment() {

    /**
     * Handle for the keyboard-visibility listener registered in setKeyBoardChangeListeners;
     * onDestroy unregisters through it.
     */
    private var mUnregistrar: Unregistrar? = null
    /**
     * The same list instance is given to CartListAdapter, so it is refilled in place. Its size
     * also decides whether removeCartItem deletes the whole cart, and it feeds the earned-points
     * sum.
     */
    private var cartList = ArrayList<GetCartItem>()
    private var cartAdapter: CartListAdapter? = null
    private var eventsExtraPerkAdapter: EventsExtraPerkAdapter? = null
    /**
     * Last cart response that held at least one item. Almost every request builder reads it.
     * Failure replies and empty success replies leave the previous value in place.
     */
    private var cartResponse: CartResponse? = null
    /**
     * Set by the cart adapter click callback before removeCartItem or updateCartItem runs, because
     * both read the item's ids and quantity from here.
     */
    private var selectedCartItem: GetCartItem? = null
    /**
     * Filled from the first event order in the save-order reply, and sent as order_id by
     * callProcessPaymentNonceAPi.
     */
    private var order_id = ""
    /**
     * Stays null for logged-in users. Once a guest account is created, this id replaces the stored
     * USER_ID in the save-order, Stripe-secret and payment-process requests.
     */
    private var generatedGuestUserId: String? = null
    /**
     * Saved cards from the server. The first card is preselected, and startStripePayment confirms
     * a payment for each entry whose isSelected is true.
     */
    private var cardList: ArrayList<CustomerStripeCards>? = null
    private lateinit var customerStripeCardsAdapter: CustomerStripeCardsAdapter
    /**
     * Starts empty and non-null, which the !! in showAddGuestUserBottomSheet depends on. The
     * country-list observer refills it.
     */
    private var countryList: ArrayList<BottomSheetModel>? = ArrayList()
    /**
     * Assigned only in startStripePayment; onActivityResult reads it, so it must be set before any
     * result arrives there, or the lateinit access throws.
     */
    private lateinit var stripe: Stripe

    /**
     * Looks the ViewModel up on every access. ViewModelProvider with the same owner returns the
     * same fragment-scoped instance, so all calls share one view model and repository.
     */
    private val cartViewModel: CartViewModel
        get() {
            return ViewModelProvider(this)[CartViewModel::class.java]
        }

    /**
     * Next step after a successful offer validation in the checkout chain. Its result goes to the
     * addUserOffer observer, which continues with callSaveEventOder(false).
     */
    private fun addUserOffer() {
        val params = HashMap<String, String>()
        params["user_id"] =
            PrefUtil.getPreference(requireContext(), PrefUtil.ENC_USER_ID, "") ?: ""
        // offer_id is sent only when the first cart-data entry has a non-empty encOfferId. The !!
        // throws if that field is null while cart data exists.
        if(cartResponse?.getCartData!=null && !cartResponse?.getCartData.isNullOrEmpty() && cartResponse?.getCartData!![0].encOfferId!!.isNotEmpty()){
            params["offer_id"] = "${cartResponse?.getCartData?.get(0)?.encOfferId}"
        }
        cartViewModel.addUserOffer(params)
    }

    /**
     * Handles every cart-list reply. It always hides the progress dialog first, because every path
     * that reloads the cart through getCartList ends here.
     */
    private fun handleCartListResponse(model: ObserverModel<*>) {
        baseActivity?.showProgressDialog(false)
        // The scroll view is shown before the status is checked, so on network or authentication
        // errors the previously displayed cart stays visible alongside the snackbar.
        requireView().svMain.visibility = View.VISIBLE
        // A reply without settings throws here; the same !! pattern recurs in most observers
        // below.
        when (model.settings!!.success) {
            Settings.SUCCESS -> {
                // A successful reply with a null or empty item list is shown as the empty state,
                // and cartResponse keeps its earlier value.
                if (model.data != null && (model.data as CartResponse?)?.getCartItem != null
                    && (model.data as CartResponse?)?.getCartItem?.isNotEmpty() == true
                ) {
                    // The summary is filled before the offers; both read the newly stored
                    // cartResponse.
                    cartResponse = model.data as CartResponse?
                    setOrderSummary()
                    setOffers()
                    requireView().svMain.visibility = View.VISIBLE
                    requireView().tvNoData.visibility = View.GONE
                } else {
                    requireView().svMain.visibility = View.GONE
                    requireView().tvNoData.visibility = View.VISIBLE
                }
            }
            // A failure shows the empty state without any message.
            Settings.FAILURE -> {
                requireView().svMain.visibility = View.GONE
                requireView().tvNoData.visibility = View.VISIBLE
            }
            Settings.NETWORK_ERROR -> {
                model.settings!!.message.showSnackBar(
                    requireActivity(),
                    SNAKBAR_TYPE_ERROR
                )
            }
            Settings.AUTHENTICATION_ERROR -> {
                getString(R.string.somethig_wrong).showSnackBar(
                    requireActivity(),
                    SNAKBAR_TYPE_ERROR
                )
            }
        }
    }

    /**
     * Gate for the Pay Now click. When the box is unchecked it shows an error, moves focus to the
     * checkbox and returns false, so no request starts.
     */
    private fun isTermsAndConditionAccepted(): Boolean {
        if (!requireView().cbTerms.isChecked) {
            val message: String = getString(R.string.please_accept_term_conditions)
            message.showSnackBar(
                requireActivity(),
                SNAKBAR_TYPE_ERROR
            )
            requireView().cbTerms.requestFocus()
            return false
        }
        return true
    }

    /**
     * True when the new-card form is hidden, which means a saved card is in use, or when the
     * Stripe card widget yields create params. The widget returns null params for incomplete or
     * invalid card input.
     */
    private fun isValidCardDetails(): Boolean {
        return requireView().llAddingNewCard.visibility != View.VISIBLE || requireView().cardInputWidget.paymentMethodCreateParams != null
    }

    /**
     * Sums qty × loyalty_points_receive over cartList, with a null points value counting as 0. For
     * example, items (qty "2", points "15") and (qty "1", points null) give 30 + 0 = 30. A
     * non-numeric string anywhere makes toInt throw, and the whole result becomes 0.
     */
    private fun manageLoyaltyPoints(): Int {
        return try {
            var inner = 0
            cartList.forEach { item ->
                inner += item.qty?.let { qty ->
                    qty.toInt() * (item.loyalty_points_receive?.toInt() ?: 0)
                } ?: 0
            }
            // Returns from the function from inside the try, so the try expression's own value is
            // used only on the exception path.
            return inner
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Creates a guest account from the contact details entered in the guest bottom sheet, along
     * with any guest id already stored. The AddGuestUser observer stores the returned id in
     * generatedGuestUserId and then saves the order.
     */
    fun callAddGuestUser(email: String, phone_code: String, phone_number: String) {
        baseActivity?.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["guest_user"] =
            PrefUtil.getPreference(requireContext(), PrefUtil.GUEST_USER_ID, "") ?: ""
        params["is_mobile"] = "Yes"
        params["email"] = email
        params["phone_code"] = phone_code
        params["phone_number"] = phone_number
        cartViewModel.addGuestUser(params)
    }

    /**
     * Called from the offers list's buy button. It goes straight to the repository; its observer
     * stores the offer in preferences and reloads the cart so the new totals appear. It sends
     * ENC_USER_ID rather than USER_ID.
     */
    private fun callAddUserEventOfferApi(key: String) {
        baseActivity?.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.ENC_USER_ID, "") ?: ""
        params["offer_id"] = key
        cartViewModel.cartRepository.addUserEventOffer(requireActivity(), params)
    }

    /**
     * Called only for logged-in users. The reply decides whether the saved-card list or the
     * new-card form is shown.
     */
    private fun callCustomerStripeCards() {
        val params = HashMap<String, String>()
        params["user_id"] =
            PrefUtil.getPreference(requireContext(), PrefUtil.USER_ID, "") ?: ""
        cartViewModel.customerStripeCards(params)
    }

    /**
     * Records the payment on the server and works in two modes. With a PaymentIntent, the nonce is
     * the intent id and the payload is the intent's toString. With null, which is the free order
     * path, amount is "0", the nonce is "FREE", and the payload is a JSON array holding one object
     * with the current time and, when present, an offer type.
     */
    private fun callProcessPaymentNonceAPi(intent: PaymentIntent?) {
        baseActivity?.showProgressDialog(true)
        val params = HashMap<String, String>()
        // Amount is "0" for free orders and otherwise the server's net payable string, unchanged.
        params["amount"] =
            if (intent == null) "0" else "${cartResponse?.cartSummary?.summaryNetPayable}"
        params["app_version"] = ""
        if(cartResponse?.getCartData!=null && !cartResponse?.getCartData.isNullOrEmpty()){
            params["cart_id"] = "${cartResponse?.getCartData?.get(0)?.cartId ?: ""}"
        }
        params["device_name"] = Build.MANUFACTURER
        params["device_os"] = Build.VERSION.RELEASE
        params["device_token"] = "123"
        params["device_type"] = "Android"
        params["is_service_charge_applicable"] = "yes"
        // Callers reach this only after the save-order observer has set order_id: from that
        // observer for free orders, and from onActivityResult after Stripe reports success.
        params["order_id"] = order_id
        // Falls back to "0" when there is no cart data, so offer_id is always sent.
        if(cartResponse?.getCartData!=null && !cartResponse?.getCartData.isNullOrEmpty()){
            params["offer_id"] = "${cartResponse?.getCartData?.get(0)?.offerId}"
        }else{
            params["offer_id"] = "0"
        }
        if (intent != null) {
            params["payment_nonce"] = "${intent.id}"
            params["payload"] = intent.toString()
        } else {
            val jsonArray = JSONArray()
            val jsonObject = JSONObject()
            // The type field is added only when getOffer is non-empty, and it is read from the
            // first cart-data entry's c_offer_code.
            if(cartResponse?.getOffer!=null && !cartResponse?.getOffer.isNullOrEmpty()){
                jsonObject.put("type", cartResponse?.getCartData!![0].c_offer_code)
            }
            val date: Date = Calendar.getInstance().getTime()
            // The time is formatted in the device's default time zone with an English locale, as
            // "yyyy-MM-dd HH:mm:ss".
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val strDate: String = dateFormat.format(date)
            jsonObject.put("date", strDate)
            jsonArray.put(jsonObject)
            params["payload"] = jsonArray.toString()
            params["payment_nonce"] = "FREE"
        }
        // Same user-id choice as callSaveEventOder and callGetStripePaymentClientSecretApi: the
        // generated guest id when set, otherwise the stored USER_ID or "".
        params["user_id"] = if (generatedGuestUserId == null) {
            PrefUtil.getPreference(requireContext(), PrefUtil.USER_ID, "") ?: ""
        } else {
            generatedGuestUserId ?: ""
        }
        cartViewModel.processPaymentNonce(params)
    }

    /**
     * Runs after the user confirms the remove-offer dialog. It targets the first event's master
     * id; event_id is left out when there is no event data. Its observer clears stored offer data
     * and reloads the cart.
     */
    fun callRemoveOffer() {
        baseActivity?.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        if(cartResponse?.getEventData!=null && !cartResponse?.getEventData.isNullOrEmpty()){
            params["event_id"] = "${cartResponse?.getEventData?.get(0)?.eventMasterId ?: ""}"
        }
        cartViewModel.removeEventOffer(params)
    }

    /**
     * Saves the order before any payment. The flag is passed straight to showProgressDialog; only
     * the validate-cart path passes true, while the offer and guest paths pass false.
     */
    private fun callSaveEventOder(isForChecking: Boolean) {
        baseActivity?.showProgressDialog(isForChecking)
        val params = HashMap<String, String>()
        params["user_id"] = if (generatedGuestUserId == null) {
            PrefUtil.getPreference(requireContext(), PrefUtil.USER_ID, "") ?: ""
        } else {
            generatedGuestUserId ?: ""
        }
        params["payload"] = "MobilePayment"
        params["is_service_charge_applicable"] =
            cartResponse?.cartSummary?.summary_service_charge_applicable ?: ""
        // Free-order test. It matches only the exact string "0" (so "0.00" takes the paid branch)
        // or a Pay button showing get_it_now, which the loyalty switch sets. In the free case
        // no_payment_required is "1" and amount_js is "0".
        if (cartResponse?.cartSummary?.summaryNetPayable.equals("0")
            || requireView().tvPayNow.getTrimmedText().equals(getString(R.string.get_it_now))
        ) {
            params["no_payment_required"] = "1"
            params["amount_js"] = "0"
        } else {
            params["no_payment_required"] = "0"
            params["amount_js"] = "${cartResponse?.cartSummary?.summaryNetPayable}"
        }
        // Points are requested only when the switch is on and the available-points row is visible.
        // The early-return branch in setOrderSummary shows that row but forces the switch off.
        if (requireView().switchLoyalty.isChecked && requireView().rlAvailableLoyaltyPoints.visibility == View.VISIBLE) {
            params["use_aff_points"] = "Yes"
        } else {
            params["use_aff_points"] = "No"
        }
        cartViewModel.saveEventOder(params)
    }

    /**
     * Builds validation JSON for a single item in the form
     * {"ticket_details":{ticketId:{"single"|"multi":{"ticket_id", "ticket_data":[{date, qty,
     * passType, ticketType}]}}}}. The date is converted from dd/MM/yyyy to yyyy-MM-dd, and a null
     * date puts no date key in the object.
     */
    private fun getCardItemJSONData(cart: GetCartItem): String {
        val ticketDetailsObject = JSONObject()
        val cartObject = JSONObject()
        val eventTicketId = JSONObject()
        val dataObject = JSONObject()
        dataObject.put(
            "ticket_id",
            cart.eventTicketId
        )
        val ticketDataArray = JSONArray()
        val ticketDataObject = JSONObject()
        ticketDataObject.put(
            "date",
            cart.eventDateFormatted?.formatDate("dd/MM/yyyy", "yyyy-MM-dd")
        )
        ticketDataObject.put("qty", cart.qty)
        ticketDataObject.put("passType", cart.ciPassType)
        ticketDataObject.put("ticketType", cart.ciTicketType)
        ticketDataArray.put(ticketDataObject)
        dataObject.put("ticket_data", ticketDataArray)
        // Only "SingleDay" maps to "single"; any other pass type, including null, maps to "multi".
        val passType: String = if (cart.ciPassType.equals("SingleDay")) {
            "single"
        } else {
            "multi"
        }
        cartObject.put(passType, dataObject)
        // A null ticket id becomes the empty-string key.
        eventTicketId.put(cart.eventTicketId ?: "", cartObject)
        ticketDetailsObject.put("ticket_details", eventTicketId)
        return ticketDetailsObject.toString()
    }

    /**
     * Same shape as getCardItemJSONData, but every cart item goes under one ticket_details object.
     * JSONObject.put replaces an existing key, so of several items sharing an eventTicketId only
     * the last remains. A null or empty cart gives {"ticket_details":{}}.
     */
    private fun getCardJSONData(): String {
        val ticketDetailsObject = JSONObject()
        val eventTicketIdObject = JSONObject()
        cartResponse?.getCartItem?.forEach {
            val cartObject = JSONObject()
            val dataObject = JSONObject()
            dataObject.put(
                "ticket_id",
                it.eventTicketId
            )
            val ticketDataArray = JSONArray()
            val ticketDataObject = JSONObject()
            ticketDataObject.put(
                "date",
                it.eventDateFormatted?.formatDate("dd/MM/yyyy", "yyyy-MM-dd")
            )
            ticketDataObject.put("qty", it.qty)
            ticketDataObject.put("passType", it.ciPassType)
            ticketDataObject.put("ticketType", it.ciTicketType)
            ticketDataArray.put(ticketDataObject)
            dataObject.put("ticket_data", ticketDataArray)
            val passType: String = if (it.ciPassType.equals("SingleDay")) {
                "single"
            } else {
                "multi"
            }
            cartObject.put(passType, dataObject)
            eventTicketIdObject.put(it.eventTicketId ?: "", cartObject)
        }
        ticketDetailsObject.put("ticket_details", eventTicketIdObject)
        return ticketDetailsObject.toString()
    }

    /**
     * Reloads the cart for whichever identity is stored; either id may be empty. It runs at view
     * creation and after each successful quantity, offer or gift-card change, and its reply goes
     * to handleCartListResponse.
     */
    private fun getCartList() {
        baseActivity?.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["guest_user"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.GUEST_USER_ID, "") ?: ""
        params["event_id"] = ""
        params["user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        cartViewModel.callCartList(params)
    }

    /**
     * Reached from the minus button when the adapter marks it valid, and from the delete dialog
     * through RemoveCartItemCallback. remove_data is "cart" when cartList has exactly one item, so
     * the whole cart is removed, and "cart_item" otherwise.
     */
    fun removeCartItem() {
        baseActivity?.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        params["cart_id"] = selectedCartItem?.cartId ?: ""
        params["cart_item_id"] = selectedCartItem?.cartItemId ?: ""
        params["guest_user"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.GUEST_USER_ID, "") ?: ""
        params["remove_data"] =
            if (cartList.size == 1) "cart" else "cart_item"
        cartViewModel.removeCartItem(params)
    }

    /**
     * Runs after the remove-gift-card dialog. It needs at least one cart-data entry; with a null
     * list or an empty one, the !! or the [0] throws.
     */
    fun removeGiftCardOffer() {
        baseActivity.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] =
            PrefUtil.getPreference(requireContext(), PrefUtil.USER_ID, "") ?: ""
        params["cart_id"] = cartResponse?.getCartData!![0].cartId ?: ""
        cartViewModel.removeGiftCardOffer(params)
    }

    /**
     * After each keyboard open or close it waits 100 ms, then replaces the Pay button's layout
     * params. The bottom margin is _200sdp while the keyboard is open and _30sdp when closed, with
     * fixed top and side margins. The params are LinearLayout params, so the button's parent must
     * be a LinearLayout. The delayed block calls requireView, so the view must still exist when it
     * runs.
     */
    private fun setKeyBoardChangeListeners() {
        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(baseActivity) { isOpen ->
            Handler(Looper.getMainLooper()).postDelayed({
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                if (isOpen) {
                    params.bottomMargin =
                        this.resources.getDimension(R.dimen._200sdp).toInt()
                } else {
                    params.bottomMargin = this.resources.getDimension(R.dimen._30sdp).toInt()
                }
                params.topMargin = this.resources.getDimension(R.dimen._15sdp).toInt()
                params.rightMargin = this.resources.getDimension(R.dimen._50sdp).toInt()
                params.leftMargin = this.resources.getDimension(R.dimen._50sdp).toInt()
                requireView().tvPayNow.layoutParams = params
                if (isOpen) {
                    // Posted so the scroll and focus happen after the layout pass that applies the
                    // new margins, bringing the card widget into view above the keyboard.
                    requireView().svMain.post {
                        requireView().cardInputWidget.requestFocus()
                        requireView().svMain.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }, 100)
        }
    }

    /**
     * Fills the offers list for the first event. When that event has no offers, only the tvOffers
     * label is hidden and any earlier adapter is left in place. The first cart-data entry's
     * offerId, or "" when there is none, is passed to the adapter.
     */
    private fun setOffers() {
        if (cartResponse?.getEventData == null || cartResponse?.getEventData.isNullOrEmpty() ||
            cartResponse?.getEventData?.get(0)?.eventOffers == null ||
            cartResponse?.getEventData?.get(0)?.eventOffers.isNullOrEmpty()
        ) {
            requireView().tvOffers.visibility = View.GONE
            return
        }
        requireView().rvEventsOffers.layoutManager = LinearLayoutManager(requireContext())
        val offerId =
            if (cartResponse?.getCartData != null && cartResponse?.getCartData!!.isNotEmpty()) {
                cartResponse?.getCartData!![0].offerId ?: ""
            } else {
                ""
            }
        eventsExtraPerkAdapter = EventsExtraPerkAdapter(
            requireContext(),
            cartResponse?.getEventData!![0].eventOffers!!,
            false, offerId) { view, model, _ ->
            when (view.id) {
                R.id.tvBuyOffer -> {
                    callAddUserEventOfferApi(model.encryptedOfferId)
                }
                R.id.tvKnowMore -> {
                    showEventOfferDetailBottomSheet(model)
                }
            }
        }
        requireView().rvEventsOffers.adapter = eventsExtraPerkAdapter
    }

    /**
     * cartList is refilled in place rather than replaced, so the adapter keeps reading the same
     * list. The cart adapter is built only when event data is present, and the layout animation
     * runs only when isFirstTimeLoad is true.
     */
    private fun setOrderSummary() {
        if (cartResponse != null) {
            cartList.clear()
            // The !! relies on handleCartListResponse assigning cartResponse only when getCartItem
            // is non-null and non-empty.
            cartList.addAll(cartResponse?.getCartItem!!)
            requireView().rvCart.layoutManager = LinearLayoutManager(requireActivity())
            if (cartResponse?.getEventData != null && cartResponse?.getEventData!!.isNotEmpty()) {
                if (isFirstTimeLoad) {
                    requireView().rvCart.runLayoutAnimation(R.anim.layout_animation_from_bottom)
                }
                cartAdapter = CartListAdapter(
                    requireActivity(),
                    cartList,
                    cartResponse?.getEventData!![0]
                ) { view, model, _, isValid ->
                    selectedCartItem = model
                    when (view.id) {
                        R.id.ivMinus -> {
                            // isValid comes from the adapter and chooses between deleting the item
                            // and sending the item's current qty as an update.
                            if (isValid) {
                                removeCartItem()
                            } else {
                                updateCartItem()
                            }
                        }
                        R.id.ivPlus -> {
                            // Plus is validated on the server first; updateCartItem runs only from
                            // the single-item validation observer on success.
                            validateCartItemData(model)
                        }
                        R.id.ivdelete -> {
                            DialogUtil.showCustomDialog(
                                requireActivity(),
                                getString(R.string.remove_from_cart),
                                getString(R.string.are_you_sure_you_to_remove_item),
                                getString(R.string.apply),
                                getString(R.string.cancel),
                                RemoveCartItemCallback(this)
                            )
                        }
                    }
                }
                requireView().rvCart.adapter = cartAdapter
            }
            requireView().tvItem1.text =
                "${getString(R.string.items)} ${cartResponse?.cartSummary?.summaryTotalItems}"
            requireView().tvItem1Cost.text =
                "${getString(R.string.usd)} ${cartResponse?.cartSummary?.summaryItemsTotal}"
            requireView().tvSubTotalCost.text =
                "${getString(R.string.usd)} ${cartResponse?.cartSummary?.summarySubTotal}"
            requireView().tvProcessingFeeCost.text =
                "${getString(R.string.usd)} ${cartResponse?.cartSummary?.summaryProcessingFee}"
            requireView().tvAmountToPayValve.text =
                "${getString(R.string.usd)} ${cartResponse?.cartSummary?.summaryNetPayable}"
            requireView().tvWaivedChargeCost.text =
                "${getString(R.string.usd)} ${cartResponse?.cartSummary?.summaryWaivedServiceCharges}"
            // OR keeps the existing paint flags and adds strike-through.
            requireView().tvWaivedChargeCost.paintFlags =
                (requireView().tvWaivedChargeCost.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            // Promo rows are hidden when there is no cart data or the first entry's offerId is
            // empty. The !! throws if offerId is null.
            if (cartResponse?.getCartData == null || cartResponse?.getCartData!!.isEmpty() || cartResponse?.getCartData!![0].offerId!!.isEmpty()) {
                requireView().rlPromocode.visibility = View.GONE
                requireView().tvPromoCodeText.visibility = View.GONE
                requireView().rlDisCount.visibility = View.GONE
            } else {
                requireView().tvPromoCode.text = cartResponse?.getCartData?.get(0)?.c_offer_code
                // When no offer is stored locally, it saves a response holding only the offer code
                // from the cart, so a server-applied offer also exists in preferences.
                if (PrefUtil.getOfferData(requireContext()) == null) {
                    val addUserEventOfferResponse = AddUserEventOfferResponse()
                    addUserEventOfferResponse.uoOfferCode =
                        cartResponse?.getCartData!![0].c_offer_code ?: ""
                    PrefUtil.setOfferData(requireContext(), addUserEventOfferResponse)
                }
                requireView().tvDiscountCost.text = cartResponse?.cartSummary!!.summaryDiscount
                requireView().rlPromocode.visibility = View.VISIBLE
                requireView().tvPromoCodeText.visibility = View.VISIBLE
                requireView().rlDisCount.visibility = View.VISIBLE
            }
            // Case-insensitive "No" hides the gift rows. Any other value, including null, shows
            // them with the redeemed amount and voucher code.
            if (cartResponse?.cartSummary!!.summaryGiftCardAvailable.equals("No", true)) {
                requireView().rlGiftCode.visibility = View.GONE
                requireView().rlGiftDiscount.visibility = View.GONE
            } else {
                requireView().rlGiftCode.visibility = View.VISIBLE
                requireView().rlGiftDiscount.visibility = View.VISIBLE
                requireView().tvGiftDiscount.text =
                    "${getString(R.string.usd)} ${cartResponse?.cartSummary!!.summaryRedeemedAmount}"
                requireView().tvGiftCode.text =
                    cartResponse?.cartSummary!!.summaryVoucherCode
            }
            // Reads the first event without the emptiness check used at the adapter setup, so an
            // empty event list throws here.
            if (cartResponse?.getEventData!![0].allowGiftcardPoints.equals("Yes", true)) {
                requireView().rlGiftCardCode.visibility = View.VISIBLE
            } else {
                requireView().rlGiftCardCode.visibility = View.GONE
            }
            // Case-sensitive: only exactly "no" shows the waived-charge row.
            if (cartResponse?.cartSummary!!.summary_service_charge_applicable.equals("no")) {
                requireView().rlWaived.visibility = View.VISIBLE
            } else {
                requireView().rlWaived.visibility = View.GONE
            }
            // The card chooser is hidden for free carts and when the button already reads
            // get_it_now, and shown otherwise. The loyalty block below may override this.
            if (cartResponse?.cartSummary?.summaryNetPayable.equals("0")) {
                requireView().llCardNumberSelection.visibility = View.GONE
            } else {
                if (requireView().tvPayNow.getTrimmedText().equals(getString(R.string.get_it_now))) {
                    requireView().llCardNumberSelection.visibility = View.GONE
                } else {
                    requireView().llCardNumberSelection.visibility = View.VISIBLE
                }
            }
            requireView().tvEarnedPoints.text = "${manageLoyaltyPoints()}"

            // Both values are parsed from strings; null stays null, and a non-numeric value throws
            // NumberFormatException.
            val loyaltyPointsValue =
                cartResponse?.cartSummary?.summaryNetPayable?.toDouble()
            val loyaltyPointsWorth =
                cartResponse?.cartSummary?.summary_loyalty_worth?.toDouble()
            requireView().tvAvalibleLoyaltyPoints.text =
                "${getString(R.string.use_loyalty_points)} (${cartResponse?.cartSummary?.summary_loyalty_points})"
            // The loyalty section appears only when the available points are not "0" and the event
            // does not disallow them (case-insensitive "no").
            if (!cartResponse?.cartSummary?.summary_loyalty_points.equals("0") &&
                !cartResponse?.getEventData!![0].allow_loyalty_points.equals("no", true)
            ) {
                if (loyaltyPointsValue != null && loyaltyPointsWorth != null) {
                    // Points can be used only when they cover the full amount. For example, with
                    // payable 50.0 and worth 30.0 the switch is forced off and made unclickable.
                    // Turning it off fires the checked-change listener from onViewCreated, which
                    // restores the normal amount and the pay_now text. The return skips the rest
                    // of the loyalty block.
                    if (loyaltyPointsValue > loyaltyPointsWorth) {
                        requireView().switchLoyalty.isClickable = false
                        requireView().switchLoyalty.isChecked = false
                        requireView().rlAvailableLoyaltyPoints.visibility = View.VISIBLE
                        requireView().rlLoyaltyPointsDiscount.visibility = View.GONE
                        requireView().rlNumberOfLoyaltyPointsUsed.visibility = View.GONE
                        return
                    }
                }
                requireView().rlAvailableLoyaltyPoints.visibility = View.VISIBLE

                // Repeats what the switch listener does, so a cart reload with the switch already
                // on keeps the zero amount and the get_it_now button.
                if (requireView().switchLoyalty.isChecked) {
                    requireView().tvAmountToPayValve.text = getString(R.string.usd) + " 0.00"
                    requireView().tvPayNow.text = getString(R.string.get_it_now)
                    requireView().rlLoyaltyPointsDiscount.visibility = View.VISIBLE
                    requireView().rlNumberOfLoyaltyPointsUsed.visibility = View.VISIBLE
                    requireView().llCardNumberSelection.visibility = View.GONE
                } else {
                    requireView().rlLoyaltyPointsDiscount.visibility = View.GONE
                    requireView().llCardNumberSelection.visibility = View.VISIBLE
                    requireView().rlNumberOfLoyaltyPointsUsed.visibility = View.GONE
                }
                // Points needed equal net payable divided by summary_loyalty_value; for example,
                // 25.0 / 0.5 = 50.0, shown as "50.00". A value of 0 gives Infinity, and a null
                // value leaves loyaltyUsed null.
                val loyaltyUsed =
                    cartResponse?.cartSummary?.summary_loyalty_value?.toDouble()?.let { worthPoint ->
                        cartResponse?.cartSummary?.summaryNetPayable?.toDouble()
                            ?.div(
                                worthPoint
                            )
                    }

                requireView().tvLoyaltyPointsUsedValve.text =
                    String.format("%.2f", loyaltyUsed)
                // The discount shown equals the full net payable, because points cover the whole
                // amount.
                requireView().tvLoyaltyPointsDiscountValve.text =
                    cartResponse?.cartSummary?.summaryNetPayable
            } else {
                requireView().rlAvailableLoyaltyPoints.visibility = View.GONE
                requireView().rlLoyaltyPointsDiscount.visibility = View.GONE
                requireView().rlNumberOfLoyaltyPointsUsed.visibility = View.GONE
            }
        }
    }

    /**
     * Shown instead of saving the order when no USER_ID is stored. The callback receives the sheet
     * and this fragment so the entered contact details can reach callAddGuestUser.
     */
    private fun showAddGuestUserBottomSheet() {
        // create our fragment
        val customBottomSheet = GuestUserPayNowBottomSheet(countryList!!)

        // add an listener to detect click events from fragment
        customBottomSheet.listener = AddGuestUserSheetCallback(customBottomSheet, this)

        // show it
        customBottomSheet.show(childFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Error dialog with the app name as title and only an OK button; the empty string is the
     * negative-button label.
     */
    private fun showError(message: String) {
        DialogUtil.showCustomDialog(
            requireActivity(),
            getString(R.string.app_name),
            message,
            getString(R.string.ok),
            "",
            ShowErrorCallback()
        )
    }

    private fun showEventOfferDetailBottomSheet(offer: EventOffer) {
        // create our fragment
        val customBottomSheet = (EventOfferDetailsBottomFragment.Companion).getInstance(offer)
        // show it
        customBottomSheet.show(childFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Builds a new Stripe client from the publishable key in the server reply, then confirms with
     * whichever card source is visible. If neither card layout is visible, or the widget has no
     * params, nothing is confirmed.
     */
    private fun startStripePayment(response: StripePaymentClientKeysResponse) {
        stripe = Stripe(
            requireActivity(),
            response.publishKey
        )
        // Confirm with the card entered in the card widget
        if (requireView().llAddingNewCard.visibility == View.VISIBLE) {
            val params = requireView().cardInputWidget.paymentMethodCreateParams
            if (params != null) {
                val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                    paymentMethodCreateParams = params,
                    clientSecret = response.clientSecret,
                    null,
                    null,
                    if (requireView().cbSaveCard.isChecked) mapOf("setup_future_usage" to "off_session") else null
                )
                // Passing the fragment routes the Stripe result to this fragment's
                // onActivityResult.
                stripe.confirmPayment(this, confirmParams)
            }
        } else if (requireView().llSavedCards.visibility == View.VISIBLE) {
            // Confirm with each selected saved card
            cardList?.forEach {
                // One confirmation is started for each card whose isSelected flag is set.
                if (it.isSelected) {
                    val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(
                        paymentMethodId = it.paymentMethodId,
                        clientSecret = response.clientSecret
                    )
                    stripe.confirmPayment(this, confirmParams)
                }
            }
        }
    }

    /**
     * Sends the selected item's qty as it stands. It is reached from minus when isValid is false,
     * and from a successful single-item validation. It shows no progress dialog itself, and its
     * observer reloads the cart on success.
     */
    private fun updateCartItem() {
        val params = HashMap<String, String>()
        params["user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        params["cart_id"] = selectedCartItem?.cartId ?: ""
        params["cart_item_id"] = selectedCartItem?.cartItemId ?: ""
        params["guest_user"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.GUEST_USER_ID, "") ?: ""
        params["qty"] = selectedCartItem?.qty ?: ""
        cartViewModel.updateCartItem(params)
    }

    /**
     * Validates only the tapped item, using the first event's master id; the [0] throws when event
     * data is empty. On success its observer calls updateCartItem; on failure it reloads the cart
     * and shows the error.
     */
    private fun validateCartItemData(pCartItem: GetCartItem) {
        baseActivity?.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        params["cartJson"] = getCardItemJSONData(pCartItem)
        params["event_id"] = cartResponse?.getEventData!![0].eventMasterId ?: ""
        cartViewModel.validateSingleCartItemData(params)
    }

    /**
     * Checkout step used when the cart carries an offer. offer_id and event_id are each sent only
     * when present, and the observer continues with addUserOffer on success.
     */
    private fun validateEventOffer() {
        baseActivity?.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] =
            PrefUtil.getPreference(requireContext(), PrefUtil.USER_ID, "") ?: ""
        if(cartResponse?.getCartData!=null && !cartResponse?.getCartData.isNullOrEmpty() && cartResponse?.getCartData!![0].offerId!!.isNotEmpty()){
            params["offer_id"] = "${cartResponse?.getCartData?.get(0)?.offerId}"
        }
        if(cartResponse?.getEventData!=null && !cartResponse?.getEventData.isNullOrEmpty()){
            params["event_id"] = cartResponse?.getEventData?.get(0)?.eventMasterId ?: ""
        }
        cartViewModel.validEventOffer(params)
    }

    /**
     * The voucher code comes from the input as typed. offer_id is attached only when an event
     * offer is already applied. Success reloads the cart.
     */
    private fun validateGiftCardOffer() {
        baseActivity.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] =
            PrefUtil.getPreference(requireContext(), PrefUtil.USER_ID, "") ?: ""
        params["voucher_code"] = "${requireView().etGiftCard.text}"
        if(cartResponse?.getCartData!=null && !cartResponse?.getCartData.isNullOrEmpty() && cartResponse?.getCartData!![0].offerId!!.isNotEmpty()){
            params["offer_id"] =
                "${cartResponse?.getCartData?.get(0)?.offerId}"
        }
        cartViewModel.validGiftCardOffer(params)
    }

    /**
     * First server step of checkout. It validates every cart item for the first event, and its
     * observer picks guest creation, offer validation or saving the order.
     */
    private fun validateTotalCartData() {
        baseActivity?.showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] =
            PrefUtil.getPreference(requireActivity(), PrefUtil.USER_ID, "") ?: ""
        params["cartJson"] = getCardJSONData()
        params["event_id"] = cartResponse?.getEventData!![0].eventMasterId ?: ""
        cartViewModel.validateTotalCartData(params)
    }

    /**
     * Every observer uses the fragment itself as lifecycle owner, and most of them either hide the
     * progress dialog or start the next request in a chain.
     */
    override fun attachObserver() {
        super.attachObserver()

        // Replaces the country list and marks every entry whose name equals "Jamaica", ignoring
        // case, as selected.
        cartViewModel.cartRepository.countryListResponseMutableLiveData.observe(this,
            { model ->
                baseActivity?.showProgressDialog(false)
                if(model?.settings!=null && model.settings!!.isSuccess){
                    countryList?.clear()
                    countryList?.addAll(model.data!!)
                    countryList?.forEachIndexed { index, bottomSheetModel ->
                        if(bottomSheetModel.name.equals("Jamaica", true)){
                            countryList?.get(index)?.isSelected = true
                        }
                    }
                }
            })

        cartViewModel.cartRepository.cartListResponseMutableLiveData.observe(this,
            { model ->
                handleCartListResponse(model)
            })

        cartViewModel.cartRepository.updateCartItemResponseMutableLiveData.observe(this,
            { model ->
                baseActivity?.showProgressDialog(false)
                // Quantity change: success shows the message and reloads the cart; the other
                // outcomes only show a snackbar.
                when (model.settings!!.success) {
                    Settings.SUCCESS -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_SUCCESS
                        )
                        getCartList()
                        val getDataObject = model.data as JsonElement?
                    }
                    Settings.FAILURE -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })

        cartViewModel.cartRepository.removeCartItemResponseMutableLiveData.observe(this,
            { model ->
                baseActivity?.showProgressDialog(false)
                when (model.settings!!.success) {
                    Settings.SUCCESS -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_SUCCESS
                        )
                        getCartList()
                    }
                    Settings.FAILURE -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })

        // Save order: the progress dialog stays on after success because the next request follows
        // at once. The first order's id is stored, then the free test picks the free payment
        // record or the Stripe client secret.
        cartViewModel.cartRepository.saveEventOderResponseMutableLiveData.observe(this,
            { model ->
                when (model.settings?.success) {
                    Settings.SUCCESS -> {
                        if (model.data != null) {
                            if ((model.data as SaveEventOrderResponse).eventOrder != null && (model.data as SaveEventOrderResponse).eventOrder?.isNotEmpty() == true) {
                                order_id = (model.data as SaveEventOrderResponse).eventOrder!![0].eoEventOrderId
                                if (cartResponse?.cartSummary?.summaryNetPayable.equals("0")
                                    || requireView().tvPayNow.getTrimmedText().equals(getString(R.string.get_it_now))
                                ) {
                                    callProcessPaymentNonceAPi(null)
                                } else {
                                    callGetStripePaymentClientSecretApi()
                                }
                            }
                        }
                    }
                    Settings.FAILURE -> {
                        baseActivity?.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })

        // Payment recorded: clears the stored offer if one was applied and clears the stored guest
        // id. It then opens the confirmation screen with the first order-detail id, titled
        // order_confirmed for free orders and payment_confirmed otherwise.
        cartViewModel.cartRepository?.paymentProcessResponseMutableLiveData?.observe(this,
            Observer { model ->
                baseActivity?.showProgressDialog(false)
                when (model.settings?.success) {
                    Settings.SUCCESS -> {
                        if (model.data != null && (model.data as PaymentProcessNonceResponse?)?.existUpdateEventOrder != null &&
                            (model.data as PaymentProcessNonceResponse?)?.existUpdateEventOrder?.orderDetails != null
                        ) {
                            if (cartResponse?.getCartData != null && cartResponse?.getCartData!!.isNotEmpty() &&
                                cartResponse?.getCartData!![0].offerId!!.isNotEmpty()
                            ) {
                                PrefUtil.setOfferData(requireContext(), null)
                            }
                            // The !! makes a null preference value throw; an empty value skips the
                            // reset.
                            if (PrefUtil.getPreference(requireActivity(), PrefUtil.GUEST_USER_ID, "")
                                    ?.isNotEmpty()!!
                            ) {
                                PrefUtil.setPreference(requireContext(), PrefUtil.GUEST_USER_ID, "")
                            }
                            if (cartResponse?.cartSummary?.summaryNetPayable.equals("0")
                                || requireView().tvPayNow.getTrimmedText()
                                    .equals(getString(R.string.get_it_now))
                            ) {
                                pushFragment(
                                    PaymentConfirmedFragment.getInstance(
                                        (model.data as PaymentProcessNonceResponse).existUpdateEventOrder?.orderDetails!![0].eoEventOrderId
                                    )
                                        .withToolbarConfig(
                                            createToolbarConfig(true).setTitle(getString(R.string.order_confirmed))
                                        )
                                        .withoutBottomBar()
                                )
                            } else {
                                pushFragment(
                                    PaymentConfirmedFragment.getInstance(
                                        (model.data as PaymentProcessNonceResponse).existUpdateEventOrder?.orderDetails!![0].eoEventOrderId
                                    )
                                        .withToolbarConfig(
                                            createToolbarConfig(true).setTitle(getString(R.string.payment_confirmed))
                                        )
                                        .withoutBottomBar()
                                )
                            }
                        }
                    }
                    Settings.FAILURE -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })

        // Offer still valid: addUserOffer continues the chain with the progress dialog still
        // showing.
        cartViewModel.cartRepository.validateEventOfferResponseMutableLiveData.observe(this,
            { model ->
                when (model.settings?.success) {
                    Settings.SUCCESS -> {
                        addUserOffer()
                    }
                    Settings.FAILURE -> {
                        baseActivity?.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })
        // Gift card accepted: the cart reload picks up the new totals and hides the progress
        // dialog.
        cartViewModel.cartRepository.validateGiftCardResponseMutableLiveData.observe(this,
            { model ->
                when (model.settings?.success) {
                    Settings.SUCCESS -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_SUCCESS
                        )
                        getCartList()
                    }
                    Settings.FAILURE -> {
                        baseActivity.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        baseActivity.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        baseActivity.showProgressDialog(false)
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })

        // Gift card removed: same reload as a successful validation.
        cartViewModel.cartRepository.removeGiftCardResponseMutableLiveData.observe(this,
            { model ->
                when (model.settings?.success) {
                    Settings.SUCCESS -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_SUCCESS
                        )
                        getCartList()
                    }
                    Settings.FAILURE -> {
                        baseActivity.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        baseActivity.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        baseActivity.showProgressDialog(false)
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })

        // Offer attached to the user: checkout continues by saving the order without a new
        // progress dialog.
        cartViewModel.cartRepository.addUserOfferResponseMutableLiveData.observe(this,
            { model ->
                when (model.settings?.success) {
                    Settings.SUCCESS -> {
                        callSaveEventOder(false)
                    }
                    Settings.FAILURE -> {
                        baseActivity?.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })
        // Guest created: the first returned user's usersId becomes generatedGuestUserId, so the
        // following requests are made as that guest.
        cartViewModel.cartRepository.AddGuestUserResponseMutableLiveData.observe(this,
            { model ->
                when (model.settings?.success) {
                    Settings.SUCCESS -> {
                        if (model.data != null && (model.data as ArrayList<*>).isNotEmpty()) {
                            generatedGuestUserId = model.data!![0].usersId
                            callSaveEventOder(false)
                        }
                    }
                    Settings.FAILURE -> {
                        baseActivity?.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })
        // Offer bought from the list: the first returned record is stored as the local offer data,
        // then the cart reloads.
        cartViewModel.cartRepository.addUserEventOfferResponseMutableLiveData.observe(this,
            { model ->
                baseActivity?.showProgressDialog(false)
                when (model.settings!!.success) {
                    Settings.SUCCESS -> {
                        if (model.data != null && (model.data as ArrayList<*>).isNotEmpty()) {
                            PrefUtil.setOfferData(
                                requireContext(),
                                model.data!![0] as AddUserEventOfferResponse
                            )
                            getCartList()
                        }
                    }
                    Settings.FAILURE -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })
        // Offer removed: local offer data is cleared so setOrderSummary can seed it again from the
        // next cart.
        cartViewModel.cartRepository.removeUserEventOfferResponseMutableLiveData.observe(this,
            { model ->
                baseActivity?.showProgressDialog(false)
                when (model.settings!!.success) {
                    Settings.SUCCESS -> {
                        PrefUtil.setOfferData(
                            requireContext(),
                            null
                        )
                        getCartList()
                    }
                    Settings.FAILURE -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })

        // Whole-cart validation succeeded. With an empty USER_ID the progress dialog closes and
        // the guest sheet opens. Otherwise the chain goes through offer validation when an offer
        // id is present, or straight to saving the order. Errors are shown in a dialog rather than
        // a snackbar.
        cartViewModel.cartRepository.validateCartResponseMutableLiveData.observe(this,
            { model ->
                if (model.settings!!.success == Settings.SUCCESS) {
                    if (PrefUtil.getPreference(
                            requireActivity(),
                            PrefUtil.USER_ID,
                            ""
                        )?.isEmpty()!!
                    ) {
                        baseActivity?.showProgressDialog(false)
                        showAddGuestUserBottomSheet()
                    } else {
                        if (cartResponse?.getCartData != null && cartResponse?.getCartData!!.isNotEmpty() &&
                            cartResponse?.getCartData!![0].offerId!!.isNotEmpty()
                        ) {
                            validateEventOffer()
                        } else {
                            callSaveEventOder(true)
                        }
                    }
                } else if (model.settings!!.success == Settings.FAILURE) {
                    baseActivity?.showProgressDialog(false)
                    showError(model.settings!!.message)
                } else if (model.settings!!.success == Settings.NETWORK_ERROR) {
                    baseActivity?.showProgressDialog(false)
                    showError(model.settings!!.message)
                } else if (model.settings!!.success == Settings.AUTHENTICATION_ERROR) {
                    baseActivity?.showProgressDialog(false)
                    showError(getString(R.string.somethig_wrong))
                }
            })
        // Single-item validation: on failure the cart is reloaded, which also hides the progress
        // dialog, before the message is shown. Network and authentication errors do not reload.
        cartViewModel.cartRepository.validateSingleCartItemResponseMutableLiveData.observe(this,
            { model ->
                when (model.settings!!.success) {
                    Settings.SUCCESS -> {
                        updateCartItem()
                    }
                    Settings.FAILURE -> {
                        getCartList()
                        showError(model.settings!!.message!!)
                    }
                    Settings.NETWORK_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        showError(model.settings!!.message!!)
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        showError(getString(R.string.somethig_wrong))
                    }
                }
            })
        // Saved cards: a non-empty list preselects the first card, shows the saved-card list and
        // hides the new-card form and Save Card box. An empty list shows the form instead. Null
        // data and non-success replies leave the layout as it is.
        cartViewModel.cartRepository.customerStripCardsResponseMutableLiveData.observe(this,
            Observer { model ->
                baseActivity.showProgressDialog(false)
                if (model.settings?.success == Settings.SUCCESS) {
                    baseActivity.showProgressDialog(false)
                    if (model.data != null) {
                        if (model.data!!.isNotEmpty()) {
                            cardList = model.data
                            cardList!![0].isSelected = true
                            requireView().llSavedCards.visibility = View.VISIBLE
                            requireView().llAddingNewCard.visibility = View.GONE
                            requireView().cbSaveCard.visibility = View.GONE
                            requireView().tvChooseSavedCards.visibility = View.VISIBLE
                            customerStripeCardsAdapter =
                                CustomerStripeCardsAdapter(
                                    cardList!!,
                                    requireContext()
                                )
                            requireView().rvStripeCards.layoutManager =
                                LinearLayoutManager(requireContext())
                            requireView().rvStripeCards.adapter = customerStripeCardsAdapter
                        } else {
                            requireView().llSavedCards.visibility = View.GONE
                            requireView().llAddingNewCard.visibility = View.VISIBLE
                            requireView().tvChooseSavedCards.visibility = View.GONE
                            requireView().cbSaveCard.visibility = View.VISIBLE
                        }
                    }
                }
            })

        // Client secret received: the first returned entry starts the Stripe confirmation. The
        // progress dialog stays on until onActivityResult.
        cartViewModel.cartRepository.stripePaymentClientSecretsResponseMutableLiveData.observe(this,
            Observer { model ->
                when (model.settings?.success) {
                    Settings.SUCCESS -> {
                        if (model.data != null && (model.data as ArrayList<*>).isNotEmpty()) {
                            startStripePayment((model.data as ArrayList<*>)[0] as StripePaymentClientKeysResponse)
                        }
                    }
                    Settings.FAILURE -> {
                        baseActivity?.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.NETWORK_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        model.settings!!.message.showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                    Settings.AUTHENTICATION_ERROR -> {
                        baseActivity?.showProgressDialog(false)
                        getString(R.string.somethig_wrong).showSnackBar(
                            requireActivity(),
                            SNAKBAR_TYPE_ERROR
                        )
                    }
                }
            })
    }

    /**
     * Asks for a Stripe client secret for the net payable amount, sent as the server's string, for
     * the logged-in or generated guest user.
     */
    fun callGetStripePaymentClientSecretApi() {
        val params = HashMap<String, String>()
        params["user_id"] = if (generatedGuestUserId == null) {
            PrefUtil.getPreference(requireContext(), PrefUtil.USER_ID, "") ?: ""
        } else {
            generatedGuestUserId ?: ""
        }
        params["amount"] =
            "${cartResponse?.cartSummary?.summaryNetPayable}"
        cartViewModel.getStripePaymentSecretKeys(params)
    }

    /**
     * Hides the progress dialog, then lets Stripe parse the result. Succeeded records the payment,
     * which shows the progress dialog again. RequiresPaymentMethod shows the last error message
     * for 6 s. Any other status does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        baseActivity?.showProgressDialog(false)
        super.onActivityResult(requestCode, resultCode, data)

        // Handle the result of stripe.confirmPayment
        val weakActivity = WeakReference<Activity>(requireActivity())
        // Needs stripe to have been assigned by startStripePayment.
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val paymentIntent = result.intent
                val status = paymentIntent.status
                // The intent is passed on so its id and toString become the nonce and payload.
                if (status == StripeIntent.Status.Succeeded) {
                    // Payment completed successfully
                    callProcessPaymentNonceAPi(paymentIntent)
                } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                    // Payment failed – allow retrying using a different payment method
                    weakActivity.get()?.let {
                        "${paymentIntent.lastPaymentError?.message}".showSnackBar(
                            requireActivity(),
                            duration = 6000
                        )
                    }
                }
            }

            // A failed request is shown as the exception's text for 6 s, and only while the
            // activity is still referenced.
            override fun onError(e: Exception) {
                // Payment request failed – allow retrying using the same payment method
                weakActivity.get()?.let {
                    "$e".showSnackBar(
                        requireActivity(),
                        duration = 6000
                    )
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            createOrReloadView<FragmentCartBinding>(inflater, R.layout.fragment_cart, container)
        return binding.root
    }

    /**
     * Unregisters the keyboard listener so its callback stops running after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        mUnregistrar?.unregister()
        super.onDestroy()
    }

    /**
     * Menu taps toggle the menu on the host; the cast requires the host to be a HomeTabActivity.
     */
    override fun onToolbarClick(view: View): Boolean {
        if (view.id == R.id.ivMenu) {
            (activity as HomeTabActivity).showHideMenuView()
        }
        return super.onToolbarClick(view)
    }

    /**
     * Chooses the start-up requests. A logged-in user loads the cart and saved cards. Otherwise
     * the cart loads only when a guest id is stored, else the empty state is shown, and the
     * country list is fetched for the guest sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overrideToolbar(requireView().cartCustomToolbar)
        if (PrefUtil.getPreference(
                requireContext(),
                PrefUtil.IS_LOGGED_IN,
                false
            )
        ) {
            getCartList()
            callCustomerStripeCards()
        } else {
            if (PrefUtil.getPreference(requireContext(), PrefUtil.GUEST_USER_ID, "")
                    !!.isNotEmpty()
            ) {
                getCartList()
            } else {
                requireView().tvNoData.visibility = View.VISIBLE
                requireView().svMain.visibility = View.GONE
            }
            cartViewModel.callCountryListApi()
        }
        // Checks the terms box first. The loop stops at the first item whose isPastDate is "Yes"
        // (ignoring case) and shows its category in the error. Free orders skip the card check;
        // paid orders start validation only when isValidCardDetails passes.
        requireView().tvPayNow.setOnClickListener {
            if (isTermsAndConditionAccepted()) {
                var isPastItemFound = false
                var categoryName = ""
                if (cartResponse?.getCartItem != null && cartResponse?.getCartItem!!.isNotEmpty())
                    for (cartItem in cartResponse?.getCartItem!!) {
                        if (cartItem.isPastDate.equals("Yes", true)) {
                            isPastItemFound = true
                            categoryName = cartItem.ticketCategory?:""
                            break
                        }
                    }
                if(!isPastItemFound){
                    if (cartResponse?.cartSummary?.summaryNetPayable.equals("0")
                        || requireView().tvPayNow.getTrimmedText().equals(getString(R.string.get_it_now))
                    ) {
                        validateTotalCartData()
                    } else {
                        if (isValidCardDetails()) {
                            validateTotalCartData()
                        }
                    }
                } else {
                    "${getString(R.string.selected)} $categoryName ${getString(R.string.cart_item_date_is_past_date_please_select_proper_date_or_remove_item_from_cart)}".showSnackBar(
                        requireActivity(),
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }
        requireView().tvRemove.setOnClickListener {
            DialogUtil.showCustomDialog(
                requireActivity(),
                getString(R.string.remove_offer),
                getString(R.string.aler_remove_offer),
                getString(R.string.remove),
                getString(R.string.cancel),
                RemoveOfferCallback(this)
            )
        }
        requireView().tvRemoveGiftCode.setOnClickListener {
            DialogUtil.showCustomDialog(
                requireActivity(),
                getString(R.string.remove_gift_card_offer),
                getString(R.string.aler_remove_offer),
                getString(R.string.remove),
                getString(R.string.cancel),
                RemoveGiftCardOfferCallback(this)
            )
        }
        requireView().tvApplyGiftCard.setOnClickListener {
            // The !! throws if the input's text is null; an empty code shows an error instead of
            // calling the server.
            if (requireView().etGiftCard.text?.length!! > 0) {
                validateGiftCardOffer()
            } else {
                getString(R.string.please_enter_gift_card_code).showSnackBar(
                    requireActivity(),
                    SNAKBAR_TYPE_ERROR
                )
            }
        }
        requireView().tvTermsAndConditions.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    TermsAndConditionsActivity::class.java
                )
            )
        }
        // Changes only the display: a zero amount, the get_it_now text and a hidden card chooser.
        // The server learns of the choice through use_aff_points in callSaveEventOder, and the
        // button text switches the free-order test used elsewhere.
        requireView().switchLoyalty.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().rlLoyaltyPointsDiscount.visibility = View.VISIBLE
                requireView().rlNumberOfLoyaltyPointsUsed.visibility = View.VISIBLE
                requireView().tvAmountToPayValve.text = getString(R.string.usd) + " 0.00"
                requireView().tvPayNow.text = getString(R.string.get_it_now)
                requireView().llCardNumberSelection.visibility = View.GONE
            } else {
                requireView().rlLoyaltyPointsDiscount.visibility = View.GONE
                requireView().rlNumberOfLoyaltyPointsUsed.visibility = View.GONE
                requireView().llCardNumberSelection.visibility = View.VISIBLE
                requireView().tvAmountToPayValve.text =
                    "${getString(R.string.usd)} ${cartResponse?.cartSummary?.summaryNetPayable}"
                requireView().tvPayNow.text = getString(R.string.pay_now)
            }
        }
        // Switching to saved cards hides the new-card form, so isValidCardDetails passes and
        // startStripePayment confirms with the selected saved cards.
        requireView().tvChooseSavedCards.setOnClickListener {
            hideKeyboard(requireActivity())
            requireView().llAddingNewCard.visibility = View.GONE
            requireView().llSavedCards.visibility = View.VISIBLE
            requireView().cbSaveCard.visibility = View.GONE
        }
        // Showing the new-card form makes startStripePayment and isValidCardDetails use the card
        // widget's input.
        requireView().tvAddNewCards.setOnClickListener {
            requireView().llAddingNewCard.visibility = View.VISIBLE
            requireView().llSavedCards.visibility = View.GONE
            requireView().cbSaveCard.visibility = View.VISIBLE
        }
        // The card widget asks for no postal code, and then the keyboard listener is registered.
        requireView().cardInputWidget.setPostalCodeEnabled(false)
        setKeyBoardChangeListeners()
    }
}
