package com.app.plugelite.ui.affiliate.affiliatedetails

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSGenericResponse
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.PhotoGraphsResponse
import com.app.plugelite.data.model.response.AddUserEventOfferResponse
import com.app.plugelite.data.model.response.AffiliateDetailsResponse
import com.app.plugelite.data.model.response.AffiliateMenuResponse
import com.app.plugelite.data.model.response.AffiliateOffer
import com.app.plugelite.data.model.response.AffiliateReview
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.data.model.response.RewardsResponse
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement
import java.util.ArrayList
import java.util.HashMap

/**
 * Every request method here follows one pattern. It builds a Retrofit call from the caller's
 * parameter map and passes it to HBRetrofitCore.call with a success callback and a trailing error
 * lambda. Each outcome then goes to exactly one notifyObserverFor method, which wraps Settings and
 * data in a new ObserverModel and assigns it to the matching LiveData field. The methods return
 * Unit, so callers read results only by observing those fields.
 */
class AffiliateDetailsRepository : BaseRepository() {

    /**
     * Holds the latest outcome of callAffiliateDeatailsApi. It is declared val, unlike the fields
     * below, so the instance observers attach to can never be replaced.
     */
    val affiliateDetailsMutableData = MutableLiveData<ObserverModel<ArrayList<AffiliateDetailsResponse>>>()

    /**
     * These fields are var. If one is reassigned, observers registered on the old instance stop
     * receiving updates, because each notify method writes to whatever instance the field holds at
     * that moment.
     */
    var eventListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<Event>>>()

    /**
     * The favorite results carry a raw JsonElement payload, so observers must pull any fields out
     * of the JSON themselves.
     */
    var addFavoriteEventResponseMutableLiveData = MutableLiveData<ObserverModel<JsonElement>>()

    var offerListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<AffiliateOffer>>>()

    var addFavoriteOfferResponseMutableLiveData = MutableLiveData<ObserverModel<JsonElement>>()

    var affiliateReviewResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<AffiliateReview>>>()

    var affiliateMenuListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<AffiliateMenuResponse>>>()

    var affiliatePhotoGraphsListResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<PhotoGraphsResponse>>>()

    /**
     * Typed as a list of JsonElement because deleteUserPhotoGraph parses its reply as a
     * WSListResponse, not a WSGenericResponse.
     */
    var affiliateDeletePhotoGraphResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()

    var addUserEventOfferResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<AddUserEventOfferResponse>>>()

    var affiliateRewardsListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<RewardsResponse>>>()

    var addUserRewardsResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()

    /**
     * Requests affiliate details and reports through affiliateDetailsMutableData. It is the only
     * method here whose onFailure consults handleGeneralResponse. When that returns true, nothing
     * is assigned to the LiveData, so observers get no new value for that request.
     */
    fun callAffiliateDeatailsApi(context: Context, param: HashMap<String, String>) {
        // The trailing lambda is HBRetrofitCore's error path. It ignores the ex it receives and
        // reports Settings.FAILURE with the somethig_wrong string resource, so the exception's own
        // text never reaches observers.
        HBRetrofitCore.call(RetrofitUtils.getWebServices().affiliateDetails(param), object :
            HBSuccessCallback<WSListResponse<AffiliateDetailsResponse>>() {
                override fun onSuccess(response: WSListResponse<AffiliateDetailsResponse>) {
                    // The branch depends on the server's success flag inside the body, not on the
                    // transport result, so a delivered reply can still reach observers as a
                    // failure. Example: a reply whose settings.success is anything other than
                    // Settings.SUCCESS, with message M, is reported as Settings(FAILURE, M) with
                    // data null.
                    when (response.settings.success) {
                        Settings.SUCCESS -> {
                            // The server's Settings object is passed through unchanged, and data
                            // is forwarded without a null check into the nullable parameter.
                            notifyObserverForAffiliateDetails(response.settings, response.data)
                        }
                        else -> {
                            // A fresh Settings is built so that success reads Settings.FAILURE
                            // whatever value the server used. Only the message is kept, and data
                            // falls back to its null default.
                            notifyObserverForAffiliateDetails(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings.message
                                )
                            )
                        }
                    }
                }

                // Both arguments are nullable. Calling toString() on a null turns it into the text
                // "null" before handleGeneralResponse receives it.
                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    // General responses (e.g. session errors) are handled by the base repository first
                    if (!handleGeneralResponse(Settings(errorCode.toString(), errorMessage.toString()), context)) {
                        notifyObserverForAffiliateDetails(Settings(Settings.FAILURE, errorMessage!!))
                    }
                }
            }) { ex -> notifyObserverForAffiliateDetails(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) }
    }

    /**
     * This is the only writer of affiliateDetailsMutableData. Both parameters have defaults, so
     * the failure paths pass only settings. Assigning value rather than using postValue is, under
     * LiveData's rules, valid only on the main thread, so this depends on the callbacks being
     * delivered there.
     */
    fun notifyObserverForAffiliateDetails(
        settings: Settings? = Settings(),
        data: ArrayList<AffiliateDetailsResponse>? = null
    ) {
        // A new ObserverModel is created on every call instead of mutating the previous one, so a
        // value already handed to an observer keeps its own settings and data.
        affiliateDetailsMutableData.value = ObserverModel<ArrayList<AffiliateDetailsResponse>>().apply {
            this.settings = settings
            this.data = data
        }
    }

    /**
     * Fetches the event list into eventListResponseMutableLiveData. Unlike
     * callAffiliateDeatailsApi, its onFailure skips handleGeneralResponse and always notifies
     * observers.
     */
    fun getEventList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().eventList(param), object :
            HBSuccessCallback<WSListResponse<Event>>() {
            override fun onSuccess(response: WSListResponse<Event>) {
                when (response.settings.success) {
                    Settings.SUCCESS -> {
                        // On success the server's Settings object goes out untouched, so observers
                        // see the server's own message alongside the list.
                        notifyObserverForEvent(response.settings, response.data!!)
                    }
                    else -> {
                        notifyObserverForEvent(
                            Settings(
                                Settings.FAILURE,
                                response.settings.message
                            )
                        )
                    }
                }
            }

            // The error code is dropped here. Observers receive only the message text, marked with
            // Settings.FAILURE.
            override fun onFailure(errorCode: String?, errorMessage: String?) {
                notifyObserverForEvent(Settings(Settings.FAILURE, errorMessage!!))
            }
        }) { ex -> notifyObserverForEvent(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) }
    }

    /**
     * Writes eventListResponseMutableLiveData. Calling it with no arguments publishes a default
     * Settings() and null data.
     */
    fun notifyObserverForEvent(
        settings: Settings? = Settings(),
        data: ArrayList<Event>? = null
    ) {
        eventListResponseMutableLiveData.value =
            ObserverModel<ArrayList<Event>>().apply {
                this.settings = settings
                this.data = data
            }
    }

    /**
     * Sends the favorite-event request with the caller's map. The reply is a generic
     * (single-object) response, and its result goes to addFavoriteEventResponseMutableLiveData.
     */
    fun addFavouriteEvent(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().addFavoriteEvent(param),
            object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                    when (response.settings.success) {
                        Settings.SUCCESS -> {
                            // Here response.data is a single JsonElement and is forwarded as
                            // received, with no unwrapping.
                            notifyObserverForUpdateFavoriteEvent(response.settings, response.data)
                        }
                        else -> {
                            notifyObserverForUpdateFavoriteEvent(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings.message
                                )
                            )
                        }
                    }
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    // This path reports only errorMessage. Like the other request methods except
                    // callAffiliateDeatailsApi, it does not consult handleGeneralResponse.
                    notifyObserverForUpdateFavoriteEvent(Settings(Settings.FAILURE, errorMessage!!))
                }
            }) {
            // This error lambda gives its parameter no name, so Kotlin binds it as the implicit
            // it. The body ignores it, just like the variants that name it ex.
            notifyObserverForUpdateFavoriteEvent(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Writes addFavoriteEventResponseMutableLiveData. This stream is separate from the offer
     * favorite stream, so event and offer results never overwrite each other.
     */
    fun notifyObserverForUpdateFavoriteEvent(
        settings: Settings? = Settings(),
        data: JsonElement? = null
    ) {
        addFavoriteEventResponseMutableLiveData.value =
            ObserverModel<JsonElement>().apply {
                this.settings = settings
                this.data = data
            }
    }

    /**
     * Fetches the affiliate's offers and reports them through offerListResponseMutableLiveData,
     * using the same success-flag branching as the event list.
     */
    fun getOfferList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().affiliateOfferList(param), object :
            HBSuccessCallback<WSListResponse<AffiliateOffer>>() {
            override fun onSuccess(response: WSListResponse<AffiliateOffer>) {
                when (response.settings.success) {
                    Settings.SUCCESS -> {
                        notifyObserverForOffers(response.settings, response.data!!)
                    }
                    else -> {
                        notifyObserverForOffers(
                            Settings(
                                Settings.FAILURE,
                                response.settings.message
                            )
                        )
                    }
                }
            }

            override fun onFailure(errorCode: String?, errorMessage: String?) {
                // A transport failure becomes Settings(FAILURE, errorMessage) with null data.
                // Observers can therefore tell it apart from a success only by the success field,
                // not by the shape of the value.
                notifyObserverForOffers(Settings(Settings.FAILURE, errorMessage!!))
            }
        }) { ex -> notifyObserverForOffers(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) }
    }

    /**
     * Writes offerListResponseMutableLiveData. Each call replaces the previous value, so a later
     * request's result supersedes an earlier one even if that earlier one has not been observed
     * yet.
     */
    fun notifyObserverForOffers(
        settings: Settings? = Settings(),
        data: ArrayList<AffiliateOffer>? = null
    ) {
        offerListResponseMutableLiveData.value = ObserverModel<ArrayList<AffiliateOffer>>().apply {
            this.settings = settings
            this.data = data
        }
    }

    /**
     * Follows the same flow as addFavouriteEvent but calls addFavoriteOffer, and publishes to
     * addFavoriteOfferResponseMutableLiveData.
     */
    fun addFavouriteOffer(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().addFavoriteOffer(param),
            object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                    when (response.settings.success) {
                        Settings.SUCCESS -> {
                            notifyObserverForFavoriteOffer(response.settings, response.data)
                        }
                        else -> {
                            notifyObserverForFavoriteOffer(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings.message
                                )
                            )
                        }
                    }
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    notifyObserverForFavoriteOffer(Settings(Settings.FAILURE, errorMessage!!))
                }
            }) {
            // The generic somethig_wrong text is resolved from context at the moment of the error,
            // so the Context passed in must still be able to read resources when the reply
            // arrives.
            notifyObserverForFavoriteOffer(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Writes addFavoriteOfferResponseMutableLiveData with the same new-ObserverModel-per-call rule
     * as the other notify methods.
     */
    fun notifyObserverForFavoriteOffer(
        settings: Settings? = Settings(),
        data: JsonElement? = null
    ) {
        addFavoriteOfferResponseMutableLiveData.value =
            ObserverModel<JsonElement>().apply {
                this.settings = settings
                this.data = data
            }
    }

    /**
     * Loads the affiliate's reviews into affiliateReviewResponseMutableLiveData. The Context is
     * used only by the error lambda, to look up the generic message.
     */
    fun getAffiliateReviewList(
        context: Context,
        param: HashMap<String, String>
    ) {

        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getAffiliateReviewList(param),
            object : HBSuccessCallback<WSListResponse<AffiliateReview>>() {
                override fun onSuccess(response: WSListResponse<AffiliateReview>) {

                    // Example of the two branches: a reply flagged Settings.SUCCESS carrying 3
                    // reviews reaches observers with that settings object and the 3-item list. Any
                    // other flag reaches them as Settings(FAILURE, message) with data null.
                    when (response.settings.success) {
                        Settings.SUCCESS -> {
                            notifyObserverForAffiliateReview(response.settings, response.data!!)
                        }
                        else -> {
                            notifyObserverForAffiliateReview(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings.message
                                )
                            )
                        }
                    }
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    // A network-level failure takes the same shape as a server-reported failure,
                    // so observers handle both with one code path.
                    notifyObserverForAffiliateReview(
                        Settings(
                            Settings.FAILURE,
                            errorMessage!!
                        )
                    )
                }
            }) { ex ->
            notifyObserverForAffiliateReview(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Writes affiliateReviewResponseMutableLiveData. Observers attaching later still receive the
     * most recent review result, because LiveData replays its current value to new observers.
     */
    fun notifyObserverForAffiliateReview(
        settings: Settings? = Settings(),
        data: ArrayList<AffiliateReview>? = null
    ) {
        affiliateReviewResponseMutableLiveData.value =
            ObserverModel<ArrayList<AffiliateReview>>().apply {
                this.settings = settings
                this.data = data
            }
    }

    /**
     * Loads the affiliate's menu into affiliateMenuListResponseMutableLiveData, with the same
     * success, failure and error routing as the other list calls.
     */
    fun getAffiliateMenuList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getAffiliateMenuList(param),
            object : HBSuccessCallback<WSListResponse<AffiliateMenuResponse>>() {
                override fun onSuccess(response: WSListResponse<AffiliateMenuResponse>) {

                    when (response.settings.success) {
                        Settings.SUCCESS -> {
                            notifyObserverForAffiliateMenu(response.settings, response.data!!)
                        }
                        else -> {
                            notifyObserverForAffiliateMenu(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings.message
                                )
                            )
                        }
                    }
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    notifyObserverForAffiliateMenu(
                        Settings(
                            Settings.FAILURE,
                            errorMessage!!
                        )
                    )
                }
            }) { ex ->
            notifyObserverForAffiliateMenu(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Writes affiliateMenuListResponseMutableLiveData. On failure paths data is null, so observers
     * must check settings before reading the list.
     */
    fun notifyObserverForAffiliateMenu(
        settings: Settings? = Settings(),
        data: ArrayList<AffiliateMenuResponse>? = null
    ) {
        affiliateMenuListResponseMutableLiveData.value =
            ObserverModel<ArrayList<AffiliateMenuResponse>>().apply {
                this.settings = settings
                this.data = data
            }
    }

    /**
     * Loads the affiliate's photographs into affiliatePhotoGraphsListResponseMutableLiveData.
     */
    fun getAffiliatePhotoGraphsList(
        context: Context,
        param: HashMap<String, String>
    ) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getAffiliatePhotoGraphsList(param),
            object : HBSuccessCallback<WSListResponse<PhotoGraphsResponse>>() {
                override fun onSuccess(response: WSListResponse<PhotoGraphsResponse>) {

                    when (response.settings.success) {
                        Settings.SUCCESS -> {
                            notifyObserverForAffiliatePhotoGraphs(response.settings, response.data!!)
                        }
                        else -> {
                            notifyObserverForAffiliatePhotoGraphs(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings.message
                                )
                            )
                        }
                    }
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    notifyObserverForAffiliatePhotoGraphs(
                        Settings(
                            Settings.FAILURE,
                            errorMessage!!
                        )
                    )
                }
            }) { ex ->
            notifyObserverForAffiliatePhotoGraphs(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Writes affiliatePhotoGraphsListResponseMutableLiveData. This stream is distinct from the
     * delete stream below, so a deletion does not by itself refresh the photograph list held here.
     */
    fun notifyObserverForAffiliatePhotoGraphs(
        settings: Settings? = Settings(),
        data: ArrayList<PhotoGraphsResponse>? = null
    ) {
        affiliatePhotoGraphsListResponseMutableLiveData.value =
            ObserverModel<ArrayList<PhotoGraphsResponse>>().apply {
                this.settings = settings
                this.data = data
            }
    }

    /**
     * Sends the delete request built from the caller's map. The outcome goes to
     * affiliateDeletePhotoGraphResponseMutableLiveData as whatever JSON list the server returns.
     */
    fun deleteUserPhotoGraph(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().deleteUserPhotoGraph(param),
            object : HBSuccessCallback<WSListResponse<JsonElement>>() {
                override fun onSuccess(response: WSListResponse<JsonElement>) {

                    when (response.settings.success) {
                        Settings.SUCCESS -> {
                            // Success forwards the server's JSON list without interpreting it. Any
                            // meaning in the elements is left to the observer.
                            notifyObserverForDeleteUserPhotoGraphs(response.settings, response.data!!)
                        }
                        else -> {
                            notifyObserverForDeleteUserPhotoGraphs(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings.message
                                )
                            )
                        }
                    }
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    notifyObserverForDeleteUserPhotoGraphs(
                        Settings(
                            Settings.FAILURE,
                            errorMessage!!
                        )
                    )
                }
            }) { ex ->
            notifyObserverForDeleteUserPhotoGraphs(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Writes affiliateDeletePhotoGraphResponseMutableLiveData with a fresh ObserverModel each
     * time.
     */
    fun notifyObserverForDeleteUserPhotoGraphs(
        settings: Settings? = Settings(),
        data: ArrayList<JsonElement>? = null
    ) {
        affiliateDeletePhotoGraphResponseMutableLiveData.value =
            ObserverModel<ArrayList<JsonElement>>().apply {
                this.settings = settings
                this.data = data
            }
    }

    /**
     * Sends the addUserEventOffer request. The reply is parsed as a list of
     * AddUserEventOfferResponse and published to addUserEventOfferResponseMutableLiveData.
     */
    fun addUserEventOffer(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().addUserEventOffer(param),
            object : HBSuccessCallback<WSListResponse<AddUserEventOfferResponse>>() {
                override fun onSuccess(response: WSListResponse<AddUserEventOfferResponse>) {
                    when (response.settings.success) {
                        Settings.SUCCESS -> {
                            notifyObserverForAddUserEventOffer(response.settings, response.data!!)
                        }
                        else -> {
                            notifyObserverForAddUserEventOffer(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings.message
                                )
                            )
                        }
                    }
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    notifyObserverForAddUserEventOffer(
                        Settings(
                            Settings.FAILURE,
                            errorMessage!!
                        )
                    )
                }
            }) {
            // As in the favorite calls, this error lambda uses the implicit it and discards it,
            // replacing any cause with the somethig_wrong resource text.
            notifyObserverForAddUserEventOffer(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Writes addUserEventOfferResponseMutableLiveData. Settings defaults to Settings() when
     * omitted, and data defaults to null.
     */
    fun notifyObserverForAddUserEventOffer(
        settings: Settings? = Settings(),
        data: ArrayList<AddUserEventOfferResponse>? = null
    ) {
        addUserEventOfferResponseMutableLiveData.value =
            ObserverModel<ArrayList<AddUserEventOfferResponse>>().apply {
                this.settings = settings
                this.data = data
            }
    }

    /**
     * Loads rewards through the getAffiliateRewards endpoint and publishes them to
     * affiliateRewardsListResponseMutableLiveData.
     */
    fun getAffiliateRewardsList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getAffiliateRewards(param),
            object : HBSuccessCallback<WSListResponse<RewardsResponse>>() {
                override fun onSuccess(response: WSListResponse<RewardsResponse>) {

                    when (response.settings.success) {
                        Settings.SUCCESS -> {
                            notifyObserverForAffiliateRewards(response.settings, response.data!!)
                        }
                        else -> {
                            notifyObserverForAffiliateRewards(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings.message
                                )
                            )
                        }
                    }
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    notifyObserverForAffiliateRewards(
                        Settings(
                            Settings.FAILURE,
                            errorMessage!!
                        )
                    )
                }
            }) { ex ->
            notifyObserverForAffiliateRewards(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Writes affiliateRewardsListResponseMutableLiveData. It is kept separate from the
     * addUserRewards result, so listing and adding rewards report on different streams.
     */
    fun notifyObserverForAffiliateRewards(
        settings: Settings? = Settings(),
        data: ArrayList<RewardsResponse>? = null
    ) {
        affiliateRewardsListResponseMutableLiveData.value =
            ObserverModel<ArrayList<RewardsResponse>>().apply {
                this.settings = settings
                this.data = data
            }
    }

    /**
     * Sends the addUserRewards request. Its reply is read as a list of raw JsonElement and
     * published to addUserRewardsResponseMutableLiveData.
     */
    fun addUserRewards(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().addUserRewards(param),
            object : HBSuccessCallback<WSListResponse<JsonElement>>() {
                override fun onSuccess(response: WSListResponse<JsonElement>) {

                    when (response.settings.success) {
                        Settings.SUCCESS -> {
                            notifyObserverForUserReward(response.settings, response.data!!)
                        }
                        else -> {
                            notifyObserverForUserReward(
                                Settings(
                                    Settings.FAILURE,
                                    response.settings.message
                                )
                            )
                        }
                    }
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    // As elsewhere, the errorCode argument is unused, and only the message reaches
                    // observers.
                    notifyObserverForUserReward(Settings(Settings.FAILURE, errorMessage!!))
                }
            }) {
            notifyObserverForUserReward(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Writes addUserRewardsResponseMutableLiveData, the last of the notify methods. Like the
     * others, it is public, so any caller holding this repository can push a value into the stream
     * directly.
     */
    fun notifyObserverForUserReward(
        settings: Settings? = Settings(),
        data: ArrayList<JsonElement>? = null
    ) {
        addUserRewardsResponseMutableLiveData.value =
            ObserverModel<ArrayList<JsonElement>>().apply {
                this.settings = settings
                this.data = data
            }
    }
}
