/*
 * Wraps PaymentConfirmedRepository for the payment-confirmed screen and checks connectivity before
 * each request. When offline, it posts a NETWORK_ERROR Settings straight into the repository's
 * LiveData, so the screen handles it on the same path as a failed request. The screen observes
 * results through the repository returned by getPaymentConfirmRepository.
 */
package com.app.plugelite.ui.paymentconfirmed

import android.app.Application

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

//====================================================================================================================================================================
//                                                                                              get event offer details and payment confirm details
//====================================================================================================================================================================

class PaymentConfirmedViewModel(app: Application): BaseViewModel(app){
    /**
     * One repository per view model, so its LiveData values survive as long as this view model
     * does.
     */
    private val paymentConfirmRepository = PaymentConfirmedRepository()

    /**
     * The offline message is the generic somethig_wrong string. Observers tell it apart from other
     * failures only by the NETWORK_ERROR status.
     */
    fun callAffiliateSettings(param : HashMap<String, String>){
        if (app.checkInternetConnected()){
            paymentConfirmRepository.getAffiliateSettings(app, param)
        }else{
            paymentConfirmRepository.notifyObserverForgetAffiliateSettings(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callEventOfferList(param : HashMap<String, String>){
        //check internet is connected or not if not then notify this message to observer
        if (app.checkInternetConnected()) {
            //call repository getEventOderDetails() method api call
            paymentConfirmRepository.getEventOderDetails(app, param)
        } else {
            // notify this message to observer
            paymentConfirmRepository.notifyObserverForEventOrderDetails(
                Settings(
                    Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Exposes the repository so the view can observe its two LiveData fields.
     */
    fun getPaymentConfirmRepository() : PaymentConfirmedRepository{
        return paymentConfirmRepository
    }

    /**
     * Errors from the base class go only to the event-order stream, never to the affiliate stream.
     * A null settings value is passed on as null rather than replaced by the default.
     */
    override fun onError(settings: Settings?) {
        paymentConfirmRepository.notifyObserverForEventOrderDetails(settings)
    }
}
