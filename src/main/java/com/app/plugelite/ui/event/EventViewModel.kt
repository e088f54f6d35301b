/*
 * Connects event screens to EventRepository. Most public calls check connectivity with
 * checkInternetConnected, then either hand the application and request parameters to a repository
 * method or push a NETWORK_ERROR Settings carrying the generic failure string to the matching
 * repository observer. Results never come back as return values; screens read them from the
 * repository's observers. The one call that does its own networking runs three Retrofit requests
 * at once in viewModelScope. It delivers each outcome through the repository and then sets
 * parallelApiCallingEnded to true so a screen can tell when the batch is over.
 */
package com.app.plugelite.ui.event

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Response
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.model.response.AffiliateStore
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.data.remote.categoryListUsingCoroutines
import com.app.plugelite.data.remote.getAffiliateStoreUsingCoroutines
import com.app.plugelite.data.remote.getEventTabs
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EventViewModel (app: Application) : BaseViewModel(app) {

    /**
     * Each method below sends its request and every observer notification through this one
     * instance, so results for this view model appear only on its observers.
     */
    val eventRepository = EventRepository()
    /**
     * Log tag shared by the progress lines of the parallel call.
     */
    val tag="parallel"

    /**
     * No connectivity check is made here, because callEventTagsAndAffiliateAndCategoriesApi does
     * it first. Results are delivered in a fixed order, whichever request finishes first: tabs,
     * then affiliate stores, then categories. For example, if categories return at 100 ms and tabs
     * at 800 ms, no observer hears anything before 800 ms.
     */
    fun callParallelEventTabsAndAffiliateAndEventCategoriesApi(eventCategoryParams: HashMap<String, String>, affiliateStoreParams: HashMap<String, String>) {
        // viewModelScope runs on the main dispatcher, which is why parallelApiCallingEnded.value
        // can be set directly below. It also cancels this work when the view model is cleared.
        viewModelScope.launch {
            try {
                // In a supervisorScope a request that throws does not cancel the other two; its
                // failure is rethrown from its own await and handled by the per-request fallbacks below.
                supervisorScope {
                    //coroutines scope will be active until last async under this body is ended

                    //the three requests are started in parallel and then awaited one after another
                    val eventTagDeferred = async {
                        // The tabs request takes no parameters, unlike the other two.
                        RetrofitUtils.getWebServices().getEventTabs()
                    }
                    Log.d(tag, "event tabs  list  api  Started")

                    val affiliateStoreDeferred = async {
                        RetrofitUtils.getWebServices().getAffiliateStoreUsingCoroutines(affiliateStoreParams)
                    }
                    Log.d(tag, "affiliate store  api  Started")
                    val eventCategoryDeferred = async {
                        RetrofitUtils.getWebServices().categoryListUsingCoroutines(eventCategoryParams)
                    }
                    // Starts as null, so a throwing await leaves it null and takes the same else
                    // branch as a response without data.
                    var tabsResponse: Response<ArrayList<GetTabs>>? = null

                    //a failed request is reported as a network error
                    try {
                        // Catching Exception also catches CancellationException, so a cancellation
                        // during this wait is swallowed and treated like a failed request.
                        tabsResponse = eventTagDeferred.await()
                    } catch (e: Exception) {
                    }
                    Log.d(tag, "event tabs api Ended")
                    if (tabsResponse?.data != null) {
                        // A response with null data is reported the same way as a failed request.
                        eventRepository.notifyObserverForEventTabs(tabsResponse.settings, tabsResponse.data as ArrayList<GetTabs>)
                    } else {
                        // The status is always NETWORK_ERROR here, even when the server was
                        // reached but returned no data; the message comes from a string resource.
                        eventRepository.notifyObserverForEventTabs(Settings(Settings.NETWORK_ERROR, app.getString(R.string.somethig_wrong)))
                    }


                    var affiliateResponse: Response<ArrayList<AffiliateStore>>? = null

                    try {
                        // This wait starts only after the tabs observer has been notified,
                        // although the affiliate request has been running since it was started
                        // above.
                        affiliateResponse = affiliateStoreDeferred.await()
                    } catch (e: Exception) {
                    }
                    Log.d(tag, "affiliate store list api  Ended")
                    if (affiliateResponse?.data != null) {
                        // The server's own settings are forwarded with the list, so the observer
                        // sees the reported status as well as the data.
                        eventRepository.notifyObserverForAffiliateStore(affiliateResponse.settings, affiliateResponse.data as ArrayList<AffiliateStore>)
                    } else {
                        eventRepository.notifyObserverForAffiliateStore(Settings(Settings.NETWORK_ERROR, app.getString(R.string.somethig_wrong)))
                    }


                    var categoryResponse: Response<ArrayList<Category>>? = null
                    try {
                        // Same pattern as the two requests above: a thrown exception leaves
                        // categoryResponse null.
                        categoryResponse =  eventCategoryDeferred.await()
                    }catch (e: Exception) { }
                    Log.d(tag, "affiliate store list api  Ended")
                    if (categoryResponse?.data != null) {
                        // Category results reach the same observer that getCategoryList uses, so a
                        // screen sees both sources through one channel.
                        eventRepository.notifyObserverForCategory(categoryResponse.settings, categoryResponse.data as ArrayList<Category>)
                    } else {
                        eventRepository.notifyObserverForCategory(Settings(Settings.NETWORK_ERROR, app.getString(R.string.somethig_wrong)))
                    }
                    //here all the await statement will be completed for this curly braces we comes out of this scope
                    eventRepository.parallelApiCallingEnded.value = true
                    Log.d(tag,"All Api's Completed")
                }
            } catch (e: Exception) {
                //whatever mistakes occurred we should exit from these scope for that we cal cancel it
                eventRepository.notifyObserverForEventTabs(Settings(Settings.NETWORK_ERROR, app.getString(R.string.somethig_wrong)))
                // On this path only the event tabs observer gets an error; the affiliate and
                // category observers keep whatever they last received.
                Log.d(tag, "exception in coroutines")
                // Set here too, so a screen waiting for the batch to finish is released on failure
                // as well.
                eventRepository.parallelApiCallingEnded.value = true
				// cancel() resolves to the scope of the launched coroutine, so it cancels only
				// this job, not viewModelScope.
				cancel()
            }
        }
    }

    /**
     * When offline, the error is sent to the affiliate memories observer; there is no separate
     * channel for deletes here.
     */
    fun callDeleteUserMemoriesAPi(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            eventRepository.deleteUserMemories(app, param)
        } else {
            eventRepository.notifyObserverForAffiliateMemories(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }

    }

    fun callAffiliateMemoriesListAPi(param: java.util.HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            eventRepository.getAffiliateMemoriesList(app, param)
        } else {
            eventRepository.notifyObserverForAffiliateMemories(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }

    }

    /**
     * Single-request alternative to the parallel call for affiliate stores. Both report through
     * notifyObserverForAffiliateStore, so one screen observer serves either path.
     */
    fun getAffiliateStoreList(param: java.util.HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            eventRepository.getAffiliateStoreList(app, param)
        } else {
            eventRepository.notifyObserverForAffiliateStore(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    fun addGuestUser(param: java.util.HashMap<String, String>){
        if (checkInternetConnected(app)) {
            eventRepository.addGuestUser(app,param)
        } else {
            eventRepository.notifyObserverForAddGuestUser(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    /**
     * Takes no parameters; the repository call receives only the application.
     */
    fun callCountryListApi() {
        if (checkInternetConnected(app)) {
            eventRepository.getCountryList(app)
        } else {
            eventRepository.notifyObserverForCountry(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callCartList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            eventRepository.getCartList(app, param)
        } else {
            eventRepository.notifyObserverForCart(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }
    /**
     * This is the entry point that guards the parallel call with a connectivity check. When
     * offline, only the event tabs observer is notified and parallelApiCallingEnded is left
     * unchanged.
     */
    fun callEventTagsAndAffiliateAndCategoriesApi(eventCategoryParams: HashMap<String, String>, affiliateStoreParams: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            callParallelEventTabsAndAffiliateAndEventCategoriesApi(eventCategoryParams,affiliateStoreParams)
        } else {
            eventRepository.notifyObserverForEventTabs(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callEventList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            eventRepository.getEventList(app, param)
        } else {
            eventRepository.notifyObserverForEvent(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    /**
     * Unlike the other calls, this parameter map allows null keys and values, and it is passed
     * straight to the repository.
     */
    fun callFavoriteUpcomingEventList(param: HashMap<String?, String?>) {
        if (checkInternetConnected(app)) {
            eventRepository.getFavoriteUpcomingEventList(app, param)
        } else {
            eventRepository.notifyObserverForFavoriteUpcomingEvent(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    fun callFavoriteArchivedEventList(param: HashMap<String?, String?>) {
        if (checkInternetConnected(app)) {
            eventRepository.getFavoriteArchivedEventList(app, param)
        } else {
            eventRepository.notifyObserverForFavoriteArchivedEvent(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    /**
     * Offline errors go to the update-favourite observer, which is separate from the upcoming and
     * archived list observers.
     */
    fun addFavoriteEvent(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            eventRepository.addFavouriteEvent(app, param)
        } else {
            eventRepository.notifyObserverForUpdateFavoriteEvent(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    fun getCategoryList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            eventRepository.getCategoryList(app, param)
        } else {
            eventRepository.notifyObserverForCategory(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }


    fun saveFreeEventOrder(param: java.util.HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            eventRepository.saveFreeEventOder(app, param)
        } else {
            eventRepository.notifyObserverForSaveFreeEventOder(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    fun validateCartData(param: java.util.HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            eventRepository.validateCartData(app, param)
        } else {
            eventRepository.notifyObserverForUpdateValidateCart(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    fun addToCartData(param: java.util.HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            eventRepository.addToCartData(app, param)
        } else {
            eventRepository.notifyObserverForUpdateAddToCart(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }
    fun addExtraPerk(param: java.util.HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            eventRepository.addUserExtraPerk(app, param)
        } else {
            eventRepository.notifyObserverForAddUserExtraPerk(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    /**
     * part may be null; it is passed to the repository along with the text fields in reqMap
     * without any check here.
     */
    fun addUserMemories(part: MultipartBody.Part?, reqMap: java.util.HashMap<String, RequestBody>) {
        if (checkInternetConnected(app)) {
            eventRepository.addMemories(app,  part, reqMap)
        } else {
            eventRepository.notifyObserverForAddMemories(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    /**
     * Every error passed to this override goes to the event list observer, whichever request
     * raised it.
     */
    override fun onError(settings: Settings) {
        eventRepository.notifyObserverForEvent(settings)

    }
}
