/*
 * Connects the fragment to the repository. When connected, it forwards the request parameters.
 * Otherwise, it posts NETWORK_ERROR straight onto the repository's LiveData, so the fragment
 * handles it like any other result.
 */
package com.app.plugelite.ui.otherservices

import android.app.Application

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class OtherServicesViewModel(app: Application) : BaseViewModel(app) {

    var otherServiceRepository = OtherServiceRepository()

        fun callOtherServicesList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            otherServiceRepository.getOtherServiceList(app,param)
        } else {
            otherServiceRepository.notifyObserverForOtherServices(
                Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong))
            )
        }
    }



    /**
     * Base errors travel through the same LiveData and reach the fragment's observer.
     */
    override fun onError(settings: Settings?) {
        otherServiceRepository.notifyObserverForOtherServices(settings)
    }


}
