/*
 * Wraps two web-service requests, card activation and the country list, and turns each outcome
 * into an ObserverModel posted to one LiveData field per request, which the screen observes. Each
 * request goes through HBRetrofitCore.call with an HBSuccessCallback and a trailing lambda. A
 * response whose settings.success equals Settings.SUCCESS posts those settings together with the
 * data list. Any other response posts FAILURE with the server message, and onFailure and the
 * lambda also post FAILURE with a message. The notify methods are public so the view model can
 * post an offline error without making a request.
 */
package com.app.plugelite.ui.membershipplain.carddeliverydetails

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement

class CardVerifyRepository : BaseRepository() {

    var countryListResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>>>()

    var activateUserCardResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()

    /**
     * The param map is passed unchanged to the web service's activateUserCard, so the caller must
     * supply every field the server expects.
     */
    fun activateUserCard(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().activateUserCard(param),
            object : HBSuccessCallback<WSListResponse<JsonElement>>() {
                override fun onFailure(s: String?, s1: String?) {
                    notifyObserverForActivateUserCard(Settings(Settings.FAILURE, s1!!))
                }

                override fun onSuccess(response: WSListResponse<JsonElement>) {
                    if (response.settings?.success == Settings.SUCCESS) {
                        // On success the response's own settings are posted rather than a new
                        // Settings, so observers get the server's code and message alongside the
                        // data.
                        notifyObserverForActivateUserCard(response.settings, response.data!!)
                    } else {
                        // If settings or message is null, Kotlin's nullable toString yields the
                        // text "null", and that text becomes the posted message.
                        notifyObserverForActivateUserCard(
                            Settings(
                                Settings.FAILURE,
                                response.settings?.message.toString()
                            )
                        )
                    }
                }
            },
            {
                // The generic failure text comes from the passed context's string resources.
                notifyObserverForActivateUserCard(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong)))
            }
        )
    }

    fun getCountryList(context: Context) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().countryList(),
            object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
                override fun onFailure(s: String?, s1: String?) {
                    notifyObserverForCountry(Settings(Settings.FAILURE, s1!!))
                }

                override fun onSuccess(response: WSListResponse<BottomSheetModel>) {
                    if (response.settings?.success == Settings.SUCCESS) {
                        notifyObserverForCountry(response.settings, response.data!!)
                    } else {
                        notifyObserverForCountry(
                            Settings(
                                Settings.FAILURE,
                                response.settings?.message.toString()
                            )
                        )
                    }
                }
            },
            {
                notifyObserverForCountry(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong)))
            }
        )
    }

    /**
     * Builds a fresh ObserverModel for every post, so observers never receive the same object
     * twice. Assigning value is LiveData's setValue, which must run on the main thread. With the
     * defaults, a bare call posts an empty Settings() and null data.
     */
    fun notifyObserverForActivateUserCard(
        settings: Settings? = Settings(),
        list: ArrayList<JsonElement>? = null
    ) {
        val obs = ObserverModel<ArrayList<JsonElement>>()
        obs.settings = settings
        obs.data = list
        activateUserCardResponseMutableLiveData.value = obs
    }

    /**
     * Follows the same pattern as the activation notifier, but feeds
     * countryListResponseMutableLiveData.
     */
    fun notifyObserverForCountry(
        settings: Settings? = Settings(),
        list: ArrayList<BottomSheetModel>? = null
    ) {
        val obs = ObserverModel<ArrayList<BottomSheetModel>>()
        obs.settings = settings
        obs.data = list
        countryListResponseMutableLiveData.value = obs
    }
}
