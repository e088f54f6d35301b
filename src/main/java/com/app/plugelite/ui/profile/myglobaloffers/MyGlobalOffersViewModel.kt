/*
 * Sits between the offers screens and MyGlobalOffersRepository. It checks connectivity before each
 * list request and, when offline, publishes a NETWORK_ERROR result on the matching stream instead
 * of calling the server. The repository instance is exposed so fragments can observe its LiveData
 * fields directly.
 */
package com.app.plugelite.ui.profile.myglobaloffers

import android.app.Application

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class MyGlobalOffersViewModel(app: Application) : BaseViewModel(app) {

    val myOffersRepository = MyGlobalOffersRepository()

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

    /**
     * Errors reported through onError are routed to the upcoming stream only, so an archived-list
     * observer does not receive them.
     */
    override fun onError(settings: Settings) {
        myOffersRepository.notifyObserverForMyOffersUpcoming(settings)
    }


}
