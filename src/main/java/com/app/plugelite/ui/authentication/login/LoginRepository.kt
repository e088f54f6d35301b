/*
 * Runs the login, social login, cart list and cart replacement calls through HBRetrofitCore and
 * wraps each outcome in an ObserverModel posted on a LiveData. Login and social login share one
 * path: a SUCCESS status posts the first returned user, any other status posts FAILURE with the
 * server message, and transport failures are first offered to handleGeneralResponse. Cart results
 * follow the same pattern on their own LiveData. The notify methods are public so callers can push
 * results through the same LiveData without making a request.
 */
package com.app.plugelite.ui.authentication.login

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
import com.app.plugelite.data.model.response.CartResponse
import com.app.plugelite.data.model.response.User
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement

class LoginRepository : BaseRepository() {
    /**
     * Receives both login and social login results; on every failure path the data is null, so
     * observers read the Settings to tell outcomes apart.
     */
    val loginMutableData: MutableLiveData<ObserverModel<User>> =
            MutableLiveData<ObserverModel<User>>()
    /**
     * Kept separate from the login stream so that cart results never reach the login observer.
     */
    var cartListResponseMutableLiveData: MutableLiveData<ObserverModel<CartResponse>> =
            MutableLiveData<ObserverModel<CartResponse>>()


    fun callLoginApi(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().login(param),
                object : HBSuccessCallback<WSListResponse<User>>() {
                    override fun onSuccess(response: WSListResponse<User>) {
                        // Any status other than Settings.SUCCESS, including null, takes the
                        // failure branch with the server's message.
                        val responseSuccess: String? = Helpers.getListResponseSuccess(response)
                        if (responseSuccess == Settings.SUCCESS) {
                            // Only the first user in the returned list is posted, with the
                            // server's settings; a one-user list yields that user with SUCCESS.
                            notifyObserverForLogin(response.settings, response.data!![0])
                        } else {
                            notifyObserverForLogin(Settings(Settings.FAILURE, Helpers.getListResponseMessage(response)))
                        }
                    }

                    override fun onFailure(error: String?, message: String?) {
                        // toString() turns a null error or message into the text "null"; only
                        // errors that handleGeneralResponse does not handle reach the login
                        // observer.
                        val isHandled: Boolean = handleGeneralResponse(Settings(error.toString(), message.toString()), context);
                        if (!isHandled) {
                            notifyObserverForLogin(Settings(Settings.FAILURE, message!!))
                        }
                    }


                }, {

            // The last argument to call posts FAILURE with the generic somethig_wrong text, so
            // observers get a result on this path too.
            notifyObserverForLogin(Settings(Settings.FAILURE,context.getString(R.string.somethig_wrong)))

        })
    }


    /**
     * Same flow as callLoginApi against socialLogin, posting to the same LiveData, so the model
     * does not record which call produced it.
     */
    fun callSocialLoginApi(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().socialLogin(param),
                object : HBSuccessCallback<WSListResponse<User>>() {
                    override fun onSuccess(response: WSListResponse<User>) {
                        val responseSuccess: String? = Helpers.getListResponseSuccess(response)
                        if (responseSuccess == Settings.SUCCESS) {
                            notifyObserverForLogin(response.settings, response.data!![0])
                        } else {
                            notifyObserverForLogin(Settings(Settings.FAILURE, Helpers.getListResponseMessage(response)))
                        }
                    }

                    override fun onFailure(error: String?, message: String?) {
                        val isHandled: Boolean = handleGeneralResponse(Settings(error.toString(), message.toString()), context);
                        if (!isHandled) {
                            notifyObserverForLogin(Settings(Settings.FAILURE, message!!))
                        }
                    }


                }, {

            notifyObserverForLogin(Settings(Settings.FAILURE,context.getString(R.string.somethig_wrong)))

        })
    }

    fun getCartList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().getEventCart(param),
                object : HBSuccessCallback<WSGenericResponse<CartResponse>>() {
                    override fun onSuccess(data: WSGenericResponse<CartResponse>) {
                        // Uses the single-object helpers rather than the list ones and, on
                        // success, posts the whole CartResponse.
                        val responseSuccess: String? = Helpers.getResponseSuccess(data)
                        if (responseSuccess == Settings.SUCCESS) {
                            notifyObserverForCart(data.settings, data.data!!)
                        } else {
                            notifyObserverForCart(Settings(Settings.FAILURE, Helpers.getResponseMessage(data)))
                        }
                    }

                    override fun onFailure(error: String?, message: String?) {
                        // Unlike the login calls, failures skip handleGeneralResponse and go
                        // straight to the cart observer.
                        notifyObserverForCart(Settings(Settings.FAILURE, message!!))
                    }
                }, {
            notifyObserverForCart(Settings(Settings.FAILURE,context.getString(R.string.somethig_wrong)))
        })
    }

    /**
     * Builds a new ObserverModel from the settings, attaches the cart and sets it as the value;
     * with the defaults it posts an empty Settings() and null data. LiveData's value setter must
     * run on the main thread.
     */
    fun notifyObserverForCart(
            settings: Settings = Settings(),
            response: CartResponse? = null
    ) {
        val model: ObserverModel<CartResponse> = Helpers.createObserverModel(null, null, 3, null, settings);
        model.data = response;
        cartListResponseMutableLiveData.value = model
    }


    fun notifyObserverForLogin(
            settings: Settings = Settings(),
            user: User? = null
    ) {
        val model: ObserverModel<User> = Helpers.createObserverModel(null, null, 3, null, settings)
        model.data = user;
        loginMutableData.value = model;
    }

    /**
     * Only sends the request: both callbacks and the final lambda are empty, so the outcome is
     * posted to no LiveData.
     */
    fun replaceUserCart(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().replaceUserCart(param),
                object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                    override fun onSuccess(data: WSGenericResponse<JsonElement>) {

                    }

                    override fun onFailure(error: String?, message: String?) {

                    }

                }, {
        })
    }

}
