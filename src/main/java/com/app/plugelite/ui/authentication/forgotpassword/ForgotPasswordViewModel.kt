/*
 * Sits between the sheet and its own ForgotPasswordRepository, checking connectivity before a
 * request and sending errors into the LiveData the sheet observes.
 */
package com.app.plugelite.ui.authentication.forgotpassword

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class ForgotPasswordViewModel(application: Application) : BaseViewModel(application) {

    val forgotPasswordRepository: ForgotPasswordRepository = ForgotPasswordRepository()

    override fun onError(settings: Settings) {
        // Errors reported through BaseViewModel reach the sheet by the same path as request
        // results.
        forgotPasswordRepository.notifyObserverForForgotPassword(settings = settings)
    }

    fun callForgotPassword(param: HashMap<String, String>) {
        // Offline, no request is made; instead a NETWORK_ERROR with a generic message is posted,
        // which the sheet shows as a snackbar.
        if (checkInternetConnected(app)) {
            forgotPasswordRepository.callForgotPassword(app, param)
        } else {
            forgotPasswordRepository.notifyObserverForForgotPassword(
                settings = Settings(
                    Settings.NETWORK_ERROR,
                getApplication<MainApplication>().getString(R.string.somethig_wrong))
            )
        }
    }



}
