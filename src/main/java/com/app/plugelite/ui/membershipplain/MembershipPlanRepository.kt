/*
 * Wraps four remote calls (client token, subscription plan list, subscription payment nonce
 * processing, membership validation) and publishes each outcome as an ObserverModel on its own
 * MutableLiveData. Each request method passes a Retrofit call from RetrofitUtils and a callback to
 * HBRetrofitCore.call. The callback turns the reply into either the server's Settings plus data or
 * a FAILURE Settings carrying a message, and hands it to the matching notifyObserverFor method.
 * Those notify methods are public, so the view model can push offline results onto the same
 * streams without sending a request.
 */
package com.app.plugelite.ui.membershipplain

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSGenericResponse
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.ClientToken
import com.app.plugelite.data.model.response.SubscriptionPaymentConfirmationResponse
import com.app.plugelite.data.model.response.SubscriptionPlanResponse
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement

class MembershipPlanRepository: BaseRepository() {

    /**
     * Each stream pairs a Settings (status and message) with the payload; failure results leave
     * data null through the notify methods' defaults.
     */
    var planListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<SubscriptionPlanResponse>>>()
    var clientTokenResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<ClientToken?>?>>()
    var validateMemberShipResponseMutableLiveData = MutableLiveData<ObserverModel<JsonElement?>>()
    var processSubscriptionPaymentnonceResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<SubscriptionPaymentConfirmationResponse?>?>>()

    fun getClientToken(context: Context, param: HashMap<String, String>) {
        // The trailing lambda, the third argument to HBRetrofitCore.call, publishes a FAILURE with
        // the localized R.string.somethig_wrong text; context is used only for that string lookup.
        HBRetrofitCore.call(
                RetrofitUtils.getWebServices().getclientToken(param),
                object : HBSuccessCallback<WSListResponse<ClientToken?>>() {
                    override fun onSuccess(response: WSListResponse<ClientToken?>) {
                        // Success depends only on settings.success equalling Settings.SUCCESS; any
                        // other value becomes a FAILURE that keeps the server's message but drops
                        // data, even if data was sent.
                        if (response!!.settings!!.success == Settings.SUCCESS) {
                            // The server's own settings object is forwarded unchanged, so
                            // observers get its message along with the token list.
                            notifyObserverForClientToken(response.settings, response.data!!)
                        } else {
                            notifyObserverForClientToken(Settings(Settings.FAILURE, response.settings!!.message))
                        }
                    }

                    override fun onFailure(status: String?, message: String?) {
                        // Status is ignored here, so observers see transport errors and server
                        // rejections alike as Settings.FAILURE, told apart only by message text.
                        notifyObserverForClientToken(Settings(Settings.FAILURE, message!!))
                    }
                },
                { notifyObserverForClientToken(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) })
    }


    /**
     * Same flow as getClientToken, but results land on planListResponseMutableLiveData.
     */
    fun getSubscriptionPlanList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
                RetrofitUtils.getWebServices().getSubscriptionPlan(param),
                object : HBSuccessCallback<WSListResponse<SubscriptionPlanResponse>>() {
                    override fun onSuccess(response: WSListResponse<SubscriptionPlanResponse>) {
                        if (response!!.settings!!.success == Settings.SUCCESS) {
                            notifyObserverForPlan(response.settings, response.data!!)
                        } else {
                            notifyObserverForPlan(Settings(Settings.FAILURE, response.settings!!.message))
                        }
                    }

                    override fun onFailure(status: String?, message: String?) {
                        notifyObserverForPlan(Settings(Settings.FAILURE, message!!))
                    }
                },
                { notifyObserverForPlan(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) })
    }


    fun processSubscriptionPaymentNonce(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
                RetrofitUtils.getWebServices().processSubscriptionPaymentNonce(param),
                object : HBSuccessCallback<WSListResponse<SubscriptionPaymentConfirmationResponse?>>() {
                    override fun onSuccess(response: WSListResponse<SubscriptionPaymentConfirmationResponse?>) {
                        if (response!!.settings!!.success == Settings.SUCCESS) {
                            notifyObserverForProcessSubscriptionPaymentnonce(response.settings, response.data!!)
                        } else {
                            notifyObserverForProcessSubscriptionPaymentnonce(Settings(Settings.FAILURE, response.settings!!.message))
                        }
                    }

                    override fun onFailure(status: String?, message: String?) {
                        notifyObserverForProcessSubscriptionPaymentnonce(Settings(Settings.FAILURE, message!!))
                    }
                },
                { notifyObserverForProcessSubscriptionPaymentnonce(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) })
    }



    /**
     * Unlike the other three, this uses WSGenericResponse and publishes a raw JsonElement, leaving
     * its parsing to the observer.
     */
    fun validateMemberShip(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
                RetrofitUtils.getWebServices().validateUserMembership(param),
                object : HBSuccessCallback<WSGenericResponse<JsonElement?>>() {
                    override fun onSuccess(response: WSGenericResponse<JsonElement?>) {
                        if (response!!.settings!!.success == Settings.SUCCESS) {
                            notifyObserverForValidateMemberShip(response.settings, response.data!!)
                        } else {
                            notifyObserverForValidateMemberShip(Settings(Settings.FAILURE, response.settings!!.message))
                        }
                    }

                    override fun onFailure(status: String?, message: String?) {
                        notifyObserverForValidateMemberShip(Settings(Settings.FAILURE, message!!))
                    }
                },
                { notifyObserverForValidateMemberShip(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) })
    }

    /**
     * A fresh ObserverModel is built per call, and assigning value goes through LiveData.setValue,
     * which must run on the main thread; an observer that was inactive receives only the latest
     * value.
     */
    fun notifyObserverForProcessSubscriptionPaymentnonce(settings: Settings? = Settings(),
                            data: ArrayList<SubscriptionPaymentConfirmationResponse?>? = null) {
        val observerParams = ObserverModel<ArrayList<SubscriptionPaymentConfirmationResponse?>?>()
        observerParams.settings = settings
        observerParams.data = data
        processSubscriptionPaymentnonceResponseMutableLiveData.value = observerParams
    }

    /**
     * Failure and offline paths pass only a Settings, so data falls back to null there.
     */
    fun notifyObserverForClientToken(settings: Settings? = Settings(), data: ArrayList<ClientToken?>? = null) {
        val observerParams = ObserverModel<ArrayList<ClientToken?>?>()
        observerParams.settings = settings
        observerParams.data = data
        clientTokenResponseMutableLiveData.value = observerParams
    }

    /**
     * Also the target of MembershipPlanViewModel.onError, so errors reported through the base view
     * model surface on the plan stream.
     */
    fun notifyObserverForPlan(settings: Settings? = Settings(), data: ArrayList<SubscriptionPlanResponse>? = null) {
        val observerParams = ObserverModel<ArrayList<SubscriptionPlanResponse>>()
        observerParams.settings = settings
        observerParams.data = data
        planListResponseMutableLiveData.value = observerParams
    }

    fun notifyObserverForValidateMemberShip(settings: Settings? = Settings(), data: JsonElement? = null) {
        val observerParams = ObserverModel<JsonElement?>()
        observerParams.settings = settings
        observerParams.data = data
        validateMemberShipResponseMutableLiveData.value = observerParams
    }


}
