/*
 * Checks connectivity before each registration request. When online, it hands the call to the
 * repository. When offline, it publishes a NETWORK_ERROR result straight onto the same LiveData,
 * so the screen handles both cases through one observer.
 */
package com.app.plugelite.ui.authentication.registration

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class RegistrationViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The UI observes this repository's LiveData fields.
     */
    val registrationRepository = RegistrationRepository()

    fun callCountryListApi() {
        if (app.checkInternetConnected()) {
            registrationRepository.getCountryList(app)
        } else {
            // No request is sent here; NETWORK_ERROR tells this case apart from a server FAILURE,
            // though the message is the same generic string.
            registrationRepository.notifyObserverForCountry(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(
                        R.string.somethig_wrong
                    )
                )
            )
        }
    }

    fun callSignUp(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            registrationRepository.callSignUpApi(app,param)
        } else {
            registrationRepository.notifyObserverForSignUp(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(
                        R.string.somethig_wrong
                    )
                )
            )
        }
    }

    /**
     * Errors reported through the base class show up on the sign-up stream, not the country
     * stream.
     */
    override fun onError(settings: Settings) {
        registrationRepository.notifyObserverForSignUp(settings)
    }

}
