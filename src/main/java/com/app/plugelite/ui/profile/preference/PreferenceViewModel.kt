/*
 * Gates each repository request on a connectivity check and passes the application as the Context.
 * When offline it makes no network call and pushes a NETWORK_ERROR result through the same notify
 * method the repository uses, so observers handle offline and server failures on one stream.
 * Screens observe the LiveData fields of preferenceRepository directly.
 */
package com.app.plugelite.ui.profile.preference

import android.app.Application

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class PreferenceViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Created with the view model, so its LiveData fields keep their last values for as long as
     * the view model lives.
     */
    val preferenceRepository = PreferenceRepository()

    fun getFoodList(
        param: HashMap<String, String>
    ) {
        // Checked on every call. Online, the request is queued and the result arrives later on
        // LiveData. Offline, the result is set at once, before this method returns.
        if (app.checkInternetConnected()) {
            preferenceRepository.getFoodList(app, param)
        } else {
            // Offline results carry NETWORK_ERROR rather than FAILURE, which lets observers tell
            // them apart, though both use the somethig_wrong text; the cast throws
            // ClassCastException if the application is not a MainApplication.
            preferenceRepository.notifyObserverForFoods(
                Settings(
                    Settings.NETWORK_ERROR,
                    (getApplication() as MainApplication).getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun addUpdateFood(
        param: HashMap<String, String>
    ) {
        if (app.checkInternetConnected()) {
            preferenceRepository.addUpdateFood(app, param)
        } else {
            preferenceRepository.notifyObserverForAddUpdateFood(
                Settings(
                    Settings.NETWORK_ERROR,
                    (getApplication() as MainApplication).getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun getDrinkList(
        param: HashMap<String, String>
    ) {
        if (app.checkInternetConnected()) {
            preferenceRepository.getDrinkList(app, param)
        } else {
            preferenceRepository.notifyObserverForDrinks(
                Settings(
                    Settings.NETWORK_ERROR,
                    (getApplication() as MainApplication).getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun addUpdateDrink(
        param: HashMap<String, String>
    ) {
        if (app.checkInternetConnected()) {
            preferenceRepository.addUpdateDrink(app, param)
        } else {
            preferenceRepository.notifyObserverForAddUpdateDrink(
                Settings(
                    Settings.NETWORK_ERROR,
                    (getApplication() as MainApplication).getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun getActivitiesList(
        param: HashMap<String, String>
    ) {
        if (app.checkInternetConnected()) {
            preferenceRepository.getActivitiesList(app, param)
        } else {
            preferenceRepository.notifyObserverForActivities(
                Settings(
                    Settings.NETWORK_ERROR,
                    (getApplication() as MainApplication).getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun addUpdateActivities(
        param: HashMap<String, String>
    ) {
        // Same gate as the other five calls; only the endpoint and the LiveData written differ.
        if (app.checkInternetConnected()) {
            preferenceRepository.addUpdateActivities(app, param)
        } else {

            preferenceRepository.notifyObserverForAddUpdateActivity(
                Settings(
                    Settings.NETWORK_ERROR,
                    (getApplication() as MainApplication).getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * Whatever failure the base class reports is set only on the food list stream; the drink,
     * activity and add/update streams receive nothing from here.
     */
    override fun onError(settings: Settings) {
        preferenceRepository.notifyObserverForFoods(settings)
    }


}
