/*
 * Fetches home-screen data (banners, events, coupon and extra-perk offer lists) and sends
 * favourite and add-perk requests, turning each server reply into an ObserverModel that is pushed
 * into its own MutableLiveData. Every request method follows the same path: it builds a call from
 * RetrofitUtils.getWebServices() and hands it to HBRetrofitCore.call with a success callback and a
 * Throwable handler. Each of the three outcomes ends in the matching notifyObserverFor method.
 * That method wraps a Settings status and an optional payload in a new ObserverModel and assigns
 * it, so each LiveData holds only the latest outcome for its endpoint. Failure outcomes always
 * carry a FAILURE Settings and null data, so observers should read settings before data.
 */
package com.app.plugelite.ui.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSGenericResponse
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.AddUserEventOfferResponse
import com.app.plugelite.data.model.response.BannerResponse
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.data.model.response.HomeOfferModel
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement

/**
 * Holds no request state of its own, so several requests can be in flight at once, each reporting
 * through its own LiveData.
 */
class HomeRepository : BaseRepository() {

    var parallelApiCallingEnded = MutableLiveData<Boolean>()

    /**
     * Each LiveData is written only by its matching notifyObserverFor method. These are var
     * properties, so assigning a new instance would leave observers attached to the old one.
     */
    var bannerListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<BannerResponse>>> = MutableLiveData()
    var eventListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<Event>>> = MutableLiveData()
    var addFavoriteEventResponseMutableLiveData: MutableLiveData<ObserverModel<JsonElement>> = MutableLiveData()
    var addFavoriteCouponResponseMutableLiveData: MutableLiveData<ObserverModel<JsonElement>> = MutableLiveData()
    var extraPerksListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<HomeOfferModel>>> = MutableLiveData()
    /**
     * Coupons and extra perks carry the same HomeOfferModel type but use separate LiveData, so the
     * two lists fetched from the same endpoint do not overwrite each other.
     */
    var couponsListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<HomeOfferModel>>> = MutableLiveData()
    var addUserExtraPerkResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<AddUserEventOfferResponse>>> = MutableLiveData()

    /**
     * Takes no request parameters. The context is used only to resolve the fallback error string
     * in the failure branches.
     */
    fun getBannerList(context: Context) {
        val call = RetrofitUtils.getWebServices().bannerList()
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<BannerResponse>>() {
            override fun onFailure(code: String?, message: String?) {
                // The code argument is ignored; only the message reaches the observer.
                notifyObserverForBanner(Settings(Settings.FAILURE, message!!))
            }

            override fun onSuccess(response: WSListResponse<BannerResponse>) {
                // If settings is null, the safe call yields null, which is not equal to
                // Settings.SUCCESS, so the else branch runs. There, message is also null and the
                // string resource is used. For example, a body with no settings block is reported
                // as a failure with the generic text.
                if (response.settings?.success == Settings.SUCCESS)
                    // On success the server's own Settings object is forwarded unchanged together
                    // with the list.
                    notifyObserverForBanner(response.settings, response.data!!)
                else
                    notifyObserverForBanner(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message ?: context.getString(R.string.somethig_wrong)
                        )
                    )
            }
        }, { t: Throwable ->
            notifyObserverForBanner(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * The param map is passed as-is to the eventList endpoint, so its keys and values alone decide
     * which events come back.
     */
    fun getEventList(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().eventList(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<Event>>() {
            override fun onFailure(code: String?, message: String?) {
                // The code argument is dropped, as in the other onFailure handlers.
                notifyObserverForEvent(Settings(Settings.FAILURE, message!!))
            }

            override fun onSuccess(response: WSListResponse<Event>) {
                if (response.settings?.success == Settings.SUCCESS)
                    // Only the success branch carries the event list; both failure branches leave
                    // data null.
                    notifyObserverForEvent(response.settings, response.data!!)
                else
                    notifyObserverForEvent(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message ?: context.getString(R.string.somethig_wrong)
                        )
                    )
            }
        }, { t: Throwable ->
            notifyObserverForEvent(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Marks an event as favourite using the caller's param map. The result goes to
     * addFavoriteEventResponseMutableLiveData, not to the event list, so any refresh of the list
     * is up to the observer.
     */
    fun addFavouriteEvent(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().addFavoriteEvent(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForUpdateFavoriteEvent(Settings(Settings.FAILURE, message!!))
            }

            override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                if (response.settings?.success == Settings.SUCCESS)
                    // The JsonElement payload is forwarded as-is and may be null, since the notify
                    // method accepts a nullable value.
                    notifyObserverForUpdateFavoriteEvent(
                        response.settings, response.data
                    )
                else
                    notifyObserverForUpdateFavoriteEvent(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { t: Throwable ->
            notifyObserverForUpdateFavoriteEvent(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Mirrors addFavouriteEvent but calls addFavoriteOffer and reports to the coupon-favourite
     * LiveData.
     */
    fun addFavouriteCoupon(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().addFavoriteOffer(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForUpdateFavoriteCoupon(Settings(Settings.FAILURE, message!!))
            }

            override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                // When settings is null, this comparison fails and the else branch falls back to
                // the string resource for the message.
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForUpdateFavoriteCoupon(
                        response.settings, response.data
                    )
                else
                    notifyObserverForUpdateFavoriteCoupon(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message ?: context.getString(R.string.somethig_wrong)
                        )
                    )
            }
        }, { t: Throwable ->
            notifyObserverForUpdateFavoriteCoupon(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Uses the same getOfferList endpoint as getExtraPerksList. Only the caller's param map
     * decides which offers are returned, and only the target LiveData differs.
     */
    fun getCouponsList(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().getOfferList(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<HomeOfferModel>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForCouponsOffers(Settings(Settings.FAILURE, message!!))
            }

            override fun onSuccess(response: WSListResponse<HomeOfferModel>) {
                if (response.settings?.success == Settings.SUCCESS)
                    // The list is published to couponsListResponseMutableLiveData, so observers of
                    // extra perks are not notified.
                    notifyObserverForCouponsOffers(response.settings, response.data!!)
                else
                    notifyObserverForCouponsOffers(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { t: Throwable ->
            notifyObserverForCouponsOffers(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Same request and handling as getCouponsList; the result is routed to
     * extraPerksListResponseMutableLiveData instead.
     */
    fun getExtraPerksList(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().getOfferList(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<HomeOfferModel>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForExtraPerks(Settings(Settings.FAILURE, message!!))
            }

            override fun onSuccess(response: WSListResponse<HomeOfferModel>) {
                if (response.settings?.success == Settings.SUCCESS)
                    notifyObserverForExtraPerks(response.settings, response.data!!)
                else
                    notifyObserverForExtraPerks(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { t: Throwable ->
            notifyObserverForExtraPerks(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Submits the caller's param map to addUserEventOffer. On success the reply is a list of
     * AddUserEventOfferResponse, not a single object.
     */
    fun addUserExtraPerk(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().addUserEventOffer(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<AddUserEventOfferResponse>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForAddUserExtraPerk(Settings(Settings.FAILURE, message!!))
            }

            override fun onSuccess(response: WSListResponse<AddUserEventOfferResponse>) {
                if (response.settings?.success == Settings.SUCCESS)
                    // The server's Settings and the list are passed on together, so the observer
                    // sees both status and payload in one emission.
                    notifyObserverForAddUserExtraPerk(response.settings, response.data!!)
                else
                    notifyObserverForAddUserExtraPerk(
                        Settings(
                            Settings.FAILURE,
                            response.settings?.message!!
                        )
                    )
            }
        }, { t: Throwable ->
            notifyObserverForAddUserExtraPerk(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        })
    }

    /**
     * Builds a new ObserverModel on each call instead of mutating the previous one, so every
     * emission is a distinct object. With no arguments it publishes a default Settings() and null
     * data. Assigning value uses LiveData.setValue, which throws if it is not called on the main
     * thread.
     */
    fun notifyObserverForBanner(settings: Settings = Settings(), list: ArrayList<BannerResponse>? = null) {
        val bannerListObserverModel = ObserverModel<ArrayList<BannerResponse>>()
        bannerListObserverModel.settings = settings
        bannerListObserverModel.data = list
        bannerListResponseMutableLiveData.value = bannerListObserverModel
    }

    /**
     * Same wrapping as the banner method, but for events. A later call replaces the pending value,
     * so an observer that is not active sees only the most recent result.
     */
    fun notifyObserverForEvent(settings: Settings = Settings(), list: ArrayList<Event>? = null) {
        val eventListObserverModel = ObserverModel<ArrayList<Event>>()
        eventListObserverModel.settings = settings
        eventListObserverModel.data = list
        eventListResponseMutableLiveData.value = eventListObserverModel
    }

    /**
     * Publishes the favourite-event outcome. Data is the raw JsonElement from the reply, or null
     * on any failure path.
     */
    fun notifyObserverForUpdateFavoriteEvent(settings: Settings = Settings(), data: JsonElement? = null) {
        val observerModel = ObserverModel<JsonElement>()
        observerModel.settings = settings
        observerModel.data = data
        addFavoriteEventResponseMutableLiveData.value = observerModel
    }

    /**
     * Same as the favourite-event notifier, but writes to the coupon-favourite LiveData.
     */
    fun notifyObserverForUpdateFavoriteCoupon(settings: Settings = Settings(), data: JsonElement? = null) {
        val observerModel = ObserverModel<JsonElement>()
        observerModel.settings = settings
        observerModel.data = data
        addFavoriteCouponResponseMutableLiveData.value = observerModel
    }

    /**
     * Publishes to the coupons LiveData only, even though the extra-perks notifier takes the same
     * list type.
     */
    fun notifyObserverForCouponsOffers(settings: Settings = Settings(), list: ArrayList<HomeOfferModel>? = null) {
        val itemObserverModel = ObserverModel<ArrayList<HomeOfferModel>>()
        itemObserverModel.settings = settings
        itemObserverModel.data = list
        couponsListResponseMutableLiveData.value = itemObserverModel
    }

    /**
     * Publishes to the extra-perks LiveData only, keeping it separate from coupons.
     */
    fun notifyObserverForExtraPerks(settings: Settings = Settings(), list: ArrayList<HomeOfferModel>? = null) {
        val itemObserverModel = ObserverModel<ArrayList<HomeOfferModel>>()
        itemObserverModel.settings = settings
        itemObserverModel.data = list
        extraPerksListResponseMutableLiveData.value = itemObserverModel
    }

    /**
     * Wraps the add-perk reply list. On failure the list is null and only settings describes the
     * outcome.
     */
    fun notifyObserverForAddUserExtraPerk(settings: Settings = Settings(), list: ArrayList<AddUserEventOfferResponse>? = null) {
        val itemObserverModel = ObserverModel<ArrayList<AddUserEventOfferResponse>>()
        itemObserverModel.settings = settings
        itemObserverModel.data = list
        addUserExtraPerkResponseMutableLiveData.value = itemObserverModel
    }
}
