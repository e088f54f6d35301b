/*
 * Gates the repository's two fetches on connectivity. When app.checkInternetConnected() is true,
 * the request is delegated to AffiliateRepository. Otherwise a NETWORK_ERROR Settings with the
 * generic error text is posted straight to the matching LiveData, and no request is made.
 */
package com.app.plugelite.ui.affiliate

import android.app.Application

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class AffiliateViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Public so screens can observe its two LiveData fields directly.
     */
    val affiliateRepository = AffiliateRepository()

    /**
     * Errors reported through BaseViewModel always land on the affiliate stream, never on the
     * category one.
     */
    override fun onError(settings: Settings?) {
        affiliateRepository.notifyObserverForAffiliate(settings)
    }
    
    fun callAffiliateList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            // The Application is passed as the Context, so resource lookups in callbacks do not
            // depend on any screen.
            affiliateRepository.callAffiliateListApi(app, param)
        } else {
            affiliateRepository.notifyObserverForAffiliate(
                Settings(Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }

    fun getCategoryList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateRepository.getCategoryList(app, param)
        } else {
            affiliateRepository.notifyObserverForCategory(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }
}
