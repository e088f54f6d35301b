/*
 * Sends cart, offer, gift card, guest user, payment and country requests to a remote web service
 * and publishes each outcome as an ObserverModel on a MutableLiveData field set aside for that
 * request. Every request method builds a Retrofit call from RetrofitUtils.getWebServices() and
 * hands it to HBRetrofitCore.call together with an HBSuccessCallback and a throwable handler. All
 * three outcomes of a call go to one matching notifyObserverFor... method. That method wraps a
 * Settings and an optional payload into a fresh ObserverModel and assigns it to its LiveData
 * field. These fields are the only state the methods share, and callers read results by observing
 * them, since no method returns anything. Each request has its own field, so outcomes never mix,
 * except that the two cart-validation methods hit the same endpoint and publish to separate
 * fields.
 */
package com.app.plugelite.ui.cart

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSGenericResponse
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.AddGuestUserResponse
import com.app.plugelite.data.model.response.AddUserEventOfferResponse
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.model.response.CartResponse
import com.app.plugelite.data.model.response.ClientToken
import com.app.plugelite.data.model.response.CustomerStripeCards
import com.app.plugelite.data.model.response.PaymentProcessNonceResponse
import com.app.plugelite.data.model.response.SaveEventOrderResponse
import com.app.plugelite.data.model.response.StripePaymentClientKeysResponse
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement

import java.util.ArrayList
import java.util.HashMap

/**
 * Callers must observe the matching field to get a result, because no request method returns one.
 * LiveData keeps the last ObserverModel it was given and hands it to observers that attach later.
 * An observer attached after an earlier request can therefore first receive that older result
 * before the one it asked for.
 */
class CartRepository : BaseRepository() {

    /**
     * Receives one ObserverModel per getCartList outcome. Its data holds the CartResponse only on
     * success and is null on every failure path. Like every field here it is a var, so assigning a
     * new MutableLiveData leaves observers registered on the old instance waiting forever.
     */
    var cartListResponseMutableLiveData = MutableLiveData<ObserverModel<CartResponse>>()
    /**
     * Fed only by updateCartItem; the payload is left as a raw JsonElement, so observers must read
     * its fields themselves.
     */
    var updateCartItemResponseMutableLiveData = MutableLiveData<ObserverModel<JsonElement>>()
    /**
     * Fed only by removeCartItem through notifyObserverForRemoveCart. A failure publishes settings
     * with Settings.FAILURE and null data.
     */
    var removeCartItemResponseMutableLiveData = MutableLiveData<ObserverModel<JsonElement>>()
    /**
     * Typed as a list because getClientToken reads a WSListResponse, whose data reaches
     * notifyObserverForClientToken as an ArrayList of ClientToken.
     */
    var clientTokenResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<ClientToken>>>()
    /**
     * Fed only by saveEventOder. It carries a single SaveEventOrderResponse, not a list, because
     * that call uses WSGenericResponse.
     */
    var saveEventOderResponseMutableLiveData =
        MutableLiveData<ObserverModel<SaveEventOrderResponse>>()
    /**
     * Fed only by paymentProcessNonce; on success it carries a single PaymentProcessNonceResponse
     * object.
     */
    var paymentProcessResponseMutableLiveData =
        MutableLiveData<ObserverModel<PaymentProcessNonceResponse>>()
    /**
     * Holds raw JsonElement items from validateEventOffer, so the meaning of each item is decided
     * by the observer, not here.
     */
    var validateEventOfferResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()
    /**
     * Fed only by validateGiftCard; on success it carries the list of raw JsonElement items that
     * WSListResponse delivered.
     */
    var validateGiftCardResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()
    /**
     * Fed only by removeGiftCard. This is a separate field from the one validateGiftCard uses, so
     * validating and removing a card never overwrite each other's result.
     */
    var removeGiftCardResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()
    /**
     * Fed only by addUserOffer; it shares its JsonElement list type with the other offer fields
     * but is a separate stream.
     */
    var addUserOfferResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()
    /**
     * The capitalised name is referenced as written by notifyObserverForAddGuestUser. Renaming it
     * means updating that method and every observer.
     */
    var AddGuestUserResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<AddGuestUserResponse>>>()
    /**
     * Fed only by addUserEventOffer. On success it carries a typed list of
     * AddUserEventOfferResponse items, unlike addUserOffer's raw JSON.
     */
    var addUserEventOfferResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<AddUserEventOfferResponse>>>()
    /**
     * Fed by removeUserEventOffer, which passes data through without a null assertion. A
     * successful emission here may therefore carry null data.
     */
    var removeUserEventOfferResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()

    /**
     * Fed by validateSingleCartItemData, which calls the same validateCartData endpoint as
     * validateCartData. Only the choice of method decides whether a result lands here or in
     * validateCartResponseMutableLiveData.
     */
    var validateSingleCartItemResponseMutableLiveData =
        MutableLiveData<ObserverModel<JsonElement>>()
    /**
     * Fed by validateCartData. Its success branch forwards data without !!, so a successful
     * emission may hold null data.
     */
    var validateCartResponseMutableLiveData = MutableLiveData<ObserverModel<JsonElement>>()

    /**
     * Fed by customerStripCards; on success it carries the list of CustomerStripeCards returned by
     * getCustomerStripeCards.
     */
    var customerStripCardsResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<CustomerStripeCards>>>()

    /**
     * Fed by stripePaymentClientSecrets with the list of StripePaymentClientKeysResponse items
     * from getStripePaymentClientSecretKeys.
     */
    var stripePaymentClientSecretsResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<StripePaymentClientKeysResponse>>>()

    /**
     * Fed by getCountryList. The items are BottomSheetModel entries, the same model type the
     * observer receives.
     */
    var countryListResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>>>()

    /**
     * Passes param unchanged to getEventCart, so this method checks no keys. Every path ends in
     * notifyObserverForCart. For example, a reply whose settings.success equals Settings.SUCCESS
     * and whose data is a CartResponse publishes ObserverModel(settings=reply settings, data=that
     * CartResponse). A thrown error publishes Settings.FAILURE with the localized
     * R.string.somethig_wrong text and null data. context is used only for that string lookup.
     */
    fun getCartList(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().getEventCart(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSGenericResponse<CartResponse>>() {
            // Used when HBRetrofitCore reports a service failure. The code argument is dropped, so
            // observers see only message, wrapped as Settings.FAILURE. message!! makes a non-null
            // message a precondition; a null one throws NullPointerException inside the callback
            // and nothing is published.
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForCart(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // Reached when the HTTP exchange itself succeeded, but the server can still reject the
            // request through its settings block. This branch chooses between the two cases.
            override fun onSuccess(response: WSGenericResponse<CartResponse>) {
                // The safe call means a reply with no settings block compares null against
                // Settings.SUCCESS and falls to the else branch. There, settings?.message!! needs
                // both settings and message to be present.
                if (response.settings?.success == Settings.SUCCESS)
                    // data!! makes a non-null CartResponse a precondition of any successful reply.
                    // A success with empty data throws instead of publishing.
                    notifyObserverForCart(response.settings, response.data!!)
                else
                    notifyObserverForCart(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForCart(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Sends param to updateCartItem and publishes on updateCartItemResponseMutableLiveData, using
     * the same three-way routing as getCartList. A thrown error and a server rejection both arrive
     * as Settings.FAILURE. Observers can tell them apart only by the message text, because the
     * throwable itself is not forwarded.
     */
    fun updateCartItem(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().updateCartItem(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
            // The failure code is discarded here as in every onFailure in this class. The observer
            // receives message alone, which must not be null.
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForUpdateCart(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // Reports success only when settings.success equals Settings.SUCCESS. Any other value,
            // including null settings, is republished as a failure carrying the server's message.
            override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                if (response.settings?.success == Settings.SUCCESS) {
                    // The JsonElement payload must be non-null because of !!. On success, data and
                    // the server settings are passed on together in one ObserverModel.
                    notifyObserverForUpdateCart(response.settings, response.data!!)
                } else
                    notifyObserverForUpdateCart(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForUpdateCart(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls removeGiftCard with param and publishes on removeGiftCardResponseMutableLiveData. The
     * reply is a WSListResponse, so a successful result carries an ArrayList of raw JsonElement
     * items rather than one object.
     */
    fun removeGiftCard(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().removeGiftCard(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<JsonElement>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForremoveGiftCard(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // Same routing as the other list calls: a success needs a non-null list, and any
            // non-success settings becomes Settings.FAILURE with the server message.
            override fun onSuccess(response: WSListResponse<JsonElement>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForremoveGiftCard(response.settings, response.data!!)
                else
                    notifyObserverForremoveGiftCard(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForremoveGiftCard(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls the removeUserOffer endpoint and publishes on
     * removeUserEventOfferResponseMutableLiveData. Failure handling matches the other methods, but
     * the success path tolerates missing data.
     */
    fun removeUserEventOffer(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().removeUserOffer(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<JsonElement>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForRemoveUserEventOffer(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // A rejected reply still requires settings and settings.message to be present, because
            // of the !! on the message.
            override fun onSuccess(response: WSListResponse<JsonElement>) {
                if (response.settings?.success == Settings.SUCCESS)
                    // Unlike most success branches here, data is forwarded without !!. A
                    // successful reply with no list publishes ObserverModel(settings=SUCCESS,
                    // data=null) instead of throwing, so observers must handle null data even on
                    // success.
                    notifyObserverForRemoveUserEventOffer(response.settings, response.data)
                else
                    notifyObserverForRemoveUserEventOffer(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForRemoveUserEventOffer(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls removeFromCart with param and publishes on removeCartItemResponseMutableLiveData. A
     * thrown error becomes Settings.FAILURE with the localized generic message and null data.
     */
    fun removeCartItem(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().removeFromCart(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForRemoveCart(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // A successful reply must carry a non-null JsonElement. A reply that is not successful
            // publishes the server message as Settings.FAILURE.
            override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForRemoveCart(response.settings, response.data!!)
                else
                    notifyObserverForRemoveCart(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForRemoveCart(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls getclientToken with param and publishes the ClientToken list on
     * clientTokenResponseMutableLiveData. Observers get the whole list as returned and choose from
     * it themselves.
     */
    fun getClientToken(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().getclientToken(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<ClientToken>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForClientToken(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // With a successful reply and a list of one ClientToken, the observer receives that
            // one-element list together with the server settings. A null list throws at data!!.
            override fun onSuccess(response: WSListResponse<ClientToken>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForClientToken(response.settings, response.data!!)
                else
                    notifyObserverForClientToken(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForClientToken(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls saveEventOrder with param and publishes on saveEventOderResponseMutableLiveData. The
     * reply is a WSGenericResponse, so success carries one SaveEventOrderResponse.
     */
    fun saveEventOder(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().saveEventOrder(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSGenericResponse<SaveEventOrderResponse>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForSaveEventOder(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // A successful reply must carry a non-null SaveEventOrderResponse. Otherwise the
            // server message is republished as Settings.FAILURE and data stays null.
            override fun onSuccess(response: WSGenericResponse<SaveEventOrderResponse>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForSaveEventOder(response.settings, response.data!!)
                else
                    notifyObserverForSaveEventOder(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForSaveEventOder(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls paymentProcessNonce with param and publishes on paymentProcessResponseMutableLiveData.
     * Transport errors carry only the generic localized text; the throwable is never passed on.
     */
    fun paymentProcessNonce(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().paymentProcessNonce(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSGenericResponse<PaymentProcessNonceResponse>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForPaymentProcessNonce(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // Success needs a non-null PaymentProcessNonceResponse. A reply that is not successful
            // needs a non-null settings message, or the !! throws.
            override fun onSuccess(response: WSGenericResponse<PaymentProcessNonceResponse>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForPaymentProcessNonce(response.settings, response.data!!)
                else
                    notifyObserverForPaymentProcessNonce(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForPaymentProcessNonce(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls validateEventOffer and publishes raw JsonElement items on
     * validateEventOfferResponseMutableLiveData. The failure paths leave data null, so observers
     * can check data before reading items.
     */
    fun validateEventOffer(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().validateEventOffer(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<JsonElement>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForValidateEventOffer(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // A successful reply needs a non-null list. Any other success value becomes
            // Settings.FAILURE with the server's message.
            override fun onSuccess(response: WSListResponse<JsonElement>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForValidateEventOffer(response.settings, response.data!!)
                else
                    notifyObserverForValidateEventOffer(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForValidateEventOffer(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls validateGiftCard and publishes on validateGiftCardResponseMutableLiveData, with the
     * same list-shaped success and null-data failures as validateEventOffer.
     */
    fun validateGiftCard(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().validateGiftCard(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<JsonElement>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForValidateGiftCard(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // Success publishes the server settings with the non-null JsonElement list. A
            // rejection publishes only the message, wrapped as Settings.FAILURE.
            override fun onSuccess(response: WSListResponse<JsonElement>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForValidateGiftCard(response.settings, response.data!!)
                else
                    notifyObserverForValidateGiftCard(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForValidateGiftCard(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls addUserOffer with param and publishes on addUserOfferResponseMutableLiveData. Its
     * outcomes are independent of addUserEventOffer, which uses a different endpoint and field.
     */
    fun addUserOffer(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().addUserOffer(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<JsonElement>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForAddUserOffer(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // Success needs a non-null list, asserted with !!. A rejected reply is republished as
            // Settings.FAILURE with the server's message.
            override fun onSuccess(response: WSListResponse<JsonElement>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForAddUserOffer(response.settings, response.data!!)
                else
                    notifyObserverForAddUserOffer(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForAddUserOffer(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls addGuestUser and publishes the AddGuestUserResponse list on
     * AddGuestUserResponseMutableLiveData. context serves only the transport-error message.
     */
    fun addGuestUser(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().addGuestUser(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<AddGuestUserResponse>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForAddGuestUser(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // A successful reply must carry a non-null AddGuestUserResponse list. Otherwise
            // settings.message must be present for the failure to be published.
            override fun onSuccess(response: WSListResponse<AddGuestUserResponse>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForAddGuestUser(response.settings, response.data!!)
                else
                    notifyObserverForAddGuestUser(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForAddGuestUser(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls addUserEventOffer and publishes typed AddUserEventOfferResponse items on
     * addUserEventOfferResponseMutableLiveData. Routing matches the other list calls.
     */
    fun addUserEventOffer(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().addUserEventOffer(param)
        HBRetrofitCore.call(
            call,
            object : HBSuccessCallback<WSListResponse<AddUserEventOfferResponse>>() {
                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForAddUserEventOffer(
                        Settings(
                            Settings.FAILURE,
                            message!!
                        )
                    )
                }

                // Success needs a non-null list. Any reply whose success differs from
                // Settings.SUCCESS becomes a failure carrying settings.message.
                override fun onSuccess(response: WSListResponse<AddUserEventOfferResponse>) {
                    if (response.settings?.success == Settings.SUCCESS)
                        notifyObserverForAddUserEventOffer(response.settings, response.data!!)
                    else
                        notifyObserverForAddUserEventOffer(
                            Settings(
                                Settings.FAILURE,
                                response.settings?.message!!
                            )
                        )
                }
            },
            { throwable ->
                notifyObserverForAddUserEventOffer(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            })
    }

    /**
     * Calls the same validateCartData endpoint as validateCartData but publishes on
     * validateSingleCartItemResponseMutableLiveData. Two screens can therefore validate
     * independently, as long as each calls its own method with its own param map.
     */
    fun validateSingleCartItemData(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().validateCartData(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForUpdateValidateSingleCart(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // A rejected reply is republished as Settings.FAILURE with the server message. An
            // accepted reply is passed on as it stands.
            override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                if (response.settings?.success == Settings.SUCCESS)
                    // data is forwarded without !!, so a successful validation with an empty body
                    // reaches observers as SUCCESS with null data.
                    notifyObserverForUpdateValidateSingleCart(response.settings, response.data)
                else
                    notifyObserverForUpdateValidateSingleCart(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForUpdateValidateSingleCart(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Publishes on validateCartResponseMutableLiveData. It shares its endpoint with
     * validateSingleCartItemData, so any change to that endpoint's params affects both.
     */
    fun validateCartData(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().validateCartData(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForUpdateValidateCart(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // A rejected validation is republished with the server's message. An accepted one
            // keeps the server settings unchanged.
            override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                if (response.settings?.success == Settings.SUCCESS)
                    // As in validateSingleCartItemData, null data is allowed through on success
                    // rather than asserted.
                    notifyObserverForUpdateValidateCart(response.settings, response.data)
                else
                    notifyObserverForUpdateValidateCart(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForUpdateValidateCart(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls getCustomerStripeCards with param and publishes the card list on
     * customerStripCardsResponseMutableLiveData. A transport error publishes the generic localized
     * message.
     */
    fun customerStripCards(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().getCustomerStripeCards(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<CustomerStripeCards>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForCustomerStripCards(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // A successful reply needs a non-null list; a list with no cards is still published as
            // SUCCESS. A rejection publishes settings.message as Settings.FAILURE.
            override fun onSuccess(response: WSListResponse<CustomerStripeCards>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForCustomerStripCards(response.settings, response.data!!)
                else
                    notifyObserverForCustomerStripCards(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { throwable ->
            notifyObserverForCustomerStripCards(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Calls getStripePaymentClientSecretKeys with param and publishes the
     * StripePaymentClientKeysResponse list on stripePaymentClientSecretsResponseMutableLiveData.
     */
    fun stripePaymentClientSecrets(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().getStripePaymentClientSecretKeys(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<StripePaymentClientKeysResponse>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForstripePaymentClientSecrets(
                    Settings(
                        Settings.FAILURE,
                        message!!
                    )
                )
            }

            // Success needs a non-null list of key responses. Any other outcome publishes
            // Settings.FAILURE and null data.
            override fun onSuccess(response: WSListResponse<StripePaymentClientKeysResponse>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForstripePaymentClientSecrets(response.settings, response.data!!)
                else
                    notifyObserverForstripePaymentClientSecrets(
                            Settings(
                                    Settings.FAILURE,
                                    response.settings?.message!!
                            )
                    )
            }
        }, { throwable ->
            notifyObserverForstripePaymentClientSecrets(
                    Settings(
                            Settings.FAILURE,
                            context.getString(R.string.somethig_wrong)
                    )
            )
        })
    }

    /**
     * Takes no param map because countryList() is called with no arguments. context is needed only
     * to resolve R.string.somethig_wrong when the call throws.
     */
    fun getCountryList(context: Context) {
        val call = RetrofitUtils.getWebServices().countryList()
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForCountry(
                        Settings(
                                Settings.FAILURE,
                                message!!
                        )
                )
            }

            // A successful reply needs a non-null BottomSheetModel list. Any other success value
            // republishes the server message as Settings.FAILURE.
            override fun onSuccess(response: WSListResponse<BottomSheetModel>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForCountry(response.settings, response.data!!)
                else
                    notifyObserverForCountry(
                            Settings(
                                    Settings.FAILURE,
                                    response.settings?.message!!
                            )
                    )
            }
        }, { throwable ->
            notifyObserverForCountry(
                    Settings(
                            Settings.FAILURE,
                            context.getString(R.string.somethig_wrong)
                    )
            )
        })
    }


    /**
     * Failure paths pass only settings and rely on the null default for data. Calling with no
     * arguments would publish a default Settings() and null data. Assigning LiveData.value is only
     * allowed on the main thread, so HBRetrofitCore must deliver its callbacks there.
     */
    fun notifyObserverForClientToken(
        settings: Settings? = Settings(),
        response: ArrayList<ClientToken>? = null
    ) {
        // A new ObserverModel is built on every call, so two identical replies still produce two
        // separate emissions.
        val observerModel = ObserverModel<ArrayList<ClientToken>>()
        observerModel.settings = settings
        observerModel.data = response
        // Active observers are notified at once on assignment. Inactive ones receive only the
        // latest value when they become active, so a result can be replaced before they see it.
        clientTokenResponseMutableLiveData.value = observerModel
    }

    /**
     * Builds the cart result for getCartList. Its failure paths leave response null, and success
     * passes the non-null CartResponse.
     */
    fun notifyObserverForCart(settings: Settings? = Settings(), response: CartResponse? = null) {
        val observerModel = ObserverModel<CartResponse>()
        observerModel.settings = settings
        observerModel.data = response
        // Replaces whatever cart result was held before; the previous ObserverModel is not merged
        // or kept.
        cartListResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps updateCartItem outcomes; response is a raw JsonElement or null on failure.
     */
    fun notifyObserverForUpdateCart(
        settings: Settings? = Settings(),
        response: JsonElement? = null
    ) {
        val observerModel = ObserverModel<JsonElement>()
        observerModel.settings = settings
        observerModel.data = response
        updateCartItemResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps removeCartItem outcomes for removeCartItemResponseMutableLiveData; failures carry null
     * response.
     */
    fun notifyObserverForRemoveCart(
        settings: Settings? = Settings(),
        response: JsonElement? = null
    ) {
        val observerModel = ObserverModel<JsonElement>()
        observerModel.settings = settings
        observerModel.data = response
        removeCartItemResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps saveEventOder outcomes; data holds the SaveEventOrderResponse only when the save
     * succeeded.
     */
    fun notifyObserverForSaveEventOder(
        settings: Settings? = Settings(),
        response: SaveEventOrderResponse? = null
    ) {
        val observerModel = ObserverModel<SaveEventOrderResponse>()
        observerModel.settings = settings
        observerModel.data = response
        saveEventOderResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps paymentProcessNonce outcomes; observers tell success from failure by settings, since
     * data is null on failure.
     */
    fun notifyObserverForPaymentProcessNonce(
        settings: Settings? = Settings(),
        response: PaymentProcessNonceResponse? = null
    ) {
        val observerModel = ObserverModel<PaymentProcessNonceResponse>()
        observerModel.settings = settings
        observerModel.data = response
        paymentProcessResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps validateEventOffer outcomes as a list of raw JsonElement items.
     */
    fun notifyObserverForValidateEventOffer(
        settings: Settings? = Settings(),
        response: ArrayList<JsonElement>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<JsonElement>>()
        observerModel.settings = settings
        observerModel.data = response
        validateEventOfferResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps validateGiftCard outcomes; it shares a payload type with the other JsonElement-list
     * methods but writes only its own field.
     */
    fun notifyObserverForValidateGiftCard(
        settings: Settings? = Settings(),
        response: ArrayList<JsonElement>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<JsonElement>>()
        observerModel.settings = settings
        observerModel.data = response
        validateGiftCardResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps removeGiftCard outcomes into removeGiftCardResponseMutableLiveData.
     */
    fun notifyObserverForremoveGiftCard(
        settings: Settings? = Settings(),
        response: ArrayList<JsonElement>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<JsonElement>>()
        observerModel.settings = settings
        observerModel.data = response
        removeGiftCardResponseMutableLiveData.value = observerModel
    }
    /**
     * Wraps removeUserEventOffer outcomes. Success here may carry a null list, because the caller
     * does not assert data.
     */
    fun notifyObserverForRemoveUserEventOffer(
        settings: Settings? = Settings(),
        response: ArrayList<JsonElement>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<JsonElement>>()
        observerModel.settings = settings
        observerModel.data = response
        removeUserEventOfferResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps addUserOffer outcomes into addUserOfferResponseMutableLiveData.
     */
    fun notifyObserverForAddUserOffer(
        settings: Settings? = Settings(),
        response: ArrayList<JsonElement>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<JsonElement>>()
        observerModel.settings = settings
        observerModel.data = response
        addUserOfferResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps addUserEventOffer outcomes, with typed AddUserEventOfferResponse items on success.
     */
    fun notifyObserverForAddUserEventOffer(
        settings: Settings? = Settings(),
        response: ArrayList<AddUserEventOfferResponse>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<AddUserEventOfferResponse>>()
        observerModel.settings = settings
        observerModel.data = response
        addUserEventOfferResponseMutableLiveData.value = observerModel
    }
    /**
     * Wraps addGuestUser outcomes and writes the field whose name starts with a capital letter.
     */
    fun notifyObserverForAddGuestUser(
        settings: Settings? = Settings(),
        response: ArrayList<AddGuestUserResponse>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<AddGuestUserResponse>>()
        observerModel.settings = settings
        observerModel.data = response
        AddGuestUserResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps validateSingleCartItemData outcomes; response may be null even when settings reports
     * success.
     */
    fun notifyObserverForUpdateValidateSingleCart(
        settings: Settings? = Settings(),
        response: JsonElement? = null
    ) {
        val observerModel = ObserverModel<JsonElement>()
        observerModel.settings = settings
        observerModel.data = response
        validateSingleCartItemResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps validateCartData outcomes; as with the single-item variant, success does not guarantee
     * non-null data.
     */
    fun notifyObserverForUpdateValidateCart(
        settings: Settings? = Settings(),
        response: JsonElement? = null
    ) {
        val observerModel = ObserverModel<JsonElement>()
        observerModel.settings = settings
        observerModel.data = response
        validateCartResponseMutableLiveData.value = observerModel
    }


    /**
     * Wraps customerStripCards outcomes; the list arrives exactly as the server returned it.
     */
    fun notifyObserverForCustomerStripCards(
        settings: Settings? = Settings(),
        response: ArrayList<CustomerStripeCards>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<CustomerStripeCards>>()
        observerModel.settings = settings
        observerModel.data = response
        customerStripCardsResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps stripePaymentClientSecrets outcomes into
     * stripePaymentClientSecretsResponseMutableLiveData.
     */
    fun notifyObserverForstripePaymentClientSecrets(
        settings: Settings? = Settings(),
        response: ArrayList<StripePaymentClientKeysResponse>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<StripePaymentClientKeysResponse>>()
        observerModel.settings = settings
        observerModel.data = response
        stripePaymentClientSecretsResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps getCountryList outcomes; on failure data is null rather than an empty list, so
     * observers must check for null before reading items.
     */
    fun notifyObserverForCountry(
            settings: Settings? = Settings(),
            response: ArrayList<BottomSheetModel>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<BottomSheetModel>>()
        observerModel.settings = settings
        observerModel.data = response
        countryListResponseMutableLiveData.value = observerModel
    }
}
