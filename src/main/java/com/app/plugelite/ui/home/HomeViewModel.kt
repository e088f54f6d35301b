/*
 * Connectivity gates each home-screen request: when online the request is handed to
 * HomeRepository, and when offline the matching repository observer gets a NETWORK_ERROR Settings
 * carrying the somethig_wrong string. The combined call starts the event, event-offer and
 * general-offer requests concurrently in viewModelScope. It then awaits them in a fixed order and
 * reports each result or failure to its own observer. parallelApiCallingEnded is set true on the
 * offline path, after all three awaits, and in the outer catch.
 */
package com.app.plugelite.ui.home

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Response
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.data.model.response.HomeOfferModel
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.data.remote.eventListUsingCoroutines
import com.app.plugelite.data.remote.eventOfferListUsingCoroutines
import com.app.plugelite.data.remote.generalOfferListUsingCoroutines
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch

class HomeViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Every result in this class goes out through this repository's notify methods rather than
     * being returned; the view model keeps no response state of its own.
     */
    val homeRepository: HomeRepository = HomeRepository()
    /**
     * Used only as the log tag for progress messages of the combined call.
     */
    var tag = "parallel"
    fun callBannerList() {
        // When offline the request is never sent, but the banner observer still receives an error
        // state instead of staying silent; the other single-call methods below follow the same
        // pattern for their own observer.
        if (app.checkInternetConnected()) {
            homeRepository.getBannerList(app)
        } else {
            homeRepository.notifyObserverForBanner(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(
                        R.string.somethig_wrong
                    )
                )
            )
        }
    }

    fun callEventList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            homeRepository.getEventList(app, param)
        } else {
            homeRepository.notifyObserverForEvent(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(
                        R.string.somethig_wrong
                    )
                )
            )
        }
    }

    /**
     * Reports to the same extra-perks observer that receives the event-offer result of the
     * combined call.
     */
    fun callExtraPerksList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            homeRepository.getExtraPerksList(app, param)
        } else {
            homeRepository.notifyObserverForExtraPerks(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Shares the coupons-offers observer with the general-offer result of the combined call.
     */
    fun callCouponsList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            homeRepository.getCouponsList(app, param)
        } else {
            homeRepository.notifyObserverForCouponsOffers(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(
                        R.string.somethig_wrong
                    )
                )
            )
        }
    }

    fun addFavoriteCoupon(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            homeRepository.addFavouriteCoupon(app, param)
        } else {
            homeRepository.notifyObserverForUpdateFavoriteCoupon(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(
                        R.string.somethig_wrong
                    )
                )
            )
        }
    }

    fun addFavoriteEvent(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            homeRepository.addFavouriteEvent(app, param)
        } else {
            homeRepository.notifyObserverForUpdateFavoriteEvent(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(
                        R.string.somethig_wrong
                    )
                )
            )
        }
    }

    fun addExtraPerk(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            homeRepository.addUserExtraPerk(app, param)
        } else {
            homeRepository.notifyObserverForAddUserExtraPerk(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(
                        R.string.somethig_wrong
                    )
                )
            )
        }
    }

    /**
     * Offline, only the event observer is told of the error; the extra-perks and coupons observers
     * get nothing, though the end flag is still set.
     */
    fun callEventAndExtraAndCouponsApi(
        eventParams: HashMap<String, String>,
        eventOffersParams: HashMap<String, String>,
        generalOfferParams: HashMap<String, String>
    ) {
        if (app.checkInternetConnected()) {
            parallelHomeApiCalling(eventParams, eventOffersParams, generalOfferParams)
        } else {
            homeRepository.notifyObserverForEvent(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(
                        R.string.somethig_wrong
                    )
                )
            )
            homeRepository.parallelApiCallingEnded.value = true
            Log.d(tag, "No internet")
        }
    }



    /**
     * Launched in viewModelScope, so the requests are cancelled if the view model is cleared
     * before they finish.
     */
    private fun parallelHomeApiCalling(
        eventParams: HashMap<String, String>,
        eventOffersParams: HashMap<String, String>,
        generalOfferParams: HashMap<String, String>
    ) {

        viewModelScope.launch {
            try {
                // In a supervisorScope a failing async child does not cancel its siblings; its
                // exception is rethrown from its own await and handled there.
                supervisorScope {
                    // All three requests start before any await, so they run concurrently: with
                    // durations of 300, 500 and 200 ms the whole batch takes about 500 ms, not
                    // 1000.
                    val deferredEventList = async {
                        RetrofitUtils.getWebServices().eventListUsingCoroutines(eventParams)
                    }
                    val deferredEventOffersList = async {
                        RetrofitUtils.getWebServices().eventOfferListUsingCoroutines(eventOffersParams)
                    }
                    val deferredGeneralOffersList = async {
                        RetrofitUtils.getWebServices().generalOfferListUsingCoroutines(generalOfferParams)
                    }

                    // A failed request is treated like a missing response
                    val eventListResponse: Response<ArrayList<Event>>? = try {
                        // Awaits run in a fixed order, so the event observer is always notified
                        // first; a slow event request also holds back the two offer notifications
                        // even if their responses already arrived.
                        deferredEventList.await()
                    } catch (ex: Exception) {
                        null
                    }
                    if (eventListResponse != null)
                        // Settings and data are passed through unchanged, so an error status
                        // reported inside a successful response reaches the observer as is.
                        homeRepository.notifyObserverForEvent(eventListResponse.settings, eventListResponse.data)
                    else homeRepository.notifyObserverForEvent(
                        Settings(
                            Settings.NETWORK_ERROR,
                            app.getString(R.string.somethig_wrong)
                        )
                    )


                    val eventOfferListResponse: Response<ArrayList<HomeOfferModel>>? = try {
                        // Because this await comes after the event notification, the offer results
                        // are delivered only once the event list has been reported.
                        deferredEventOffersList.await()
                    } catch (ex: Exception) {
                        null
                    }
                    Log.d(tag, "event offers list Ended")
                    if (eventOfferListResponse != null) {
                        homeRepository.notifyObserverForExtraPerks(
                            eventOfferListResponse.settings,
                            eventOfferListResponse.data
                        )
                    } else {
                        // A failed or missing offer response becomes the same generic network
                        // error used for the offline path.
                        homeRepository.notifyObserverForExtraPerks(
                            Settings(
                                Settings.NETWORK_ERROR,
                                app.getString(R.string.somethig_wrong)
                            )
                        )
                    }


                    val generalOfferListResponse: Response<ArrayList<HomeOfferModel>>? = try {
                        deferredGeneralOffersList.await()
                    } catch (ex: Exception) {
                        null
                    }
                    Log.d(tag, "general list api  Ended")
                    if (generalOfferListResponse != null) {
                        // General-offer results land on the coupons observer, the same one
                        // callCouponsList uses.
                        homeRepository.notifyObserverForCouponsOffers(
                            generalOfferListResponse.settings,
                            generalOfferListResponse.data
                        )
                    } else {
                        homeRepository.notifyObserverForCouponsOffers(
                            Settings(
                                Settings.NETWORK_ERROR,
                                app.getString(R.string.somethig_wrong)
                            )
                        )
                    }

                    // Reached only after all three awaits have returned or been caught, so
                    // observers of this flag see it after every list observer has been notified.
                    homeRepository.parallelApiCallingEnded.value = true
                    Log.d(tag, "All Api's Completed")
                }
            } catch (e: Exception) {
                // Handle exceptions
                homeRepository.notifyObserverForEvent(
                    Settings(
                        Settings.NETWORK_ERROR,
                        app.getString(R.string.somethig_wrong)
                    )
                )
                // Request failures are caught around each await, so this catch handles exceptions
                // raised outside those awaits, such as from a notify call or from cancellation;
                // only the event observer gets the error here.
                homeRepository.parallelApiCallingEnded.value = true
                cancel() // Cancel all child coroutines
            }
        }

    }

    /**
     * Errors reported through the base class go only to the banner observer, whatever request
     * produced them.
     */
    override fun onError(settings: Settings) {
        homeRepository.notifyObserverForBanner(settings)
    }

}
