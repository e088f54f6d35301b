/*
 * Wraps the static page web call and publishes every outcome on one MutableLiveData. getStatePages
 * passes the Retrofit call to HBRetrofitCore, and each of its three paths ends in
 * notifyObserverForStaticPage. That method builds a new ObserverModel and assigns its value
 * directly, which LiveData permits only on the main thread.
 */
package com.app.plugelite.ui.staticpages

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.StaticPage
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository

class StaticPageRepository : BaseRepository() {
	var staticPageResponseMutableLiveData = MutableLiveData<ObserverModel<ArrayList<StaticPage>>>()

	fun getStatePages(context: Context, param: HashMap<String, String>) {
		HBRetrofitCore.call(
			RetrofitUtils.getWebServices().getStaticPageContent(param),
			object : HBSuccessCallback<WSListResponse<StaticPage>>() {

				override fun onFailure(url: String?, message: String?) {
					// A null message here throws.
					notifyObserverForStaticPage(Settings(Settings.FAILURE, message!!))
				}

				override fun onSuccess(response: WSListResponse<StaticPage>) {
					// A non-success status from the server becomes FAILURE with the server's
					// message, so this method only ever posts SUCCESS or FAILURE.
					if (response.settings?.success == Settings.SUCCESS) {
						notifyObserverForStaticPage(response.settings, response.data!!)
					} else {
						notifyObserverForStaticPage(Settings(Settings.FAILURE, response.settings!!.message))
					}
				}
			}, {
				// This lambda posts FAILURE with the generic string.
				notifyObserverForStaticPage(Settings(Settings.FAILURE,context.getString(R.string.somethig_wrong)))
			}
		)
	}


	/**
	 * The defaults let callers post settings only, as onError does, with null data.
	 */
	fun notifyObserverForStaticPage(settings: Settings? = Settings(), personList: ArrayList<StaticPage>? = null) {
		val observerModel = ObserverModel<ArrayList<StaticPage>>()
		observerModel.settings = settings
		observerModel.data = personList
		staticPageResponseMutableLiveData.value = observerModel
	}
}
