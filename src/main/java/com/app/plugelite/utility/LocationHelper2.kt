package com.app.plugelite.utility

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings

/**
 * Gets one location fix from the platform LocationManager. Callers ask only after the location
 * permission is granted. When no provider is on, the location settings screen is opened, and the
 * fix is fetched once the user comes back from it (through onActivityResult).
 */
class LocationHelper2(private val activity: Activity) {

    private val locationManager =
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var callback: ((Location) -> Unit)? = null

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            stopLocationUpdates()
            callback?.invoke(location)
        }

        // Abstract before API 30, so they are written out here.
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    @SuppressLint("MissingPermission")
    fun fetchSingleLocation(callback: (Location) -> Unit) {
        this.callback = callback
        val provider = enabledProvider()
        if (provider == null) {
            activity.startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQ_LOCATION_SETTINGS
            )
            return
        }
        val lastLocation = locationManager.getLastKnownLocation(provider)
        if (lastLocation != null) {
            callback(lastLocation)
        } else {
            locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
        }
    }

    fun stopLocationUpdates() {
        locationManager.removeUpdates(listener)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The settings screen gives no result code, so only the providers tell what the user did.
        if (requestCode == REQ_LOCATION_SETTINGS && enabledProvider() != null) {
            callback?.let { fetchSingleLocation(it) }
        }
    }

    private fun enabledProvider(): String? =
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { locationManager.isProviderEnabled(it) }

    companion object {
        private const val REQ_LOCATION_SETTINGS = 1004
    }
}
