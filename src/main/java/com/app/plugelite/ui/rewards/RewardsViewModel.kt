/*
 * Gates each rewards request on network availability. When connected, the matching
 * RewardsRepository call runs with the application and the caller's parameter map. Otherwise the
 * repository's paired notify method receives a Settings with NETWORK_ERROR and a localized
 * message, so that stream reports a failure and no request starts. All six request methods follow
 * this pattern, each with its own notify method, and they share one repository instance.
 */
package com.app.plugelite.ui.rewards

import android.app.Application

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class RewardsViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Created once per ViewModel, so every request, offline report and forwarded error below goes
     * through the same repository instance.
     */
    val loyaltyRepository: RewardsRepository = RewardsRepository()

    fun getAffiliateRewards(param: HashMap<String, String>) {
        // Checked before every repository call, so nothing is requested offline. The else branch
        // reports the failure on the same stream the request would have answered on.
        if (checkInternetConnected(app)) {
            loyaltyRepository.getAffiliateRewardsList(app, param)
        } else {
            loyaltyRepository.notifyObserverForAffiliateRewards(
                    Settings(
                            Settings.NETWORK_ERROR,
                            getApplication<MainApplication>().getString(R.string.somethig_wrong)
                    )
            )
        }
    }

    fun getUserRewards(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            loyaltyRepository.getUserRewardsList(app, param)
        } else {
            loyaltyRepository.notifyObserverForUserRewards(
                    Settings(
                            Settings.NETWORK_ERROR,
                            getApplication<MainApplication>().getString(R.string.somethig_wrong)
                    )
            )
        }
    }

    /**
     * Same connectivity gate as above, but the offline failure goes to notifyObserverForAffiliate,
     * the stream onError also uses.
     */
    fun callAffiliatePointWiseList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            loyaltyRepository.getAffiliateList(app, param)
        } else {
            loyaltyRepository.notifyObserverForAffiliate(
                    Settings(
                            Settings.NETWORK_ERROR,
                            getApplication<MainApplication>().getString(R.string.somethig_wrong)
                    )
            )
        }
    }

    /**
     * Offline failures here go to notifyObserverForUserReward (singular), which is a separate
     * method from the user rewards list's notifyObserverForUserRewards.
     */
    fun addUserRewards(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            loyaltyRepository.addUserRewards(app, param)
        } else {
            loyaltyRepository.notifyObserverForUserReward(
                    Settings(
                            Settings.NETWORK_ERROR,
                            getApplication<MainApplication>().getString(R.string.somethig_wrong)
                    )
            )
        }
    }

    fun getUserPointsTransactions(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            loyaltyRepository.getUserPointsTransactionList(app, param)
        } else {
            loyaltyRepository.notifyObserverForUserPointsTransaction(
                    Settings(
                            Settings.NETWORK_ERROR,
                            getApplication<MainApplication>().getString(R.string.somethig_wrong)
                    )
            )
        }
    }

    fun getRewardsWiseStampOut(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            loyaltyRepository.getRewardsWiseStamptOutList(app, param)
        } else {
            loyaltyRepository.notifyObserverForRewardsStamptOut(
                    Settings(
                            Settings.NETWORK_ERROR,
                            getApplication<MainApplication>().getString(R.string.somethig_wrong)
                    )
            )
        }
    }

    /**
     * Errors raised through the base class are forwarded only to the affiliate notify method,
     * whichever request produced them.
     */
    override fun onError(settings: Settings) {
        loyaltyRepository.notifyObserverForAffiliate(settings)
    }
}
