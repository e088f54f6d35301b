/*
 * Runs the contact-us web calls, which submit the form and fetch the country, reason and
 * contact-detail lists, and publishes each outcome on its own MutableLiveData. Every request goes
 * through HBRetrofitCore.call with an HBSuccessCallback and an error lambda. A response whose
 * status equals Settings.SUCCESS posts the response settings with its data. A non-success status,
 * onFailure or the error lambda posts a Settings.FAILURE with a message and no data. The
 * notifyObserverFor methods wrap each outcome in an ObserverModel and assign it with the LiveData
 * value setter, which Android requires to run on the main thread.
 */
package com.app.plugelite.ui.contactus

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
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.model.response.ContactUsDetails
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement

class ContactUsRepository : BaseRepository() {

    /**
     * Receives callContactUs outcomes; on success its data is the raw JsonElement from the
     * response.
     */
    val contactUsMutableData: MutableLiveData<ObserverModel<JsonElement>> =
        MutableLiveData()

    /**
     * Receives getCountryList outcomes; reasonListResponseMutableLiveData and
     * contactUsDetailsResponseMutableLiveData do the same for their own calls.
     */
    var countryListResponseMutableLiveData:
            MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>>> = MutableLiveData()

    var contactUsDetailsResponseMutableLiveData:
            MutableLiveData<ObserverModel<ArrayList<ContactUsDetails>>> = MutableLiveData()

    var reasonListResponseMutableLiveData:
            MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>>> = MutableLiveData()

    /**
     * The param map is passed straight to the contactUs service.
     */
    fun callContactUs(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().contactUs(param),
            object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                override fun onFailure(responseCode: String?, responseMessage: String?) {

                    // This is the only call that offers failures to handleGeneralResponse first.
                    // If that returns true, nothing is posted to contactUsMutableData for this
                    // failure. A null code or message becomes the string "null" through toString.
                    // The fallback branch then throws on a null message through the !! operator.
                    if (!handleGeneralResponse(
                            Settings(responseCode.toString(), responseMessage.toString()), context
                        )
                    ) {
                        notifyObserverForcontactUs(
                            Settings(
                                Settings.FAILURE, responseMessage!!
                            )
                        )
                    }
                }
                override fun onSuccess(response: WSGenericResponse<JsonElement>) {

                    // A success status with null data throws through the !! operator instead of
                    // posting.
                    if (Helpers.getResponseSuccess(response) == Settings.SUCCESS) {

                        notifyObserverForcontactUs(
                            response.settings,
                            response.data!!
                        )

                    } else {
                        notifyObserverForcontactUs(
                            Settings(
                                Settings.FAILURE, Helpers.getResponseMessage(
                                    response
                                )
                            )
                        )
                    }
                }
            }, { _ ->
                notifyObserverForcontactUs(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong)))
            })
    }


    /**
     * Takes no parameters. Unlike callContactUs, onFailure posts directly without
     * handleGeneralResponse, and a null responseMessage throws.
     */
    fun getCountryList(context: Context) {

        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().countryList(),
            object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
                override fun onFailure(responseCode: String?, responseMessage: String?) {

                    notifyObserverForCountry(
                        Settings(Settings.FAILURE, responseMessage!!)
                    )
                }

                override fun onSuccess(response: WSListResponse<BottomSheetModel>) {

                    // List responses are checked with the list variants of the Helpers status and
                    // message lookups, not the generic ones.
                    if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {

                        notifyObserverForCountry(
                            response.settings,
                            response.data!!
                        )

                    } else {
                        notifyObserverForCountry(
                            Settings(Settings.FAILURE, Helpers.getListResponseMessage(response))
                        )
                    }
                }
            }, { error ->
                notifyObserverForCountry(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong)))
            })
    }

    /**
     * Follows the same flow as getCountryList, but posts to reasonListResponseMutableLiveData.
     */
    fun getReasonList(context: Context) {

        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().reasonList(),
            object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
                override fun onFailure(responseCode: String?, responseMessage: String?) {

                    notifyObserverForReason(
                        Settings(Settings.FAILURE, responseMessage!!)
                    )
                }

                override fun onSuccess(response: WSListResponse<BottomSheetModel>) {

                    if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {

                        notifyObserverForReason(
                            response.settings,
                            response.data!!
                        )

                    } else {
                        notifyObserverForReason(
                            Settings(Settings.FAILURE, Helpers.getListResponseMessage(response))
                        )
                    }
                }
            }, { error ->
                notifyObserverForReason(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong)))
            })
    }

    /**
     * The param map is forwarded unchanged to getContactUSDetails; results post to
     * contactUsDetailsResponseMutableLiveData.
     */
    fun getcontactUsDetails(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getContactUSDetails(param),
            object : HBSuccessCallback<WSListResponse<ContactUsDetails>>() {
                override fun onFailure(responseCode: String?, responseMessage: String?) {

                    notifyObserverForcontactUsDetails(
                        Settings(Settings.FAILURE, responseMessage!!)
                    )
                }

                override fun onSuccess(response: WSListResponse<ContactUsDetails>) {

                    if (Helpers.getListResponseSuccess(response) == Settings.SUCCESS) {

                        notifyObserverForcontactUsDetails(
                            response.settings,
                            response.data!!
                        )

                    } else {
                        notifyObserverForcontactUsDetails(
                            Settings(Settings.FAILURE, Helpers.getListResponseMessage(response))
                        )
                    }
                }
            }, { error ->
                notifyObserverForcontactUsDetails(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong)))
            })
    }

    /**
     * Despite the parameter name, success paths pass the fetched list here and failures leave it
     * null. Calling with no arguments posts a default Settings() with null data.
     */
    fun notifyObserverForCountry(
        settings: Settings = Settings(),
        errorData: ArrayList<BottomSheetModel>? = null
    ) {
        // The settings are handed to createObserverModel with fixed arguments, and data is set
        // afterwards. A value passed in as data would therefore be overwritten.
        val observerModel: ObserverModel<ArrayList<BottomSheetModel>> =
            Helpers.createObserverModel(null, null, 3, null, settings)
        observerModel.data = errorData
        // Assigning value replaces any earlier outcome, so an observer that subscribes later sees
        // only the most recent result.
        countryListResponseMutableLiveData.value = observerModel
    }

    fun notifyObserverForReason(
        settings: Settings = Settings(),
        errorData: ArrayList<BottomSheetModel>? = null
    ) {
        val observerModel: ObserverModel<ArrayList<BottomSheetModel>> =
            Helpers.createObserverModel(null, null, 3, null, settings)
        observerModel.data = errorData
        reasonListResponseMutableLiveData.value = observerModel
    }

    /**
     * Built the same way as the list notifiers, with a JsonElement payload for the form
     * submission.
     */
    fun notifyObserverForcontactUs(
        settings: Settings = Settings(),
        baseObserver: JsonElement? = null
    ) {
        val observerModel: ObserverModel<JsonElement> =
            Helpers.createObserverModel(null, null, 3, null, settings)
        observerModel.data = baseObserver
        contactUsMutableData.value = observerModel
    }

    /**
     * Built the same way as notifyObserverForCountry, for the contact-detail list.
     */
    fun notifyObserverForcontactUsDetails(
        settings: Settings = Settings(),
        errorData: ArrayList<ContactUsDetails>? = null
    ) {
        val observerModel: ObserverModel<ArrayList<ContactUsDetails>> =
            Helpers.createObserverModel(null, null, 3, null, settings)
        observerModel.data = errorData
        contactUsDetailsResponseMutableLiveData.value = observerModel
    }

}
