/*
 * Fetches the transaction history over Retrofit and publishes every outcome through one
 * MutableLiveData as an ObserverModel. Only a success reply passes on the server's settings and
 * list. Non-success replies, failures and the error lambda all become a FAILURE settings with a
 * message and no data.
 */
package com.app.plugelite.ui.profile.transactionHistory

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.TransactionHistory
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository

class EventTransactionHistoryRepository : BaseRepository() {

    /**
     * Observed by the fragment; each result replaces the value, so observers see the latest
     * response.
     */
    var transactionHistoryResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<TransactionHistory>>>()

    /**
     * context is used only to read the generic error text for the error lambda.
     */
    fun getTransactionHistoryList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().getTransactionHistoryList(param), object : HBSuccessCallback<WSListResponse<TransactionHistory>>() {
            override fun onFailure(code: String?, message: String?) {
                notifyObserverForTransactionHistory(Settings(Settings.FAILURE, message!!))
            }

            override fun onSuccess(response: WSListResponse<TransactionHistory>) {
                if (response.settings?.success == Settings.SUCCESS) {
                    notifyObserverForTransactionHistory(response.settings, response.data)
                } else {
                    notifyObserverForTransactionHistory(Settings(Settings.FAILURE, response.settings?.message.orEmpty()))
                }
            }
        }
        ) { _ -> notifyObserverForTransactionHistory(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) }
    }

    /**
     * Wraps settings and an optional list in a fresh ObserverModel; assigning value this way must
     * happen on the main thread.
     */
    fun notifyObserverForTransactionHistory(settings: Settings? = Settings(), list: ArrayList<TransactionHistory>? = null) {
        val model: ObserverModel<ArrayList<TransactionHistory>> = ObserverModel()
        model.settings = settings
        model.data = list
        transactionHistoryResponseMutableLiveData.value = model
    }
}
