/*
 * Fetches the other-services list and publishes every outcome as an ObserverModel on one LiveData.
 * getOtherServiceList hands the web-service call to HBRetrofitCore with a success callback and a
 * fallback lambda. Each path ends in notifyObserverForOtherServices, so observers get success,
 * failure and error cases through the same value.
 */
package com.app.plugelite.ui.otherservices

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.OtherServices
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository

class OtherServiceRepository : BaseRepository() {

    /**
     * Single stream the fragment observes; each new result replaces the previous value instead of
     * queuing behind it.
     */
    var otherServiceListMutableLiveData = MutableLiveData<ObserverModel<ArrayList<OtherServices>>>()

    fun getOtherServiceList(context: Context, hashMap: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().getOtherServiceList(hashMap),
            object : HBSuccessCallback<WSListResponse<OtherServices>>() {
                override fun onSuccess(wsListResponse: WSListResponse<OtherServices>) {
                    // Any success value other than SUCCESS is rewritten as FAILURE with the
                    // server's message, so observers never see the server's own non-success code
                    // here.
                    when (wsListResponse.settings?.success) {
                        Settings.SUCCESS -> notifyObserverForOtherServices(
                            wsListResponse.settings,
                            wsListResponse.data!!
                        )
                        else -> notifyObserverForOtherServices(
                            Settings(Settings.FAILURE, wsListResponse.settings!!.message)
                        )
                    }
                }

                override fun onFailure(status: String?, message: String?) {
                    notifyObserverForOtherServices(Settings(Settings.FAILURE, message!!))
                }

            },
            {
                // Builds its failure message from the passed context's string resource instead of
                // from a server message.
                notifyObserverForOtherServices(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            })

    }


    /**
     * With no arguments it posts a default Settings and null data. Uses LiveData.setValue, which
     * must run on the main thread.
     */
    fun notifyObserverForOtherServices(
        settings: Settings? = Settings(), data: ArrayList<OtherServices>? = null
    ) {
        val observerModel = ObserverModel<ArrayList<OtherServices>>()
        observerModel.settings = settings
        observerModel.data = data
        otherServiceListMutableLiveData.value = observerModel

    }
}
