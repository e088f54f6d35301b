/*
 * Base activity that, on creation, sets a light status bar and runs the subclass's attachObserver
 * hook. It then creates one progress dialog and one add-photo sheet for reuse and stores the app's
 * signing hash in preferences. Permissions go from requestAppPermissions, which keeps the
 * Permission and its callback in fields, through the system prompt to onRequestPermissionsResult.
 * That method reports a grant or, when the user can no longer be asked, sends the request to a
 * callback or a settings dialog. The class also debounces clicks, handles toolbar back taps and
 * refreshes the cart count over EventBus.
 */
package com.app.plugelite.ui.core

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.app.plugelite.R
import com.app.plugelite.data.hb.HBRetrofitCore
import com.app.plugelite.data.hb.HBSuccessCallback
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.hb.WSListResponse
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.eventbus.UpdateCartCount
import com.app.plugelite.data.remote.RetrofitUtils
import com.app.plugelite.utility.Permission
import com.app.plugelite.utility.dialog.AddPhotoBottomDialogFragment
import com.app.plugelite.utility.dialog.ProgressDialogFragment
import com.app.plugelite.utility.extension.hideKeyboard
import com.app.plugelite.utility.extension.setLightStatusBar
import com.app.plugelite.utility.views.CustomToolbar
import com.google.gson.JsonElement

import org.greenrobot.eventbus.EventBus

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap

/**
 * attachObserver and onToolbarClick are the open hooks this class calls itself; subclasses
 * override them to add their own behaviour.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var progressDialogFragment: ProgressDialogFragment? = null
    var addPhotoBottomDialogFragment: AddPhotoBottomDialogFragment? = null
    private var mPermission: Permission? = null
    private var mPermissionCallback: Permission.PermissionCallback? = null
    /**
     * Holds whether any requested permission needed a rationale just before the latest prompt, so
     * it can be compared with the value after a denial.
     */
    private var showRational = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        // This runs before the dialog fragments below exist, so a showProgressDialog(true) made
        // inside attachObserver finds progressDialogFragment null and shows nothing.
        attachObserver()
        progressDialogFragment = (ProgressDialogFragment.Companion).newInstance()
        addPhotoBottomDialogFragment = (AddPhotoBottomDialogFragment.Companion).newInstance()
        generateHashKey()
    }

    // Ignores clicks that arrive within debounceTime ms of the last handled one.
    fun View.clickWithDebounce(debounceTime: Long = 700L, action: () -> Unit) {
        // lastClickTime is captured once per call, so each view keeps its own timestamp. A start
        // value of 0 lets the first click through once elapsedRealtime is past debounceTime.
        var lastClickTime: Long = 0
        setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return@setOnClickListener
            else action()
            // The timestamp is taken after action returns, so the window counts from the end of
            // the last handled click. With 700 ms, if a handled click ends at 10,000, a tap at
            // 10,500 is dropped and a tap at 10,800 runs. Dropped taps never move the timestamp.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * The Permission and its callback are stored first because onRequestPermissionsResult and the
     * settings path read these fields later. This method must therefore run before any permission
     * result arrives.
     */
    open fun requestAppPermissions(permission: Permission) {
        mPermission = permission

        mPermissionCallback = mPermission!!.permissionCallback

        requestAppPermissions(
            mPermission!!.getRequestedPermissions(),
            mPermission!!.getRequestCode(),
            mPermission!!.permissionCallback
        )
    }

    private fun requestAppPermissions(
        requestedPermissions: Array<String>,
        requestCode: Int,
        permissionCallback: Permission.PermissionCallback?
    ) {
        // If everything is already granted, the callback fires at once with the request code and
        // no prompt appears.
        if (!hasPermissions(requestedPermissions)) {
            showRational = shouldShowRequestPermissionRationale(requestedPermissions)
            ActivityCompat.requestPermissions(this@BaseActivity, requestedPermissions, requestCode)
        } else {
            mPermissionCallback!!.onPermissionGranted(requestCode)
        }
    }

    private fun verifyPermissions(grantResults: IntArray): Boolean {
        // At least one result must be checked.
        if (grantResults.size < 1) {
            // An empty result array, which the platform delivers when the request is interrupted,
            // counts as not granted.
            return false
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (verifyPermissions(grantResults)) {
            mPermissionCallback!!.onPermissionGranted(requestCode)
        } else {
            val shouldShowRational = shouldShowRequestPermissionRationale(permissions)
            // Only when both flags are false is the user sent towards settings. A permission
            // already blocked by "don't ask again" gives false before and false after. A first
            // plain denial leaves the after-value true, so nothing more happens.
            if (!showRational && !shouldShowRational) {
                doNotAskedEnable(requestCode)
            }
        }
    }

    private fun doNotAskedEnable(requestCode: Int) {
        // With isShowCustomSettingDialog, the callback handles the blocked case itself; otherwise
        // the built-in dialog below is shown.
        if (mPermission!!.isShowCustomSettingDialog) {
            mPermissionCallback!!.onPermissionAccessRemoved(requestCode)
        } else {
            showSettingsPermissionDialog()
        }
    }

    private fun showSettingsPermissionDialog() {
        val mPermissionMsg = mPermission!!.settingDialogMessage
        val mSettingMsg = getString(R.string.settings)

        val builder = AlertDialog.Builder(this@BaseActivity)
        builder.setMessage(mPermissionMsg)

        if (!TextUtils.isEmpty(mPermission!!.settingDialogTitle)) {
            builder.setTitle(mPermission!!.settingDialogTitle)
        }

        builder.setPositiveButton(mSettingMsg) { dialog, which -> startSettingActivity() }
        // The dialog cannot be cancelled and has only a positive button, so it closes only by
        // going to settings.
        builder.setCancelable(false)
        builder.show()
    }

    open fun startSettingActivity() {
        val intent = Intent().apply {
            // This opens this app's details page in system settings, in a new task that is kept
            // out of recents.
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:$packageName")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        startActivity(intent)
    }

    open fun hasPermissions(permissions: Array<String>): Boolean {
        // Returns true only if every permission is granted; an empty array returns true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this@BaseActivity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    open fun shouldShowRequestPermissionRationale(permissions: Array<String>): Boolean {
        // Returns true if any permission needs a rationale; an empty array returns false.
        for (permission in permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@BaseActivity,
                    permission
                )
            ) {
                return true
            }
        }
        return false
    }

    fun showProgressDialog(isShow: Boolean) {
        try {
            // The isAdded check stops the single fragment from being shown twice.
            // executePendingTransactions commits the show at once, so a call made right after
            // already sees isAdded as true.
            if (isShow && progressDialogFragment != null && !progressDialogFragment!!.isAdded) {
                progressDialogFragment!!.show(
                    supportFragmentManager,
                    javaClass.simpleName
                )
                supportFragmentManager.executePendingTransactions()
            } else if (!isShow) {
                // Dismissal still works after state is saved. Any exception from showing or
                // dismissing is printed and swallowed.
                progressDialogFragment?.dismissAllowingStateLoss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun showBottomSheet(isShow: Boolean) {
        try {
            if (isShow) {
                // Returns early if the sheet's dialog is already showing; the hide branch likewise
                // dismisses only a dialog that is showing.
                if (addPhotoBottomDialogFragment?.dialog != null && addPhotoBottomDialogFragment?.dialog?.isShowing!!) {
                    return
                }
                addPhotoBottomDialogFragment?.show(
                    supportFragmentManager,
                    "add_photo_dialog_fragment"
                )
            } else {
                if (addPhotoBottomDialogFragment?.dialog != null && addPhotoBottomDialogFragment?.dialog?.isShowing!!) {
                    addPhotoBottomDialogFragment?.dismissAllowingStateLoss()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    open fun attachObserver() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    private val toolbarClickListener = View.OnClickListener {
        // The subclass's onToolbarClick is asked first. Only when it returns false and the tapped
        // view is btnLeft does the default back action run, after the keyboard is hidden.
        if (!onToolbarClick(it) && it.id == R.id.btnLeft) {
            hideKeyboard(this)
            // Back navigation is posted 100 ms later on this thread's looper rather than called
            // directly.
            Handler().postDelayed(
                {
                    onBackPressed()
                },
                100
            )
        }
    }

    open fun onToolbarClick(view: View): Boolean {
        return false
    }

    fun overrideToolbar(toolbar: CustomToolbar?) {
        toolbar?.setToolbarClickListener(toolbarClickListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
    }


    @SuppressLint("PackageManagerGetSignatures")
    private fun generateHashKey() {
        try {
            val info: PackageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey: String = String(Base64.encode(md.digest(), 0))
                PrefUtil.setPreference(this, PrefUtil.HASH_KEY, hashKey)
                Log.e("hash key", hashKey)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("name not found", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            Log.e("no such an algorithm", e.toString())
        } catch (e: java.lang.Exception) {
            Log.e("exception", e.toString())
        }
    }

    open fun updateCartCount() {
        if (PrefUtil.getPreference(this, PrefUtil.USER_ID, "") != null) {
            // user_id and guest_user_id each fall back to an empty string when the stored value is
            // null.
            val param: HashMap<String?, String?> = HashMap()
            param["user_id"] = PrefUtil.getPreference(this, PrefUtil.USER_ID, "") ?: ""
            param["guest_user_id"] = PrefUtil.getPreference(this, PrefUtil.GUEST_USER_ID, "") ?: ""

            HBRetrofitCore.call(
                RetrofitUtils.getWebServices().updateCartCount(
                    param
                ), object : HBSuccessCallback<WSListResponse<JsonElement>>() {
                    // onFailure logs the server message, while the lambda after the callback
                    // object logs the generic error string when a Throwable is raised.
                    override fun onFailure(status: String?, message: String?) {
                        Log.e("Update count error", message!!)
                    }

                    override fun onSuccess(response: WSListResponse<JsonElement>) {
                        // The response is read only when the status is SUCCESS and data is
                        // present. The first element's cart_count is taken as a string and posted
                        // as UpdateCartCount to any EventBus subscriber.
                        if (response.settings?.success == Settings.SUCCESS) {
                            if (response.data != null) {
                                val jsonObj = response.data!![0]
                                val count: String = jsonObj.asJsonObject.get("cart_count").asString
                                EventBus.getDefault().post(UpdateCartCount(count))
                            }
                        }
                    }

                }) { error: Throwable ->
                Log.e("Update count error", getString(R.string.somethig_wrong))
            }
        }

    }



}
