/*
 * Runs three list queries (food, drinks, activities) and three add/update calls against the web
 * services, each through HBRetrofitCore.call with a success callback and an error lambda. Every
 * outcome, whether a server success, a server-reported failure, an HBSuccessCallback failure or an
 * error, ends in one notify method per request type. That method wraps a Settings and optional
 * data in a new ObserverModel and sets it on the matching MutableLiveData, so a screen observes a
 * single stream per request type. No state is shared across request types.
 */
package com.app.plugelite.ui.profile.preference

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
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement

/**
 * A view model owns one instance; each LiveData field keeps only the latest result, and a later
 * call replaces it.
 */
class PreferenceRepository : BaseRepository() {

    /**
     * Carries the result of getFoodList. On success, data is the server list with the server's
     * settings; on any failure, data is null and settings.success is FAILURE, or NETWORK_ERROR
     * when the view model finds no connection.
     */
    var foodListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>>> =
        MutableLiveData()
    /**
     * Latest add/update food result; unlike the list fields, data may be null even on success,
     * since response.data is passed through unchecked.
     */
    var addUpdateFoodResponseMutableLiveData: MutableLiveData<ObserverModel<JsonElement>> =
        MutableLiveData()
    var drinkListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>>> =
        MutableLiveData()
    var addUpdateDrinkResponseMutableLiveData: MutableLiveData<ObserverModel<JsonElement>> =
        MutableLiveData()

    /**
     * Same contract as the food list field, fed by getActivitiesList and
     * notifyObserverForActivities.
     */
    var activityListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>>> =
        MutableLiveData()
    var addUpdateActivitiesResponseMutableLiveData: MutableLiveData<ObserverModel<JsonElement>> =
        MutableLiveData()


    /**
     * Fires the food list request with param as the query map and returns at once; the outcome
     * reaches observers only through foodListResponseMutableLiveData.
     */
    fun getFoodList(context: Context, param: HashMap<String, String>) {
        // The third argument is the error path: it ignores the error and always reports the
        // generic somethig_wrong string, so no exception detail reaches observers.
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().foodList(param),
            object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
                public override fun onSuccess(response: WSListResponse<BottomSheetModel>) {
                    val success = response.settings.success
                    // Only an exact match with Settings.SUCCESS counts as success; any other value
                    // in the response is reported as FAILURE, not forwarded as is.
                    if (success == Settings.SUCCESS) {
                        // A successful list response must carry data: the !! throws a
                        // NullPointerException if data is null.
                        notifyObserverForFoods(response.settings, response.data!!)
                    } else {
                        // Builds a new Settings from the server message alone, so any other fields
                        // of the server's settings are dropped and data stays null.
                        notifyObserverForFoods(
                            Settings(
                                Settings.FAILURE,
                                response.settings.message
                            )
                        )
                    }
                }

                public override fun onFailure(code: String?, message: String?) {
                    // The !! means a null message throws here instead of reaching observers.
                    notifyObserverForFoods(Settings(Settings.FAILURE, message!!))
                }
            }, { error ->
                notifyObserverForFoods(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            })
    }

    /**
     * Shared sink for every food list outcome, and also for onError in the view model. Each call
     * makes a new ObserverModel, so observers never see an earlier result changed in place.
     * Failure callers pass only settings, which leaves data null.
     */
    fun notifyObserverForFoods(
        settings: Settings = Settings(),
        list: ArrayList<BottomSheetModel>? = null
    ) {
        val model = ObserverModel<ArrayList<BottomSheetModel>>()
        model.settings = settings
        model.data = list
        // setValue, unlike postValue, must run on the main thread; LiveData throws on a background
        // thread, so callbacks reaching here have to be delivered on it.
        foodListResponseMutableLiveData.setValue(model)
    }

    /**
     * Sends param as the add/update food request; the result arrives on
     * addUpdateFoodResponseMutableLiveData, not as a return value.
     */
    fun addUpdateFood(
        context: Context,
        param: HashMap<String, String>
    ) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().addUpdateFood(param),
            object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                public override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        // No !! here: a successful add/update may carry a null body and is still
                        // reported with the server's settings.
                        notifyObserverForAddUpdateFood(response.settings, response.data)
                    } else {
                        notifyObserverForAddUpdateFood(
                            Settings(
                                Settings.FAILURE,
                                response.settings.message
                            )
                        )
                    }
                }

                public override fun onFailure(code: String?, message: String?) {
                    notifyObserverForAddUpdateFood(Settings(Settings.FAILURE, message!!))
                }
            }, { error ->
                notifyObserverForAddUpdateFood(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            })
    }

    /**
     * Sink for every add/update food outcome; it makes a new ObserverModel per call and sets it
     * with setValue, so it must run on the main thread.
     */
    fun notifyObserverForAddUpdateFood(
        settings: Settings = Settings(),
        element: JsonElement? = null
    ) {
        val model = ObserverModel<JsonElement>()
        model.settings = settings
        model.data = element
        addUpdateFoodResponseMutableLiveData.setValue(model)
    }


    /**
     * Mirrors getFoodList step for step but targets drinkList and
     * drinkListResponseMutableLiveData; a change to one flow has to be repeated in the others.
     */
    fun getDrinkList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().drinkList(param),
            object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
                public override fun onSuccess(response: WSListResponse<BottomSheetModel>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        // As with foods, a successful response with null data throws at the !!.
                        notifyObserverForDrinks(response.settings, response.data!!)
                    } else {
                        notifyObserverForDrinks(
                            Settings(
                                Settings.FAILURE,
                                response.settings.message
                            )
                        )
                    }
                }

                public override fun onFailure(code: String?, message: String?) {
                    notifyObserverForDrinks(Settings(Settings.FAILURE, message!!))
                }
            }, { error ->
                notifyObserverForDrinks(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            })
    }

    /**
     * Sink for every drink list outcome; a failure leaves list null.
     */
    fun notifyObserverForDrinks(
        settings: Settings = Settings(),
        list: ArrayList<BottomSheetModel>? = null
    ) {
        val model = ObserverModel<ArrayList<BottomSheetModel>>()
        model.settings = settings
        model.data = list
        drinkListResponseMutableLiveData.setValue(model)
    }

    /**
     * Same flow as addUpdateFood, with the addUpdateDrink endpoint and its own LiveData.
     */
    fun addUpdateDrink(
        context: Context,
        param: HashMap<String, String>
    ) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().addUpdateDrink(param),
            object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                public override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForAddUpdateDrink(response.settings, response.data)
                    } else {
                        notifyObserverForAddUpdateDrink(
                            Settings(
                                Settings.FAILURE,
                                response.settings.message
                            )
                        )
                    }
                }

                public override fun onFailure(code: String?, message: String?) {
                    notifyObserverForAddUpdateDrink(Settings(Settings.FAILURE, message!!))
                }
            }, { error ->
                notifyObserverForAddUpdateDrink(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            })
    }

    /**
     * Sink for add/update drink outcomes; element is null on every failure path.
     */
    fun notifyObserverForAddUpdateDrink(
        settings: Settings = Settings(),
        element: JsonElement? = null
    ) {
        val model = ObserverModel<JsonElement>()
        model.settings = settings
        model.data = element
        addUpdateDrinkResponseMutableLiveData.setValue(model)
    }

    /**
     * Same flow as getFoodList, with the activityList endpoint, writing to
     * activityListResponseMutableLiveData.
     */
    fun getActivitiesList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().activityList(param),
            object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
                public override fun onSuccess(response: WSListResponse<BottomSheetModel>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        // A success without data throws at the !!, as in the other list calls.
                        notifyObserverForActivities(response.settings, response.data!!)
                    } else {
                        notifyObserverForActivities(
                            Settings(
                                Settings.FAILURE,
                                response.settings.message
                            )
                        )
                    }
                }

                public override fun onFailure(code: String?, message: String?) {
                    notifyObserverForActivities(Settings(Settings.FAILURE, message!!))
                }
            }, { error ->
                notifyObserverForActivities(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            })
    }

    /**
     * Sink for activity list outcomes; it builds a new ObserverModel each time.
     */
    fun notifyObserverForActivities(
        settings: Settings = Settings(),
        list: ArrayList<BottomSheetModel>? = null
    ) {
        val model = ObserverModel<ArrayList<BottomSheetModel>>()
        model.settings = settings
        model.data = list
        activityListResponseMutableLiveData.setValue(model)
    }

    /**
     * Same flow as addUpdateFood, through addUpdateActivity.
     */
    fun addUpdateActivities(
        context: Context,
        param: HashMap<String, String>
    ) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().addUpdateActivity(param),
            object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                public override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                    val success = response.settings.success
                    if (success == Settings.SUCCESS) {
                        notifyObserverForAddUpdateActivity(response.settings, response.data)
                    } else {
                        notifyObserverForAddUpdateActivity(
                            Settings(
                                Settings.FAILURE,
                                response.settings.message
                            )
                        )
                    }
                }

                public override fun onFailure(code: String?, message: String?) {
                    notifyObserverForAddUpdateActivity(Settings(Settings.FAILURE, message!!))
                }
            }, { error ->
                notifyObserverForAddUpdateActivity(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            })
    }

    /**
     * Sink for add/update activity outcomes, read through
     * addUpdateActivitiesResponseMutableLiveData.
     */
    fun notifyObserverForAddUpdateActivity(
        settings: Settings = Settings(),
        element: JsonElement? = null
    ) {
        val model = ObserverModel<JsonElement>()
        model.settings = settings
        model.data = element
        addUpdateActivitiesResponseMutableLiveData.setValue(model)
    }
}
