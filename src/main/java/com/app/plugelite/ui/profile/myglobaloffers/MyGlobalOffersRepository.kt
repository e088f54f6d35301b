/*
 * Fetches offer lists from the myOfferList web service and publishes each outcome into one of two
 * LiveData streams, one for archived offers and one for upcoming offers. Each fetch method hands
 * the request to HBRetrofitCore.call with a success callback and a trailing lambda. Every branch
 * ends in the matching notify method: success, server-reported failure, onFailure and the lambda.
 * That method wraps a Settings and an optional list in a new ObserverModel and sets it as the
 * stream's value. Callers observe the two fields instead of getting a return value.
 */
package com.app.plugelite.ui.profile.myglobaloffers

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.util.helpers.Helpers

import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.MyOffers
import com.app.plugelite.data.remote.RetrofitUtils

class MyGlobalOffersRepository {

    /**
     * Holds the latest archived-offers outcome; settings.success tells observers whether data
     * carries a list.
     */
    var myOffersArchivedListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<MyOffers>>> =
        MutableLiveData()

    var myOffersUpComingListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<MyOffers>>> =
        MutableLiveData()



    /**
     * Calls the API to get the list of archived offers
     */
    fun getMyOfferArchivedList(context: Context, param: HashMap<String, String>) {
        // The archived and upcoming fetches call the same myOfferList endpoint, so which list
        // comes back depends only on the entries in param.
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().myOfferList(param),
            object : HBSuccessCallback<WSListResponse<MyOffers>>() {
                override fun onSuccess(callResponse: WSListResponse<MyOffers>) {

                    // On a success status the list is passed on with !!, so a success response
                    // must carry data; otherwise the server's message is wrapped in a FAILURE
                    // Settings with no list.
                    if (Helpers.getListResponseSuccess(callResponse) == Settings.SUCCESS) {
                        notifyObserverForMyOffersArchived(
                            settings = callResponse.settings, list = callResponse.data!!
                        )
                    } else {
                        notifyObserverForMyOffersArchived(
                            Settings(
                                Settings.FAILURE,
                                Helpers.getListResponseMessage(callResponse)
                            )
                        )
                    }
                }

                override fun onFailure(callResponse: String?, error: String?) {
                    // A call failure publishes FAILURE with the error text, which is asserted
                    // non-null.
                    notifyObserverForMyOffersArchived(Settings(Settings.FAILURE, error!!))
                }
            },
            {
                // The trailing lambda publishes FAILURE with the generic somethig_wrong string
                // taken from context.
                notifyObserverForMyOffersArchived(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }


    /**
     * Calls the API to get the list of upcoming offers
     */
    fun getMyOfferUpcomingList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().myOfferList(param),
            object : HBSuccessCallback<WSListResponse<MyOffers>>() {

                override fun onSuccess(callResponse: WSListResponse<MyOffers>) {
                    if (Helpers.getListResponseSuccess(callResponse) == Settings.SUCCESS) {
                        notifyObserverForMyOffersUpcoming(
                            settings = callResponse.settings, list = callResponse.data!!
                        )
                    } else {
                        notifyObserverForMyOffersUpcoming(
                            Settings(
                                Settings.FAILURE,
                                Helpers.getListResponseMessage(callResponse)
                            )
                        )
                    }
                }

                override fun onFailure(callResponse: String?, error: String?) {
                    notifyObserverForMyOffersUpcoming(Settings(Settings.FAILURE, error!!))
                }

            },
            {
                notifyObserverForMyOffersUpcoming(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }


    /**
     * Notify observers of [myOffersArchivedListResponseMutableLiveData]
     * @param settings Response settings of the call
     * @param list List of [ArrayList]<[MyOffers]>
     */
    fun notifyObserverForMyOffersArchived(
        settings: Settings? = Settings(),
        list: ArrayList<MyOffers>? = null
    ) {
        val objectObserverModel = ObserverModel<ArrayList<MyOffers>>()
        objectObserverModel.settings = settings
        objectObserverModel.data = list
        // Each emission is a fresh ObserverModel, and value is assigned directly, so this must be
        // called on the main thread as LiveData requires.
        this.myOffersArchivedListResponseMutableLiveData.value = objectObserverModel
    }

    fun notifyObserverForMyOffersUpcoming(
        settings: Settings? = Settings(),
        list: ArrayList<MyOffers>? = null
    ) {
        // Mirrors the archived variant but targets the upcoming stream; called with no arguments
        // it publishes a default Settings and a null list.
        val objectObserverModel = ObserverModel<ArrayList<MyOffers>>()
        objectObserverModel.settings = settings
        objectObserverModel.data = list
        this.myOffersUpComingListResponseMutableLiveData.value = objectObserverModel
    }


}
