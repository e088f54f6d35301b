/*
 * Runs four membership-related web service calls (cancel membership, transaction history, user
 * profile, delivery locations) and publishes each result into its own LiveData as an ObserverModel
 * that carries a Settings status plus optional data. Each request method hands a Retrofit call to
 * HBRetrofitCore.call with a success callback object and a failure lambda. Every outcome path ends
 * in the matching notifyObserverFor method: server-side failure, a response whose success flag is
 * not SUCCESS, a transport failure, and a successful response. Observers therefore learn about
 * errors through the Settings of the model, not through exceptions.
 */
package com.app.plugelite.ui.profile.membershipdetails.mymembership

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.util.helpers.Helpers
import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSGenericResponse
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.model.response.MemberShipTransactionHistory
import com.app.plugelite.data.model.response.MembershipDeliveryLocations
import com.app.plugelite.data.model.response.User
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.ui.core.BaseRepository
import com.google.gson.JsonElement

/**
 * Holds no request state of its own, so several requests of the same kind can be in flight, and
 * whichever finishes last leaves its model in the LiveData.
 */
class MembershipRepository : BaseRepository() {
    /**
     * Declared var, so replacing the instance would detach any observer already attached to the
     * old one; the notify methods always write to whatever instance is current.
     */
    var memberShipTransactionResponseMutableLiveData =
        MutableLiveData<ObserverModel<MemberShipTransactionHistory>>()

    var cancelUserMemberShipResponseMutableLiveData =
        MutableLiveData<ObserverModel<ArrayList<JsonElement>>>()

    /**
     * Carries a single User, unlike the list-shaped cancel result.
     */
    val profileMutableData = MutableLiveData<ObserverModel<User>>()

    var memberShipDeliveryLocationsResponseMutableLiveData =
        MutableLiveData<ObserverModel<MembershipDeliveryLocations>>()


    /**
     * Like the other three notify methods, it can be called with only a Settings, which leaves
     * data null; the view model uses that form for its no-internet path.
     */
    fun notifyObserverForCancelMemberShip(
        settings: Settings = Settings(),
        list: ArrayList<JsonElement>? = null
    ) {
        val observerModel =
            Helpers.createObserverModel<ArrayList<JsonElement>>(
                null, null, 3, null, settings
            )
        // The payload is attached after construction, so the model always carries the caller's
        // settings even when list is null.
        observerModel.data = list
        // LiveData.value must be set from the main thread, so callers of these notify methods must
        // be on it; an observer sees only the latest model.
        cancelUserMemberShipResponseMutableLiveData.value = observerModel
    }

    fun notifyObserverForMemberShipDeliveryLocations(
        settings: Settings = Settings(),
        memberShipDeliveryLocations: MembershipDeliveryLocations? = null
    ) {
        val observerModel =
            Helpers.createObserverModel<MembershipDeliveryLocations>(
                null, null, 3, null, settings
            )
        observerModel.data = memberShipDeliveryLocations
        memberShipDeliveryLocationsResponseMutableLiveData.value = observerModel
    }

    fun notifyObserverForMemberShipTransaction(
        settings: Settings = Settings(),
        memberShipTransactionHistory: MemberShipTransactionHistory? = null
    ) {
        val observerModel =
            Helpers.createObserverModel<MemberShipTransactionHistory>(
                null, null, 3, null, settings
            )
        observerModel.data = memberShipTransactionHistory
        memberShipTransactionResponseMutableLiveData.value = observerModel
    }


    fun notifyObserverForProfile(
        settings: Settings = Settings(),
        user: User? = null
    ) {
        val observerModel = Helpers.createObserverModel<User>(
            null, null, 3, null, settings
        )
        observerModel.data = user
        profileMutableData.value = observerModel
    }



    /**
     * The server answer is a list response of raw JsonElement values, and that list is forwarded
     * unparsed to cancelUserMemberShipResponseMutableLiveData.
     */
    fun cancelUserMemberShip(
        context: Context,
        param: HashMap<String, String>
    ) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().cancelUserMembership(param),
            hbSuccessCallback = object : HBSuccessCallback<WSListResponse<JsonElement>>() {
                // Uses the server's secondary message as the text shown to observers, and the
                // primaryMessage argument is ignored here.
                override fun onFailure(primaryMessage: String?, message: String?) {
                    notifyObserverForCancelMemberShip(
                        Settings(
                            Settings.FAILURE,
                            message!!
                        )
                    )
                }

                override fun onSuccess(data: WSListResponse<JsonElement>) {
                    // On success, the server's own settings object is forwarded unchanged; on any
                    // other flag, a FAILURE status carrying the server message from the list
                    // response is built instead.
                    if (Helpers.getListResponseSuccess(data) == Settings.SUCCESS)
                        notifyObserverForCancelMemberShip(
                            data.settings,
                            data.data!!
                        )
                    else
                        notifyObserverForCancelMemberShip(
                            Settings(
                                Settings.FAILURE,
                                Helpers.getListResponseMessage(data)
                            )
                        )
                }
            },
            hbFailureCallback = {
                notifyObserverForCancelMemberShip(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    /**
     * Same flow as cancelUserMemberShip, but it uses the single-object WSGenericResponse helpers
     * (getResponseSuccess and getResponseMessage) instead of the list variants.
     */
    fun getMemberShipTransactionList(
        context: Context,
        param: HashMap<String, String>
    ) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getmemberShipTransactionList(param),
            hbSuccessCallback = object :
                HBSuccessCallback<WSGenericResponse<MemberShipTransactionHistory>>() {
                override fun onFailure(primaryMessage: String?, message: String?) {
                    notifyObserverForMemberShipTransaction(
                        Settings(
                            Settings.FAILURE,
                            message!!
                        )
                    )
                }

                override fun onSuccess(data: WSGenericResponse<MemberShipTransactionHistory>) {
                    // data.data is passed through as-is, so a successful response without a body
                    // still reaches observers with null data.
                    if (Helpers.getResponseSuccess(data) == Settings.SUCCESS)
                        notifyObserverForMemberShipTransaction(
                            data.settings,
                            data.data
                        )
                    else
                        notifyObserverForMemberShipTransaction(
                            Settings(
                                Settings.FAILURE,
                                Helpers.getResponseMessage(data)
                            )
                        )
                }
            },
            hbFailureCallback = {
                notifyObserverForMemberShipTransaction(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

    fun getProfileData(
        context: Context,
        param: HashMap<String, String>
    ) {
        HBRetrofitCore.call(RetrofitUtils.getWebServices().getUserProfile(param),
            hbSuccessCallback = object : HBSuccessCallback<WSListResponse<User>>() {
                override fun onFailure(primaryMessage: String?, message: String?) {
                    // Generic responses (e.g. session issues) are handled by the base repository first
                    if (!handleGeneralResponse(
                            Settings(
                                primaryMessage.toString(),
                                message.toString()
                            ),
                            context
                        )
                    )
                        // Reached only when handleGeneralResponse returns false; when it returns
                        // true, the profile observer is not notified for this failure at all.
                        notifyObserverForProfile(
                            Settings(
                                Settings.FAILURE,
                                message!!
                            )
                        )
                }

                override fun onSuccess(data: WSListResponse<User>) {
                    // The profile endpoint returns a list, and only its first User is published.
                    if (Helpers.getListResponseSuccess(data) == Settings.SUCCESS)
                        notifyObserverForProfile(
                            data.settings,
                            data.data!![0]
                        )
                    else
                        notifyObserverForProfile(
                            Settings(Settings.FAILURE, Helpers.getListResponseMessage(data))
                        )
                }
            },
            hbFailureCallback = {
                notifyObserverForProfile(
                    Settings(Settings.FAILURE, context.getString(R.string.somethig_wrong))
                )
            }
        )
    }


    /**
     * The response type declares MembershipDeliveryLocations as nullable, so a successful call may
     * publish a SUCCESS status with null data.
     */
    fun memberShipDeliveryLocationsList(context: Context, param: HashMap<String, String>) {
        HBRetrofitCore.call(
            RetrofitUtils.getWebServices().getMemberShipDeliveryLocations(param),
            hbSuccessCallback = object :
                HBSuccessCallback<WSGenericResponse<MembershipDeliveryLocations?>>() {
                override fun onFailure(primaryMessage: String?, message: String?) {
                    // As in the other non-profile requests, failures skip handleGeneralResponse
                    // and go straight to the observer.
                    notifyObserverForMemberShipDeliveryLocations(
                        Settings(
                            Settings.FAILURE,
                            message!!
                        )
                    )
                }

                override fun onSuccess(data: WSGenericResponse<MembershipDeliveryLocations?>) {
                    if (Helpers.getResponseSuccess(data) == Settings.SUCCESS)
                        notifyObserverForMemberShipDeliveryLocations(
                            data.settings,
                            data.data
                        )
                    else
                        notifyObserverForMemberShipDeliveryLocations(
                            Settings(
                                Settings.FAILURE,
                                Helpers.getResponseMessage(data)
                            )
                        )
                }
            },
            hbFailureCallback = {
                notifyObserverForMemberShipDeliveryLocations(
                    Settings(
                        Settings.FAILURE,
                        context.getString(R.string.somethig_wrong)
                    )
                )
            }
        )
    }

}
