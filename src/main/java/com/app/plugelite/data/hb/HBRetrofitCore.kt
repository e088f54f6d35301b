package com.app.plugelite.data.hb

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object HBRetrofitCore {
    /**
     * Runs the request on an io thread and answers on the main thread: a response whose settings say
     * SUCCESS, or CARD_AUTHENTICATION_ERROR (an answer the subscription payment acts on), goes to
     * onSuccess, any other to onFailure with the server's code and message, and a throwable (no
     * connection, HTTP error, unreadable body) to hbFailureCallback.
     */
    fun <T : HBBaseResponse?> call(
        call: Observable<T>,
        hbSuccessCallback: HBSuccessCallback<T>,
        hbFailureCallback: (Throwable) -> Unit
    ) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val settings = response?.settings
                if (settings?.success == Settings.SUCCESS || settings?.success == Settings.CARD_AUTHENTICATION_ERROR) {
                    hbSuccessCallback.onSuccess(response)
                } else {
                    hbSuccessCallback.onFailure(settings?.success, settings?.message)
                }
            }, { throwable -> hbFailureCallback(throwable) })
    }
}
