/*
 * Top-level helpers for screens: they check text typed into fields, convert between dp and pixels,
 * wrap files and strings as OkHttp multipart parts, and show top-of-screen Flashbar messages. They
 * also tint the status bar, launch map, browser and settings intents, test connectivity, pull a
 * YouTube id from a link, and read the day or month out of a timestamp. The only mutable shared
 * state is the global flashbar, which showSnackBar reads and replaces so that one bar shows at a
 * time.
 */
package com.app.plugelite.utility.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.andrognito.flashbar.Flashbar

import com.app.plugelite.R

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Holds only lookaheads, so find() succeeds when some line of the text contains at least one ASCII
 * letter and one digit, in either order: "ab1" passes and "abc" fails.
 */
val USERNAME_PATTERN = Pattern.compile("(?=.*[A-Za-z])(?=.*[0-9])")
fun AppCompatEditText.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()
@JvmName("isValidEmailOf")
fun isValidEmail(editText: AppCompatEditText): Boolean = editText.isValidEmail()
/**
 * Checks only a minimum of 8 characters, untrimmed, while the String version below also caps the
 * length at 15.
 */
fun AppCompatEditText.isValidPassword(): Boolean = text.toString().length >= 8
fun String.isValidPassword(): Boolean = length in 8..15
/**
 * matches() covers the whole string, so it needs 8 or more characters (no line breaks) including
 * at least one of the listed symbols: "abcdefg!" passes and "abcdefgh" fails.
 */
fun String.isValidStrongPassword(): Boolean = Pattern.compile("((?=.*[!@#\$&^%*]).{8,})").matcher(this).matches()
fun String.isValidUserName(): Boolean = USERNAME_PATTERN.matcher(this).find()

/**
 * Shared by every showSnackBar call so a new bar is not stacked over one still visible.
 */
@SuppressLint("StaticFieldLeak")
var flashbar: Flashbar? = null
var SNAKBAR_TYPE_SUCCESS = 2
var SNAKBAR_TYPE_ERROR = 1
var SNAKBAR_TYPE_MESSAGE = 3
/**
 * Uses the system density and truncates: 16 at density 2.75 gives 44, and getDp turns 44 back into
 * 16.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
fun Int.getDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
/**
 * A null field or null text gives an empty string rather than throwing.
 */
fun getTrimText(text: AppCompatEditText?): String = (text?.text?.toString() ?: "").trim()
@JvmName("trimmedTextOf")
fun AppCompatEditText?.getTrimText(): String = getTrimText(this)
/**
 * Counts characters only, digits or not; "12345" passes, while null or anything under 4 or over 12
 * long fails.
 */
fun isValidPhoneNumber(phoneNumber: String?): Boolean {
    return if (null != phoneNumber) {
        phoneNumber.length in 4..12
    } else false
}

/**
 * Returns null for an empty key or a null file; otherwise it builds a form part named by the key,
 * with the file's own name and an image content type.
 */
fun getMultipartBody(keyName: String, file: File?): MultipartBody.Part? {
    if (keyName.isEmpty()) {
        Log.w("REQUEST MULTI PART BODY", "KEYNAME MUST HAVE VALUE")
        return null
    } else {
        return file?.let {
            val requestBody: RequestBody = RequestBody.create("image/*".toMediaTypeOrNull(), file)
            MultipartBody.Part.createFormData(keyName, file.name, requestBody)
        }
    }
}

@Suppress("DEPRECATION")
fun String.showNoInternetMessage(activity: Activity?) {
    // Always uses the error style, so it gets the red background and the default 2000 ms duration.
    showSnackBar(activity, SNAKBAR_TYPE_ERROR)
}


@Suppress("DEPRECATION")
fun String.showSnackBar(activity: Activity?, type: Int = SNAKBAR_TYPE_ERROR, duration: Long = 2000, subTitle: String? = "") {
    if (activity != null) {
        // Starts on red so any type other than the three known values still gets a background.
        var color = R.drawable.rounded_corner_red
        if (type == SNAKBAR_TYPE_ERROR) {
            color = R.drawable.rounded_corner_red
        } else if (type == SNAKBAR_TYPE_SUCCESS) {
            color = R.drawable.rounded_corner_purple_5
        } else if (type == SNAKBAR_TYPE_MESSAGE) {
            color = R.drawable.rounded_corner_purple_light_5
        }
        val builder = Flashbar.Builder(activity)
            .gravity(Flashbar.Gravity.TOP)
            .duration(duration)
            .title(activity.getString(R.string.app_name))
            .message(this)
            .backgroundDrawable(ContextCompat.getDrawable(activity, color)!!)
            .enableSwipeToDismiss()
        // A non-blank subtitle replaces the app name as the bar's title
        if (!subTitle.isNullOrBlank()) {
            builder.title("\n\n" + subTitle)
        }

        // Skip while a bar is still showing or being dismissed
        if (flashbar != null && (flashbar!!.isShowing() || flashbar!!.isShown())) {
            return
        }
        // The builder is kept only once the check above passes, so a call made while a bar is
        // visible shows nothing.
        flashbar = builder.build()
        flashbar!!.show()
    }
}

/** The same snackbar, for callers that pass the message first. */
@JvmName("showSnackBarOf")
fun showSnackBar(message: String, activity: Activity?, type: Int = SNAKBAR_TYPE_ERROR, duration: Long = 2000, subTitle: String? = "") =
    message.showSnackBar(activity, type, duration, subTitle)

@Suppress("DEPRECATION")
fun setLightStatusBar(view: View, activity: Activity, @ColorRes colorRes: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Adds the light flag to the view's existing flags and keeps the rest.
        view.setSystemUiVisibility(view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes);
    }
}

@Suppress("DEPRECATION")
fun setStatusBarColor(activity: Activity?, @ColorRes colorRes: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (activity != null && activity.getWindow() != null) {
            // The system bar background flag is set before the color so the window paints the
            // status bar itself.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes))
        }
    }
}

/**
 * Only builds the intent, pinned to the Google Maps package; starting it is up to the caller.
 */
fun openMap(locationUrl: String): Intent? {
    return Intent(Intent.ACTION_VIEW, Uri.parse(locationUrl)).apply {
        setPackage("com.google.android.apps.maps")
    }

}

fun openExternalBrowser(activity: Activity, data: String) {
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
    } catch (e: Exception) {
        // Any failure to start the activity, such as no app handling the URI, ends in a short
        // toast rather than a crash.
        Toast.makeText(activity, "Invalid link", Toast.LENGTH_SHORT).show()
    }
}

fun openApplicationSettings(activity: Activity?) {
    if (activity != null) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a package: URI from the app's own package name so the settings screen opens on
        // this app's details.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }
}

fun String.showToast(context: Context?) {
    if (context != null)
        Toast.makeText(context, this, Toast.LENGTH_LONG).show()
}

/**
 * A null context or no active network gives false; connecting as well as connected counts as
 * online.
 */
fun checkInternetConnected(context: Context?): Boolean {
    context?.let {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return activeNetwork?.isConnectedOrConnecting == true
    }
    return false
}

@JvmName("isInternetConnected")
fun Context?.checkInternetConnected(): Boolean = checkInternetConnected(this)

fun getYoutubeId(youTubeUrl: String?): String? {
    val pattern =
        "https?:\\/\\/(?:[0-9A-Z-]+\\.)?(?:youtu\\.be\\/|youtube\\.com\\S*[^\\w\\-\\s])([\\w\\-]{11})(?=[^\\w\\-]|\$)(?![?=&+%\\w]*(?:['\"][^<>]*>|<\\/a>))[?=&+%\\w]*"
    val compiledPattern: Pattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)
    // A null link returns null before any matching.
    val matcher: Matcher = compiledPattern.matcher(youTubeUrl ?: return null)
    return if (matcher.find()) {
        matcher.group(1)
    } else {
        null
    }
}

fun fetchAndroidId(activity: Activity): String {
    return Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
}


@Suppress("DEPRECATION")
interface TextChanges {
    fun onTextChange(text: String, editText: View?)
}

fun EditText.textChange(textChanges: TextChanges, editText: View? = null) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Fires only after each edit, passing the trimmed text and the view given at
            // registration, which may be null.
            textChanges.onTextChange(editable.toString().trim(), editText)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * Same rules as getMultipartBody, differing only in the content type sent.
 */
fun getMultipartBodyPDF(keyName: String, file: File?): MultipartBody.Part? {
    if (keyName.isEmpty()) {
        Log.w("REQUEST MULTI PART BODY", "KEYNAME MUST HAVE VALUE")
        return null
    } else {
        return file?.let {
            val requestBody: RequestBody = RequestBody.create("pdf/*".toMediaTypeOrNull(), file)
            MultipartBody.Part.createFormData(keyName, file.name, requestBody)
        }
    }
}

fun String.toStringPart(): RequestBody {
    return this.toRequestBody("text/plain".toMediaTypeOrNull())
}


fun String.getDay(inputDate: String): String {
    var date: Date = Date()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
    try {
        // If parsing fails, date stays at the current moment, so the result is today's day instead
        // of an error.
        date = dateFormat.parse(inputDate)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    // Two-digit day of the month from the parsed date; the receiver string is not read.
    return DateFormat.format("dd", date).toString()
}

fun String.getMonth(inputDate: String): String {
    var date: Date = Date()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
    try {
        date = dateFormat.parse(inputDate)
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    // Short month name in the default locale, with the same fallback to the current moment on a
    // parse failure.
    return DateFormat.format("MMM", date).toString()
}

@Suppress("DEPRECATION")
fun setLightStatusBar(activity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Assigns rather than ORs, so any other system UI flags on the decor view are cleared.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
