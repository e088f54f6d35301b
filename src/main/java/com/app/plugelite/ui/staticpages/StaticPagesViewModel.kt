/*
 * Sends the static page request when a connection exists, and otherwise posts a NETWORK_ERROR
 * status straight to the repository LiveData. Errors reported through onError are forwarded the
 * same way.
 */
package com.app.plugelite.ui.staticpages

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class StaticPagesViewModel(app: Application) : BaseViewModel(app) {

	/**
	 * The repository is created once per view model, so its LiveData lives as long as the view
	 * model does.
	 */
	val staticPageRepository = StaticPageRepository()

	fun callStaticPageApi(param: HashMap<String, String>) {
		when {
			checkInternetConnected(app) -> staticPageRepository.getStatePages(app, param)
			else -> staticPageRepository.notifyObserverForStaticPage(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
		}
	}

	/**
	 * Forwards the settings with no data.
	 */
	override fun onError(settings: Settings?) {
		staticPageRepository.notifyObserverForStaticPage(settings)
	}
}
