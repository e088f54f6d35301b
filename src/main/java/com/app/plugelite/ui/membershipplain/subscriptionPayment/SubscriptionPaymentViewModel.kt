/*
 * Gates four Stripe-related subscription-payment requests on network availability. When connected,
 * each method forwards the application context and any parameters to
 * SubscriptionPaymentRepository. When offline, it posts a NETWORK_ERROR Settings with the generic
 * string through that request's own notify method. The screen therefore reads online results and
 * offline errors for a request from the same repository observer.
 */
package com.app.plugelite.ui.membershipplain.subscriptionPayment

import android.app.Application

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.ui.profile.membershipdetails.adapter.SubscriptionPaymentRepository
import com.app.plugelite.utility.extension.checkInternetConnected

class SubscriptionPaymentViewModel(app: Application) : BaseViewModel(app) {

    val subscriptionPaymentRepository = SubscriptionPaymentRepository()


    /**
     * The param map is forwarded as is, with no checking of its keys here.
     */
    fun customerStripeCards(param : HashMap<String,String>) {

        if (app.checkInternetConnected()) {
            subscriptionPaymentRepository.customerStripCards(app,param)
        } else {
            subscriptionPaymentRepository.notifyObserverForCustomerStripCards(
                Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong))
                )
        }
    }

    /**
     * Needs no parameters. Offline, the error reaches observers through
     * notifyObserverForStripePublish, the same path the publish-key result uses.
     */
    fun getStripePaymentPublishKey(){
        if(app.checkInternetConnected()){
            subscriptionPaymentRepository.getStripePublishKey(app)
        }else{
            subscriptionPaymentRepository.notifyObserverForStripePublish(
                Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong))
                )
    }
    }
/**
 * The offline error goes to the secret-keys observer, which onError below also feeds.
 */
fun getStripePaymentSecretKey(param : HashMap<String,String>){

    if(app.checkInternetConnected()){
        subscriptionPaymentRepository.getStripeSecretKeys(app,param)
    }else{
        subscriptionPaymentRepository.notifyObserverForStripeSecretKeys(
            Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong))
            )
    }

}
    /**
     * The offline path uses the nonce-processing notifier, so the payment screen gets the error on
     * that request's observer.
     */
    fun processSubcriptionPaymentNonce(param : HashMap<String, String>){
        if(app.checkInternetConnected()){
            subscriptionPaymentRepository.processSubscriptionPaymentNonce(app,param)
        }else{
            subscriptionPaymentRepository.notifyObserverForProcessSubscriptionPaymentnonce(
                Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong))
                )
        }
    }


    /**
     * Every error passed in here is posted to the secret-keys observer only, whichever of the four
     * requests was made.
     */
    override fun onError(settings: Settings) {
        subscriptionPaymentRepository.notifyObserverForStripeSecretKeys(settings)
    }


}
