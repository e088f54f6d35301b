/*
 * Sends the change-password request through HBRetrofitCore and turns every outcome into an
 * ObserverModel posted on changePasswordMutableData, the LiveData the bottom sheet observes. A
 * response flagged SUCCESS posts its own settings and data. A non-success flag, a failure not
 * handled by handleGeneralResponse, or the third callback each posts a FAILURE Settings with a
 * message.
 */
package com.app.plugelite.ui.profile.changepassword

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.helpers.Helpers
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSGenericResponse
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement
import java.util.HashMap

class ChangePasswordRepository : BaseRepository() {

    /**
     * Each post replaces the previous value, so an observer sees only the latest outcome.
     */
    val changePasswordMutableData =
        MutableLiveData<ObserverModel<JsonElement>>()

    fun callPassword(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils
                .getWebServices()
                .changePassword(param),
            object :
                HBSuccessCallback<WSGenericResponse<JsonElement>>() {
                // handleGeneralResponse from BaseRepository gets the first chance at the error,
                // and FAILURE is posted only when it returns false. A null code becomes the text
                // "null", and a null message falls back to the generic string.
                override fun onFailure(code: String?, message: String?) {
                    if (!handleGeneralResponse(
                            Settings(
                                code.toString(),
                                message.toString()
                            ), context
                        )) {
                        notifyObserverForChangePassword(Settings(Settings.FAILURE, message ?: context.getString(R.string.somethig_wrong)))
                    }
                }

                override fun onSuccess(response: WSGenericResponse<JsonElement>) {
                    val success: String? = Helpers.getResponseSuccess(response)
                    if (success == Settings.SUCCESS) {
                        // The success path assumes the response carries data.
                        notifyObserverForChangePassword(response.settings, response.data!!)
                    } else {
                        notifyObserverForChangePassword(
                            Settings(Settings.FAILURE, Helpers.getResponseMessage(response))
                        )
                    }
                }
            },
            {
                // The third callback also posts a generic FAILURE, so the sheet hides its progress
                // dialog in this case too.
                notifyObserverForChangePassword(
                    Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))
                )
            }
        )

    }

    /**
     * By default it posts an empty Settings with no data. Setting value requires the main thread,
     * so every caller, including the network callbacks above, must run there.
     */
    fun notifyObserverForChangePassword(
        settings: Settings = Settings(),
        data: JsonElement? = null
    ) {
        var observerModel: ObserverModel<JsonElement> =
            Helpers.createObserverModel(null, null, 3, null, settings)
        observerModel.data = data
        changePasswordMutableData.value = observerModel
    }
}
