/*
 * Runs the sign-in screen: email and password login, Facebook and Google social login, an email
 * hint picker and a layout animation that follows the soft keyboard. Each login path builds a
 * string map and hands it to LoginViewModel. Login results come back through LiveData watched in
 * attachObserver, which saves the user's details with PrefUtil and opens HomeTabActivity on
 * success. When a guest user id is stored, the guest cart is fetched at startup; a non-empty cart
 * sets a flag that adds a confirmation dialog before login and a cart-replace call after it.
 * Activity results are first forwarded to the Facebook callback manager, then matched against the
 * Google and hint-picker request codes.
 */
package com.app.plugelite.ui.authentication.login

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.ui.authentication.forgotpassword.ForgotPasswordBottomFragment
import com.app.plugelite.ui.authentication.registration.RegistrationActivity
import com.app.plugelite.ui.core.BaseActivity
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.utility.IConstants
import com.app.plugelite.utility.Permission
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.hideKeyboard
import com.app.plugelite.utility.extension.isValidEmail
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.getTrimmedText
import com.app.plugelite.utility.views.ToolbarConfig
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_login.*

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

import org.json.JSONException

class LoginActivity : BaseActivity(), Permission.PermissionCallback {
    /**
     * Used as the single read permission passed to the Facebook login button.
     */
    private val EMAIL = "email"
    /**
     * Set to true only by the cart-list observer when the guest cart has items, and never reset
     * here. It decides both whether login asks for confirmation and whether callReplaceCartApi
     * runs after a successful login.
     */
    private var isGuestUserHaveCartData = false
    private var mCallbackManager: CallbackManager? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * The two request codes let onActivityResult tell a Google sign-in result from an email
     * hint-picker result.
     */
    private val RC_GET_AUTH_CODE = 9003
    private val REQUEST_GET_EMAIL = 103
    private var mUnregistrar: Unregistrar? = null
    /**
     * Kept so the keyboard listener can skip its animation while the forgot-password sheet is
     * showing.
     */
    private var forgotPasswordBottomFragment: ForgotPasswordBottomFragment? = null

    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK removes every activity in the current
         * task, so login becomes the only screen in the back stack.
         */
        fun createNewTaskIntent(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        initComponent()
    }

    override fun onDestroy() {
        // The keyboard listener registered in setAnimation is removed here so it no longer fires
        // against the views of a destroyed activity.
        if (mUnregistrar != null)
            mUnregistrar!!.unregister()
        super.onDestroy()
    }

    private fun initComponent() {

        customToolbar.setConfig(ToolbarConfig().setShowSkipBtn(true))
        overrideToolbar(customToolbar)

        // The root layout stays hidden for 500 ms after start and is then made visible.
        Handler(Looper.getMainLooper()).postDelayed({
            llRoot.visibility = View.VISIBLE
        }, 500)

        setAnimation()

        clickListener()

        // The callback manager must exist before initFbLogin registers the button callback, and
        // before onActivityResult forwards results to it.
        mCallbackManager = CallbackManagerImpl()
        initFbLogin()

        // Configure sign-in to request the user's ID, email address, and basic
// profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_client_id))
                .requestEmail()
                .build()
        // The client built here is reused by googleLogin to start sign-in and by signOut to clear
        // the Google session.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        addEmailHint()

        // The guest cart is fetched only when a non-empty guest user id is stored, so the cart
        // flag can be set before the user taps login.
        if (PrefUtil.getPreference(
                this,
                PrefUtil.GUEST_USER_ID, ""
            )?.isNotEmpty()!!
        ) {
            getGuestCartList()
        }
    }

    private fun setAnimation() {
        // On each keyboard open or close, after a 100 ms delay, the scroll view's top margin is
        // animated over 600 ms. With the keyboard opening it moves from the _145sdp dimension down
        // to _20sdp, and closing reverses that range.
        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(this/*Activity*/) { isOpen ->
            if (forgotPasswordBottomFragment != null && forgotPasswordBottomFragment!!.isVisible)
                return@registerEventListener
            Handler(Looper.getMainLooper()).postDelayed({

                val valueAnimator = ValueAnimator.ofFloat(
                    resources.getDimension(
                        if (isOpen) R.dimen._145sdp
                        else R.dimen._20sdp
                    ), resources.getDimension(
                        if (isOpen) R.dimen._20sdp
                        else R.dimen._145sdp
                    )
                )
                valueAnimator.addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue as Float
                    val params = loginScroll.layoutParams as RelativeLayout.LayoutParams
                    params.topMargin = animatedValue.toInt()
                    loginScroll.requestLayout()
                    val params1 = llLayout.layoutParams as LinearLayout.LayoutParams
                    // The bottom margin is not animated: every frame sets it to _145sdp while the
                    // keyboard is open or _25sdp while it is closed, which keeps room below the
                    // form for scrolling.
                    if (isOpen) {
                        params1.bottomMargin = resources.getDimension(R.dimen._145sdp).toInt()
                    } else {
                        params1.bottomMargin = resources.getDimension(R.dimen._25sdp).toInt()
                    }
                    llLayout.requestLayout()
                }
                valueAnimator.setDuration(600)

                valueAnimator.start()
                // Given one target value, ObjectAnimator starts from the current scrollY and
                // scrolls the form back to the top over 700 ms.
                ObjectAnimator.ofInt(
                    loginScroll,
                    "scrollY",
                    0,
                ).setDuration(700)
                    .start();

            }, 100)
        }
    }

    private fun clickListener() {
        tvForgot.setOnClickListener {
            showForgotPasswordBottomSheet()
        }
        tvLogin.setOnClickListener {
            if (isValid()) {
                hideKeyboard(this)
                // When the guest cart has items, login first asks for confirmation, because a
                // successful login replaces the cart. Choosing No does nothing, and no request is
                // sent.
                if (isGuestUserHaveCartData) {
                    DialogUtil.showCustomDialog(
                        this,
                        getString(R.string.login),
                        "Items in cart will be replaced. Are you sure you want to continue?",
                        "Yes", "No",
                        object : DialogUtil.IL {
                            override fun onSuccess() {
                                callLoginApi()
                            }

                            override fun onCancel(isPositive: Boolean) {

                            }
                        })

                } else {
                    callLoginApi()
                }
            }
        }
        tvRegister.setOnClickListener {
            startActivity(Intent(this, RegistrationActivity::class.java))
        }
        ivFb.setOnClickListener {
            // The visible Facebook icon just clicks the hidden Facebook login button, so the
            // callback registered in initFbLogin handles the result.
            loginButton.performClick()
        }
        ivGoogle.setOnClickListener {
            checkAccountPermission()
        }

        ivPassword.setOnClickListener {
            // The selected state of the eye icon tracks whether the password is shown in plain
            // text. Each tap flips both the state and the transformation method.
            if (ivPassword.isSelected) {
                ivPassword.isSelected = false
                etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                ivPassword.isSelected = true
                etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text.
            etPassword.setSelection(etPassword.text.toString().length)
        }
    }

    private fun checkAccountPermission() {
        // GET_ACCOUNTS is checked only on Android N and newer. On older versions, and whenever the
        // permission is already granted, Google sign-in starts at once. Otherwise it continues
        // from onPermissionGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.GET_ACCOUNTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val permissionRequest =
                    Permission.PermissionBuilder(
                        arrayOf(Manifest.permission.GET_ACCOUNTS),
                        IConstants.REQ_ACCOUNTS_PERMISSION, this
                    ).build()
                requestAppPermissions(permissionRequest)
            } else {
                googleLogin()
            }
        } else {
            googleLogin()
        }
    }

    private fun googleLogin() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        // The result returns to onActivityResult under RC_GET_AUTH_CODE.
        startActivityForResult(signInIntent, RC_GET_AUTH_CODE)
    }

    private fun callLoginApi() {
        // The progress dialog is closed by the login observer in attachObserver when the response
        // arrives.
        showProgressDialog(true)
        val jsonObject = HashMap<String, String>()
        // Both fields are sent trimmed, so surrounding spaces in the password are also removed
        // before the request.
        jsonObject["email"] = etEmailAddress.getTrimmedText()
        jsonObject["password"] = etPassword.getTrimmedText()
        viewModel.callLogin(jsonObject)
    }

    private fun getGuestCartList() {
        // The progress dialog is closed by the cart-list observer once the response arrives.
        showProgressDialog(true)
        val jsonObject = HashMap<String, String>()
        jsonObject["guest_user"] = PrefUtil.getPreference(
            this,
            PrefUtil.GUEST_USER_ID, ""
        ) ?: ""
        viewModel.callCartList(jsonObject)
    }

    /**
     * Must run before GUEST_USER_ID is cleared and after USER_ID is saved, because it reads both
     * from preferences. The login observer calls it in exactly that order.
     */
    private fun callReplaceCartApi(
    ) {
        val jsonObject = HashMap<String, String>()
        jsonObject["guest_user_id"] = PrefUtil.getPreference(
            this,
            PrefUtil.GUEST_USER_ID, ""
        ) ?: ""
        jsonObject["user_id"] = PrefUtil.getPreference(
            this,
            PrefUtil.USER_ID, ""
        ) ?: ""
        viewModel.callReplaceUserCart(jsonObject)
    }

    private fun addEmailHint() {
        // The hint picker is reached through the Credentials API, which needs a GoogleApiClient
        // that has that API added.
        val gapi: GoogleApiClient = GoogleApiClient.Builder(this)
            .addApi(Auth.CREDENTIALS_API)
            .build()

        // Only email identifiers are requested, so the picker offers the device's email accounts.
        val hintRequest: HintRequest = HintRequest.Builder()
            .setHintPickerConfig(
                CredentialPickerConfig.Builder()
                    .setShowCancelButton(true)
                    .setPrompt(1)
                    .build()
            )
            .setEmailAddressIdentifierSupported(true)
            .build()

        val hintRequestPhone: HintRequest = HintRequest.Builder()
            .setHintPickerConfig(
                CredentialPickerConfig.Builder()
                    .setShowCancelButton(true)
                    .setPrompt(1)
                    .build()
            )
            .setPhoneNumberIdentifierSupported(true)
            .build()

        // The picker opens only when the email field gains focus while blank, so it never
        // overwrites text the user has typed. The chosen account comes back under
        // REQUEST_GET_EMAIL.
        etEmailAddress.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (etEmailAddress.text?.isBlank()!!) {
                    try {
                        var intent =
                            Auth.CredentialsApi.getHintPickerIntent(gapi, hintRequest)
                                .getIntentSender()
                        this.startIntentSenderForResult(intent, REQUEST_GET_EMAIL, null, 0, 0, 0)
                    } catch (e: IntentSender.SendIntentException) {
                        // If the picker cannot be launched, the exception text is shown in a toast
                        // and the field stays empty for manual entry.
                        Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    override fun attachObserver() {
        super.attachObserver()
        viewModel.loginRepository.loginMutableData.observe(this, {
            showProgressDialog(false)
            // Both Facebook and Google sessions are signed out on every login response, whatever
            // the outcome, so the next social login starts fresh with an account choice.
            LoginManager.getInstance().logOut()
            signOut()
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // On success the full user object and the separate id, name, email and
                    // encrypted-id keys are saved, then the user is marked logged in. For example,
                    // a first name "Ann" and last name "Lee" are stored as USER_NAME "Ann Lee".
                    PrefUtil.setUserData(this, it.data)
                    PrefUtil.setPreference(this, PrefUtil.USER_ID, it.data!!.usersId)
                    PrefUtil.setPreference(
                        this,
                        PrefUtil.USER_NAME,
                        it.data!!.firstName + " " + it.data!!.lastName
                    )
                    PrefUtil.setPreference(this, PrefUtil.USER_MAIL, it.data!!.email)
                    PrefUtil.setPreference(this, PrefUtil.ENC_USER_ID, it.data!!.encUserId)
                    PrefUtil.setPreference(this, PrefUtil.IS_LOGGED_IN, true)
                    if (isGuestUserHaveCartData) {
                        callReplaceCartApi()
                    }
                    // The guest id is cleared only after the cart replacement request has read it.
                    // The following flags clear the task, so home becomes the only activity, and
                    // this screen finishes.
                    PrefUtil.setPreference(this, PrefUtil.GUEST_USER_ID, "")
                    val intent = Intent(this, HomeTabActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent)
                    finish()
                }
                Settings.FAILURE -> {
                    showSnackBar(it.settings!!.message, this)
                }
                Settings.NETWORK_ERROR -> {
                    showSnackBar(it.settings!!.message, this)
                }
                Settings.AUTHENTICATION_ERROR -> {
                    // For authentication errors a generic message is shown instead of the server's
                    // message.
                    showSnackBar(getString(R.string.somethig_wrong), this)
                }
            }
        })
        viewModel.loginRepository.cartListResponseMutableLiveData.observe(this, {
            showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // The flag is raised only for a successful response whose cart list exists and
                    // is non-empty. Failures and empty carts leave it unchanged.
                    if (it.data != null && it.data?.getCartItem != null && it.data?.getCartItem?.isNotEmpty()!!) {
                        isGuestUserHaveCartData = true
                    }
                }
            }
        })
    }

    private fun showForgotPasswordBottomSheet() {
        // A new fragment instance is made on each tap, and the field keeps the latest one for the
        // keyboard-visibility check.
        forgotPasswordBottomFragment = ForgotPasswordBottomFragment.getInstance()
        forgotPasswordBottomFragment!!.show(supportFragmentManager, "Bottom Sheet")
    }

    private fun getUserDataThroughGraphAPI(
        accessToken: AccessToken
    ) {
        try {
            // Asks the Graph API for the logged-in user's profile. Missing "id" or "name" makes
            // getString throw JSONException, which is only printed, so no social login request is
            // sent in that case.
            val request = GraphRequest.newMeRequest(accessToken) { jsonObject, response ->
                try {
                    val fbUserID = jsonObject.getString("id")
                    val username = jsonObject.getString("name")
                    var firstName = ""
                    var lastName = ""
                    if (jsonObject.has("first_name")) firstName = jsonObject.getString("first_name")
                    if (jsonObject.has("last_name")) lastName = jsonObject.getString("last_name")
                    // Email is optional in the response; when absent an empty string is sent as
                    // social_email.
                    var userEmail: String = if (jsonObject.has("email"))
                        jsonObject.getString("email") else ""
                    callSocialLoginApi(fbUserID, userEmail, "Facebook")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // The fields parameter chooses which profile fields the Graph API returns. Only id and
            // email are passed on to the social login call.
            val parameters = Bundle()
            parameters.putString(
                "fields",
                "id,name,first_name,last_name,link,email,gender,birthday,location"
            )
            request.setParameters(parameters)
            request.executeAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both Facebook and Google end here. The type string ("Facebook" or "Google") tells the server
     * which provider the social_id belongs to.
     */
    private fun callSocialLoginApi(id: String, email: String, type: String) {
        val jsonObject = HashMap<String, String>()
        jsonObject["social_email"] = email
        jsonObject["social_login_type"] = type
        jsonObject["social_id"] = id
        viewModel.callSocialLogin(jsonObject)
    }

    //FB Login
    private fun initFbLogin() {
        // WEB_ONLY makes the Facebook SDK run login in a web dialog instead of the native app.
        loginButton.loginBehavior = LoginBehavior.WEB_ONLY
        loginButton.setPermissions(listOf(EMAIL))
        loginButton.registerCallback(
            mCallbackManager, object : FacebookCallback<LoginResult?> {
                override fun onSuccess(loginResult: LoginResult?) {
                    // The progress dialog opens before the Graph API request, which runs
                    // asynchronously.
                    showProgressDialog(true)
                    Log.e("Success", loginResult.toString())
                    getUserDataThroughGraphAPI(loginResult!!.accessToken)
                }

                override fun onCancel() {
                    showSnackBar(getString(R.string.facebook_login_cancelled), this@LoginActivity)
                }

                override fun onError(exception: FacebookException) {
                    showSnackBar(exception.message.toString(), this@LoginActivity)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        //For facebook Login
        mCallbackManager!!.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_GET_AUTH_CODE) {
            try {
                // getResult throws ApiException when sign-in failed or was cancelled. Both that
                // case and a null account sign out of Google and show an error.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    showProgressDialog(true)
                    val id = account.id
                    val name = account.displayName
                    val email = account.email
                    val firstName = account.givenName
                    val lastName = account.familyName
                    // Only the account id and email are sent. The other profile values read above
                    // are not used.
                    callSocialLoginApi(id!!, email!!, "Google")
                } else {
                    signOut()
                    showSnackBar("Google login failed", this)
                }
            } catch (e: ApiException) {
                signOut()
                e.printStackTrace()
                showSnackBar(getString(R.string.google_login_failed), this)
            }
        } else if (requestCode == REQUEST_GET_EMAIL) {
            if (resultCode == Activity.RESULT_OK) {
                // The hint picker returns a Credential whose id is the chosen email. It fills the
                // field and places the cursor at the end.
                val cred = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                if (cred != null) {
                    etEmailAddress.setText(cred.id)
                    etEmailAddress.setSelection(cred.id.length)
                }
            }
        }
    }

    /**
     * Each access asks ViewModelProvider, which returns the same LoginViewModel instance for this
     * activity while it lives. Calls and observers therefore share one instance and one
     * repository.
     */
    val viewModel: LoginViewModel
        get() {
            val viewModel =
                ViewModelProvider(this)
                    .get(LoginViewModel::class.java)
            return viewModel
        }

    private fun signOut() {
        // The completion listener is empty, so sign-out runs without waiting for or reacting to
        // its result.
        mGoogleSignInClient!!.signOut()
            .addOnCompleteListener(this) {}
    }

    /**
     * The checks run in order and stop at the first failure with an error snackbar: empty email,
     * then invalid email format, then empty password. Password length is not checked.
     */
    private fun isValid(): Boolean {
        if (etEmailAddress.text?.isEmpty() == true) {
            showSnackBar(getString(R.string.alert_enter_email_address), this, SNAKBAR_TYPE_ERROR)
            return false
        }
        if (!etEmailAddress.isValidEmail()) {
            showSnackBar(getString(R.string.alert_enter_valid_email_address), this, SNAKBAR_TYPE_ERROR)
            return false
        }
        if (etPassword.text?.isEmpty() == true) {
            showSnackBar(getString(R.string.alert_enter_password), this, SNAKBAR_TYPE_ERROR)
            return false
        }
        return true
    }


    override fun onToolbarClick(v: View): Boolean {
        // Skipping login marks the user as not logged in and opens home. This activity is not
        // finished, so back returns to it.
        if (v.id == R.id.tvSkip) {
            PrefUtil.setPreference(this, PrefUtil.IS_LOGGED_IN, false)
            startActivity(Intent(this, HomeTabActivity::class.java))
        }
        return super.onToolbarClick(v)
    }

    override fun onPermissionGranted(requestCode: Int) {
        when (requestCode) {
            // Only the accounts permission is handled: once granted, the Google sign-in that
            // checkAccountPermission deferred continues.
            IConstants.REQ_ACCOUNTS_PERMISSION -> {
                googleLogin()
            }
        }
    }

    override fun onPermissionAccessRemoved(requestCode: Int) {

    }

    /**
     * A denied or removed permission leaves the screen as it is, and Google sign-in does not
     * start.
     */
    override fun onPermissionDenied(requestCode: Int) {

    }
}
