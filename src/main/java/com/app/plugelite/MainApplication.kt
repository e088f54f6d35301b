package com.app.plugelite

import android.app.Application
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.di.viewModelModule
import com.app.plugelite.ui.authentication.login.LoginActivity
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : Application() {
    /** The last known location, sent with list requests as lat/long. */
    var currentLatitude: Double = 0.0
    var currentLongitude: Double = 0.0

    override fun onCreate() {
        super.onCreate()
        mainAppContext = this
        startKoin {
            androidContext(this@MainApplication)
            modules(viewModelModule)
        }
    }

    /** Ends the session (the backend reported an authentication error) and opens Login anew. */
    fun logout() {
        PrefUtil.clearAll(this)
        startActivity(LoginActivity.createNewTaskIntent(this))
    }

    companion object {
        @JvmStatic
        lateinit var mainAppContext: MainApplication
    }
}
