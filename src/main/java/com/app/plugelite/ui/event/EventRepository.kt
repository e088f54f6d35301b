/*
 * Runs event, favourite, cart, memories, country and guest-user web requests and publishes every
 * outcome to a LiveData that screens observe. Each request method builds a Retrofit call from
 * RetrofitUtils.getWebServices(), hands it to HBRetrofitCore.call together with an
 * HBSuccessCallback and a trailing lambda, and all three of those paths end in the matching
 * notifyObserverFor method. That method wraps a Settings and optional data in a fresh
 * ObserverModel and assigns it to its LiveData, replacing the previous value. Requests are neither
 * queued nor deduplicated, so when two calls feed one LiveData, the response that arrives last
 * decides what observers hold.
 */
package com.app.plugelite.ui.event

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSGenericResponse
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.AddCartResponse
import com.app.plugelite.data.model.PhotoGraphsResponse
import com.app.plugelite.data.model.response.AddGuestUserResponse
import com.app.plugelite.data.model.response.AddUserEventOfferResponse
import com.app.plugelite.data.model.response.AffiliateStore
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.model.response.CartResponse
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.model.response.Event
import com.app.plugelite.data.model.response.GetTabs
import com.app.plugelite.data.model.response.SaveFreeEventOderResponse
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds one MutableLiveData per kind of result; a screen observes the field and then calls the
 * matching request method. The fields are var, so assigning a new MutableLiveData to one leaves
 * observers already registered on the old instance without further updates. LiveData keeps its
 * last value, so an observer that subscribes after a response has arrived receives that last
 * ObserverModel straight away.
 */
class EventRepository : BaseRepository() {

    /**
     * Written only by notifyObserverForEvent, which getEventList calls on each of its outcomes, so
     * a failed reload replaces a previously loaded list with a model whose data is null.
     */
    var eventListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<Event>>> =
        MutableLiveData()
    var parallelApiCallingEnded: MutableLiveData<Boolean> =
        MutableLiveData()
    /**
     * Upcoming and archived favourites come from the same favoriteEventList endpoint but are kept
     * in separate LiveData, so both requests can be in flight together without one overwriting the
     * other's result.
     */
    var favoriteUpcomingEventListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<Event>>> =
        MutableLiveData()
    var favoriteArchivedEventListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<Event>>> =
        MutableLiveData()
    /**
     * Carries the unparsed JsonElement from addFavouriteEvent; the observer reads whatever fields
     * it needs from it.
     */
    var addFavoriteEventResponseMutableLiveData: MutableLiveData<ObserverModel<JsonElement>> =
        MutableLiveData()
    /**
     * Filled by validateCartData; it is kept apart from the add-to-cart result, so the two cart
     * steps never overwrite each other.
     */
    var validateCartResponseMutableLiveData: MutableLiveData<ObserverModel<JsonElement>> =
        MutableLiveData()
    var addToCartResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<AddCartResponse>>> =
        MutableLiveData()
    var categoryListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<Category>>> =
        MutableLiveData()
    var affiliateStoreListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<AffiliateStore>>> =
        MutableLiveData()
    var saveFreeEventOderResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<SaveFreeEventOderResponse>>> =
        MutableLiveData()
    var addUserExtraPerkResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<AddUserEventOfferResponse>>> =
        MutableLiveData()
    var getEventTabsResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<GetTabs>>> =
        MutableLiveData()
    var affiliateMemoriesListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<PhotoGraphsResponse>>> =
        MutableLiveData()
    var affiliateDeleteMemoriesResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<JsonElement>>> =
        MutableLiveData()
    var addMemoriesResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<JsonElement>>> =
        MutableLiveData()
    /**
     * Holds a single CartResponse rather than a list, because getCartList reads a
     * WSGenericResponse body.
     */
    var cartListResponseMutableLiveData: MutableLiveData<ObserverModel<CartResponse>> =
        MutableLiveData()
    var countryListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>>> =
        MutableLiveData()
    var addGuestUserResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<AddGuestUserResponse>>> =
        MutableLiveData()

    /* Notify Observers */
    fun notifyObserverForEvent(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<Event>? = null
    ) {
        // A new ObserverModel is built on every call instead of mutating the one already posted,
        // so an observer still holding the previous model sees it unchanged. Assigning value is
        // LiveData.setValue, which must run on the main thread, so this and every other notify
        // method may only be called from there, including from the HBRetrofitCore callbacks below.
        val model = ObserverModel<ArrayList<Event>>()
        model.settings = settings
        model.data = downloadModelArrayList
        eventListResponseMutableLiveData.value = model
    }

    /**
     * Call Category API
     */
    fun getCategoryList(context: Context, param: HashMap<String, String>) {
        // Three outcomes are posted. A body whose settings.success equals Settings.SUCCESS passes
        // its own settings and data through. A body with any other flag becomes a fresh FAILURE
        // Settings that carries the server message and no data. onFailure posts the message it is
        // given. For example, a success body holding 12 categories reaches observers as those 12
        // items with the server's settings.
        HBRetrofitCore.call<WSListResponse<Category>>(
            RetrofitUtils.getWebServices().categoryList(param),
            object : HBSuccessCallback<WSListResponse<Category>>() {
                override fun onSuccess(response: WSListResponse<Category>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        // The !! means that a success body with null data throws a
                        // NullPointerException here, and no model is posted for that response.
                        notifyObserverForCategory(response.settings, response.data!!)
                    } else {
                        notifyObserverForCategory(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    // message!! throws when the callback supplies a null message, so this path
                    // depends on HBRetrofitCore always passing a non-null one.
                    notifyObserverForCategory(Settings(Settings.FAILURE, message!!))
                }
            }
        ) { notifyObserverForCategory(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) }
    }

    /**
     * Both parameters have defaults, so the failure paths pass only a Settings and observers
     * receive null data; a reader has to check settings before using data.
     */
    fun notifyObserverForCategory(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<Category>? = null
    ) {
        val model = ObserverModel<ArrayList<Category>>()
        model.settings = settings
        model.data = downloadModelArrayList
        categoryListResponseMutableLiveData.value = model
    }


    /**
     * Call Affiliate Store API
     */
    fun getAffiliateStoreList(context: Context, param: HashMap<String, String>) {
        // The trailing lambda is the third path HBRetrofitCore.call can take. It posts the
        // localized R.string.somethig_wrong text instead of a server message, and that text is
        // what the Context parameter is used for.
        HBRetrofitCore.call<WSListResponse<AffiliateStore>>(
            RetrofitUtils.getWebServices().getAffiliateStore(param),
            object : HBSuccessCallback<WSListResponse<AffiliateStore>>() {
                override fun onSuccess(response: WSListResponse<AffiliateStore>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForAffiliateStore(response.settings,response.data!!)
                    } else {
                        notifyObserverForAffiliateStore(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }
                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForAffiliateStore(Settings(Settings.FAILURE, message!!))
                }
            }
        ) { notifyObserverForAffiliateStore(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) }
    }

    /**
     * Every caller in this class passes settings explicitly, so the default Settings() is used
     * only when a caller outside it omits them.
     */
    fun notifyObserverForAffiliateStore(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<AffiliateStore>? = null
    ) {
        val model = ObserverModel<ArrayList<AffiliateStore>>()
        model.settings = settings
        model.data = downloadModelArrayList
        affiliateStoreListResponseMutableLiveData.value = model
    }

    /**
     * Call Event list API
     */
    fun getEventList(context: Context, param: HashMap<String, String>) {
        // Results are posted through notifyObserverForEvent, which is declared at the top of the
        // class rather than beside this method. The param map is passed unchanged to eventList.
        HBRetrofitCore.call<WSListResponse<Event>>(
            RetrofitUtils.getWebServices().eventList(param),
            object : HBSuccessCallback<WSListResponse<Event>>() {
                override fun onSuccess(response: WSListResponse<Event>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForEvent(response.settings, response.data!!)
                    } else {
                        notifyObserverForEvent(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForEvent(Settings(Settings.FAILURE, message!!))
                }
            }
        ) { notifyObserverForEvent(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) }
    }
    /* Notify Observers */

    fun notifyObserverForEventTabs(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<GetTabs>? = null
    ) {
        // Posts to getEventTabsResponseMutableLiveData; like the other notify methods, it replaces
        // the previous tabs model rather than merging the lists.
        val model = ObserverModel<ArrayList<GetTabs>>()
        model.settings = settings
        model.data = downloadModelArrayList
        getEventTabsResponseMutableLiveData.value = model
    }

    /* Notify Observers */
    fun notifyObserverForFavoriteUpcomingEvent(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<Event>? = null
    ) {
        // Posts only to the upcoming-favourites LiveData; the archived list has its own notify
        // method, so the two never overwrite each other.
        val model = ObserverModel<ArrayList<Event>>()
        model.settings = settings
        model.data = downloadModelArrayList
        favoriteUpcomingEventListResponseMutableLiveData.value = model
    }

    /**
     * Call Event Upcoming list API
     */
    fun getFavoriteUpcomingEventList(context: Context, param: HashMap<String?, String?>) {
        // Uses the same favoriteEventList endpoint as getFavoriteArchivedEventList; the contents
        // of param decide which list comes back, and only the LiveData written differs. The map's
        // type allows null keys and values, unlike the maps taken by the other request methods.
        HBRetrofitCore.call<WSListResponse<Event>>(
            RetrofitUtils.getWebServices().favoriteEventList(param),
            object : HBSuccessCallback<WSListResponse<Event>>() {
                override fun onSuccess(response: WSListResponse<Event>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForFavoriteUpcomingEvent(response.settings, response.data!!)
                    } else {
                        notifyObserverForFavoriteUpcomingEvent(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForFavoriteUpcomingEvent(Settings(Settings.FAILURE, message!!))
                }
            }
        ) { notifyObserverForFavoriteUpcomingEvent(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) }
    }

    /* Notify Observers */
    fun notifyObserverForFavoriteArchivedEvent(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<Event>? = null
    ) {
        // Posts only to the archived-favourites LiveData, so a late archived response cannot
        // replace the upcoming list.
        val model = ObserverModel<ArrayList<Event>>()
        model.settings = settings
        model.data = downloadModelArrayList
        favoriteArchivedEventListResponseMutableLiveData.value = model
    }

    /**
     * Call Event Archived list API
     */
    fun getFavoriteArchivedEventList(context: Context, param: HashMap<String?, String?>) {
        // Mirrors getFavoriteUpcomingEventList with the same endpoint and branching, and differs
        // only in sending all three outcomes to notifyObserverForFavoriteArchivedEvent.
        HBRetrofitCore.call<WSListResponse<Event>>(
            RetrofitUtils.getWebServices().favoriteEventList(param),
            object : HBSuccessCallback<WSListResponse<Event>>() {
                override fun onSuccess(response: WSListResponse<Event>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForFavoriteArchivedEvent(response.settings, response.data!!)
                    } else {
                        notifyObserverForFavoriteArchivedEvent(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForFavoriteArchivedEvent(Settings(Settings.FAILURE, message!!))
                }
            }
        ) {
            notifyObserverForFavoriteArchivedEvent(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Call Add Favourite Event API
     */
    fun addFavouriteEvent(context: Context, param: HashMap<String, String>) {
        // Reads a WSGenericResponse, so data is a single JsonElement. It is passed without !!, so
        // a success body with no data still posts a model with SUCCESS settings and null data.
        HBRetrofitCore.call<WSGenericResponse<JsonElement>>(
            RetrofitUtils.getWebServices().addFavoriteEvent(param),
            object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForUpdateFavoriteEvent(response.settings, response.data)
                    } else {
                        notifyObserverForUpdateFavoriteEvent(
                            Settings(
                                Settings.FAILURE,
                                response.settings.message
                            )
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForUpdateFavoriteEvent(Settings(Settings.FAILURE, message!!))
                }
            }
        ) {
            notifyObserverForUpdateFavoriteEvent(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Stores the model in addFavoriteEventResponseMutableLiveData; the data stays the raw
     * JsonElement from the server or null.
     */
    fun notifyObserverForUpdateFavoriteEvent(
        settings: Settings = Settings(),
        downloadModelArrayList: JsonElement? = null
    ) {
        val model = ObserverModel<JsonElement>()
        model.settings = settings
        model.data = downloadModelArrayList
        addFavoriteEventResponseMutableLiveData.value = model
    }

    /**
     * Declared ahead of addToCartData, which is its only caller in this class; it stores the list
     * of AddCartResponse items or null.
     */
    fun notifyObserverForUpdateAddToCart(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<AddCartResponse>? = null
    ) {
        val model = ObserverModel<ArrayList<AddCartResponse>>()
        model.settings = settings
        model.data = downloadModelArrayList
        addToCartResponseMutableLiveData.value = model
    }

    /**
     * Stores the order result list in saveFreeEventOderResponseMutableLiveData; failure paths
     * leave data null.
     */
    fun notifyObserverForSaveFreeEventOder(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<SaveFreeEventOderResponse>? = null
    ) {
        val model = ObserverModel<ArrayList<SaveFreeEventOderResponse>>()
        model.settings = settings
        model.data = downloadModelArrayList
        saveFreeEventOderResponseMutableLiveData.value = model
    }

    /**
     * Call Save Free Event Order API
     */
    fun saveFreeEventOder(context: Context, param: HashMap<String, String>) {
        // On success the server's settings and order list are posted as they are. On any
        // non-SUCCESS flag the list is dropped and only the server message is kept, wrapped in a
        // FAILURE Settings.
        HBRetrofitCore.call<WSListResponse<SaveFreeEventOderResponse>>(
            RetrofitUtils.getWebServices().saveFreeEventOder(param),
            object : HBSuccessCallback<WSListResponse<SaveFreeEventOderResponse>>() {
                override fun onSuccess(response: WSListResponse<SaveFreeEventOderResponse>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForSaveFreeEventOder(response.settings, response.data!!)
                    } else {
                        notifyObserverForSaveFreeEventOder(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForSaveFreeEventOder(Settings(Settings.FAILURE, message!!))
                }
            }
        ) {
            notifyObserverForSaveFreeEventOder(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Call Add To Cart Data API
     */
    fun addToCartData(context: Context, param: HashMap<String, String>) {
        // response.data goes through without an assertion, so observers of
        // addToCartResponseMutableLiveData can receive SUCCESS settings with null data and have to
        // handle that case.
        HBRetrofitCore.call<WSListResponse<AddCartResponse>>(
            RetrofitUtils.getWebServices().addToCartData(param),
            object : HBSuccessCallback<WSListResponse<AddCartResponse>>() {
                override fun onSuccess(response: WSListResponse<AddCartResponse>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForUpdateAddToCart(response.settings, response.data)
                    } else {
                        notifyObserverForUpdateAddToCart(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForUpdateAddToCart(Settings(Settings.FAILURE, message!!))
                }
            }
        ) {
            notifyObserverForUpdateAddToCart(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Stores the validation result in validateCartResponseMutableLiveData, separately from the
     * add-to-cart result.
     */
    fun notifyObserverForUpdateValidateCart(
        settings: Settings = Settings(),
        downloadModelArrayList: JsonElement? = null
    ) {
        val model = ObserverModel<JsonElement>()
        model.settings = settings
        model.data = downloadModelArrayList
        validateCartResponseMutableLiveData.value = model
    }

    /**
     * Stores the offer results from addUserExtraPerk in addUserExtraPerkResponseMutableLiveData.
     */
    fun notifyObserverForAddUserExtraPerk(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<AddUserEventOfferResponse>? = null
    ) {
        val model = ObserverModel<ArrayList<AddUserEventOfferResponse>>()
        model.settings = settings
        model.data = downloadModelArrayList
        addUserExtraPerkResponseMutableLiveData.value = model
    }

    /**
     * Call Validate Cart Data API
     */
    fun validateCartData(context: Context, param: HashMap<String, String>) {
        // The validation result is a raw JsonElement in a WSGenericResponse and is passed without
        // !!, so a SUCCESS body with no data still reaches observers with null data.
        HBRetrofitCore.call<WSGenericResponse<JsonElement>>(
            RetrofitUtils.getWebServices().validateCartData(param),
            object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForUpdateValidateCart(response.settings, response.data)
                    } else {
                        notifyObserverForUpdateValidateCart(
                            Settings(
                                Settings.FAILURE,
                                response.settings.message
                            )
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForUpdateValidateCart(Settings(Settings.FAILURE, message!!))
                }
            }
        ) {
            notifyObserverForUpdateValidateCart(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Call User Event Extra Perk API
     */
    fun addUserExtraPerk(context: Context, param: HashMap<String, String>) {
        // Sends param to the addUserEventOffer endpoint. The success branch asserts that the
        // returned offer list is present before posting it.
        HBRetrofitCore.call<WSListResponse<AddUserEventOfferResponse>>(
            RetrofitUtils.getWebServices().addUserEventOffer(param),
            object : HBSuccessCallback<WSListResponse<AddUserEventOfferResponse>>() {
                override fun onSuccess(response: WSListResponse<AddUserEventOfferResponse>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForAddUserExtraPerk(response.settings, response.data!!)
                    } else {
                        notifyObserverForAddUserExtraPerk(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForAddUserExtraPerk(Settings(Settings.FAILURE, message!!))
                }
            }
        ) {
            notifyObserverForAddUserExtraPerk(
                Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))
            )
        }
    }

    /**
     * Stores the photograph list in affiliateMemoriesListResponseMutableLiveData; a later failure
     * replaces a loaded list with null data.
     */
    fun notifyObserverForAffiliateMemories(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<PhotoGraphsResponse>? = null
    ) {
        val model =
            ObserverModel<ArrayList<PhotoGraphsResponse>>()
        model.settings = settings
        model.data = downloadModelArrayList
        affiliateMemoriesListResponseMutableLiveData.value = model
    }

    /**
     * Call User Memories List API
     */
    fun getAffiliateMemoriesList(context: Context, param: HashMap<String, String>) {
        // Fetches through getAffiliatePhotoGraphsList and posts PhotoGraphsResponse items. The
        // list is asserted non-null only on the SUCCESS branch.
        HBRetrofitCore.call<WSListResponse<PhotoGraphsResponse>>(
            RetrofitUtils.getWebServices().getAffiliatePhotoGraphsList(param),
            object : HBSuccessCallback<WSListResponse<PhotoGraphsResponse>>() {
                override fun onSuccess(response: WSListResponse<PhotoGraphsResponse>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForAffiliateMemories(response.settings, response.data!!)
                    } else {
                        notifyObserverForAffiliateMemories(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForAffiliateMemories(Settings(Settings.FAILURE, message!!))
                }
            }
        ) {
            notifyObserverForAffiliateMemories(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Stores the delete result, a list of JsonElement, in
     * affiliateDeleteMemoriesResponseMutableLiveData, separately from the add-memories result.
     */
    fun notifyObserverForDeleteUserMemories(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<JsonElement>? = null
    ) {
        val model = ObserverModel<ArrayList<JsonElement>>()
        model.settings = settings
        model.data = downloadModelArrayList
        affiliateDeleteMemoriesResponseMutableLiveData.value = model
    }

    /**
     * Call Delete User Memories List API
     */
    fun deleteUserMemories(context: Context, param: HashMap<String, String>) {
        // Sends param to deleteUserPhotoGraph. The success branch asserts a data list, so a
        // SUCCESS body without one throws instead of being posted.
        HBRetrofitCore.call<WSListResponse<JsonElement>>(
            RetrofitUtils.getWebServices().deleteUserPhotoGraph(param),
            object : HBSuccessCallback<WSListResponse<JsonElement>>() {
                override fun onSuccess(response: WSListResponse<JsonElement>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForDeleteUserMemories(response.settings, response.data!!)
                    } else {
                        notifyObserverForDeleteUserMemories(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForDeleteUserMemories(Settings(Settings.FAILURE, message!!))
                }
            }
        ) {
            notifyObserverForDeleteUserMemories(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Stores the upload result in addMemoriesResponseMutableLiveData, a separate LiveData from the
     * delete result.
     */
    fun notifyObserverForAddMemories(
        settings: Settings = Settings(),
        downloadModelArrayList: ArrayList<JsonElement>? = null
    ) {
        val model = ObserverModel<ArrayList<JsonElement>>()
        model.settings = settings
        model.data = downloadModelArrayList
        addMemoriesResponseMutableLiveData.value = model
    }

    /**
     * Call Add User Memories API
     */
    fun addMemories(
        context: Context, userProfile: MultipartBody.Part?,
        reqMap: HashMap<String, RequestBody>
    ) {
        // Multipart upload: userProfile is the file part and may be null, and reqMap carries the
        // other fields as RequestBody values; both go straight to addUserPhotoGraph. Success data
        // is passed without !!, so it may reach observers as null.
        HBRetrofitCore.call<WSListResponse<JsonElement>>(
            RetrofitUtils.getWebServices().addUserPhotoGraph(userProfile, reqMap),
            object : HBSuccessCallback<WSListResponse<JsonElement>>() {
                override fun onSuccess(response: WSListResponse<JsonElement>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForAddMemories(response.settings, response.data)
                    } else {
                        notifyObserverForAddMemories(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    // Unlike the other request methods, this one has no plain HashMap of strings
                    // to rebuild from; a caller that retries after this failure has to supply the
                    // multipart parts again.
                    notifyObserverForAddMemories(
                        Settings(Settings.FAILURE, message!!)
                    )
                }
            }
        ) {
            notifyObserverForAddMemories(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Call Cart API
     */
    fun getCartList(context: Context, param: HashMap<String, String>) {
        // The cart arrives as one CartResponse inside a WSGenericResponse, not as a list, and the
        // success branch asserts that it is present before posting.
        HBRetrofitCore.call<WSGenericResponse<CartResponse>>(
            RetrofitUtils.getWebServices().getEventCart(param),
            object : HBSuccessCallback<WSGenericResponse<CartResponse>>() {
                override fun onSuccess(response: WSGenericResponse<CartResponse>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForCart(response.settings, response.data!!)
                    } else {
                        notifyObserverForCart(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForCart(Settings(Settings.FAILURE, message!!))
                }
            }
        ) {
            notifyObserverForCart(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /* Notify Observers */
    fun notifyObserverForCart(
        settings: Settings = Settings(),
        downloadModelArrayList: CartResponse? = null
    ) {
        // Stores the single CartResponse, or null on failure, in cartListResponseMutableLiveData.
        val model = ObserverModel<CartResponse>()
        model.settings = settings
        model.data = downloadModelArrayList
        cartListResponseMutableLiveData.value = model
    }


    /**
     * Call Country List API
     */
    fun getCountryList(context: Context) {
        // countryList() takes no arguments, so this method has no param map; the Context is used
        // only for the fallback message in the trailing lambda.
        HBRetrofitCore.call<WSListResponse<BottomSheetModel>>(
            RetrofitUtils.getWebServices().countryList(),
            object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
                override fun onSuccess(response: WSListResponse<BottomSheetModel>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForCountry(response.settings, response.data!!)
                    } else {
                        notifyObserverForCountry(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForCountry(
                        Settings(
                            Settings.FAILURE,
                            message!!
                        )
                    )
                }
            }
        ) {
            notifyObserverForCountry(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * The parameter is written as java.util.ArrayList, the same class that Kotlin's ArrayList maps
     * to on the JVM, so it matches the LiveData's element type.
     */
    fun notifyObserverForCountry(
        settings: Settings = Settings(),
        downloadModelArrayList: java.util.ArrayList<BottomSheetModel>? = null
    ) {
        val model = ObserverModel<ArrayList<BottomSheetModel>>()
        model.settings = settings
        model.data = downloadModelArrayList
        countryListResponseMutableLiveData.value = model
    }

    /**
     * Stores the guest-user result list in addGuestUserResponseMutableLiveData; failure paths
     * leave data null.
     */
    fun notifyObserverForAddGuestUser(
        settings: Settings = Settings(),
        downloadModelArrayList: java.util.ArrayList<AddGuestUserResponse>? = null
    ) {
        val model = ObserverModel<ArrayList<AddGuestUserResponse>>()
        model.settings = settings
        model.data = downloadModelArrayList
        addGuestUserResponseMutableLiveData.value = model
    }

    /**
     * Call Add Guest User API
     */
    fun addGuestUser(context: Context, param: HashMap<String, String>) {
        // Sends param to addGuestUser. On success the server's settings and the asserted
        // AddGuestUserResponse list are posted; on any other flag only the server message is kept.
        HBRetrofitCore.call<WSListResponse<AddGuestUserResponse>>(
            RetrofitUtils.getWebServices().addGuestUser(param),
            object : HBSuccessCallback<WSListResponse<AddGuestUserResponse>>() {
                override fun onSuccess(response: WSListResponse<AddGuestUserResponse>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForAddGuestUser(response.settings, response.data!!)
                    } else {
                        notifyObserverForAddGuestUser(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForAddGuestUser(
                        Settings(
                            Settings.FAILURE,
                            message!!
                        )
                    )
                }
            }
        ) {
            notifyObserverForAddGuestUser(
                Settings(
                    Settings.FAILURE,
                    context.getString(R.string.somethig_wrong)
                )
            )
        }
    }

}
