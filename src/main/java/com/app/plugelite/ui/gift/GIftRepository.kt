/*
 * Fetches gift cards and gift details from the web service and publishes each outcome as an
 * ObserverModel on its own LiveData. Each API method passes HBRetrofitCore.call a Retrofit call, a
 * success callback and an error lambda. A SUCCESS status posts the server's settings and data. A
 * non-success status, a failure callback or an error posts a FAILURE Settings with a message and
 * null data, so observers check settings before reading data.
 */
package com.app.plugelite.ui.gift

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.hb.WSObjectResponse
import com.app.plugelite.data.model.response.GiftDetailTransaction
import com.app.plugelite.data.model.response.Giftcards
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository

class GIftRepository : BaseRepository() {

    /**
     * Holds only the latest gift card result, since each call to getGiftCardApi replaces it.
     */
    var getGiftCardResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<Giftcards>>>()

    var giftDetailsResponseMutableLiveData = MutableLiveData<ObserverModel<GiftDetailTransaction>>()

    /**
     * The context is used only for the fallback error string; param goes to the giftCard request
     * as given.
     */
    fun getGiftCardApi(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().giftCard(param),
            object : HBSuccessCallback<WSListResponse<Giftcards>>() {
                override fun onFailure(statusCode: String?, messageToDisplay: String?) {
                    // messageToDisplay must be non-null here, since !! throws otherwise.
                    notifyObserverForGiftCard(Settings(Settings.FAILURE, messageToDisplay!!))
                }

                override fun onSuccess(responseModel: WSListResponse<Giftcards>?) {
                    // A response can arrive and still report failure, so the status in its
                    // settings decides the branch. On success, settings and data must be non-null.
                    val status = responseModel!!.settings!!.success
                    if (status == Settings.SUCCESS) {
                        notifyObserverForGiftCard(responseModel.settings, responseModel.data!!)
                    } else {
                        // This keeps the server's message but builds a new FAILURE Settings,
                        // leaving data null.
                        notifyObserverForGiftCard(
                            Settings(
                                Settings.FAILURE,
                                responseModel.settings!!.message
                            )
                        )
                    }
                }
            },
            { error ->
                notifyObserverForGiftCard(
                    Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))
                )
            })
    }

    /**
     * Follows the same flow as getGiftCardApi, but for one GiftDetailTransaction, which it posts
     * to giftDetailsResponseMutableLiveData.
     */
    fun giftDetailsApi(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().giftDetails(param),
            object : HBSuccessCallback<WSObjectResponse<GiftDetailTransaction>>() {
                override fun onFailure(statusCode: String?, messageToDisplay: String?) {
                    notifyObserverForGiftDetails(Settings(Settings.FAILURE, messageToDisplay!!))
                }

                override fun onSuccess(responseModel: WSObjectResponse<GiftDetailTransaction>?) {
                    if (responseModel!!.settings!!.success == Settings.SUCCESS) {
                        notifyObserverForGiftDetails(responseModel.settings, responseModel.data!!)
                    } else {
                        notifyObserverForGiftDetails(
                            Settings(Settings.FAILURE, responseModel.settings!!.message)
                        )
                    }
                }
            },
            { error ->
                notifyObserverForGiftDetails(
                    Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))
                )
            })
    }

    /**
     * Wraps settings and data in a new ObserverModel and assigns it through setValue, which
     * LiveData requires on the main thread. With no arguments it posts a default Settings and null
     * data.
     */
    fun notifyObserverForGiftCard(settings: Settings? = Settings(), data: ArrayList<Giftcards>? = null) {
        getGiftCardResponseMutableLiveData.value =
            ObserverModel<ArrayList<Giftcards>>().apply {
                this.settings = settings
                this.data = data
            }
    }

    fun notifyObserverForGiftDetails(settings: Settings? = Settings(), data: GiftDetailTransaction? = null) {
        giftDetailsResponseMutableLiveData.value =
            ObserverModel<GiftDetailTransaction>().apply {
                this.settings = settings
                this.data = data
            }
    }
}
