/*
 * Sends every cart, offer, payment and checkout request from the screen to one CartRepository,
 * after first checking for an internet connection. Each public method takes a string map of
 * request parameters and passes it, with the application, to the matching repository call. The
 * country list is the only request that takes no parameters. When the device is offline, no
 * request is made. Instead, a Settings value carrying NETWORK_ERROR and the generic failure string
 * is pushed straight into one of the repository's notify methods. Results and failures reach the
 * caller only through those repository observers, never as return values.
 */
package com.app.plugelite.ui.cart

import android.app.Application
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected
import java.util.HashMap

/**
 * The only field is cartRepository, so this class keeps no request state of its own and leaves the
 * order of requests to the caller and the repository.
 */
class CartViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Each view model instance creates its own repository. The property is public, so callers can
     * reach the repository directly as well as through these wrappers.
     */
    val cartRepository = CartRepository()

    /**
     * Whatever BaseViewModel passes here, including a null Settings, goes to the cart-list
     * observer rather than to the observer of the request that failed.
     */
    override fun onError(settings: Settings?) {
        cartRepository.notifyObserverForCart(settings)
    }

    fun callCartList(param: HashMap<String, String>) {

        // The connectivity check runs before the request, and when it fails the repository call is
        // skipped entirely.
        if (app.checkInternetConnected()) {
            cartRepository.getCartList(app,param)
        } else {
            // The offline error is built here: the Settings.NETWORK_ERROR code plus the
            // somethig_wrong string resource. Every method below uses the same pair.
            cartRepository.notifyObserverForCart(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun removeCartItem(param: HashMap<String, String>) {

        if (app.checkInternetConnected()) {
            cartRepository.removeCartItem(app,param)
        } else {
            // Offline failures of a removal go to the remove-cart observer, so they stay apart
            // from cart-list results.
            cartRepository.notifyObserverForRemoveCart(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun updateCartItem(param: HashMap<String, String>) {

        if (app.checkInternetConnected()) {
            cartRepository.updateCartItem(app,param)
        } else {
            // Offline failures of an update reach the update-cart observer only.
            cartRepository.notifyObserverForUpdateCart(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun saveEventOder(param: HashMap<String, String>) {

        if (app.checkInternetConnected()) {
            cartRepository.saveEventOder(app,param)
        } else {
            cartRepository.notifyObserverForSaveEventOder(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun processPaymentNonce(param: HashMap<String, String>) {

        if (app.checkInternetConnected()) {
            cartRepository.paymentProcessNonce(app, param)
        } else {
            // The offline failure here goes to the save-event-order observer, the same one
            // saveEventOder uses, so a listener there receives offline errors from both methods.
            cartRepository.notifyObserverForSaveEventOder(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun getClientToken(param: HashMap<String, String>) {

        if (app.checkInternetConnected()) {
            cartRepository.getClientToken(app, param)
        } else {
            // The offline failure goes to the client-token observer, the same one that
            // getClientToken's repository call reports through.
            cartRepository.notifyObserverForClientToken(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun validEventOffer(param: HashMap<String, String>) {

        if (app.checkInternetConnected()) {
            cartRepository.validateEventOffer(app, param)
        } else {
            cartRepository.notifyObserverForValidateEventOffer(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun validGiftCardOffer(param: HashMap<String, String>) {

        if (app.checkInternetConnected()) {
            cartRepository.validateGiftCard(app, param)
        } else {
            // Gift-card validation posts its offline error to the event-offer validation observer.
            // removeGiftCardOffer below does the same.
            cartRepository.notifyObserverForValidateEventOffer(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun removeEventOffer(param: HashMap<String, String>) {

        if (app.checkInternetConnected()) {
            cartRepository.removeUserEventOffer(app, param)
        } else {
            cartRepository.notifyObserverForRemoveUserEventOffer(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun removeGiftCardOffer(param: HashMap<String, String>) {

        if (app.checkInternetConnected()) {
            cartRepository.removeGiftCard(app, param)
        } else {
            // The offline error goes to the event-offer validation observer, as in
            // validGiftCardOffer, not to the removal observer that removeEventOffer uses.
            cartRepository.notifyObserverForValidateEventOffer(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun addEventOffer(param: HashMap<String, String>) {

        if (app.checkInternetConnected()) {
            cartRepository.addUserEventOffer(app, param)
        } else {
            cartRepository.notifyObserverForAddUserEventOffer(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    /**
     * The repository receives only the application here, because this request has no parameter
     * map.
     */
    fun callCountryListApi() {
        if (app.checkInternetConnected()) {
            cartRepository.getCountryList(app)
        } else {
            cartRepository.notifyObserverForCountry(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun addGuestUser(param: HashMap<String, String>) {
        // The map is forwarded unchanged, so its keys and values are checked, if at all, by the
        // repository or server and not here.
        if (app.checkInternetConnected()) {
            cartRepository.addGuestUser(app, param)
        } else {
            cartRepository.notifyObserverForAddGuestUser(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun addUserOffer(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            cartRepository.addUserOffer(app, param)
        } else {
            cartRepository.notifyObserverForAddUserOffer(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun customerStripeCards(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            // The repository method is called customerStripCards, spelled as it stands; its
            // offline error goes to the matching notify method.
            cartRepository.customerStripCards(app, param)
        } else {
            cartRepository.notifyObserverForCustomerStripCards(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun validateSingleCartItemData(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            // Validation of a single item reports to its own observer, separate from the
            // whole-cart validation in validateTotalCartData.
            cartRepository.validateSingleCartItemData(app, param)
        } else {
            cartRepository.notifyObserverForUpdateValidateSingleCart(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun validateTotalCartData(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            // Whole-cart validation calls validateCartData, and its offline error goes to the
            // whole-cart validation observer.
            cartRepository.validateCartData(app, param)
        } else {
            cartRepository.notifyObserverForUpdateValidateCart(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }

    fun getStripePaymentSecretKeys(param: HashMap<String, String>) {
        if (app.checkInternetConnected()) {
            cartRepository.stripePaymentClientSecrets(app, param)
        } else {
            // The offline error for the payment secrets request goes to its own observer, separate
            // from the client-token one.
            cartRepository.notifyObserverForstripePaymentClientSecrets(
                Settings(
                    Settings.NETWORK_ERROR,
                    getApplication<MainApplication>().getString(R.string.somethig_wrong)
                )
            )
        }
    }
}
