package com.app.plugelite.ui.gift

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

/**
 * Sends gift requests through the repository. When offline, it posts NETWORK_ERROR to the matching
 * observer instead of calling the API.
 */
class GiftViewModel(app: Application):BaseViewModel(app) {
    val giftCardRepository=GIftRepository()

    fun callGiftCard(param: HashMap<String, String>) {

        if (app.checkInternetConnected())
            giftCardRepository.getGiftCardApi(app,param)
        else {
            // The list observer handles NETWORK_ERROR on page 1 by clearing the list and showing the
            // no-data text; on a later page it keeps the rows and asks for that page again.
            giftCardRepository.notifyObserverForGiftCard(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callGiftDetails(param: HashMap<String, String>) {
        if (app.checkInternetConnected())
            giftCardRepository.giftDetailsApi(app,param)
        else {
            giftCardRepository.notifyObserverForGiftDetails(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Errors are forwarded only to the gift card list observer, not the details observer.
     */
    override fun onError(settings: Settings) {
        giftCardRepository.notifyObserverForGiftCard(settings)
    }
}
