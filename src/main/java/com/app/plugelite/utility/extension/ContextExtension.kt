/*
 * Context helpers that read the app's version name, check whether an active network has a usable
 * transport, and show an informational bottom sheet. Each one reads system services or resources
 * from the receiving Context. showPasswordInfo also needs a FragmentManager to host the sheet.
 */
package com.app.plugelite.utility.extension

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.fragment.app.FragmentManager
import com.app.plugelite.R
import com.app.plugelite.utility.dialog.CustomBottomSheetDialog

/**
 * Returns the initial empty value when the package lookup throws, so callers never see the
 * exception.
 */
fun Context.getVersion(): String {
    var version = ""
    try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        version = pInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }

    return version
}

fun Context.isNetworkAvailable(): Boolean {
    var haveConnectedWifi = false
    var haveConnectedMobile = false
    // A missing ConnectivityManager or active network returns false on both paths.
    val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // On API 23 and above, any of Wi-Fi, cellular or Ethernet counts as available, even though
        // the result is held in haveConnectedWifi.
        val nw = cm?.run {
            cm.getNetworkCapabilities(cm.activeNetwork)
        } ?: return false
        haveConnectedWifi = when {
            nw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            nw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            nw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
        return haveConnectedWifi
    } else {
        // On older APIs, only the Wi-Fi and mobile types count, so an Ethernet connection returns
        // false here.
        val netInfo = cm?.activeNetworkInfo ?: return false
        haveConnectedWifi = netInfo.type == ConnectivityManager.TYPE_WIFI
        haveConnectedMobile = netInfo.type == ConnectivityManager.TYPE_MOBILE
        return haveConnectedWifi || haveConnectedMobile
    }
}

fun Context.showPasswordInfo(
    fragmentManager: FragmentManager,
    title: String = this.getString(R.string.info),
    message: String,
) {
    // dialog/bottom sheet
    val customBottomSheetDialog = CustomBottomSheetDialog(this, title, message)
    // The tag only labels the fragment in the manager and is not read back here.
    customBottomSheetDialog.show(fragmentManager, "Custom Bottom Sheet")
}
