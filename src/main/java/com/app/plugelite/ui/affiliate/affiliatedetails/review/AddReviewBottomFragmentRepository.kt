/*
 * Sends an add-or-update affiliate review request and publishes every outcome into one LiveData as
 * an ObserverModel holding Settings and an optional data list. The failure callback, the success
 * callback and the trailing error lambda each end in notifyObserverForaddUpdateAffiliateReviews,
 * so observers see one update per call, whichever path is taken.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.review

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

class AddReviewBottomFragmentRepository {

    var addUpdateAffiliateReviewsResponseMutableLiveData: MutableLiveData<ObserverModel<ArrayList<JsonElement?>>> = MutableLiveData<ObserverModel<ArrayList<JsonElement?>>>()

    fun addUpdateAffiliateReviews(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().addUpdateAffiliateReviews(param), object : HBSuccessCallback<WSListResponse<JsonElement?>>() {
            override fun onFailure(status: String?, message: String?) {
                notifyObserverForaddUpdateAffiliateReviews(Settings(Settings.FAILURE, message ?: ""))
            }

            override fun onSuccess(response: WSListResponse<JsonElement?>?) {
                // Only a settings.success equal to Settings.SUCCESS counts as success; a null
                // response or null settings falls through to a FAILURE with an empty message.
                if (response?.settings?.success == Settings.SUCCESS)
                    // The !! cannot throw here, because the condition above already required
                    // response to be non-null.
                    notifyObserverForaddUpdateAffiliateReviews(response!!.settings, response.data)
                else
                    notifyObserverForaddUpdateAffiliateReviews(Settings(Settings.FAILURE, response?.settings?.message ?: ""))
            }
        }
        ) { e ->
            val errorMessage: String =
                context.getString(R.string.somethig_wrong)
            notifyObserverForaddUpdateAffiliateReviews(Settings(Settings.FAILURE, errorMessage))

        }
    }

    /**
     * With both defaults, this publishes a fresh Settings() and null data.
     */
    fun notifyObserverForaddUpdateAffiliateReviews(
        settings: Settings? = Settings(),
        data: ArrayList<JsonElement?>? = null
    ) {
        // A new ObserverModel is built for every notification, so earlier values held by observers
        // are not changed.
        val responseObserver = ObserverModel<ArrayList<JsonElement?>>()
        responseObserver.settings = settings
        responseObserver.data = data
        // Assigning value directly is the LiveData main-thread setter, so this method must be
        // called on the main thread.
        addUpdateAffiliateReviewsResponseMutableLiveData.value = responseObserver
    }
}
