/*
 * Connects the fragment to the repository, checking connectivity before each request and reporting
 * NETWORK_ERROR instead of calling the server when offline. Base-class errors are forwarded
 * through onError into the same LiveData, so the fragment handles one stream.
 */
package com.app.plugelite.ui.profile.transactionHistory

import android.app.Application

import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.ui.core.BaseViewModel
import com.app.plugelite.utility.extension.checkInternetConnected

class EventTransactionHistoryViewModel(app : Application): BaseViewModel(app) {
    val transactionRepository: EventTransactionHistoryRepository = EventTransactionHistoryRepository()

    override fun onError(settings: Settings?) {
        transactionRepository.notifyObserverForTransactionHistory(settings)
    }


    fun callTransactionHistoryList (param : HashMap<String, String>){
        if (checkInternetConnected(app)) {
            transactionRepository.getTransactionHistoryList(app, param)
        } else {
            // NETWORK_ERROR makes the fragment roll back page_index and show this message as a
            // snackbar.
            transactionRepository.notifyObserverForTransactionHistory(Settings(Settings.NETWORK_ERROR, getApplication<MainApplication>().getString(R.string.somethig_wrong)))
        }
    }
}
