/*
 * Sends each profile-related web-service request through HBRetrofitCore and publishes the outcome
 * as an ObserverModel on a MutableLiveData that belongs to that request alone. Every request
 * method takes the same path: a response whose settings.success equals Settings.SUCCESS posts its
 * settings and data; any other response posts a FAILURE Settings that keeps only the server
 * message; onFailure and the third lambda post a FAILURE with a localized fallback message. Each
 * notifyObserverFor method builds a fresh ObserverModel and assigns it with setValue. Because
 * failure results carry null data, observers must check settings before reading data. Only
 * getProfileData routes transport failures through handleGeneralResponse first.
 */
package com.app.plugelite.ui.profile

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSGenericResponse
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.MyTicketResponse
import com.app.plugelite.data.model.response.StateResponse
import com.app.plugelite.data.model.response.User
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The only state is the LiveData fields. A later result for the same request replaces the earlier
 * value instead of queueing behind it, so if two calls of one method overlap, the field is left
 * holding whichever result arrived last. An observer that subscribes afterwards receives only that
 * latest value.
 */
class ProfileRepository : BaseRepository() {

    /**
     * Declared val, unlike the other result fields, so observers attached to it can never be cut
     * off by a reassignment of the field.
     */
    val profileMutableData = MutableLiveData<ObserverModel<User>>()

    /**
     * Posts at most one user, taken from a list-shaped response. Every outcome reaches the
     * observer through notifyObserverForProfile, except a failure that handleGeneralResponse
     * reports as handled.
     */
    fun getProfileData(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().getUserProfile(param),
            object : HBSuccessCallback<WSListResponse<User>>() {
                override fun onSuccess(response: WSListResponse<User>) {
                    // Success is decided only by comparing settings.success with Settings.SUCCESS.
                    // The HTTP-level outcome is handled separately, in onFailure and the third
                    // lambda.
                    if (response.settings.success == Settings.SUCCESS) {
                        // Takes the first element of the list. For data [userA, userB], userA is
                        // posted and userB is dropped. If data is null, the !! throws inside
                        // onSuccess; if data is empty, the index throws. In both cases nothing is
                        // posted.
                        notifyObserverForProfile(response.settings, response.data!![0])
                    } else {
                        // Builds a new Settings instead of forwarding response.settings, so only
                        // the server message survives. For a response with message "Invalid
                        // token", the observer gets Settings(FAILURE, "Invalid token") and null
                        // user data.
                        notifyObserverForProfile(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    // When handleGeneralResponse returns true, this request posts nothing to
                    // profileMutableData, so an observer waiting on it sees no new value. Only a
                    // false return falls through to the post below.
                    if (!handleGeneralResponse(
                            Settings(errorCode.toString(), errorMsg.toString()),
                            context
                        )
                    ) {
                        // A failure with no message falls back to the generic localized message.
                        // By this point handleGeneralResponse has already received that message
                        // as the string "null".
                        notifyObserverForProfile(
                            Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                        )
                    }
                }
            },
            {
                // This third argument to HBRetrofitCore.call posts a generic localized failure.
                notifyObserverForProfile(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    /**
     * Both parameters have defaults, so every failure path passes only a Settings and leaves user
     * null. Assigning through value is MutableLiveData.setValue, which must run on the main
     * thread. That requirement applies to every notify method in this class and to whichever
     * thread HBRetrofitCore uses for its callbacks.
     */
    fun notifyObserverForProfile(settings: Settings? = Settings(), user: User? = null) {
        val observerModel = ObserverModel<User>()
        observerModel.settings = settings
        observerModel.data = user
        // A new ObserverModel is created for each post instead of mutating the previous one, so a
        // value an observer already holds is not changed under it.
        profileMutableData.value = observerModel
    }

    /**
     * This field and the result fields below are var. If a caller reassigns one, observers still
     * attached to the old instance stop receiving results, because each notify method writes to
     * whatever instance the field holds at that moment.
     */
    var countryListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>>>()

    /**
     * Takes no request parameters. On success the whole list from the response is posted
     * unchanged, with no filtering or sorting.
     */
    fun getCountryList(context: Context) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().countryList(),
            object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
                override fun onSuccess(response: WSListResponse<BottomSheetModel>) {
                    if (response.settings.success == Settings.SUCCESS) {
                        // The !! requires a non-null list on success. An empty list passes through
                        // and is posted as an empty ArrayList, so observers have to handle zero
                        // entries themselves.
                        notifyObserverForCountry(response.settings, response.data!!)
                    } else {
                        notifyObserverForCountry(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    // Unlike getProfileData, failures here skip handleGeneralResponse and are
                    // always posted. A null errorMsg falls back to the generic localized message,
                    // and the same holds for every request below.
                    notifyObserverForCountry(
                        Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                    )
                }
            },
            {
                notifyObserverForCountry(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    /**
     * Country results use the BottomSheetModel type, the same element type as tags and
     * occupations, but each of those requests posts to its own field, so their results never mix.
     */
    fun notifyObserverForCountry(settings: Settings? = Settings(), list: ArrayList<BottomSheetModel>? = null) {
        val observerModel = ObserverModel<ArrayList<BottomSheetModel>>()
        observerModel.settings = settings
        observerModel.data = list
        countryListResponseMutableLiveData.value = observerModel
    }

    /**
     * Holds the states for whichever country parameters were sent last. A slower response for an
     * earlier country can still overwrite a newer one, because responses are not matched to their
     * requests.
     */
    var stateListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<StateResponse>>>()

    /**
     * param is forwarded unchanged to countryWiseStateList. This method neither validates it nor
     * adds keys to it.
     */
    fun getStateList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().countryWiseStateList(param),
            object : HBSuccessCallback<WSListResponse<StateResponse>>() {
                override fun onSuccess(response: WSListResponse<StateResponse>) {
                    if (response.settings.success == Settings.SUCCESS) {
                        // As with the country list, a null data list on success throws at the !!
                        // and leaves the previous value in place.
                        notifyObserverForState(response.settings, response.data!!)
                    } else {
                        notifyObserverForState(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    notifyObserverForState(
                        Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                    )
                }
            },
            {
                notifyObserverForState(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    /**
     * A FAILURE post sets data to null, so an observer that keeps showing the last non-null list
     * must check settings first.
     */
    fun notifyObserverForState(settings: Settings? = Settings(), list: ArrayList<StateResponse>? = null) {
        val observerModel = ObserverModel<ArrayList<StateResponse>>()
        observerModel.settings = settings
        observerModel.data = list
        stateListResponseMutableLiveData.value = observerModel
    }

    /**
     * The success payload is exposed as a raw JsonElement. The observer has to parse whatever
     * fields it needs from it.
     */
    var updateProfileResponseMutableLiveData = MutableLiveData<ObserverModel<JsonElement>>()

    /**
     * Both file parts are nullable and are passed straight to updateProfile, so a request can
     * carry only the text fields in reqMap, one file, or both. Building the parts and the
     * RequestBody map is left to the caller.
     */
    fun updateProfile(
        context: Context,
        fileImage: MultipartBody.Part?,
        fileIdCard: MultipartBody.Part?,
        reqMap: HashMap<String, RequestBody>,
    ) {
        // The multipart request is assembled by the web-service method. This method only routes
        // the result and never touches the file parts again.
        HBRetrofitCore.call(RetrofitUtils.getWebServices().updateProfile(fileImage, fileIdCard, reqMap),
            object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                    if (response.settings.success == Settings.SUCCESS) {
                        // data is forwarded without !!, so a success response with no data posts
                        // SUCCESS settings with a null JsonElement instead of throwing.
                        notifyObserverForUpdateProfile(response.settings, response.data)
                    } else {
                        notifyObserverForUpdateProfile(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    notifyObserverForUpdateProfile(
                        Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                    )
                }
            },
            {
                notifyObserverForUpdateProfile(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    /**
     * Used for both outcomes of updateProfile. Observers tell success from failure through
     * settings, because data can be null in both cases.
     */
    fun notifyObserverForUpdateProfile(settings: Settings? = Settings(), data: JsonElement? = null) {
        val observerModel = ObserverModel<JsonElement>()
        observerModel.settings = settings
        observerModel.data = data
        updateProfileResponseMutableLiveData.value = observerModel
    }

    /**
     * Receives category lists for the parameters passed to getCategoryList; the same field serves
     * every parameter set.
     */
    var categoryListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<Category>>>()

    /**
     * Follows the same success, failure and fallback routing as getStateList. Only the endpoint,
     * the element type and the target field differ.
     */
    fun getCategoryList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().categoryList(param),
            object : HBSuccessCallback<WSListResponse<Category>>() {
                override fun onSuccess(response: WSListResponse<Category>) {
                    if (response.settings.success == Settings.SUCCESS) {
                        notifyObserverForCategory(response.settings, response.data!!)
                    } else {
                        notifyObserverForCategory(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    notifyObserverForCategory(
                        Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                    )
                }
            },
            {
                notifyObserverForCategory(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    /**
     * Each post wraps the list exactly as received, so the observer gets the same ArrayList
     * instance that the response parsing produced.
     */
    fun notifyObserverForCategory(settings: Settings? = Settings(), list: ArrayList<Category>? = null) {
        val observerModel = ObserverModel<ArrayList<Category>>()
        observerModel.settings = settings
        observerModel.data = list
        categoryListResponseMutableLiveData.value = observerModel
    }

    /**
     * Separate from the country and occupation fields even though the element type is the same, so
     * tag results never reach those observers.
     */
    var tagListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>>>()

    /**
     * Tag requests use the same parameter map and routing as categories. addUpdateTagCategory is
     * the write counterpart; its result goes to a different field, and nothing here reloads tags
     * after it.
     */
    fun getTagList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().tagList(param),
            object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
                override fun onSuccess(response: WSListResponse<BottomSheetModel>) {
                    if (response.settings.success == Settings.SUCCESS) {
                        notifyObserverForTag(response.settings, response.data!!)
                    } else {
                        notifyObserverForTag(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    notifyObserverForTag(
                        Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                    )
                }
            },
            {
                notifyObserverForTag(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    /**
     * Posting an empty Settings-free call is not possible here: settings falls back to the
     * Settings() default only when omitted, and every caller in this class passes one explicitly.
     */
    fun notifyObserverForTag(settings: Settings? = Settings(), list: ArrayList<BottomSheetModel>? = null) {
        val observerModel = ObserverModel<ArrayList<BottomSheetModel>>()
        observerModel.settings = settings
        observerModel.data = list
        tagListResponseMutableLiveData.value = observerModel
    }

    /**
     * Upcoming and archived tickets call the same myTicketList endpoint. Only the param map
     * supplied by the caller and the target field separate the two lists.
     */
    var myUpcomingTicketListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<MyTicketResponse>>>()

    /**
     * Whether upcoming tickets come back depends entirely on the keys in param, because this
     * method sends myTicketList exactly like getMyArchivedTicketList does.
     */
    fun getMyUpcomingTicketList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().myTicketList(param),
            object : HBSuccessCallback<WSListResponse<MyTicketResponse>>() {
                override fun onSuccess(response: WSListResponse<MyTicketResponse>) {
                    if (response.settings.success == Settings.SUCCESS) {
                        notifyObserverForMyUpcomingTicket(response.settings, response.data!!)
                    } else {
                        notifyObserverForMyUpcomingTicket(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    notifyObserverForMyUpcomingTicket(
                        Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                    )
                }
            },
            {
                notifyObserverForMyUpcomingTicket(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    fun notifyObserverForMyUpcomingTicket(settings: Settings? = Settings(), list: ArrayList<MyTicketResponse>? = null) {
        val observerModel = ObserverModel<ArrayList<MyTicketResponse>>()
        observerModel.settings = settings
        observerModel.data = list
        myUpcomingTicketListResponseMutableLiveData.value = observerModel
    }

    /**
     * Kept apart from the upcoming field, so the two lists can be loaded at the same time and
     * neither overwrites the other.
     */
    var myArchivedTicketListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<MyTicketResponse>>>()

    /**
     * Identical to getMyUpcomingTicketList apart from the notify target. Any change to the ticket
     * request or its routing has to be made in both methods.
     */
    fun getMyArchivedTicketList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().myTicketList(param),
            object : HBSuccessCallback<WSListResponse<MyTicketResponse>>() {
                override fun onSuccess(response: WSListResponse<MyTicketResponse>) {
                    if (response.settings.success == Settings.SUCCESS) {
                        notifyObserverForMyArchivedTicket(response.settings, response.data!!)
                    } else {
                        notifyObserverForMyArchivedTicket(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    notifyObserverForMyArchivedTicket(
                        Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                    )
                }
            },
            {
                notifyObserverForMyArchivedTicket(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    fun notifyObserverForMyArchivedTicket(settings: Settings? = Settings(), list: ArrayList<MyTicketResponse>? = null) {
        val observerModel = ObserverModel<ArrayList<MyTicketResponse>>()
        observerModel.settings = settings
        observerModel.data = list
        myArchivedTicketListResponseMutableLiveData.value = observerModel
    }

    /**
     * Carries only the write result as a raw JsonElement. No tag or category list is refreshed
     * here.
     */
    var addUpdateTagCategoryResponseMutableLiveData = MutableLiveData<ObserverModel<JsonElement>>()

    /**
     * param is sent unchanged to addUpdateTagCategory. Whether the call adds or updates is decided
     * by the keys in param, not by this method.
     */
    fun addUpdateTagCategory(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().addUpdateTagCategory(param),
            object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                    if (response.settings.success == Settings.SUCCESS) {
                        notifyObserverForAddUpdateTagCategory(response.settings, response.data)
                    } else {
                        notifyObserverForAddUpdateTagCategory(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    notifyObserverForAddUpdateTagCategory(
                        Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                    )
                }
            },
            {
                notifyObserverForAddUpdateTagCategory(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    fun notifyObserverForAddUpdateTagCategory(settings: Settings? = Settings(), data: JsonElement? = null) {
        val observerModel = ObserverModel<JsonElement>()
        observerModel.settings = settings
        observerModel.data = data
        addUpdateTagCategoryResponseMutableLiveData.value = observerModel
    }

    /**
     * Typed as a list of JsonElement because the endpoint returns a list-shaped response. Nothing
     * is indexed here, unlike the profile request.
     */
    var verifyMobileNumberResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()

    /**
     * Sends verifyPhoneNumber with the given params. The OTP is checked by verifyOtp, whose result
     * goes to a different field, so the two steps are ordered by the caller alone.
     */
    fun verifyMobileNumber(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().verifyPhoneNumber(param),
            object : HBSuccessCallback<WSListResponse<JsonElement>>() {
                override fun onSuccess(response: WSListResponse<JsonElement>) {
                    if (response.settings.success == Settings.SUCCESS) {
                        // data is passed through without !!, so a SUCCESS with a null list is
                        // posted as is. An observer must not assume a non-null list.
                        notifyObserverForVerifyMobileNumber(response.settings, response.data)
                    } else {
                        notifyObserverForVerifyMobileNumber(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    notifyObserverForVerifyMobileNumber(
                        Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                    )
                }
            },
            {
                notifyObserverForVerifyMobileNumber(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    fun notifyObserverForVerifyMobileNumber(settings: Settings? = Settings(), list: ArrayList<JsonElement>? = null) {
        val observerModel = ObserverModel<ArrayList<JsonElement>>()
        observerModel.settings = settings
        observerModel.data = list
        verifyMobileNumberResponseMutableLiveData.value = observerModel
    }

    /**
     * Separate from the mobile-number field, so an OTP result cannot be mistaken for the
     * number-verification result by an observer of either.
     */
    var verifyOtpResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()

    /**
     * Same routing as verifyMobileNumber. A non-success response keeps only the server message,
     * which is how a rejected code reaches the observer.
     */
    fun verifyOtp(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().verifyOtp(param),
            object : HBSuccessCallback<WSListResponse<JsonElement>>() {
                override fun onSuccess(response: WSListResponse<JsonElement>) {
                    if (response.settings.success == Settings.SUCCESS) {
                        notifyObserverForVerifyOtp(response.settings, response.data)
                    } else {
                        notifyObserverForVerifyOtp(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    notifyObserverForVerifyOtp(
                        Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                    )
                }
            },
            {
                notifyObserverForVerifyOtp(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    fun notifyObserverForVerifyOtp(settings: Settings? = Settings(), list: ArrayList<JsonElement>? = null) {
        val observerModel = ObserverModel<ArrayList<JsonElement>>()
        observerModel.settings = settings
        observerModel.data = list
        verifyOtpResponseMutableLiveData.value = observerModel
    }

    /**
     * Takes BottomSheetModel entries like the country and tag lists, but only occupation results
     * are posted here.
     */
    var occupationListResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>>>()

    /**
     * Takes no parameters, like getCountryList. Each call repeats the request, because results are
     * not cached beyond the LiveData value.
     */
    fun getOccupationList(context: Context) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().getOccupactionList(),
            object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
                override fun onSuccess(response: WSListResponse<BottomSheetModel>) {
                    if (response.settings.success == Settings.SUCCESS) {
                        notifyObserverForOccupation(response.settings, response.data!!)
                    } else {
                        notifyObserverForOccupation(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(errorCode: String?, errorMsg: String?) {
                    notifyObserverForOccupation(
                        Settings(Settings.FAILURE, errorMsg ?: context.getString(R.string.somethig_wrong))
                    )
                }
            },
            {
                notifyObserverForOccupation(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    /**
     * The last of the notify helpers. Like the others, it must run on the main thread because it
     * assigns through value.
     */
    fun notifyObserverForOccupation(settings: Settings? = Settings(), list: ArrayList<BottomSheetModel>? = null) {
        val observerModel = ObserverModel<ArrayList<BottomSheetModel>>()
        observerModel.settings = settings
        observerModel.data = list
        occupationListResponseMutableLiveData.value = observerModel
    }
}
