/*
 * Fetches and updates offers, event offers, favourites, categories and photographs through the
 * app's web service, and publishes each result to a matching LiveData field that UI layers
 * observe. Each request method hands a Retrofit call to HBRetrofitCore.call together with a
 * success callback and a fallback lambda. Every outcome, whether success, server-reported failure,
 * failure callback or fallback, ends in one notifyObserverFor method. That method wraps a Settings
 * and optional data in a new ObserverModel and assigns it to its one field. Observers therefore
 * tell success from failure by the settings code rather than by whether a value arrived.
 */
package com.app.plugelite.ui.coupons

import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.util.helpers.Helpers

import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSGenericResponse
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.PhotoGraphsResponse
import com.app.plugelite.data.model.response.AddUserEventOfferResponse
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.EventOffers
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.data.model.response.OfferDetail
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

class CouponsRepository : BaseRepository(){

    var parallelApiCallingEnded: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Filled by getExtraPerksList through notifyObserverForEvent, not by a method named after the
     * field, so search by the notify method when tracing who writes it.
     */
    var extraPerksListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<EventOffers>>> = MutableLiveData()
    /**
     * Each result field from here down is assigned only by its own notifyObserverFor method. Every
     * assignment is a fresh ObserverModel, so observers get one emission per outcome, even for two
     * identical failures in a row.
     */
    var couponListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<EventOffers>>> = MutableLiveData()
    /**
     * Holds a single JsonElement rather than a list, because the favourite endpoint answers with a
     * WSGenericResponse instead of a WSListResponse.
     */
    var addFavoriteCouponResponseMutableLiveData: MutableLiveData<ObserverModel<JsonElement>> = MutableLiveData()
    var couponDetailResponseMutableLiveData: MutableLiveData<ObserverModel<OfferDetail>> = MutableLiveData()
    /**
     * Upcoming and archived favourites use separate fields, so both lists can be loaded at once
     * without one response replacing the other in the same observer.
     */
    var favoriteUpcomingCouponListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<EventOffers>>> = MutableLiveData()
    var favoriteArchivedCouponListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<EventOffers>>> = MutableLiveData()
    var categoryListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<Category>>> = MutableLiveData()
    var addUserCouponResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<JsonElement>>> = MutableLiveData()
    var getEventTabsResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<GetTabs>>> = MutableLiveData()
    var affiliateMemoriesListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<PhotoGraphsResponse>>> = MutableLiveData()
    var affiliateDeleteMemoriesResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<JsonElement>>> = MutableLiveData()
    var addMemoriesResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<JsonElement>>> = MutableLiveData()
    var addUserExtraPerksResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<AddUserEventOfferResponse>>> = MutableLiveData()

    /**
     * Failure paths call this with only settings, so data stays at its null default. Observers
     * must check the settings code before reading data. Assigning LiveData.value requires the main
     * thread, so this and every other notify method must run there.
     */
    fun notifyObserverForAddUserCoupon(settings: Settings = Settings(), list: ArrayList<JsonElement>? = null) {
        val observerModel = ObserverModel<ArrayList<JsonElement>>()
        observerModel.settings = settings
        observerModel.data = list
        addUserCouponResponseMutableLiveData.value = observerModel
    }

    /**
     * Same pattern as the other notify methods, typed for the event-offer add response that
     * addUserExtraPerks receives.
     */
    fun notifyObserverForAddUserExtraPerks(settings: Settings = Settings(), list: ArrayList<AddUserEventOfferResponse>? = null) {
        val observerModel = ObserverModel<ArrayList<AddUserEventOfferResponse>>()
        observerModel.settings = settings
        observerModel.data = list
        addUserExtraPerksResponseMutableLiveData.value = observerModel
    }

    /**
     * Publishes the photograph list loaded by getAffiliateMemoriesList; a failure arrives here
     * with a FAILURE settings code and null data.
     */
    fun notifyObserverForAffiliatememories(settings: Settings = Settings(), list: ArrayList<PhotoGraphsResponse>? = null) {
        val observerModel = ObserverModel<ArrayList<PhotoGraphsResponse>>()
        observerModel.settings = settings
        observerModel.data = list
        affiliateMemoriesListResponseMutableLiveData.value = observerModel
    }

    /**
     * Publishes categories from getCategoryList; the list reference is stored as given in the
     * model.
     */
    fun notifyObserverForCategory(settings: Settings = Settings(), list: ArrayList<Category>? = null) {
        val observerModel = ObserverModel<ArrayList<Category>>()
        observerModel.settings = settings
        observerModel.data = list
        categoryListResponseMutableLiveData.value = observerModel
    }

    /**
     * Carries one OfferDetail rather than a list, matching the single-object response of
     * getCouponDetail.
     */
    fun notifyObserverForCouponDetail(settings: Settings = Settings(), detail: OfferDetail? = null) {
        val observerModel = ObserverModel<OfferDetail>()
        observerModel.settings = settings
        observerModel.data = detail
        couponDetailResponseMutableLiveData.value = observerModel
    }

    /**
     * Publishes the general offer list from getCouponList.
     */
    fun notifyObserverForCouponslist(settings: Settings = Settings(), list: ArrayList<EventOffers>? = null) {
        val observerModel = ObserverModel<ArrayList<EventOffers>>()
        observerModel.settings = settings
        observerModel.data = list
        couponListResponseMutableLiveData.value = observerModel
    }
    /**
     * Reports the outcome of deleteUserMemories; on success the data is whatever JSON list the
     * server returned for the delete.
     */
    fun notifyObserverForDeleteUserMemories(settings: Settings = Settings(), list: ArrayList<JsonElement>? = null) {
        val observerModel = ObserverModel<ArrayList<JsonElement>>()
        observerModel.settings = settings
        observerModel.data = list
        affiliateDeleteMemoriesResponseMutableLiveData.value = observerModel
    }


    /**
     * Writes extraPerksListResponseMutableLiveData; getExtraPerksList is its caller.
     */
    fun notifyObserverForEvent(settings: Settings = Settings(), list: ArrayList<EventOffers>? = null) {
        val observerModel = ObserverModel<ArrayList<EventOffers>>()
        observerModel.settings = settings
        observerModel.data = list
        extraPerksListResponseMutableLiveData.value = observerModel
    }

    /**
     * Wraps tab data in the same settings-plus-data model as the other results, so observers can
     * handle it alike.
     */
    fun notifyObserverForEventTabs(settings: Settings = Settings(), list: ArrayList<GetTabs>? = null) {
        val observerModel = ObserverModel<ArrayList<GetTabs>>()
        observerModel.settings = settings
        observerModel.data = list
        getEventTabsResponseMutableLiveData.value = observerModel
    }

    /**
     * Called by getFavoriteArchivedCouponList. It shares an endpoint with the upcoming list, so
     * which field is updated depends only on which request method ran.
     */
    fun notifyObserverForFavoriteArchivedCoupon(settings: Settings = Settings(), list: ArrayList<EventOffers>? = null) {
        val observerModel = ObserverModel<ArrayList<EventOffers>>()
        observerModel.settings = settings
        observerModel.data = list
        favoriteArchivedCouponListResponseMutableLiveData.value = observerModel
    }

    /**
     * Called only by addFavouriteCoupon, whose success path passes response.data without a
     * non-null assertion, so data may be null even when the settings code is SUCCESS.
     */
    fun notifyObserverForFavoriteCoupon(settings: Settings = Settings(), element: JsonElement? = null) {
        val observerModel = ObserverModel<JsonElement>()
        observerModel.settings = settings
        observerModel.data = element
        addFavoriteCouponResponseMutableLiveData.value = observerModel
    }

    /**
     * Called by getFavoriteUpcomingCouponList, the upcoming counterpart of
     * notifyObserverForFavoriteArchivedCoupon.
     */
    fun notifyObserverForFavoriteUpcomingCoupon(settings: Settings = Settings(), list: ArrayList<EventOffers>? = null) {
        val observerModel = ObserverModel<ArrayList<EventOffers>>()
        observerModel.settings = settings
        observerModel.data = list
        favoriteUpcomingCouponListResponseMutableLiveData.value = observerModel
    }

    /**
     * Reports the upload result of addMemories. On success the list is passed without a non-null
     * assertion, so it may be null.
     */
    fun notifyObserverForMemories(settings: Settings = Settings(), list: ArrayList<JsonElement>? = null) {
        val observerModel = ObserverModel<ArrayList<JsonElement>>()
        observerModel.settings = settings
        observerModel.data = list
        addMemoriesResponseMutableLiveData.value = observerModel
    }

    /**
     * Uses the generic-response helpers getResponseSuccess and getResponseMessage rather than the
     * list helpers, because this endpoint returns one element. Context is used only to read the
     * fallback error string.
     */
    fun addFavouriteCoupon(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().addFavoriteOffer(param), object: HBSuccessCallback<WSGenericResponse<JsonElement>>() {
            override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                // On success the server's own settings object is forwarded unchanged, so observers
                // see the server's code and message rather than a locally built Settings.
                if (Helpers.getResponseSuccess(response) == Settings.SUCCESS) {
                    notifyObserverForFavoriteCoupon(response.settings, response.data)
                } else {
                    // A response that parsed but did not report success becomes a locally built
                    // FAILURE Settings. Its message comes from the response, and data stays null.
                    notifyObserverForFavoriteCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                // The failure callback's code argument is dropped, and only the message reaches
                // the observer.
                notifyObserverForFavoriteCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            // The third argument to HBRetrofitCore.call is a lambda that publishes a generic
            // localized error. It is the only path that reads from the Context.
            notifyObserverForFavoriteCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }

    /**
     * Sends a multipart request: the optional file part plus text fields keyed by name in reqMap.
     * Both are passed straight to addUserPhotoGraph.
     */
    fun addMemories(context: Context, part: MultipartBody.Part?, reqMap: HashMap<String, RequestBody>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().addUserPhotoGraph(part, reqMap), object: HBSuccessCallback<WSListResponse<JsonElement>>() {
            override fun onSuccess(response: WSListResponse<JsonElement>) {
                // List endpoints are checked with getListResponseSuccess. For example, a response
                // whose helper result is not SUCCESS takes the else branch and emits FAILURE with
                // the helper's message and null data.
                if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {
                    notifyObserverForMemories(response.settings, response.data)
                } else {
                    notifyObserverForMemories(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getListResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                notifyObserverForMemories(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            notifyObserverForMemories(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }

    /**
     * Posts the form fields in param to addUserOffer and reports the result through
     * addUserCouponResponseMutableLiveData.
     */
    fun addUserCoupon(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().addUserOffer(param), object: HBSuccessCallback<WSListResponse<JsonElement>>() {
            override fun onSuccess(response: WSListResponse<JsonElement>) {
                if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {
                    // Unlike addMemories, this asserts the list is non-null before publishing it.
                    notifyObserverForAddUserCoupon(response.settings, response.data!!)
                } else {
                    notifyObserverForAddUserCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getListResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                notifyObserverForAddUserCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            notifyObserverForAddUserCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }

    /**
     * Same flow as addUserCoupon, but calls addUserEventOffer and publishes typed
     * AddUserEventOfferResponse items instead of raw JSON.
     */
    fun addUserExtraPerks(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().addUserEventOffer(param), object: HBSuccessCallback<WSListResponse<AddUserEventOfferResponse>>() {
            override fun onSuccess(response: WSListResponse<AddUserEventOfferResponse>) {
                if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {
                    notifyObserverForAddUserExtraPerks(response.settings, response.data!!)
                } else {
                    notifyObserverForAddUserExtraPerks(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getListResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                notifyObserverForAddUserExtraPerks(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            notifyObserverForAddUserExtraPerks(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }
    /**
     * Sends param to deleteUserPhotoGraph. The outcome goes to
     * affiliateDeleteMemoriesResponseMutableLiveData, kept apart from the add-photograph field so
     * uploads and deletes don't overwrite each other's result.
     */
    fun deleteUserMemories(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().deleteUserPhotoGraph(param), object: HBSuccessCallback<WSListResponse<JsonElement>>() {
            override fun onSuccess(response: WSListResponse<JsonElement>) {
                if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {
                    notifyObserverForDeleteUserMemories(response.settings, response.data!!)
                } else {
                    notifyObserverForDeleteUserMemories(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getListResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                notifyObserverForDeleteUserMemories(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            notifyObserverForDeleteUserMemories(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }

    /**
     * Loads photographs for the request described by param and publishes them as
     * PhotoGraphsResponse items.
     */
    fun getAffiliateMemoriesList(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().getAffiliatePhotoGraphsList(param), object: HBSuccessCallback<WSListResponse<PhotoGraphsResponse>>() {
            override fun onSuccess(response: WSListResponse<PhotoGraphsResponse>) {
                if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {
                    notifyObserverForAffiliatememories(response.settings, response.data!!)
                } else {
                    notifyObserverForAffiliatememories(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getListResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                notifyObserverForAffiliatememories(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            notifyObserverForAffiliatememories(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }

    /**
     * Loads categories. Every branch, including the fallback, calls notifyObserverForCategory, so
     * an observer of that field receives exactly one emission for each time the callback or
     * fallback fires.
     */
    fun getCategoryList(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().categoryList(param), object: HBSuccessCallback<WSListResponse<Category>>() {
            override fun onSuccess(response: WSListResponse<Category>) {
                if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {
                    notifyObserverForCategory(response.settings, response.data!!)
                } else {
                    notifyObserverForCategory(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getListResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                notifyObserverForCategory(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            notifyObserverForCategory(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }
    /**
     * Uses the generic-response helpers because offerDetail returns one object. The success path
     * asserts that object is non-null before publishing it.
     */
    fun getCouponDetail(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().offerDetail(param), object: HBSuccessCallback<WSGenericResponse<OfferDetail>>() {
            override fun onSuccess(response: WSGenericResponse<OfferDetail>) {
                if (Helpers.getResponseSuccess(response) == Settings.SUCCESS) {
                    notifyObserverForCouponDetail(response.settings, response.data!!)
                } else {
                    notifyObserverForCouponDetail(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                notifyObserverForCouponDetail(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            notifyObserverForCouponDetail(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }
    /**
     * Requests the general offer list through generalOfferList and publishes it to
     * couponListResponseMutableLiveData.
     */
    fun getCouponList(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().generalOfferList(param), object: HBSuccessCallback<WSListResponse<EventOffers>>() {
            override fun onSuccess(response: WSListResponse<EventOffers>) {
                if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {
                    notifyObserverForCouponslist(response.settings, response.data!!)
                } else {
                    notifyObserverForCouponslist(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getListResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                notifyObserverForCouponslist(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            notifyObserverForCouponslist(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }
    /**
     * Requests event offers through eventOfferList. The result lands in the extra-perks field via
     * notifyObserverForEvent.
     */
    fun getExtraPerksList(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().eventOfferList(param), object: HBSuccessCallback<WSListResponse<EventOffers>>() {
            override fun onSuccess(response: WSListResponse<EventOffers>) {
                if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {
                    notifyObserverForEvent(response.settings, response.data!!)
                } else {
                    notifyObserverForEvent(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getListResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                notifyObserverForEvent(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            notifyObserverForEvent(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }

    /**
     * Calls the same favoriteOfferList endpoint as getFavoriteUpcomingCouponList, so any
     * archived-versus-upcoming selection has to travel in param. This method only decides which
     * LiveData receives the answer.
     */
    fun getFavoriteArchivedCouponList(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().favoriteOfferList(param), object: HBSuccessCallback<WSListResponse<EventOffers>>() {
            override fun onSuccess(response: WSListResponse<EventOffers>) {
                if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {
                    notifyObserverForFavoriteArchivedCoupon(response.settings, response.data!!)
                } else {
                    notifyObserverForFavoriteArchivedCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getListResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                notifyObserverForFavoriteArchivedCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            notifyObserverForFavoriteArchivedCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }

    /**
     * Mirrors getFavoriteArchivedCouponList line for line, except that every branch publishes to
     * the upcoming field.
     */
    fun getFavoriteUpcomingCouponList(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(RetrofitUtils.getWebServices().favoriteOfferList(param), object: HBSuccessCallback<WSListResponse<EventOffers>>() {
            override fun onSuccess(response: WSListResponse<EventOffers>) {
                if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {
                    notifyObserverForFavoriteUpcomingCoupon(response.settings, response.data!!)
                } else {
                    notifyObserverForFavoriteUpcomingCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = Helpers.getListResponseMessage(response)))
                }
            }

            override fun onFailure(code: String?, message: String?) {
                notifyObserverForFavoriteUpcomingCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = message!!))
            }
        }, {
            notifyObserverForFavoriteUpcomingCoupon(Settings(settingsCode = Settings.FAILURE, settingsMessage = context.getString(R.string.somethig_wrong)))
        })
    }

}
