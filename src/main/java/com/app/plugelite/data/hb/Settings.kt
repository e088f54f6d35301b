package com.app.plugelite.data.hb

import com.google.gson.annotations.SerializedName

/**
 * The "settings" part of every backend response: a status code in [success] (one of the companion
 * codes), the server's [message], and paging/count values. Also built locally to report errors.
 */
class Settings(settingsCode: String = "", settingsMessage: String = "") {
    @SerializedName("success")
    var success: String = settingsCode

    @SerializedName("message")
    var message: String = settingsMessage

    /** "1" while more pages follow. */
    @SerializedName("next_page")
    var nextPage: String? = null

    @SerializedName("count")
    var count: String? = null

    val isSuccess: Boolean
        get() = success == SUCCESS

    fun isAuthenticationError(): Boolean = success == AUTHENTICATION_ERROR

    companion object {
        val SUCCESS = "1"
        val FAILURE = "0"
        val NETWORK_ERROR = "2"
        val AUTHENTICATION_ERROR = "3"
        val CARD_AUTHENTICATION_ERROR = "4"
    }
}
