/*
 * Checks connectivity before each request. When online it hands the request to the repository it
 * owns. When offline it posts a NETWORK_ERROR with the generic message directly to the matching
 * LiveData. Either way the screen sees every result through that repository's observer for the
 * request.
 */
package com.app.plugelite.ui.membershipplain.carddeliverydetails

import android.app.Application

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class CardVerifyViewModel(app: Application) : BaseViewModel(app) {

    val cardVerifyRepository = CardVerifyRepository()

    fun callActivateUserCard(hashMap: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            cardVerifyRepository.activateUserCard(app, hashMap)
        } else {
            cardVerifyRepository.notifyObserverForActivateUserCard(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callCountryListApi() {
        if (app.checkInternetConnected()) {
            cardVerifyRepository.getCountryList(app)
        } else {
            cardVerifyRepository.notifyObserverForCountry(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Every error passed in here goes to the country-list observer only, never to the
     * card-activation observer.
     */
    override fun onError(settings: Settings) {
        cardVerifyRepository.notifyObserverForCountry(settings)
    }
}
