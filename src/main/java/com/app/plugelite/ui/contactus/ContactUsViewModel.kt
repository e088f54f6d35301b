/*
 * Lets a screen ask for contact-us details, submit a contact-us form, and load the country and
 * reason lists, all through one shared ContactUsRepository. Each call checks connectivity first.
 * When online, it passes the application and any params to the repository. When offline, it builds
 * a NETWORK_ERROR Settings with the generic error string and hands it to the repository's notify
 * method for that same request, so the screen gets a result on the matching channel either way.
 */
package com.app.plugelite.ui.contactus

import android.app.Application

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

import java.util.HashMap

class ContactUsViewModel(app: Application) : BaseViewModel(app) {

    /**
     * There is one repository per view model instance, and every request and every offline error
     * below goes through it.
     */
    val contactUsRepository: ContactUsRepository = ContactUsRepository()

    fun callContactUSDetailsApi(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            contactUsRepository.getcontactUsDetails(app, param)
        } else {
            contactUsRepository.notifyObserverForcontactUsDetails(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callContactUs(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            contactUsRepository.callContactUs(app, param)
        } else {
            contactUsRepository.notifyObserverForcontactUs(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callCountryListApi() {
        if (checkInternetConnected(app)) {
            contactUsRepository.getCountryList(app)
        } else {
            contactUsRepository.notifyObserverForCountry(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun callReasonListApi() {
        if (checkInternetConnected(app)) {
            contactUsRepository.getReasonList(app)
        } else {
            contactUsRepository.notifyObserverForReason(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Every error reported through the base class goes to the contact-us submit channel, never to
     * the details, country or reason channels.
     */
    override fun onError(settings: Settings) {
        contactUsRepository.notifyObserverForcontactUs(settings)
    }
}
