/*
 * Checks connectivity before each of the four membership requests. When online, it forwards the
 * request to MembershipPlanRepository, using the Application as context. When offline, it
 * publishes a NETWORK_ERROR Settings straight onto the matching LiveData and sends nothing.
 * Observers reach the results through the public plugRepository field.
 */
package com.app.plugelite.ui.membershipplain

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class MembershipPlanViewModel(app: Application) : BaseViewModel(app) {
    /**
     * One repository per view model, so its LiveData streams last as long as this view model.
     */
    val plugRepository: MembershipPlanRepository = MembershipPlanRepository()

    fun getClientToken(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            plugRepository.getClientToken(app, param)
        } else {
            // Offline results use NETWORK_ERROR rather than FAILURE, so observers can tell them
            // apart, though the message is the same generic R.string.somethig_wrong.
            plugRepository.notifyObserverForClientToken(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>()
                            .getString(R.string.somethig_wrong)))
        }
    }

    fun getSubscriptionPlanList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            plugRepository.getSubscriptionPlanList(app, param)
        } else {
            plugRepository.notifyObserverForPlan(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>()
                            .getString(R.string.somethig_wrong)))
        }
    }

    override fun onError(settings: Settings?) {
        // Only the plan stream receives these errors; token, payment and validation observers do
        // not.
        plugRepository.notifyObserverForPlan(settings)

    }

    fun processSubcriptionPaymentNonce(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            plugRepository.processSubscriptionPaymentNonce(app, param)
        } else {
            plugRepository.notifyObserverForProcessSubscriptionPaymentnonce(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>()
                            .getString(R.string.somethig_wrong)))
        }
    }
    fun validateMemberShip(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            plugRepository.validateMemberShip(app, param)
        } else {
            plugRepository.notifyObserverForValidateMemberShip(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>()
                            .getString(R.string.somethig_wrong)))
        }
    }

}
