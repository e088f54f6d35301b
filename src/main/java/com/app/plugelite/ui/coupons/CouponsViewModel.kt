/*
 * Routes each coupon, category, memories, extra-perk and favourites request through one
 * CouponsRepository after checking connectivity. When offline, no request is sent; instead a
 * NETWORK_ERROR Settings with a generic message goes to the matching repository observer. Results
 * reach the UI only through those observers, since every method here returns Unit. One path skips
 * the repository for its requests: it starts the event tabs and category calls concurrently in
 * viewModelScope under a supervisorScope, then awaits each in turn and notifies its observer.
 * After both are notified it sets parallelApiCallingEnded to true, and callTagsAndCategoriesApi is
 * the connectivity-checked way in.
 */
package com.app.plugelite.ui.coupons

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Response
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.data.remote.categoryListUsingCoroutines
import com.app.plugelite.data.remote.getEventTabs
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CouponsViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Single repository instance whose observers carry every result and error from this ViewModel,
     * so screens must observe this same instance to see anything.
     */
    val offerRepository = CouponsRepository()
    /**
     * Log tag used only by the parallel tabs and categories path to trace when each request starts
     * and ends.
     */
    val tag="parallel"
    fun callCouponList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            offerRepository.getCouponList(app, param)
        } else
            offerRepository.notifyObserverForCouponslist(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
    }

    /**
     * Errors reported through the base class land on the event observer, the same one
     * callExtraPerkList uses when offline.
     */
    override fun onError(settings: Settings) {
        offerRepository.notifyObserverForEvent(settings)
    }

    fun getCategoryList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            offerRepository.getCategoryList(app, param)
        } else
            offerRepository.notifyObserverForCategory(
                Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
    }

    fun callAffiliateMemoriesListAPi(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            offerRepository.getAffiliateMemoriesList(app, param)
        } else {
            // The offline error goes to the affiliate memories observer that the list result also
            // uses.
            offerRepository.notifyObserverForAffiliatememories(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callDeleteUserMemoriesAPi(param: HashMap<String, String>){
        if (app.checkInternetConnected()) {
            offerRepository.deleteUserMemories(app, param)
        } else {
            // Offline, a delete reports to the affiliate memories observer rather than a
            // delete-specific one, so the list screen sees this error.
            offerRepository.notifyObserverForAffiliatememories(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * The nullable multipart part is passed to the repository unchanged, so a request without a
     * file reaches addMemories with null.
     */
    fun addUserMemories( multipartBody: MultipartBody.Part?, reqMap: HashMap<String, RequestBody>){
        if (app.checkInternetConnected()) {
            offerRepository.addMemories(app, multipartBody, reqMap)
        } else {
            offerRepository.notifyObserverForMemories(
               Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callCouponDetail(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            offerRepository.getCouponDetail(app, param)
        } else {
            offerRepository.notifyObserverForCouponDetail(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    fun callExtraPerkList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            offerRepository.getExtraPerksList(app, param)
        } else {
            // Offline, the perk list reports through the shared event observer, which also
            // receives errors from onError.
            offerRepository.notifyObserverForEvent(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    fun addExtraPerk(param: HashMap<String, String>){
        if (app.checkInternetConnected()) {
            offerRepository.addUserExtraPerks(app, param)
        } else {
            offerRepository.notifyObserverForAddUserExtraPerks(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }

    }

    fun addUserCoupon(param: HashMap<String, String>){
        if (app.checkInternetConnected()) {
            offerRepository.addUserCoupon(app, param)
        } else {
            offerRepository.notifyObserverForAddUserCoupon(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    fun addFavoriteCoupons(param: HashMap<String, String>){
        if (app.checkInternetConnected()) {
            offerRepository.addFavouriteCoupon(app, param)
        } else {
            // Offline, the error goes to the favourite observer, so the caller learns the add did
            // not happen from that observer alone.
            offerRepository.notifyObserverForFavoriteCoupon(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    fun callFavoriteUpcomingCouponsList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            offerRepository.getFavoriteUpcomingCouponList(app, param)
        } else {
            offerRepository.notifyObserverForFavoriteUpcomingCoupon(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    fun callFavoriteArchivedCouponList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            offerRepository.getFavoriteArchivedCouponList(app, param)
        } else {
            offerRepository.notifyObserverForFavoriteArchivedCoupon(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    /*****************PARALLEL CALLING OF ALL APIS USING COROUTINES*************************************/

    fun callParallelTabsAndCategoriesApi(eventCategoryParams :HashMap<String, String>) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, and on Android it
        // runs on the main dispatcher, so LiveData values can be set directly below.
        viewModelScope.launch {
            try {
                // Under supervisorScope a failing child does not cancel its sibling. Each child's
                // exception is rethrown only by its own await.
                supervisorScope {
                    // Both async blocks start before either await, so the two requests run at
                    // once. The total wait is about the slower of the two, not their sum.
                    val eventTagDeferred = async {
                        RetrofitUtils.getWebServices().getEventTabs()
                    }
                    Log.d(tag, "event tabs  list  api  Started")
                    val eventCategoryDeferred = async {
                        RetrofitUtils.getWebServices().categoryListUsingCoroutines(eventCategoryParams)
                    }
                    Log.d(tag, "category  list  api  Started")

                    var eventTabResponse: Response<ArrayList<GetTabs>>? = null
                    // await rethrows whatever the tabs request threw, and this catch turns it into
                    // null so the observer gets a NETWORK_ERROR instead of the coroutine failing.
                    eventTabResponse = try {
                        eventTagDeferred.await()
                    } catch (e: Exception) {
                        null
                    }
                    Log.d(tag, "event tabs api Ended")
                    // Example: tabs fails and category succeeds. The tabs observer gets
                    // NETWORK_ERROR here, and the category observer still gets the server's
                    // settings and data below.
                    if (eventTabResponse != null){
                        offerRepository.notifyObserverForEventTabs(
                            eventTabResponse.settings,
                            eventTabResponse.data
                        )
                    } else{
                        offerRepository.notifyObserverForEventTabs(
                            Settings(
                                Settings.NETWORK_ERROR,
                                app.getString(R.string.somethig_wrong)
                            )
                        )
                    }

                    var categoryApiResponse: Response<ArrayList<Category>>? = null
                    // Same null fallback as for tabs. A failed tabs request does not cancel this
                    // one, so a failure here comes only from the category request itself.
                    categoryApiResponse = try {
                        // By this point the category request may already have finished while tabs
                        // was awaited, so this await can return at once.
                        eventCategoryDeferred.await()
                    } catch (e: Exception) {
                        null
                    }
                    Log.d(tag, "category list api  Ended")
                    // A non-null response is passed on as the server sent it, whatever its
                    // settings status.
                    if (categoryApiResponse != null){
                        offerRepository.notifyObserverForCategory(
                            categoryApiResponse.settings,
                            categoryApiResponse.data
                        )
                    } else{
                        offerRepository.notifyObserverForCategory(
                            Settings(
                                Settings.NETWORK_ERROR,
                                app.getString(R.string.somethig_wrong)
                            )
                        )
                    }
                    // Set only after both observers are notified, so anything reacting to this
                    // flag can rely on both results having been delivered.
                    offerRepository.parallelApiCallingEnded.value=true
                    Log.d(tag, "All Api's Completed")
                }
            }
            catch (e: Exception) {
                // Any failure escaping supervisorScope reports only to the tabs observer. The
                // category observer may already have received its own result above.
                offerRepository.notifyObserverForEventTabs(
                    Settings(
                        Settings.NETWORK_ERROR,
                        app.getString(R.string.somethig_wrong)
                    )
                )
                Log.d(tag, "exception in coroutines")
                // Also set on the failure path, so a UI waiting on this flag is released even when
                // the tabs observer got only an error.
                offerRepository.parallelApiCallingEnded.value=true
                // Cancelling here ends only this coroutine. Later launches from this ViewModel,
                // including a repeat of this parallel call, still run.
                cancel()
            }
        }
    }

    /**
     * The connectivity check happens once, before the coroutine launches.
     */
    fun callTagsAndCategoriesApi(eventCategoryParams :HashMap<String, String>){
        if (app.checkInternetConnected()) {
            callParallelTabsAndCategoriesApi(eventCategoryParams)
        } else {
            // When offline only the category observer is told. The tabs observer and
            // parallelApiCallingEnded are left untouched, so a UI waiting on that flag gets no
            // signal.
            offerRepository.notifyObserverForCategory(
                Settings(
                    Settings.NETWORK_ERROR,getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }
}
