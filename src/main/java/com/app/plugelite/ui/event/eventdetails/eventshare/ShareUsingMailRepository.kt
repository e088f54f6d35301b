/*
 * Sends the share request through the web service and turns every outcome into an ObserverModel
 * posted on one LiveData. The outcomes are success, a non-success response, a reported failure and
 * a thrown error. The fragment needs only one observer to handle all of them.
 */
package com.app.plugelite.ui.event.eventdetails.eventshare

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.remote.RetrofitUtils
import com.google.gson.JsonElement

class ShareUsingMailRepository {
    /**
     * LiveData keeps the last result, so a new active observer receives it right away.
     */
    var sharemailResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<JsonElement>>> = MutableLiveData()
   fun notifyObserverForShareMail(settings: Settings=Settings(),
                                    list: ArrayList<JsonElement>?=null) {
        val observerModel = ObserverModel<ArrayList<JsonElement>>()
        observerModel.settings = settings
        observerModel.data=list
        sharemailResponseMutableLiveData.value = observerModel
    }

  fun shareMail(context: Context, param: HashMap<String, String>) {
        val call = RetrofitUtils.getWebServices().sendEmail(param)
        HBRetrofitCore.call(call, object : HBSuccessCallback<WSListResponse<JsonElement>>() {
            override fun onSuccess(listResponse: WSListResponse<JsonElement>) {
                if (listResponse.settings.success == Settings.SUCCESS) {
                    // The settings and data are passed through unchanged only when the server
                    // reports SUCCESS.
                    notifyObserverForShareMail(listResponse.settings, listResponse.data!!)
                } else {
                    // Any other server status is rewritten as FAILURE, keeping only its message
                    // and dropping the data.
                    notifyObserverForShareMail(
                        Settings(
                            Settings.FAILURE, listResponse.settings.message
                        )
                    )
                }
            }
            override fun onFailure(code: String?, message: String?) {
                // A failure callback carries the server-given message through as FAILURE.
                notifyObserverForShareMail(Settings(Settings.FAILURE, message!!))
            }
        }) { throwable ->
            notifyObserverForShareMail(
                Settings(
                    Settings.FAILURE, context.getString(
                        R.string.somethig_wrong
                    )
                )
            )
        }
    }

}
