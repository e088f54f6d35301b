/*
 * Sends the forgot-password request through HBRetrofitCore and turns each outcome into an
 * ObserverModel posted on forgotPasswordMutableData. Success replies carry the server settings and
 * data. Every other outcome becomes a Settings with the FAILURE code and a message, unless
 * handleGeneralResponse handles it. notifyObserverForForgotPassword is the single writer of that
 * LiveData, and the view model also calls it for offline and error cases.
 */
package com.app.plugelite.ui.authentication.forgotpassword

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSGenericResponse
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement

class ForgotPasswordRepository : BaseRepository() {

    val forgotPasswordMutableData = MutableLiveData<ObserverModel<JsonElement>>()

    fun callForgotPassword(context: Context, param: HashMap<String, String>) {

        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().forgotPassword(param),
            object : HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                    val fFlatSettings = response.settings.success
                    if (fFlatSettings == Settings.SUCCESS) {
                        // A success reply must carry data, otherwise the !! throws inside the
                        // callback.
                        notifyObserverForForgotPassword(response.settings, response.data!!)
                    } else {
                        // The server's own code is replaced by FAILURE, so a reply reaches
                        // observers only as SUCCESS or FAILURE.
                        val setting = Settings(
                            settingsCode = Settings.FAILURE,
                            settingsMessage = response.settings.message
                        )
                        notifyObserverForForgotPassword(setting)
                    }
                }

                override fun onFailure(code: String?, message: String?) {
                    // A FAILURE is posted only when handleGeneralResponse returns false; its
                    // message is the one given, or a generic string when that is null.
                    if (!handleGeneralResponse(Settings(code.toString(), message.toString()), context)) {
                        notifyObserverForForgotPassword(Settings(Settings.FAILURE, message ?: context.getString(R.string.somethig_wrong)))
                    }
                }

            },
            {
                notifyObserverForForgotPassword(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )

    }


    fun notifyObserverForForgotPassword(settings: Settings = Settings(), data: JsonElement? = null) {
        val observerModel = ObserverModel<JsonElement>()
        observerModel.settings = settings
        observerModel.data = data
        // Setting value must happen on the main thread, and it replaces any earlier result not yet
        // delivered.
        forgotPasswordMutableData.value = observerModel
    }

}
