/*
 * Gates each affiliate-details request on network connectivity. When connected, it passes the
 * application and the caller's parameter map to the matching AffiliateDetailsRepository call. When
 * offline, it sends a NETWORK_ERROR Settings with a localized message to that request's own
 * observer channel, so the screen gets the failure where it already listens for the result. One
 * repository serves the ViewModel for its whole lifetime, and errors passed to onError all land on
 * the affiliate-details channel.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class AffiliateDetailsViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Created once per ViewModel and kept public, so the screen can subscribe to the same
     * repository instance whose notify methods this class drives.
     */
    val affiliateDetailsRepository: AffiliateDetailsRepository = AffiliateDetailsRepository()

    /**
     * The map is forwarded unchanged; an empty map is still sent, since only connectivity is
     * checked here.
     */
    fun callAffiliateList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.callAffiliateDeatailsApi(app, param)
        } else {
            affiliateDetailsRepository.notifyObserverForAffiliateDetails(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Same connectivity gate as above, with failures reported on the event channel.
     */
    fun callEventList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.getEventList(app, param)
        } else {
            affiliateDetailsRepository.notifyObserverForEvent(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Offer-list requests and their offline failures share the offers channel.
     */
    fun callOfferList(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.getOfferList(app, param)
        } else {
            affiliateDetailsRepository.notifyObserverForOffers(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Adding a reward is a write request, but offline it is reported like the reads, through the
     * user-reward channel.
     */
    fun addUserRewards(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.addUserRewards(app, param)
        } else {
            affiliateDetailsRepository.notifyObserverForUserReward(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Favoriting an event reports offline failures on the favorite-event update channel, separate
     * from the event-list channel.
     */
    fun addFavoriteEvent(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.addFavouriteEvent(app, param)
        } else {
            affiliateDetailsRepository.notifyObserverForUpdateFavoriteEvent(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun addFavoriteOffer(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.addFavouriteOffer(app, param)
        } else {
            affiliateDetailsRepository.notifyObserverForFavoriteOffer(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * The repository call is addUserEventOffer, and its offline result goes to the matching
     * add-user-event-offer channel.
     */
    fun addEventOffer(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.addUserEventOffer(app, param)
        } else {
            affiliateDetailsRepository.notifyObserverForAddUserEventOffer(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Menu, reviews and photographs each have their own observer, so a failure in one list does
     * not reach the others.
     */
    fun callAffiliateMenuListAPi(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.getAffiliateMenuList(app, param)
        } else {
            affiliateDetailsRepository.notifyObserverForAffiliateMenu(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callAffiliateReviewsListAPi(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.getAffiliateReviewList(app, param)
        } else {
            affiliateDetailsRepository.notifyObserverForAffiliateReview(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callAffiliatePhotoGraphsListAPi(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.getAffiliatePhotoGraphsList(app, param)
        } else {
            affiliateDetailsRepository.notifyObserverForAffiliatePhotoGraphs(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Rewards are read through getAffiliateRewardsList, and offline failures reach the
     * affiliate-rewards channel.
     */
    fun getAffiliateRewards(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.getAffiliateRewardsList(app, param)
        } else {
            affiliateDetailsRepository.notifyObserverForAffiliateRewards(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }


    fun callDeleteuserPhotoGraphAPi(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            affiliateDetailsRepository.deleteUserPhotoGraph(app, param)
        } else {
            // A delete attempted offline is reported on the photographs channel, the same one the
            // photograph list uses.
            affiliateDetailsRepository.notifyObserverForAffiliatePhotoGraphs(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Every error handed to onError goes to the affiliate-details observer, whichever request
     * caused it.
     */
    override fun onError(settings: Settings) {
        affiliateDetailsRepository.notifyObserverForAffiliateDetails(settings)
    }
}
