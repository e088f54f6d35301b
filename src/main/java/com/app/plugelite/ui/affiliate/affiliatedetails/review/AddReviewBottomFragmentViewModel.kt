/*
 * Lets the review sheet start the add-or-update request only when a connection is present.
 * Otherwise it writes a NETWORK_ERROR result straight into the repository's LiveData. Either way,
 * observers read the outcome from that single repository stream.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails.review

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class AddReviewBottomFragmentViewModel (app: Application) :
    BaseViewModel(app) {

    val addReviewBottomFragmentRepository = AddReviewBottomFragmentRepository()


    /**
     * Keys and values in param are passed through to the request unchanged.
     */
    fun addUpdateAffiliateReviews(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            addReviewBottomFragmentRepository.addUpdateAffiliateReviews(
                app,
                param
            )
        }
        else{
            // No request is made offline; the message uses the same somethig_wrong text as the
            // repository's error path, with NETWORK_ERROR as the status.
            addReviewBottomFragmentRepository.notifyObserverForaddUpdateAffiliateReviews(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(
                        R.string.somethig_wrong
                    )
                )
            )
        }
    }

    /**
     * Any Settings given to onError are published as if they were a result of this request.
     */
    override fun onError(settings: Settings) {
        addReviewBottomFragmentRepository.notifyObserverForaddUpdateAffiliateReviews(settings)
    }

}
