/*
 * Checks the connection with checkInternetConnected before each request and forwards the request
 * to one LoginRepository, whose LiveData the UI observes. When the device is offline, the login,
 * social login and cart calls post NETWORK_ERROR to the LiveData that the real call would use. One
 * observer therefore handles both the offline and the server outcomes.
 */
package com.app.plugelite.ui.authentication.login

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class LoginViewModel(app: Application) : BaseViewModel(app) {
    val loginRepository: LoginRepository = LoginRepository();


    fun callLogin(param: HashMap<String, String>) {
        if (checkInternetConnected(getApp())) {
            loginRepository.callLoginApi(getApp(), param)
        } else {
            // No request is made; NETWORK_ERROR marks this result as distinct from a server
            // FAILURE, even though both use the somethig_wrong text.
            loginRepository.notifyObserverForLogin(
                    Settings(
                            Settings.NETWORK_ERROR,
                            getApplication<MainApplication>().getString(R.string.somethig_wrong)
                    )
            )
        }
    }

    fun callSocialLogin(param: HashMap<String, String>) {
        if (checkInternetConnected(getApp())) {
            loginRepository.callSocialLoginApi(getApp(), param)
        } else {
            loginRepository.notifyObserverForLogin(
                    Settings(
                            Settings.NETWORK_ERROR,
                            getApplication<MainApplication>().getString(R.string.somethig_wrong)
                    )
            )
        }

    }

    fun callCartList(param: HashMap<String, String>){
        if (checkInternetConnected(getApp())) {
            loginRepository.getCartList(getApp(), param)
        } else {
            loginRepository.notifyObserverForCart(
                    Settings(
                            Settings.NETWORK_ERROR,
                            getApplication<MainApplication>().getString(R.string.somethig_wrong)
                    )
            )
        }
    }

    fun callReplaceUserCart(param: HashMap<String, String>){
        // When offline, nothing is sent and nothing is posted.
        if (checkInternetConnected(getApp())) {
            loginRepository.replaceUserCart(getApp(), param)
        }
    }
    /**
     * Errors routed through BaseViewModel's onError appear as login results.
     */
    override fun onError(settings: Settings) {
        loginRepository.notifyObserverForLogin(settings);
    }

}
