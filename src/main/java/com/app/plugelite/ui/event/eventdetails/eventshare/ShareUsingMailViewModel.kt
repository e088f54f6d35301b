/*
 * Checks connectivity before asking the repository to send the emails. When offline it posts a
 * NETWORK_ERROR result on the same LiveData, so the fragment shows it without a request being
 * made.
 */
package com.app.plugelite.ui.event.eventdetails.eventshare

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class ShareUsingMailViewModel(app: Application) : BaseViewModel(app) {
    var shareUsingMailRepository = ShareUsingMailRepository()

    fun callSendEmail(param: java.util.HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            shareUsingMailRepository.shareMail(app, param)
        } else {
            shareUsingMailRepository.notifyObserverForShareMail(
                Settings(
                    Settings.NETWORK_ERROR,
                    (getApplication() as MainApplication).getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Errors reported by the base class are forwarded to the same LiveData the fragment observes.
     */
    override fun onError(ws: Settings) {
        shareUsingMailRepository.notifyObserverForShareMail(ws)
    }
}
