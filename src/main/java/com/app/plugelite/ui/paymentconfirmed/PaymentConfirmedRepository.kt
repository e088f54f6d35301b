/*
 * Fetches event order details and affiliate settings through Retrofit calls run by HBRetrofitCore,
 * and publishes each result as an ObserverModel on its own MutableLiveData. Every outcome goes
 * through one of the two notify methods: a success status from the server, a failure status from
 * the server, onFailure, or the trailing error lambda. Observers therefore always receive the same
 * model type and branch on its Settings. The notify methods are public, so the view model can post
 * an error without starting a request.
 */
package com.app.plugelite.ui.paymentconfirmed

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.util.helpers.Helpers.createObserverModel
import app.util.helpers.Helpers.getListResponseMessage
import app.util.helpers.Helpers.getListResponseSuccess
import app.util.helpers.Helpers.getResponseMessage
import app.util.helpers.Helpers.getResponseSuccess
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSGenericResponse
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.EventOrderDetails
import com.app.plugelite.data.model.response.GetAffiliateSettings
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository

class PaymentConfirmedRepository : BaseRepository() {

    /**
     * Holds only the latest event-order result. A new post replaces the old value, and an observer
     * that attaches late still receives it.
     */
    var eventOdersDetailsResponseMutableLiveData:
            MutableLiveData<ObserverModel<EventOrderDetails>> = MutableLiveData()

    var getAffiliateSettingsResponseMutableLiveData:
            MutableLiveData<ObserverModel<ArrayList<GetAffiliateSettings>>> = MutableLiveData()

    /**
     * Success is decided by comparing getListResponseSuccess with Settings.SUCCESS. On success,
     * both the server's settings and the data list are forwarded, and the list is asserted
     * non-null. On any other status, a FAILURE Settings is built from the response message and the
     * data is left null.
     */
    fun getAffiliateSettings(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().getAffiliateSettings(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<GetAffiliateSettings>>() {
            override fun onSuccess(response: WSListResponse<GetAffiliateSettings>) {
                if (getListResponseSuccess(response)==Settings.SUCCESS){
                    notifyObserverForgetAffiliateSettings(
                        response.settings,
                        response.data!!
                    )
                }else{
                    notifyObserverForgetAffiliateSettings(
                        Settings(
                            Settings.FAILURE,
                            getListResponseMessage(response)
                        )
                    )
                }
            }

            // Transport failures are reported with the message given here. The trailing lambda
            // below covers other errors and posts the somethig_wrong string resource, which is why
            // the Context parameter is needed.
            override fun onFailure(flag: String?, msg: String?) {
                notifyObserverForgetAffiliateSettings(Settings(Settings.FAILURE,msg!!))
            }

        }) { _ ->
            notifyObserverForgetAffiliateSettings(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Works the same way as getAffiliateSettings but for a single EventOrderDetails object. It
     * uses getResponseSuccess and getResponseMessage, the single-item counterparts of the list
     * helpers.
     */
    fun getEventOderDetails(context: Context, param: HashMap<String, String>){
        val call = RetrofitUtils.getWebServices().getEventOdersDetails(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSGenericResponse<EventOrderDetails>>() {
            override fun onSuccess(response: WSGenericResponse<EventOrderDetails>) {
                if (getResponseSuccess(response)== Settings.SUCCESS){
                    notifyObserverForEventOrderDetails(
                        response.settings,
                        response.data!!
                    )

                }else{
                    notifyObserverForEventOrderDetails(Settings(Settings.FAILURE, getResponseMessage(response)))
                }
            }

            override fun onFailure(flag: String?, msg: String?) {
                notifyObserverForEventOrderDetails(Settings(Settings.FAILURE,msg!!))
            }

        }) { _ ->
            notifyObserverForEventOrderDetails(Settings(Settings.FAILURE,
                context.getString(R.string.somethig_wrong)))
        }

    }

    /**
     * Builds the model with createObserverModel and then sets data on it separately. Both
     * parameters have defaults, but a default applies only when the argument is omitted; an
     * explicit null leaves settings null. The value is assigned with LiveData.setValue, which must
     * run on the main thread.
     */
    fun notifyObserverForEventOrderDetails(
        settings: Settings? = Settings(),
        eventOrder: EventOrderDetails? = null,

        ) {
        val eventOdersDetailsResponse: ObserverModel<EventOrderDetails> = createObserverModel(null, null, 3, null, settings)
        eventOdersDetailsResponse.data = eventOrder
        eventOdersDetailsResponseMutableLiveData.value = eventOdersDetailsResponse
    }

    /**
     * Same pattern as notifyObserverForEventOrderDetails, posting to the affiliate-settings
     * LiveData. Failure calls pass only settings, so data stays null.
     */
    fun notifyObserverForgetAffiliateSettings(
        settings: Settings? = Settings(),
        affiliateSettings: ArrayList<GetAffiliateSettings>? = null,

        ) {
        val affiliateSettingsResponseModel: ObserverModel<ArrayList<GetAffiliateSettings>> = createObserverModel(null, null, 3, null, settings)
        affiliateSettingsResponseModel.data = affiliateSettings
        getAffiliateSettingsResponseMutableLiveData.value = affiliateSettingsResponseModel
    }
}
