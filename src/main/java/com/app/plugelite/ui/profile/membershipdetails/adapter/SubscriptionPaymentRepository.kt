/*
 * Fetches Stripe keys, a customer's saved cards and subscription payment confirmations from the
 * web service, and publishes each result through its own MutableLiveData. Each request method
 * passes a Retrofit call to HBRetrofitCore.call with a success callback and a trailing error
 * lambda. Every path (server success, server-reported failure, onFailure or the lambda) ends in
 * the matching notifyObserverFor method. That method wraps a Settings and an optional list in a
 * new ObserverModel and assigns it as the LiveData value. Screens read the holders through the
 * getters, and the setters swap them out.
 */
package com.app.plugelite.ui.profile.membershipdetails.adapter

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.CustomerStripeCards
import com.app.plugelite.data.model.response.StripePaymentPublishKeyResponse
import com.app.plugelite.data.model.response.StripeSecretKeyResponse
import com.app.plugelite.data.model.response.SubscriptionPaymentConfirmationResponse
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository

import java.util.ArrayList
import java.util.HashMap

/**
 * Holds four independent result channels, one per endpoint, so a result from one request never
 * overwrites another channel's last value.
 */
class SubscriptionPaymentRepository : BaseRepository() {


    /**
     * Latest secret-key outcome; the field is a var so the setter can replace the holder, and
     * notify methods read it at emit time, so results go to whichever holder is current then.
     */
    private var stripeSecretKeysResponseMutableLiveData =
            MutableLiveData<ObserverModel<ArrayList<StripeSecretKeyResponse>>>()
    private var processSubscriptionPaymentnonceResponseMutableLiveData =
            MutableLiveData<ObserverModel<ArrayList<SubscriptionPaymentConfirmationResponse>>>()
    private var customerStripCardsResponseMutableLiveData =
            MutableLiveData<ObserverModel<ArrayList<CustomerStripeCards>>>()
    private var getStripePaymentPublishKeyResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<StripePaymentPublishKeyResponse>>>()
    
    /**
     * Takes no request parameters; context is used only to build the generic error message when
     * the call ends in the error lambda.
     */
    fun getStripePublishKey(context: Context) {
        // The trailing lambda ignores its exception and publishes R.string.somethig_wrong as a
        // FAILURE, so observers always get a message rather than silence.
        HBRetrofitCore.call(
                RetrofitUtils.getWebServices().getStripePublishKey(),
                object : HBSuccessCallback<WSListResponse<StripePaymentPublishKeyResponse>>() {
                    override fun onSuccess(
                        response: WSListResponse<StripePaymentPublishKeyResponse>,
                    ) {
                        // Success is judged only by settings.success equalling Settings.SUCCESS;
                        // on that branch the server's own Settings and list are forwarded
                        // unchanged.
                        if (response.settings!!.success
                                == Settings.SUCCESS
                        ) {
                            notifyObserverForStripePublish(
                                response.settings,
                                response.data!!
                            )
                        } else {
                            // Any other status is rewritten to FAILURE with the server's message
                            // and no list, so observers see data as null.
                            notifyObserverForStripePublish(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings!!.message
                                )
                            )
                        }

                    }
                    
                    override fun  onFailure(
                        tag: String?,
                        message: String?,
                    ) {
                        // Transport-level failures reuse the message given to onFailure; the tag
                        // is not used.
                        notifyObserverForStripePublish(Settings(Settings.FAILURE, message!!))
                    }
                }
        ) { e ->
            notifyObserverForStripePublish(
                Settings(
                    Settings.FAILURE, context
                        .getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * The param map is handed straight to the service call without checks, so the caller must
     * supply every field the endpoint expects.
     */
    fun getStripeSecretKeys(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
                RetrofitUtils.getWebServices().getStripeSecretKeys(param),
                object : HBSuccessCallback<WSListResponse<StripeSecretKeyResponse>>() {
                    override fun onSuccess(
                            response: WSListResponse<StripeSecretKeyResponse>,
                    ) {
                        if (response.settings!!.success
                                == Settings.SUCCESS
                        ) {
                            // Only SUCCESS reaches this branch, so a secret-key observer with
                            // non-null data can treat the call as accepted.
                            notifyObserverForStripeSecretKeys(
                                response.settings,
                                response.data!!
                            )
                        } else {
                            notifyObserverForStripeSecretKeys(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings!!.message
                                )
                            )
                        }

                    }
                    
                    override fun onFailure(
                            tag: String?,
                            message: String?,
                    ) {
                        notifyObserverForStripeSecretKeys(Settings(Settings.FAILURE, message!!))
                    }
                }
        ) { e ->
            notifyObserverForStripeSecretKeys(
                    Settings(
                            Settings.FAILURE, context
                            .getString(R.string.somethig_wrong)
                    )
            )
        }
    }

    /**
     * Unlike the other requests, this one accepts two server statuses as non-failures, as
     * described inside onSuccess.
     */
    fun processSubscriptionPaymentNonce(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
                RetrofitUtils.getWebServices().processSubscriptionPaymentNonce(param),
                object : HBSuccessCallback<WSListResponse<SubscriptionPaymentConfirmationResponse>>() {
                    override fun onSuccess(
                            response: WSListResponse<SubscriptionPaymentConfirmationResponse>,
                    ) {
                        // A card authentication error is passed on as well, so the caller can handle it
                        if (response.settings!!.success
                                == Settings.SUCCESS!!
                                || response.settings!!.success==Settings.CARD_AUTHENTICATION_ERROR
                            ) {
                            // Both accepted codes forward the server's Settings as is, so
                            // observers must read settings.success themselves; for example, a
                            // CARD_AUTHENTICATION_ERROR reply reaches them with that code and its
                            // data, not as FAILURE.
                            notifyObserverForProcessSubscriptionPaymentnonce(
                                response.settings,
                                response.data!!
                            )
                        } else {
                            // Every other status collapses to FAILURE with no data, losing the
                            // server's original code.
                            notifyObserverForProcessSubscriptionPaymentnonce(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings!!.message
                                )
                            )
                        }

                    }

                    override fun onFailure(
                            tag: String?,
                            message: String?,
                    ) {
                        notifyObserverForProcessSubscriptionPaymentnonce(Settings(Settings.FAILURE, message!!))
                    }
                }
        ) { e ->
            notifyObserverForProcessSubscriptionPaymentnonce(
                    Settings(
                            Settings.FAILURE, context
                            .getString(R.string.somethig_wrong)
                    )
            )
        }
    }

    /**
     * Loads the saved cards for the customer described by param; results arrive only through
     * customerStripCardsResponseMutableLiveData.
     */
    fun customerStripCards(
            context: Context,
            param: HashMap<String, String>,
    ) {
        HBRetrofitCore.call(
                RetrofitUtils.getWebServices().getCustomerStripeCards(param),
                object : HBSuccessCallback<WSListResponse<CustomerStripeCards>>() {
                    override fun onSuccess(
                            response: WSListResponse<CustomerStripeCards>,
                    ) {
                        if (response.settings!!.success
                                == Settings.SUCCESS
                        ) {
                            // An empty card list is still a SUCCESS here; only the server's status
                            // decides the branch, not whether any cards came back.
                            notifyObserverForCustomerStripCards(
                                    response.settings,
                                    response.data!!
                            )
                        } else {
                            notifyObserverForCustomerStripCards(
                                    Settings(
                                            Settings.FAILURE,
                                            response.settings!!.message
                                    )
                            )
                        }

                    }

                    override fun onFailure(
                            tag: String?,
                            message: String?,
                    ) {
                        // As in the other requests, the failure message becomes the FAILURE text
                        // and no data is attached.
                        notifyObserverForCustomerStripCards(Settings(Settings.FAILURE, message!!))
                    }
                }
        ) { e ->
            notifyObserverForCustomerStripCards(
                    Settings(
                            Settings.FAILURE, context
                            .getString(R.string.somethig_wrong)
                    )
            )
        }
    }


    /**
     * Both arguments have defaults, Settings() and null. A new ObserverModel is built on every
     * call, so an object already handed to observers is never changed afterward.
     */
    fun notifyObserverForStripeSecretKeys(
        settings: Settings = Settings(),
         list:  ArrayList<StripeSecretKeyResponse>? = null,
    ) {
        val observerModel = ObserverModel<ArrayList<StripeSecretKeyResponse>>()
        observerModel.settings = settings

        observerModel.data = list


        // Assigning value rather than posting means LiveData requires this to run on the main
        // thread, and active observers are notified right away.
        stripeSecretKeysResponseMutableLiveData.value = observerModel

    }

    /**
     * Returns the current holder; after a setter call, callers must fetch it again to see later
     * results.
     */
    fun getStripeSecretKeysResponseMutableLiveData(): MutableLiveData<ObserverModel<ArrayList<StripeSecretKeyResponse>>> {
        return stripeSecretKeysResponseMutableLiveData
    }

    /**
     * Replacing the holder leaves observers on the old one without further updates; the next
     * secret-key result goes to the new holder.
     */
    fun setStripeSecretKeysResponseMutableLiveData(
        stripeSecretKeysResponseMutableLiveData:
            MutableLiveData<ObserverModel<ArrayList<StripeSecretKeyResponse>>>,
    ) {
        this.stripeSecretKeysResponseMutableLiveData = stripeSecretKeysResponseMutableLiveData
    }

    /**
     * Carries either SUCCESS or CARD_AUTHENTICATION_ERROR with data, or FAILURE without it; the
     * status field, not the presence of data alone, tells them apart.
     */
    fun notifyObserverForProcessSubscriptionPaymentnonce(
            settings: Settings = Settings(),
            list:  ArrayList<SubscriptionPaymentConfirmationResponse>? = null,
    ) {
        val observerModel = ObserverModel<ArrayList<SubscriptionPaymentConfirmationResponse>>()
        observerModel.settings = settings

        observerModel.data = list


        // Emits on the payment-confirmation channel only; the other three holders keep their last
        // values.
        processSubscriptionPaymentnonceResponseMutableLiveData.value = observerModel

    }

    fun getProcessSubscriptionPaymentnonceResponseMutableLiveData(): MutableLiveData<ObserverModel<ArrayList<SubscriptionPaymentConfirmationResponse>>> {
        return processSubscriptionPaymentnonceResponseMutableLiveData
    }

    fun setProcessSubscriptionPaymentnonceResponseMutableLiveData(
            processSubscriptionPaymentnonceResponseMutableLiveData:
            MutableLiveData<ObserverModel<ArrayList<SubscriptionPaymentConfirmationResponse>>>,
    ) {
        this.processSubscriptionPaymentnonceResponseMutableLiveData =
                processSubscriptionPaymentnonceResponseMutableLiveData
    }

    /**
     * Wraps the card list, or null on failure, with its Settings and emits it on the card channel.
     */
    fun notifyObserverForCustomerStripCards(
            settings: Settings = Settings(),
            list:  ArrayList<CustomerStripeCards>? = null,
    ) {
        val observerModel = ObserverModel<ArrayList<CustomerStripeCards>>()
        observerModel.settings = settings

        observerModel.data = list


        customerStripCardsResponseMutableLiveData.value = observerModel

    }

    fun getCustomerStripCardsResponseMutableLiveData(): MutableLiveData<ObserverModel<ArrayList<CustomerStripeCards>>> {
        return customerStripCardsResponseMutableLiveData
    }

    fun setCustomerStripCardsResponseMutableLiveData(
            customerStripCardsResponseMutableLiveData:
            MutableLiveData<ObserverModel<ArrayList<CustomerStripeCards>>>,
    ) {
        // As with the other setters, existing observers stay attached to the replaced instance.
        this.customerStripCardsResponseMutableLiveData =
                customerStripCardsResponseMutableLiveData
    }



    /**
     * Emits the publish-key outcome; getStripePublishKey calls this on every path, including the
     * error lambda.
     */
    fun notifyObserverForStripePublish(
            settings: Settings = Settings(),
            list:  ArrayList<StripePaymentPublishKeyResponse>? = null,
    ) {
        val observerModel = ObserverModel<ArrayList<StripePaymentPublishKeyResponse>>()
        observerModel.settings = settings

        observerModel.data = list


        getStripePaymentPublishKeyResponseMutableLiveData.value = observerModel

    }

    /**
     * Exposes the publish-key channel that observers subscribe to before calling
     * getStripePublishKey.
     */
    fun getGetStripePaymentPublishKeyResponseMutableLiveData(): MutableLiveData<ObserverModel<ArrayList<StripePaymentPublishKeyResponse>>> {
        return getStripePaymentPublishKeyResponseMutableLiveData
    }

    /**
     * Swaps the publish-key holder; later notify calls write to the new instance, because they
     * read the field at emit time.
     */
    fun setGetStripePaymentPublishKeyResponseMutableLiveData(
            getStripePaymentPublishKeyResponseMutableLiveData:
            MutableLiveData<ObserverModel<ArrayList<StripePaymentPublishKeyResponse>>>,
    ) {
        this.getStripePaymentPublishKeyResponseMutableLiveData =
                getStripePaymentPublishKeyResponseMutableLiveData
    }

}
