/*
 * Wraps each profile-related request (profile data, categories, tags, countries, states, profile
 * update, ticket lists, occupations, phone and OTP verification) in the same guard. When
 * checkInternetConnected(app) is true, the call goes to the matching ProfileRepository method.
 * Otherwise a Settings holding NETWORK_ERROR and the R.string.somethig_wrong text is sent through
 * that request's own notify method. No method returns a value, so callers learn both outcomes only
 * through what the repository's notify methods deliver.
 */
package com.app.plugelite.ui.profile

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.Settings.Companion.NETWORK_ERROR
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Every request and every offline error in this class goes through this single instance, so
     * anything watching it sees both kinds of result.
     */
    val profileRepository = ProfileRepository()

    fun getProfileData(param: HashMap<String, String>) {
        // Connectivity is checked afresh on each call, and nothing is queued for retry when it
        // fails; the request is simply replaced by an error.
        if (checkInternetConnected(app)) {
            profileRepository.getProfileData(app, param)
        } else {
            // The offline error goes to the profile notify method, the same one onError uses. A
            // profile observer therefore handles a lost connection the same way as anything
            // BaseViewModel passes to onError.
            profileRepository.notifyObserverForProfile(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * This is the hook from BaseViewModel. Whatever Settings it receives, null included, is
     * forwarded unchanged to the profile notify method, and the forwarding does not depend on
     * which request was made.
     */
    override fun onError(settings: Settings?) {
        profileRepository.notifyObserverForProfile(settings)
    }

    /**
     * This follows the same guard as getProfileData, but the offline error goes to the category
     * notify method, so observers of other requests do not receive it.
     */
    fun getCategoryList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            profileRepository.getCategoryList(app, param)
        } else {
            profileRepository.notifyObserverForCategory(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun getTagList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            profileRepository.getTagList(app, param)
        } else {
            profileRepository.notifyObserverForTag(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }


    /**
     * The param map is passed through untouched; this method adds no keys of its own.
     */
    fun addUpdateTagCategory(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            profileRepository.addUpdateTagCategory(app, param)
        } else {
            profileRepository.notifyObserverForAddUpdateTagCategory(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * This takes no parameters, so the repository is called with app alone.
     */
    fun getCountryList() {
        if (checkInternetConnected(app)) {
            profileRepository.getCountryList(app)
        } else {
            profileRepository.notifyObserverForCountry(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * This delegates to the repository's getStateList, and offline errors go to the state notify
     * method.
     */
    fun getCountryWiseStateList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            profileRepository.getStateList(app, param)
        } else {
            profileRepository.notifyObserverForState(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Both image parts are nullable and are forwarded as given together with reqMap. The multipart
     * bodies are built by the caller, not here.
     */
    fun updateProfile(
        imgProf: MultipartBody.Part?,
        imgBg: MultipartBody.Part?,
        reqMap: HashMap<String, RequestBody>
    ) {
        if (checkInternetConnected(app)) {
            profileRepository.updateProfile(app, imgProf, imgBg, reqMap)
        } else {
            profileRepository.notifyObserverForUpdateProfile(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Upcoming and archived tickets use separate repository calls and separate notify methods, so
     * an offline error on one list does not reach observers of the other.
     */
    fun getMyUpcomingTicketList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            profileRepository.getMyUpcomingTicketList(app, param)
        } else {
            profileRepository.notifyObserverForMyUpcomingTicket(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun getMyArchivedTicketList(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            profileRepository.getMyArchivedTicketList(app, param)
        } else {
            profileRepository.notifyObserverForMyArchivedTicket(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun getOccupationList() {
        if (checkInternetConnected(app)) {
            profileRepository.getOccupationList(app)
        } else {
            profileRepository.notifyObserverForOccupation(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * verifyMobileNumber and verifyOtp each report offline errors to their own notify method.
     * Nothing here links the two, so any order between them is kept by the caller.
     */
    fun verifyMobileNumber(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            profileRepository.verifyMobileNumber(app, param)
        } else {
            profileRepository.notifyObserverForVerifyMobileNumber(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun verifyOtp(param: HashMap<String, String>) {
        if (checkInternetConnected(app)) {
            profileRepository.verifyOtp(app, param)
        } else {
            profileRepository.notifyObserverForVerifyOtp(
                Settings(
                    NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }


}
