/*
 * Exposes the membership requests to the UI and checks connectivity before each one. When the
 * device is offline, it skips the network and publishes a NETWORK_ERROR status through the same
 * repository notify method that the request would have used, so observers handle both cases alike.
 */
package com.app.plugelite.ui.profile.membershipdetails.mymembership

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class MembershipViewModel(app : Application) : BaseViewModel(app) {
    /**
     * The UI observes the LiveData fields of this repository instance directly, so it must not be
     * replaced.
     */
    val membershipRepository: MembershipRepository = MembershipRepository()


    fun callCancelMemberShip(param: HashMap<String, String>) {
        // This check is the only gate; once it passes, all outcomes are reported by the repository
        // callbacks.
        if (checkInternetConnected(app)) {
            membershipRepository.cancelUserMemberShip(app, param)
        } else {
            membershipRepository.notifyObserverForCancelMemberShip(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callMemberShipDeliveryLocationList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            membershipRepository.memberShipDeliveryLocationsList(
                app,
                param
            )
        } else {
            membershipRepository.notifyObserverForMemberShipDeliveryLocations(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callMemberShipTransactionList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            membershipRepository.getMemberShipTransactionList(
                app,
                param
            )
        } else {
            membershipRepository.notifyObserverForMemberShipTransaction(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun getProfileData(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            membershipRepository.getProfileData(app, param)
        } else
            membershipRepository.notifyObserverForProfile(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(
                R.string.somethig_wrong)))
    }

    /**
     * Errors reported through the base view model reach only the transaction history LiveData, so
     * observers of cancel, profile or delivery locations do not see them.
     */
    override fun onError(settings: Settings) {
        membershipRepository.notifyObserverForMemberShipTransaction(settings)
    }


}
