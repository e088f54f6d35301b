/*
 * Fetches the upcoming and archived coupon lists and publishes each result on its own LiveData.
 * Both fetch methods call the same myOfferList endpoint, so only the caller's parameters tell the
 * two lists apart. Every outcome — success, a server-reported failure, a transport failure or an
 * exception — ends in the matching notify method, which wraps a Settings and an optional list into
 * an ObserverModel. Observers therefore check the settings status before reading data.
 */
package com.app.plugelite.ui.profile.mycoupons

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.helpers.Helpers.getListResponseSuccess
import app.util.helpers.Helpers.getListResponseMessage
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.MyOffers
import com.app.plugelite.data.remote.RetrofitUtils

class MyCouponsRepository {
    /**
     * Read by observers for the upcoming list; each notify replaces the value with a new
     * ObserverModel.
     */
    var myOffersUpComingListResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<MyOffers>>>()
    var myOffersArchivedListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<MyOffers>>>()

    fun getMyOfferUpcomingList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().myOfferList(param), object :
            HBSuccessCallback<WSListResponse<MyOffers>>() {
            override fun onFailure(code: String?, msg: String?) {
                notifyObserverForMyOffersUpcoming(Settings(Settings.FAILURE, msg!!))
            }

            override fun onSuccess(response: WSListResponse<MyOffers>) {
                // A response that arrives but is not marked successful is turned into a FAILURE
                // with the server's message and no list.
                val result = getListResponseSuccess(response)
                if (result == Settings.SUCCESS) {
                    notifyObserverForMyOffersUpcoming(response.settings, response.data!!)
                } else {
                    notifyObserverForMyOffersUpcoming(Settings(Settings.FAILURE, getListResponseMessage(response)))
                }
            }
        },
            { e ->
                notifyObserverForMyOffersUpcoming(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong)))
            })
    }

    fun getMyOfferArchivedList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().myOfferList(param), object :
            HBSuccessCallback<WSListResponse<MyOffers>>() {
            override fun onFailure(code: String?, msg: String?) {
                notifyObserverForMyOffersArchived(Settings(Settings.FAILURE, msg!!))
            }

            override fun onSuccess(response: WSListResponse<MyOffers>) {
                val result = getListResponseSuccess(response)
                if (result == Settings.SUCCESS) {
                    notifyObserverForMyOffersArchived(response.settings, response.data!!)
                } else {
                    notifyObserverForMyOffersArchived(Settings(Settings.FAILURE, getListResponseMessage(response)))
                }
            }
        },
            { e ->
                notifyObserverForMyOffersArchived(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong)))
            })
    }

    /**
     * Also called by the view model for offline and generic errors; with no arguments it posts a
     * default Settings and a null list. It assigns value directly, which LiveData permits only on
     * the main thread.
     */
    fun notifyObserverForMyOffersUpcoming(
        settings: Settings? = Settings(),
        myOffersUpcomingList: ArrayList<MyOffers>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<MyOffers>>()
        observerModel.settings = settings
        observerModel.data = myOffersUpcomingList
        myOffersUpComingListResponseMutableLiveData.value = observerModel
    }

    fun notifyObserverForMyOffersArchived(
        settings: Settings? = Settings(),
        archivedList: ArrayList<MyOffers>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<MyOffers>>()
        observerModel.settings = settings
        observerModel.data = archivedList
        myOffersArchivedListResponseMutableLiveData.value = observerModel
    }
}
