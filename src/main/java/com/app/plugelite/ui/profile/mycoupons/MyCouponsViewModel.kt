/*
 * Puts a connectivity check in front of each coupon list request. When online it delegates to the
 * repository. When offline it posts a NETWORK_ERROR straight to the matching LiveData, so
 * observers receive offline errors and request results through the same stream.
 */
package com.app.plugelite.ui.profile.mycoupons

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class MyCouponsViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The view exposes results by observing this repository's LiveData fields directly.
     */
    val myOffersRepository = MyCouponsRepository()

    fun callMyOffersUpcomingList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            myOffersRepository.getMyOfferUpcomingList(app, param)
        } else {
            myOffersRepository.notifyObserverForMyOffersUpcoming(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callMyOffersArchivedList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            myOffersRepository.getMyOfferArchivedList(app, param)
        } else {
            myOffersRepository.notifyObserverForMyOffersArchived(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Base-class errors go to the upcoming stream only; observers of the archived list do not see
     * them.
     */
    override fun onError(settings: Settings?) {
        myOffersRepository.notifyObserverForMyOffersUpcoming(settings)
    }
}
