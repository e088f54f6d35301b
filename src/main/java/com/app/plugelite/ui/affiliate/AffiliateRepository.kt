/*
 * Fetches affiliate and category lists through HBRetrofitCore and publishes every outcome as an
 * ObserverModel on one of two LiveData fields that screens observe. Each call passes the caller's
 * param map to the web service. Its callback then routes the result into
 * notifyObserverForAffiliate or notifyObserverForCategory, which wrap a Settings and an optional
 * list. A reply counts as success only when settings.success equals Settings.SUCCESS. Otherwise
 * its message is reposted under Settings.FAILURE, and the trailing lambda given to
 * HBRetrofitCore.call posts FAILURE with the generic error text.
 */
package com.app.plugelite.ui.affiliate

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.Affiliate
import com.app.plugelite.data.model.response.Category
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository

class AffiliateRepository : BaseRepository() {

    /**
     * Written only through notifyObserverForAffiliate, so each value carries a Settings and, on
     * success, the server's list.
     */
    val affiliateMutableData =
        MutableLiveData<ObserverModel<ArrayList<Affiliate>>>()

    /**
     * Declared var, so replacing the instance would leave observers already attached to the old
     * one without further updates.
     */
    var categoryListResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<Category>>>()

    fun callAffiliateListApi(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().affiliateList(param),
            object : HBSuccessCallback<WSListResponse<Affiliate>>() {
                override fun onFailure(code: String?, message: String?) {
                    // When handleGeneralResponse returns true, nothing is posted to
                    // affiliateMutableData. A null code or message becomes the text "null" here,
                    // and a null message below falls back to the generic error text.
                    if (!handleGeneralResponse(Settings(code.toString(), message.toString()), context)) {
                        notifyObserverForAffiliate(Settings(Settings.FAILURE, message ?: context.getString(R.string.somethig_wrong)))
                    }
                }

                override fun onSuccess(response: WSListResponse<Affiliate>?) {
                    if (response!!.settings.success == Settings.SUCCESS)
                        // The response data is forwarded as-is, so observers may receive a SUCCESS
                        // Settings with a null list.
                        notifyObserverForAffiliate(response.settings, response.data)
                    else
                        notifyObserverForAffiliate(
                            Settings(Settings.FAILURE, response.settings.message)
                        )
                }
            },
            { notifyObserverForAffiliate(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) }
        )
    }

    fun getCategoryList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().categoryList(param),
            object : HBSuccessCallback<WSListResponse<Category>>() {
                override fun onFailure(code: String?, message: String?) {
                    // Unlike the affiliate call, every failure is posted here, with no
                    // handleGeneralResponse check. A null message falls back to the generic error text.
                    notifyObserverForCategory(Settings(Settings.FAILURE, message ?: context.getString(R.string.somethig_wrong)))
                }

                override fun onSuccess(response: WSListResponse<Category>?) {
                    if (response!!.settings.success == Settings.SUCCESS)
                        // Unlike the affiliate path, the list is asserted non-null before posting.
                        notifyObserverForCategory(response.settings, response.data!!)
                    else
                        notifyObserverForCategory(
                            Settings(Settings.FAILURE, response.settings.message)
                        )

                }
            },
            { notifyObserverForCategory(Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))) }
        )
    }

    /**
     * With the defaults, a call passing only a Settings posts that status with null data, which is
     * how every failure and network error reaches observers.
     */
    fun notifyObserverForAffiliate(
        settings: Settings? = Settings(),
        list: ArrayList<Affiliate>? = null
    ) {
        // A fresh ObserverModel is built per event, and setValue, per LiveData's rules, must run
        // on the main thread.
        ObserverModel<ArrayList<Affiliate>>()
            .also {
                it.apply {
                    this.settings = settings
                    data = list
                }
            }.also(affiliateMutableData::setValue)
    }

    /**
     * Mirrors notifyObserverForAffiliate for the category stream, with the same defaults and the
     * same main-thread requirement of setValue.
     */
    fun notifyObserverForCategory(settings: Settings? = Settings(), list: ArrayList<Category>? = null) {
        ObserverModel<ArrayList<Category>>()
            .also {
                it.apply {
                    this.settings = settings
                    data = list
                }
            }.also(categoryListResponseMutableLiveData::setValue)
    }
}
