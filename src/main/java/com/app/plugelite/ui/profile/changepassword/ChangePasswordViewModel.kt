/*
 * Checks connectivity before any request: when the device is connected, the parameters go to the
 * repository, and otherwise NETWORK_ERROR is posted on the same LiveData so that the fragment
 * handles it like a server reply. onError sends the given settings down the same path.
 */
package com.app.plugelite.ui.profile.changepassword

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected
import java.util.HashMap

class ChangePasswordViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Owned by this ViewModel and kept for as long as it lives; the fragment observes this
     * repository's LiveData directly.
     */
    val changePasswordRepository: ChangePasswordRepository = ChangePasswordRepository()

    fun callChangePassword(param: HashMap<String, String>) {

        if (app.checkInternetConnected()) {
            // The application is passed as the Context that the repository uses for its fallback
            // error strings.
            changePasswordRepository.callPassword(this@ChangePasswordViewModel.app,param)
        } else {

            changePasswordRepository.notifyObserverForChangePassword(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )

        }

    }


    override fun onError(settings: Settings) {

        changePasswordRepository.notifyObserverForChangePassword(settings=settings)

    }

}
