/*
 * Sends two remote calls, sign-up and country list, and turns each outcome into an ObserverModel
 * published on that call's own LiveData. Each call passes a callback object and a trailing lambda
 * to HBRetrofitCore.call. A SUCCESS settings code forwards the server settings with the payload.
 * Any other code, an onFailure, or the trailing lambda publishes a FAILURE Settings with a message
 * and no data. The two notify methods are public, so the view model can push offline errors onto
 * the same streams and observers see one stream per operation.
 */
package com.app.plugelite.ui.authentication.registration

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.model.response.User
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository

class RegistrationRepository : BaseRepository() {

    /**
     * Holds each sign-up outcome; when the outcome is a failure, the data slot stays null.
     */
    val signUpMutableData: MutableLiveData<ObserverModel<User?>> = MutableLiveData()
    /**
     * Holds each country-list outcome: the whole list on success, null otherwise.
     */
    var countryListResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<BottomSheetModel>?>> =
        MutableLiveData()

    /**
     * The param map goes unchanged to the signUp endpoint; context is used only to resolve the
     * generic error string.
     */
    fun callSignUpApi(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().signUp(param),
            object : HBSuccessCallback<WSListResponse<User>>() {
                override fun onSuccess(response: WSListResponse<User>) {
                    // Only the exact SUCCESS code counts as success. For example, settings
                    // carrying FAILURE take the else branch, and the server's message is
                    // republished with FAILURE.
                    if (response.settings!!.success == Settings.SUCCESS) {
                        // The sign-up response data is a list, and only its first User is
                        // published.
                        notifyObserverForSignUp(
                            response.settings,
                            response.data!![0]
                        )
                    } else {
                        notifyObserverForSignUp(
                            Settings(Settings.FAILURE, response.settings!!.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForSignUp(Settings(Settings.FAILURE, message!!))

                }
            }, {
                // This trailing argument to HBRetrofitCore.call publishes the generic localized
                // error, not a server message.
                notifyObserverForSignUp(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            })
    }


    /**
     * Same flow as sign-up, but the whole returned list is published rather than one element.
     */
    fun getCountryList(context: Context) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().countryList(),
            object : HBSuccessCallback<WSListResponse<BottomSheetModel>>() {
                override fun onSuccess(response: WSListResponse<BottomSheetModel>) {
                    if (response.settings!!.success == Settings.SUCCESS) {
                        notifyObserverForCountry(
                            response.settings,
                            response.data!!
                        )
                    } else {
                        notifyObserverForCountry(
                            Settings(Settings.FAILURE, response.settings!!.message)
                        )
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    notifyObserverForCountry(Settings(Settings.FAILURE, message!!))

                }
            }, {
                notifyObserverForCountry(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            })
    }

    /**
     * The default arguments let callers report a failure with settings alone, leaving the list
     * null. A fresh ObserverModel is built each time, so earlier emissions are not changed.
     */
    fun notifyObserverForCountry(
        settings: Settings? = Settings(),
        list: ArrayList<BottomSheetModel>? = null

    ) {
        val observerModel = ObserverModel<ArrayList<BottomSheetModel>?>()
        observerModel.settings = settings
        observerModel.setData(list)


        // Assigning value rather than calling postValue dispatches at once, and LiveData requires
        // this to run on the main thread.
        countryListResponseMutableLiveData.value = observerModel
    }

    /**
     * Same as the country notifier, but for the sign-up stream; the view model's onError also
     * routes here.
     */
    fun notifyObserverForSignUp(
        settings: Settings? = Settings(),
        user: User? = null

    ) {
        val observerModel = ObserverModel<User?>()
        observerModel.settings = settings

        observerModel.setData(user)


        signUpMutableData.value = observerModel
    }

}
