/*
 * Runs the sign-up screen: it collects a user's details, checks them and sends them to the view
 * model's sign-up call, either as an email-and-password account or as a social account prefilled
 * from Facebook or Google sign-in. On start it asks for the country list, wires the click
 * handlers, creates the Facebook callback manager and a Google sign-in client, and attaches
 * credential hint pickers to the email and phone fields. Facebook and Google results both end in
 * fillData, which sets the shared isSocialSignUp flag, stores the social id and type, and hides
 * the password section. The sign-up observer then either saves the user and opens the home screen
 * (social) or shows the server message and closes (email).
 */
package com.app.plugelite.ui.authentication.registration

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.ui.authentication.TermsAndConditionsActivity
import com.app.plugelite.ui.core.BaseActivity
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.utility.IConstants
import com.app.plugelite.utility.Permission
import com.app.plugelite.utility.dialog.BottomSheetDialog
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.DISPLAY_DATE_FORMAT_DD_MM_YYYY
import com.app.plugelite.utility.extension.OnDatePickerDateSet
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.getTrimmedText
import com.app.plugelite.utility.extension.hideKeyboard
import com.app.plugelite.utility.extension.isValidEmail
import com.app.plugelite.utility.extension.isValidStrongPassword
import com.app.plugelite.utility.extension.showDatePickerDialog
import com.app.plugelite.utility.extension.showPasswordInfo
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.ToolbarConfig
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.Task

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlinx.android.synthetic.main.activity_registration.*

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the permission callback so that the GET_ACCOUNTS request made before Google sign-in
 * can carry on into the login once it is granted.
 */
class RegistrationActivity : BaseActivity(), Permission.PermissionCallback {

    /**
     * Filled by the country-list observer. Both the country bottom sheet and getCountryCode read
     * it, so the country picker does nothing and phone-hint stripping finds no code until the list
     * has loaded.
     */
    private var countryList: ArrayList<BottomSheetModel> = arrayListOf()
    /**
     * Stays an empty model until the user picks a country from the bottom sheet; its mobileCode
     * goes into the sign-up map, and "" is sent when that code is null.
     */
    private var selectedCountry: BottomSheetModel = BottomSheetModel()
    /**
     * Created in initComponent before initFbLogin registers with it; onActivityResult forwards
     * every result to it, so it must exist before any result comes back.
     */
    private var mCallbackManager: CallbackManager? = null
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private val EMAIL = "email"
    /**
     * Holds the picked birth date in epoch milliseconds; the sign-up map is built from the tvDOB
     * text, not from this field.
     */
    var birthDate: Long = 0L
    /**
     * Set to true only by fillData and never reset here. Once true, isValid skips every password
     * check and callSignUpApi sends social_id instead of password.
     */
    private var isSocialSignUp = false
    private var socialId = ""
    private var socialType = ""
    private val PERMISSIONS_REQUEST_ACCOUNTS = 4585
    /**
     * Request codes that onActivityResult uses to tell the Google sign-in intent apart from the
     * email and phone hint pickers.
     */
    private val RC_GET_AUTH_CODE: Int = 9003
    private val REQUEST_GET_EMAIL = 103
    private val REQUEST_GET_MOBILE = 104

    /**
     * Looked up through ViewModelProvider on each access; the provider returns the same instance
     * scoped to this activity, so the repeated lookups share one view model and its repository.
     */
    private val viewModel: RegistrationViewModel
        get() = ViewModelProvider(this).get(RegistrationViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)

        initComponent()
    }


    override fun attachObserver() {
        super.attachObserver()

        // The progress dialog shown before the country call is hidden here whatever the outcome.
        // On success the list is replaced, and any entry whose name matches Jamaica, ignoring
        // case, gets its isSelected flag set.
        viewModel.registrationRepository.countryListResponseMutableLiveData.observe(this) {
            showProgressDialog(false)
            if (it != null && it.settings?.isSuccess == true) {
                this.countryList.clear()
                this.countryList.addAll(it.data!!)
                countryList.forEachIndexed { index, bottomSheetModel ->
                    if (bottomSheetModel.name.equals("Jamaica", true)) {
                        countryList[index].isSelected = true
                    }
                }
            }
        }

        // For every outcome this first logs out of Facebook and signs the Google client out, so a
        // later social attempt does not carry on the previous session.
        viewModel.registrationRepository.signUpMutableData.observe(this) {
            showProgressDialog(false)
            LoginManager.getInstance().logOut()
            signOut()
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // Social sign-up goes straight in: the user data, both ids and the logged-in
                    // flag are saved before the home screen opens.
                    if (isSocialSignUp) {
                        PrefUtil.setUserData(
                            this@RegistrationActivity,
                            it.data
                        )
                        PrefUtil.setPreference(
                            this@RegistrationActivity,
                            PrefUtil.USER_ID,
                            it.data!!.usersId
                        )
                        PrefUtil.setPreference(
                            this@RegistrationActivity,
                            PrefUtil.ENC_USER_ID,
                            it.data!!.encUserId
                        )
                        PrefUtil.setPreference(this@RegistrationActivity, PrefUtil.IS_LOGGED_IN, true)
                        // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing
                        // back on the home screen cannot return to registration.
                        val intent = Intent(this@RegistrationActivity, HomeTabActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    } else {
                        // Email sign-up does not log in. It shows the server message, and pressing
                        // OK closes this screen.
                        DialogUtil.showCustomDialog(
                            this,
                            getString(R.string.app_name),
                            it.settings!!.message,
                            getString(R.string.ok),
                            "",
                            object : DialogUtil.IL {
                                override fun onSuccess() {
                                    finish()
                                }

                                override fun onCancel(isClick: Boolean) {

                                }

                            })
                    }
                }
                Settings.FAILURE -> {
                    it.settings!!.message.showSnackBar(this@RegistrationActivity, SNAKBAR_TYPE_ERROR)
                }
                Settings.NETWORK_ERROR -> {
                    it.settings!!.message.showSnackBar(this@RegistrationActivity, SNAKBAR_TYPE_ERROR)
                }
                // Authentication errors show a generic string instead of the server message.
                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(
                        this@RegistrationActivity,
                        SNAKBAR_TYPE_ERROR
                    )
                }
            }
        }
    }

    private fun initComponent() {
        customToolbar.setConfig(
            ToolbarConfig().setShowSkipBtn(true)
        )
        overrideToolbar(customToolbar)

        // The progress dialog opened here is closed by the country-list observer.
        showProgressDialog(true)
        viewModel.callCountryListApi()

        clickListener()

        // The callback manager has to exist before initFbLogin, because registerCallback takes it
        // as an argument.
        mCallbackManager = CallbackManager.Factory.create()
        initFbLogin()

        // The id token is requested with the app's client id, and the email scope is requested
        // alongside it.
        val mGoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_client_id))
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, mGoogleSignInOptions)

        addEmailAndContactHint()
    }

    /**
     * Builds one credentials API client and two hint requests, one for email and one for phone. A
     * picker opens only when its field gains focus while blank, and the chosen credential comes
     * back through onActivityResult under REQUEST_GET_EMAIL or REQUEST_GET_MOBILE.
     */
    private fun addEmailAndContactHint() {
        val mGoogleApiClient = GoogleApiClient.Builder(this@RegistrationActivity)
            .addApi(Auth.CREDENTIALS_API)
            .build()

        val hintRequest = HintRequest.Builder()
            .setHintPickerConfig(
                CredentialPickerConfig.Builder()
                    .setShowCancelButton(true)
                    .setPrompt(CredentialPickerConfig.Prompt.CONTINUE)
                    .build()
            )
            .setEmailAddressIdentifierSupported(true)
            .build()

        val phoneHintRequest = HintRequest.Builder()
            .setHintPickerConfig(
                CredentialPickerConfig.Builder()
                    .setShowCancelButton(true)
                    .setPrompt(CredentialPickerConfig.Prompt.CONTINUE)
                    .build()
            )
            .setPhoneNumberIdentifierSupported(true)
            .build()

        etEmailAddress.setOnFocusChangeListener { view, focused ->
            if (focused) {
                // Only a blank field opens the picker, so focusing the field again after the user
                // has typed does not reopen it.
                if (etEmailAddress.text?.isBlank()!!) {
                    try {
                        startIntentSenderForResult(
                            Auth.CredentialsApi.getHintPickerIntent(
                                mGoogleApiClient, hintRequest
                            ).intentSender, REQUEST_GET_EMAIL, null, 0, 0, 0
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // When the picker cannot be launched, the exception text is shown in a
                        // toast and the field stays as it is.
                        Toast.makeText(
                            this@RegistrationActivity,
                            e.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }

        etPhoneNumber.setOnFocusChangeListener { view, focused ->
            if (focused) {
                if (etPhoneNumber.text?.isBlank()!!) {
                    try {
                        startIntentSenderForResult(
                            Auth.CredentialsApi.getHintPickerIntent(
                                mGoogleApiClient, phoneHintRequest
                            ).intentSender, REQUEST_GET_MOBILE, null, 0, 0, 0
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        Toast.makeText(
                            this@RegistrationActivity,
                            e.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    private fun clickListener() {
        // Both info icons show the same password-rule message that isValid uses when a password is
        // too weak.
        ivConfirmPasswordInfo.clickWithDebounce {
            showPasswordInfo(
                supportFragmentManager,
                message = getString(R.string.enter_store_password)
            )
        }
        ivPasswordInfo.clickWithDebounce {
            showPasswordInfo(
                supportFragmentManager,
                message = getString(R.string.enter_store_password)
            )
        }

        // Hides the keyboard before the date dialog opens. The picked date is kept in birthDate
        // and shown in tvDOB. callSignUpApi later parses that text with the dd/MM/yyyy pattern, so
        // the display format and that pattern must agree.
        tvDOB.clickWithDebounce {
            hideKeyboard(this@RegistrationActivity)

            showDatePickerDialog(
                this@RegistrationActivity,
                getString(R.string.select_date_of_birth),
                selectedDate = object : OnDatePickerDateSet {
                    override fun onDateSet(date: Long) {
                        birthDate = date
                        tvDOB.text = DISPLAY_DATE_FORMAT_DD_MM_YYYY.format(birthDate)
                    }
                },
                maxDate = Date().time,
                val_1 = -18,
                lastDateToMinDate = true
            )
        }

        // The guard keeps the picker from opening with an empty list before the country call has
        // answered.
        tvCode.setOnClickListener {
            if (countryList.size > 0) {
                showCountryBottomSheet(countryList)
            }
        }

        tvLogin.setOnClickListener {
            finish()
        }
        tvRegister.setOnClickListener {
            if (isValid()) {
                hideKeyboard(this)
                callSignUpApi()
            }
        }
        // The Facebook icon clicks loginButton for the user, so the result flows through the
        // callback that initFbLogin registered on that button.
        ivFb.setOnClickListener {
            loginButton.performClick()
        }

        // Google sign-in goes through the permission check first and does not call googleLogin
        // directly.
        ivGoogle.setOnClickListener {
            checkAccountPermission()
        }

        // The icon's isSelected state records whether the password is visible. The cursor is put
        // back at the end of the text after the transformation changes.
        ivPassword.setOnClickListener {
            if (ivPassword.isSelected) {
                ivPassword.isSelected = false

                etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                ivPassword.isSelected = true

                etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            etPassword.setSelection(etPassword.text.toString().length)
        }

        ivConfirmPassword.setOnClickListener {
            if (ivConfirmPassword.isSelected) {
                ivConfirmPassword.isSelected = false

                etConfirmPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                ivConfirmPassword.isSelected = true

                etConfirmPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            etConfirmPassword.setSelection(etConfirmPassword.text.toString().length)
        }

        tvTerms.setOnClickListener {
            startActivity(Intent(this, TermsAndConditionsActivity::class.java))
        }
    }

    /**
     * GET_ACCOUNTS is checked at runtime only on API 24 and above; older versions go straight to
     * sign-in. After a grant, onPermissionGranted starts the login, and a denial does nothing.
     */
    private fun checkAccountPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.GET_ACCOUNTS
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                val permission =
                    Permission.PermissionBuilder(
                        arrayOf(Manifest.permission.GET_ACCOUNTS),
                        IConstants.REQ_ACCOUNTS_PERMISSION,
                        this
                    ).build()

                requestAppPermissions(permission)
            } else {
                googleLogin()
            }
        } else {
            googleLogin()
        }
    }

    private fun googleLogin() {
        // The result comes back to onActivityResult under RC_GET_AUTH_CODE.
        val signInIntent: Intent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_GET_AUTH_CODE)
    }

    private fun initFbLogin() {
        // Login runs in a web dialog and asks for the email permission. On success the access
        // token is passed to the Graph request that prefills the form.
        loginButton.loginBehavior = LoginBehavior.WEB_ONLY
        loginButton.setPermissions(listOf(EMAIL))

        loginButton.registerCallback(
            mCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult?) {
                    getUserDataThroughGraphAPI(loginResult!!.accessToken)
                }

                override fun onCancel() {
                    getString(R.string.facebook_login_cancelled).showSnackBar(
                        this@RegistrationActivity
                    )
                }

                override fun onError(e: FacebookException) {
                    e.message.toString().showSnackBar(this@RegistrationActivity)
                }
            }
        )
    }

    /**
     * Checks the fields in screen order and stops at the first failure, showing its message and
     * usually focusing that field. For a social sign-up the five password checks are skipped, so
     * with the names, email, date, code and phone filled in, only the terms checkbox remains.
     */
    private fun isValid(): Boolean {
        if (etFirstName.text?.length == 0) {
            getString(R.string.please_enter_first_name).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            etFirstName.requestFocus()
            return false
        }
        if (etLastName.text?.length == 0) {
            getString(R.string.please_enter_last_name).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            etLastName.requestFocus()
            return false
        }
        if (etEmailAddress.text?.length == 0) {
            getString(R.string.alert_enter_email_address).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            etEmailAddress.requestFocus()
            return false
        } else if (!etEmailAddress.isValidEmail()) {
            getString(R.string.alert_enter_valid_email_address).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            etEmailAddress.requestFocus()
            return false
        }
        if (tvDOB.text?.length == 0) {
            getString(R.string.please_select_dob).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            tvDOB.requestFocus()
            return false
        }
        if (tvCode.text?.length == 0) {
            getString(R.string.please_select_phone_number_code).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            tvCode.requestFocus()
            return false
        }
        if (etPhoneNumber.text?.length == 0) {
            getString(R.string.please_enter_phone_number).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            etPhoneNumber.requestFocus()
            return false
        }
        if (!isSocialSignUp && etPassword.text?.length == 0) {
            getString(R.string.alert_enter_password).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            etPassword.requestFocus()
            return false
        }
        // isValidStrongPassword applies the rule that ivPasswordInfo explains. The confirm field
        // must pass it too, and only then is equality checked.
        if (!isSocialSignUp && !etPassword.text.toString().isValidStrongPassword()) {
            getString(R.string.enter_store_password).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            etPassword.requestFocus()
            return false
        }
        if (!isSocialSignUp && etConfirmPassword.text?.length == 0) {
            getString(R.string.please_enter_confirm_password).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            etConfirmPassword.requestFocus()
            return false
        }
        if (!isSocialSignUp && !etConfirmPassword.text.toString().isValidStrongPassword()) {
            getString(R.string.enter_store_confirm_password).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            etConfirmPassword.requestFocus()
            return false
        }
        // The two fields are compared as raw text, while callSignUpApi sends the trimmed password.
        if (!isSocialSignUp && etPassword.text?.toString() != etConfirmPassword.text?.toString()) {
            getString(R.string.password_confirm_password_should_be_same).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            return false
        }

        if (!cbTerms.isChecked) {
            getString(R.string.please_accept_term_conditions).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            cbTerms.requestFocus()
            return false
        }
        return true
    }

    /**
     * Builds the request from trimmed field text. The date is re-formatted for the server, so a
     * shown "25/12/1990" is sent as "1990-12-25". login_type is "Mobile App" for email sign-ups
     * and "Facebook" or "Google" for social ones.
     */
    private fun callSignUpApi() {
        showProgressDialog(true)
        val map = HashMap<String, String>()
        map["first_name"] = etFirstName.getTrimmedText()
        map["last_name"] = etLastName.getTrimmedText()
        map["email"] = etEmailAddress.getTrimmedText()
        // The two account kinds send different credentials: a social_id or a password, never both.
        if (isSocialSignUp) {
            map["social_id"] = socialId
        } else {
            map["password"] = etPassword.getTrimmedText()
        }
        map["date_of_birth"] =
            tvDOB.getTrimmedText().formatDate("dd/MM/yyyy", "yyyy-MM-dd")
        map["mobile"] = etPhoneNumber.getTrimmedText()
        map["mobile_code"] = selectedCountry.mobileCode ?: ""
        map["login_type"] = if (isSocialSignUp) socialType else "Mobile App"
        viewModel.callSignUp(
            map
        )
    }

    /**
     * Opens a single-selection country sheet. The listener takes the first selected item, stores
     * it as selectedCountry, shows its dialing code in tvCode and closes the sheet.
     */
    private fun showCountryBottomSheet(list: ArrayList<BottomSheetModel>) {
        val bottomSheetDialog = BottomSheetDialog.getInstance(
            title = getString(R.string.select_country),
            list = list,
            hint = getString(R.string.search_country),
            singleSelection = true
        )

        bottomSheetDialog.listener = {
            selectedCountry = it[0]
            tvCode.text = it[0].mobileCode

            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show(supportFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Signs out of the Google client; nothing is done when the sign-out finishes.
     */
    private fun signOut() {
        mGoogleSignInClient!!.signOut().addOnCompleteListener(this) {
        }
    }

    /**
     * Skip opens the home screen as a guest by saving logged-in as false; the base class's result
     * is still returned.
     */
    override fun onToolbarClick(view: View): Boolean {
        if (view.id == R.id.tvSkip) {
            PrefUtil.setPreference(this, PrefUtil.IS_LOGGED_IN, false)
            startActivity(Intent(this, HomeTabActivity::class.java))
        }
        return super.onToolbarClick(view)
    }

    /**
     * Sends an asynchronous Graph "me" request for the listed fields, so the form is filled later,
     * in the callback. A missing id or name throws JSONException, which is caught, and nothing is
     * filled. Optional fields default to "".
     */
    private fun getUserDataThroughGraphAPI(token: AccessToken) {
        try {
            val request = GraphRequest.newMeRequest(
                token
            ) { `object`: JSONObject, response: GraphResponse? ->
                try {
                    val id = `object`.getString("id")
                    val name = `object`.getString("name")
                    val fname = if (`object`.has("first_name")) {
                        `object`.getString("first_name")
                    } else ""
                    val lName = if (`object`.has("last_name")) {
                        `object`.getString("last_name")
                    } else ""
                    var gender: String? = ""
                    if (`object`.has("gender")) {
                        gender = `object`.getString("gender")
                    }
                    val dob: String
                    // The birthday comes back as MM/dd/yyyy and is rewritten as dd-MM-yyyy, so
                    // "07/04/1995" becomes "04-07-1995". If parsing fails, the date stays null and
                    // dob becomes "".
                    if (`object`.has("birthday")) {
                        val inputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                        var date: java.util.Date? = null
                        try {
                            date = inputFormat.parse(`object`.getString("birthday"))
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        dob = if (date != null) {
                            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(date)
                        } else ""
                    } else {
                        dob = ""
                    }

                    val email = if (`object`.has("email")) {
                        `object`.getString("email")
                    } else ""

                    // Both sign-in paths finish in fillData; Google passes "" for the date because
                    // its account object gives none.
                    fillData(id, fname, lName, email, dob, "Facebook")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            val parameters = Bundle()
            parameters.putString(
                "fields",
                "id,name,first_name,last_name,link,email,gender,birthday,location"
            )
            request.parameters = parameters
            request.executeAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches the form into social mode: it sets the flag, id and type that callSignUpApi reads
     * and overwrites the name, email and date fields with what the provider gave.
     */
    private fun fillData(
        id: String,
        fName: String,
        lName: String,
        email: String,
        dob: String,
        socialType: String
    ) {
        isSocialSignUp = true
        this.socialId = id
        this.socialType = socialType
        etFirstName.setText(fName)
        etLastName.setText(lName)
        etEmailAddress.setText(email)
        tvDOB.text = dob
        // Hiding the password section matches isValid, which skips the password checks once
        // isSocialSignUp is true.
        llPassword.visibility = View.GONE
    }

    /**
     * Every result is forwarded to the Facebook callback manager first, before the Google and
     * hint-picker codes are checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (mCallbackManager!! as CallbackManagerImpl).onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == RC_GET_AUTH_CODE) {
            try {
                val task: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(data)

                // getResult throws ApiException when sign-in failed or was cancelled; the catch
                // below signs out and shows the failure message.
                val result = task.getResult(ApiException::class.java)

                if (result != null) {

                    val personId: String? = result.id
                    val personName: String? = result.displayName
                    val personEmail: String? = result.email
                    val fname = result.givenName
                    val lName = result.familyName

                    // Null profile values become "", so fillData always receives non-null strings.
                    fillData(personId ?: "", fname ?: "", lName ?: "", personEmail ?: "", "", "Google")

                } else {
                    signOut()
                    getString(R.string.google_login_failed).showSnackBar(
                        this@RegistrationActivity
                    )
                }
            } catch (e: ApiException) {
                signOut()
                e.printStackTrace()
                getString(R.string.google_login_failed).showSnackBar(this@RegistrationActivity)
            }
        } else {
            // Hint results are used only with RESULT_OK. A cancelled picker leaves the field
            // untouched.
            if (requestCode == REQUEST_GET_EMAIL && resultCode == RESULT_OK) {
                val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)

                if (credential != null) {
                    etEmailAddress.setText(credential.id)
                    // Moves the cursor to the end of the filled-in email.
                    etEmailAddress.setSelection(credential.id.length)
                }
            } else if (requestCode == REQUEST_GET_MOBILE && resultCode == RESULT_OK) {
                val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)

                if (credential != null) {
                    // A number starting with "+" loses the plus and the dialing code of the SIM's
                    // country. If the list maps the SIM code to "+44", the hint "+447700000000"
                    // becomes "7700000000". If no code is found, only the "+" is removed.
                    if (credential.id.startsWith("+")) {
                        val num = credential.id.replace("+" + getCountryCode(), "")
                        etPhoneNumber.setText(num)
                    } else {
                        etPhoneNumber.setText(credential.id)
                    }
                }
            }
        }
    }

    private fun getCountryCode(): String {
        // The ISO code is upper-cased to match the codes in the country list. An empty string is
        // returned when no entry matches, for example before the list has loaded.
        val countryCodeValue =
            (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso.toUpperCase()

        // The SIM gives the ISO code (mc_country_code); the dialing code is returned without its
        // "+", which the caller puts back.
        return countryList.find { it.code == countryCodeValue.trim() }?.mobileCode?.removePrefix("+") ?: ""
    }

    /**
     * Continues the Google sign-in that checkAccountPermission paused for the accounts permission;
     * other request codes are ignored.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == IConstants.REQ_ACCOUNTS_PERMISSION) {
            googleLogin()
        }
    }

    /**
     * A denied or removed permission leaves the screen as it is, with no message.
     */
    override fun onPermissionDenied(requestCode: Int) {

    }

    override fun onPermissionAccessRemoved(requestCode: Int) {

    }


}
