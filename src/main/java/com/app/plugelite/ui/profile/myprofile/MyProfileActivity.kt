/*
 * Lets the user whose id is stored in preferences edit and submit their profile. The User passed
 * in the "profile_data" extra fills the form and seeds the selected country, state and phone code.
 * Country, occupation and state lists arrive through repository LiveData observed in
 * attachObserver, and pickers built from those lists write back into the selected fields and
 * userData. The update button validates the form and sends text parts, the location stored on
 * MainApplication and any newly picked images through ProfileViewModel; success sets RESULT_OK and
 * closes the screen two seconds later. A separate verify path sends the phone number and then
 * opens an OTP sheet.
 */
package com.app.plugelite.ui.profile.myprofile

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.MainApplication
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.model.response.StateResponse
import com.app.plugelite.data.model.response.User
import com.app.plugelite.ui.core.BaseActivity
import com.app.plugelite.ui.profile.ProfileViewModel
import com.app.plugelite.ui.profile.preference.ManagePreferenceActivity
import com.app.plugelite.utility.CustomTextWatcher
import com.app.plugelite.utility.IConstants
import com.app.plugelite.utility.LocationHelper2
import com.app.plugelite.utility.Permission
import com.app.plugelite.utility.dialog.BottomSheetDialog
import com.app.plugelite.utility.dialog.SelectGenderDialogFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.getMultipartBody
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.toStringPart
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.extension.getTrimmedText
import com.app.plugelite.utility.extension.hideKeyboard
import com.app.plugelite.utility.extension.loadImage
import com.app.plugelite.utility.extension.loadRoundedCornerImage
import com.app.plugelite.utility.extension.DISPLAY_DATE_FORMAT_DD_MM_YYYY
import com.app.plugelite.utility.extension.OnDatePickerDateSet
import com.app.plugelite.utility.extension.showDatePickerDialog
import com.app.plugelite.utility.views.ToolbarConfig
import kotlinx.android.synthetic.main.activity_my_profile_new.*
import java.io.File
import java.util.Date
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Receives permission results through Permission.PermissionCallback; only a granted location
 * request leads to any action.
 */
class MyProfileActivity : BaseActivity(), Permission.PermissionCallback {
    /**
     * Read from the "profile_data" extra in initComponent; setProfileData, the pickers and the
     * occupation observer read it with !!, and the country and occupation pickers also write back
     * into it.
     */
    private var userData: User? = null
    /**
     * Set only from an image picker result; when null, no profile_image part is sent and the
     * server copy stays as it is.
     */
    private var profilePicFile: File? = null
    /**
     * Uploaded as the "license_proof" part, and only when the user picked a new proof image on
     * this screen.
     */
    private var documentPhoto: File? = null
    private var selectGenderDialogFragment: SelectGenderDialogFragment? = null
    /**
     * Filled in place by the country observer; the code and country pickers open only once it
     * holds at least one entry.
     */
    private var countryList: ArrayList<BottomSheetModel>? = arrayListOf()
    private var occupationList: ArrayList<BottomSheetModel>? = arrayListOf()
    /**
     * Seeded with the user's phone code in setProfileData; its mobileCode is sent as phone_code on
     * update.
     */
    private var selectedCountryCode: BottomSheetModel = BottomSheetModel()
    /**
     * Its id is sent as country_id and is also the key used to fetch that country's states.
     */
    private var selectedCountry: BottomSheetModel = BottomSheetModel()
    /**
     * Epoch millis from the date picker, used only to format tvDateOfBirth; the dob that is
     * submitted is parsed back from that text.
     */
    private var birthDate: Long = 0
    private var stateList: ArrayList<BottomSheetModel>? = arrayListOf()
    private var selectedState: BottomSheetModel = BottomSheetModel()
    private var locationHelper: LocationHelper2? = null
    /**
     * Routes the next image picker result: true puts it into the profile photo, false into the
     * proof document.
     */
    private var isProfileSelected = false
    /**
     * Request code matched in onActivityResult to read the category and tag counts returned by
     * another screen.
     */
    private val REQUEST_CATEGORY_TAG = 1111

    /**
     * Registers one observer on each of five repository LiveData streams. Every observer first
     * hides the progress dialog and then branches on settings.success: FAILURE and NETWORK_ERROR
     * show the server message, AUTHENTICATION_ERROR shows a generic string, and only the SUCCESS
     * branches differ.
     */
    override fun attachObserver() {
        super.attachObserver()
        val profileModel = getViewModel().profileRepository.updateProfileResponseMutableLiveData
        profileModel.observe(this) {
            showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // The result is set before finish() so the calling screen receives RESULT_OK;
                    // the 2000 ms delay leaves the success snackbar visible before the screen
                    // closes.
                    setResult(RESULT_OK)
                    it.settings!!.message.showSnackBar(this, SNAKBAR_TYPE_SUCCESS)

                    Handler(Looper.getMainLooper()).postDelayed({
                        finish()
                    }, 2000)

                }

                Settings.FAILURE -> {
                    it.settings!!.message.showSnackBar(this)
                }

                Settings.NETWORK_ERROR -> {
                    it.settings!!.message.showSnackBar(this)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(this)
                }
            }
        }

        val countryListModel = getViewModel().profileRepository.countryListResponseMutableLiveData
        countryListModel.observe(this) {
            showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // Clearing and refilling the same list object, rather than replacing it, means
                    // the field and the pickers keep referring to the current data.
                    countryList?.clear()
                    countryList?.addAll(it.data!!)
                }

                Settings.FAILURE -> {
                    it.settings!!.message.showSnackBar(this)
                }

                Settings.NETWORK_ERROR -> {
                    it.settings!!.message.showSnackBar(this)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(this)
                }
            }
        }

        val occupationListModel =
            getViewModel().profileRepository.occupationListResponseMutableLiveData
        occupationListModel.observe(this) {
            showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    occupationList?.clear()
                    occupationList?.addAll(it.data!!)

                    // The synthetic "Others" entry is appended last; showOccupationBottomSheet
                    // relies on that position by selecting model[size - 1].
                    val obj = BottomSheetModel()
                    obj.name = "Others"
                    obj.id = "others_id"
                    occupationList?.add(obj)

                    // A user with occupation text but an empty or "0" occupationId has a free-text
                    // role: etRole shows that text, and return@observe skips the id lookup below.
                    // Example: occupation "Chef" with id "0" shows the others label and "Chef" in
                    // etRole.
                    if (userData?.occupation?.isNotEmpty()!!) {
                        if (userData?.occupationId?.isEmpty()!! || userData?.occupationId == "0") {
                            etRole.visibility = View.VISIBLE
                            etRole.setText(userData?.occupation)
                            tvOccupation.setText(getString(R.string.others))
                            return@observe
                        }
                    }

                    // Otherwise the label comes from the entry whose id matches; an unknown id
                    // leaves the field empty.
                    tvOccupation.setText(occupationList.orEmpty().find { model ->
                        model.id == userData?.occupationId
                    }?.name ?: "")

                    etRole.visibility = View.GONE
                }

                Settings.FAILURE -> {
                    it.settings!!.message.showSnackBar(this)
                }

                Settings.NETWORK_ERROR -> {
                    it.settings!!.message.showSnackBar(this)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(this)
                }
            }
        }

        val stateListModel = getViewModel().profileRepository.stateListResponseMutableLiveData
        stateListModel.observe(this) {
            showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    stateList?.clear()
                    // The state response carries its list inside the first data element, which
                    // must be a StateResponse.
                    val obj = it.data!![0] as StateResponse
                    stateList?.addAll(obj.getStateList!!)
                }

                Settings.FAILURE -> {
                    it.settings!!.message.showSnackBar(this)
                }

                Settings.NETWORK_ERROR -> {
                    it.settings!!.message.showSnackBar(this)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(this)
                }
            }
        }

        val verifyMobileNumberModel = getViewModel().profileRepository.verifyMobileNumberResponseMutableLiveData
        verifyMobileNumberModel.observe(this) {
            showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    // The OTP sheet opens only after the server accepts the verify request, and it
                    // uses the code and number currently on screen.
                    showVerifyOtpBottomSheet()
                }

                Settings.FAILURE -> {
                    it.settings!!.message.showSnackBar(this)
                }

                Settings.NETWORK_ERROR -> {
                    it.settings!!.message.showSnackBar(this)
                }

                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(this)
                }
            }
        }
    }

    /**
     * Every result is passed to locationHelper first, whatever the result code; the image and
     * category branches below run only for RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        locationHelper!!.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) when (requestCode) {
            // Only the first path in EXTRA_IMAGE_PATH is used, and isProfileSelected, set by the
            // tapped view, decides whether it becomes the profile photo or the proof document.
            42141 -> {
                val image: ArrayList<String>? =
                    data?.getStringArrayListExtra("EXTRA_IMAGE_PATH")
                if (image?.isNotEmpty() == true) {
                    val imageFilePath: String = Uri.parse(image[0]).toString()

                    if (isProfileSelected) {
                        profilePicFile = File(imageFilePath)
                        ivProfile.loadImage(this, imageFilePath)
                    } else {
                        documentPhoto = File(imageFilePath)
                        ivProof.loadRoundedCornerImage(this, imageFilePath)
                    }
                }
            }

            REQUEST_CATEGORY_TAG -> {
                // Both counts arrive as strings and are shown as they are, replacing the counts
                // that setProfileData worked out from the id lists.
                val category_count = data?.getStringExtra("category_count")!!
                val tag_count = data?.getStringExtra("tags_count")!!

                tvCategoryCount.setText(category_count)
                tvTagCount.setText(tag_count)
            }
        }
    }

    /**
     * The content view must be set before initComponent and clickListener, because the synthetic
     * view references used there resolve against this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile_new)

        initComponent()
        clickListener()
    }

    /**
     * Stops any location updates the helper started, so they do not continue after the screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        stopLocation()
    }

    /**
     * Only the location request code leads to a fetch; denial and removal are ignored, so lat and
     * lang keep whatever MainApplication already holds.
     */
    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == IConstants.REQ_LOCATION_PERMISSION) {
            getLocation()
        }
    }

    /**
     * Writes the chosen gender into tvGender, whose text is later validated and sent as the gender
     * part.
     */
    fun setGender(gender: String) {
        tvGender.setText(gender)
    }

    override fun onPermissionAccessRemoved(requestCode: Int) {

    }

    override fun onPermissionDenied(requestCode: Int) {

    }

    /**
     * Shows progress until the state observer answers; that observer then replaces stateList with
     * the states of the given country id.
     */
    private fun callStateApiCall(id: String) {
        showProgressDialog(true)

        val queries: HashMap<String, String> = HashMap()
        queries["country_id"] = id

        getViewModel().getCountryWiseStateList(queries)
    }

    /**
     * Builds one text part per form field and sends them with the optional image parts. If the
     * occupation reads "Others", the free text goes as occupation with id "0". Otherwise the id is
     * looked up by the shown name, for example "Teacher" matching id "5" gives occupation_id "5"
     * and an empty occupation; when no name matches, neither occupation key is sent.
     */
    private fun callUpdateProfileApi() {
        showProgressDialog(true)
        val paramMap: HashMap<String, RequestBody> = HashMap()
        paramMap["user_id"] = (PrefUtil.getPreference(this, PrefUtil.USER_ID, "") ?: "")
            .toStringPart()
        paramMap["first_name"] = etFirstName.getTrimmedText().toStringPart()
        paramMap["last_name"] = etLastName.getTrimmedText().toStringPart()
        paramMap["email"] = etEmailAddress.getTrimmedText().toStringPart()
        paramMap["country_id"] = selectedCountry.id.toStringPart()
        paramMap["state_id"] = selectedState.id.toStringPart()
        paramMap["phone_number"] = etPhone.getTrimmedText().toStringPart()
        paramMap["phone_code"] = selectedCountryCode.mobileCode.toStringPart()
        paramMap["gender"] = tvGender.getTrimmedText().toStringPart()

        if (tvOccupation.text.toString().equals("Others", true)) {
            paramMap["occupation"] = etRole.getTrimmedText().toStringPart()
            paramMap["occupation_id"] = "0".toStringPart()
        } else {
            var occupationId = ""

            occupationId = occupationList.orEmpty().find { model ->
                model.name.trim().toString().equals(tvOccupation.getTrimmedText())
            }?.id ?: ""

            if (occupationId.isNotEmpty()) {
                paramMap["occupation_id"] = occupationId.toStringPart()
                paramMap["occupation"] = "".toStringPart()
            }
        }

        paramMap["organization"] = etOrganization.getTrimmedText().toStringPart()
        // The displayed date is converted to the server format, for example "09/03/1990" becomes
        // "1990-03-09"; with no date shown, the dob key is left out.
        if (tvDateOfBirth.getTrimmedText().isNotEmpty()) {
            paramMap["dob"] = tvDateOfBirth.getTrimmedText().formatDate(
                "dd/MM/yyyy",
                "yyyy-MM-dd"
            ).toStringPart()
        }
        paramMap["address"] = etAddress.getTrimmedText().toStringPart()
        // The coordinates come from MainApplication, where getLocation stores them after
        // permission is granted; without a fetch, whatever values it already held are sent.
        paramMap["lat"] = (MainApplication.mainAppContext.currentLatitude).toString().toStringPart()
        paramMap["lang"] = (MainApplication.mainAppContext.currentLongitude).toString()
            .toStringPart()

        // Image parts are built only for files picked on this screen; null parts are passed
        // through to updateProfile as they are.
        val profileBody: MultipartBody.Part? =
            if (profilePicFile != null) getMultipartBody(
                "profile_image", profilePicFile!!
            ) else null
        val documentBody: MultipartBody.Part? =
            if (documentPhoto != null) getMultipartBody(
                "license_proof", documentPhoto!!
            ) else null

        getViewModel().updateProfile(profileBody, documentBody, paramMap)
    }

    /**
     * Uses the text of tvCode rather than selectedCountryCode, so the code shown on screen is the
     * one that gets verified.
     */
    private fun callVerifyMobileNumber() {
        showProgressDialog(true)

        val map = HashMap<String, String>()
        map["user_id"] = PrefUtil.getPreference(this, PrefUtil.USER_ID, "") ?: ""
        map["modified_code"] = tvCode.getTrimmedText()
        map["modified_number"] = etPhone.getTrimText()

        getViewModel().verifyMobileNumber(map)
    }

    /**
     * Checks the fields in screen order and stops at the first empty one, showing its message and
     * focusing it when it is an edit text. Only emptiness is tested on untrimmed text, so a value
     * of spaces passes here.
     */
    private fun checkValidations(): Boolean {
        if (etFirstName.text?.isEmpty() == true) {
            getString(R.string.please_enter_first_name).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            etFirstName.requestFocus()
            return false
        } else if (etLastName.text?.isEmpty() == true) {
            getString(R.string.please_enter_last_name).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            etLastName.requestFocus()
            return false
        } else if (tvCode.text.isEmpty()) {
            getString(R.string.please_select_phone_number_code).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            return false
        } else if (etPhone.text?.isEmpty() == true) {
            getString(R.string.please_enter_phone_number).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            etPhone.requestFocus()
            return false
        } else if (tvDateOfBirth.text.isEmpty()) {
            getString(R.string.please_select_dob).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            return false
        } else if (tvGender.text.isEmpty()) {
            getString(R.string.please_select_gender).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            return false
        } else if (etOrganization.text?.isEmpty() == true) {
            getString(R.string.please_enter_organization).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            etOrganization.requestFocus()
            return false
        } else if (tvOccupation.text.isEmpty()) {
            getString(R.string.please_select_occupation).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            return false
        } else if (tvOccupation.text.toString().equals("Others", true) && etRole.text?.isEmpty() == true) {
            getString(R.string.please_enter_occupation).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            etRole.requestFocus()
            return false
        } else if (tvCountry.text.isEmpty()) {
            getString(R.string.please_select_country).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            return false
        } else if (tvState.text.isEmpty()) {
            getString(R.string.please_select_state).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            return false
        } else if (etAddress.text?.isEmpty() == true) {
            getString(R.string.please_enter_address).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            etAddress.requestFocus()
            return false
        }
        return true
    }

    private fun clickListener() {
        tvManageLifeStyle.clickWithDebounce {
        }
        tvManage.clickWithDebounce {
            startActivity(Intent(this, ManagePreferenceActivity::class.java))
        }

        // The profile photo and the proof share one image bottom sheet; the flag set here decides
        // where the result lands.
        ivAddProfile.clickWithDebounce {
            isProfileSelected = true
            hideKeyboard(this)
            showBottomSheet(true)

        }
        ivProof.clickWithDebounce {
            isProfileSelected = false
            hideKeyboard(this)
            showBottomSheet(true)

        }

        tvGender.clickWithDebounce {
            hideKeyboard(this)
            showGenderDialog()
        }

        tvDateOfBirth.clickWithDebounce {
            hideKeyboard(this)
            // The picked millis are kept in birthDate and shown as day/month/year, the format that
            // callUpdateProfileApi parses back; maxDate is the current time.
            showDatePickerDialog(
                this,
                getString(R.string.select_date_of_birth),
                selectedDate = object : OnDatePickerDateSet {
                    override fun onDateSet(date: Long) {
                        birthDate = date
                        tvDateOfBirth.text = DISPLAY_DATE_FORMAT_DD_MM_YYYY.format(birthDate)
                    }
                },
                maxDate = Date().time,
                val_1 = -18,
                lastDateToMinDate = true
            )
        }

        // Until the country list has arrived, taps on the code and country fields do nothing.
        tvCode.clickWithDebounce {
            if (countryList != null && countryList!!.size > 0) {
                showCountryCodeBottomSheet(countryList!!)
            }
        }

        tvCountry.clickWithDebounce {
            if (countryList != null && countryList!!.size > 0) {
                showCountryBottomSheet(countryList!!)
            }
        }

        // States can be chosen only after a country id exists, either from the loaded profile or
        // from the country picker.
        tvState.clickWithDebounce {
            if (selectedCountry.id.isNotEmpty()) {
                if (stateList == null) {
                    callStateApiCall(selectedCountry.id)
                } else {
                    showStateBottomSheet(stateList!!)
                }
            } else {
                getString(R.string.please_select_country).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            }
        }

        tvOccupation.clickWithDebounce {
            if (occupationList != null && occupationList!!.size > 0) {
                showOccupationBottomSheet(occupationList!!)
            }
        }

        // Submission runs only when every required field passes checkValidations.
        tvUpdate.setOnClickListener {
            if (checkValidations()) {
                callUpdateProfileApi()
            }
        }

        tvVerifyNumber.setOnClickListener {
            if (mobileNumberValidate()) {
                callVerifyMobileNumber()
            }
        }
    }

    /**
     * Creates the helper if needed and stores one location fix on MainApplication, where
     * callUpdateProfileApi later reads it as lat and lang.
     */
    private fun getLocation() {
        if (locationHelper == null) {
            locationHelper = LocationHelper2(this)
        }

        locationHelper!!.fetchSingleLocation { location ->
            MainApplication.mainAppContext.currentLatitude = location.latitude
            MainApplication.mainAppContext.currentLongitude = location.longitude
        }
    }

    /**
     * ViewModelProvider scoped to this activity returns the same ProfileViewModel on each call, so
     * the observers and the API calls share one repository.
     */
    private fun getViewModel(): ProfileViewModel {
        return ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    /**
     * Order matters here: the permission request and helper come first, then the toolbar, then
     * userData is loaded and shown, and only after that are the country and occupation lists
     * requested. The occupation observer reads userData, and the state prefetch below reads it
     * with !!.
     */
    private fun initComponent() {

        val permissions = Permission.PermissionBuilder(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            IConstants.REQ_LOCATION_PERMISSION,
            this
        ).build()

        requestAppPermissions(
            permissions
        )


        locationHelper = LocationHelper2(this)
        selectGenderDialogFragment = SelectGenderDialogFragment.newInstance()
        customToolbar.setConfig(
            ToolbarConfig().setTitle(
                getString(R.string.my_profile)
            ).setShowBackBtn(true)
        )
        overrideToolbar(customToolbar)

        if (intent != null) {
            userData = intent.getParcelableExtra("profile_data")
            setProfileData()
        }

        getViewModel().getCountryList()
        getViewModel().getOccupationList()

        // When the profile already has a country, its states are fetched at once; an empty id or
        // "0" counts as no country.
        if (userData!!.countryId.isNotEmpty() && userData!!.countryId != "0") {
            callStateApiCall(userData!!.countryId)
        }

        // Show the verify button only while a phone number is entered
        etPhone.addTextChangedListener(CustomTextWatcher(etPhone) { view: AppCompatEditText ->
            when (view) {
                etPhone -> {

                    if (etPhone.text!!.isEmpty()) {
                        tvVerifyNumber.visibility = View.GONE
                    } else {
                        tvVerifyNumber.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Checks only what the verify request needs: a non-empty code and a non-empty trimmed number.
     */
    private fun mobileNumberValidate(): Boolean {
        if (tvCode.getTrimmedText().isEmpty()) {
            getString(R.string.please_select_phone_number_code).showSnackBar(
                this,
                SNAKBAR_TYPE_ERROR
            )
            tvCode.requestFocus()
            return false
        } else if (etPhone.getTrimText().isEmpty()) {
            getString(R.string.please_enter_phone_number).showSnackBar(this, SNAKBAR_TYPE_ERROR)
            return false
        }

        return true
    }

    /**
     * Fills the form from userData and seeds selectedCountry, selectedState and
     * selectedCountryCode, so that an update made without reopening the pickers still sends the
     * existing ids. The stored date is converted for display, for example "1990-03-09" becomes
     * "09/03/1990".
     */
    private fun setProfileData() {
        ivProfile.loadImage(this, userData!!.originalProfileImage)
        etFirstName.setText(userData!!.firstName)
        etLastName.setText(userData!!.lastName)
        etEmailAddress.setText(userData!!.email)
        tvCode.setText(userData!!.phoneCode)
        etPhone.setText(userData!!.phoneNumber)
        tvDateOfBirth.text = userData!!.birthDate.formatDate(
            "yyyy-MM-dd",
            "dd/MM/yyyy"
        )
        tvGender.setText(userData!!.gender)
        etOrganization.setText(userData!!.organization)
        tvOccupation.setText(userData!!.occupation)
        tvCountry.setText(userData!!.country)
        tvState.setText(userData!!.state)
        etAddress.setText(userData!!.userAddress)
        ivProof.loadRoundedCornerImage(this, userData!!.identityProofUrl)

        // This is set before initComponent adds the phone watcher, so the filled-in number does
        // not trigger the watcher; editing the number later shows the button whenever the field is
        // non-empty.
        if (userData?.userPhoneVerified == "1") {
            tvVerifyNumber.visibility = View.GONE
        } else {
            tvVerifyNumber.visibility = View.VISIBLE
        }

        // Counts are the number of non-empty comma-separated ids, e.g. "3,7,9" gives 3 and "" gives 0.
        val category_count = userData!!.categoryIds.split(',').filter { it.isNotEmpty() }
        val tag_count = userData!!.tagIds.split(',').filter { it.isNotEmpty() }

        tvCategoryCount.setText(category_count.size.toString())
        tvTagCount.setText(tag_count.size.toString())

        selectedCountry.id = userData!!.countryId
        selectedCountry.name = userData!!.country

        selectedState.name = userData!!.state
        selectedState.id = userData!!.stateId

        selectedCountryCode.mobileCode = userData!!.phoneCode

    }

    /**
     * Marks the user's stored country as selected. Picking a country clears the stored state id
     * and the state text, then fetches the states of the new country.
     */
    private fun showCountryBottomSheet(model: ArrayList<BottomSheetModel>) {
        model.forEach {
            if (userData!!.countryId.isNotEmpty()) {
                it.isSelected = userData!!.countryId == it.id
            } else {
                it.isSelected = false
            }
        }

        val custom = BottomSheetDialog.getInstance(
            getString(R.string.select_country), model, getString(R.string.search_country),
            true
        )
        // The sheet hands back a list of chosen items, and only its first element is used.
        custom.listener = { it ->
            val mModel = it[0]
            userData!!.stateId = ""
            tvState.setText("")
            selectedCountry = mModel
            tvCountry.setText(mModel.name)
            custom.dismiss()
            callStateApiCall(selectedCountry.id)
            custom.dismiss()
        }
        custom.show(supportFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Entries are marked by comparing each mobileCode with the user's phone code; the choice
     * changes only tvCode and selectedCountryCode.
     */
    private fun showCountryCodeBottomSheet(model: ArrayList<BottomSheetModel>) {
        model.forEach {
            if (userData!!.phoneCode.isNotEmpty()) {
                it.isSelected = userData!!.phoneCode == it.mobileCode
            } else {
                it.isSelected = false
            }
        }
        val custom = BottomSheetDialog.getInstance(
            getString(R.string.select_country), model, getString(R.string.search_country),
            true
        )
        custom.listener = { it ->
            val mModel = it[0]
            selectedCountryCode = mModel
            tvCode.setText(mModel.mobileCode)
            custom.dismiss()
        }
        custom.show(supportFragmentManager, "Custom Bottom Sheet")
    }

    private fun showGenderDialog() {
        selectGenderDialogFragment?.show(supportFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Marks the entry whose id matches, ignoring case and surrounding spaces in the entry id, and
     * writes the choice back into userData so that later openings mark the new choice.
     */
    private fun showOccupationBottomSheet(model: ArrayList<BottomSheetModel>) {
        model.forEach {
            it.isSelected = userData!!.occupationId.equals(it.id.trim(), true)
        }

        if (userData?.occupation?.isNotEmpty()!!) {

            // A free-text occupation selects the trailing "Others" entry
            if (userData?.occupationId?.isEmpty()!! || userData?.occupationId == "0") {
                model[model.size - 1].isSelected = true
            }
        }

        val custom = BottomSheetDialog.getInstance(
            getString(R.string.occupation), model, getString(R.string.search_occupation),
            true
        )
        custom.listener = { it ->
            val mModel = it[0]

            userData?.occupation = mModel.name
            userData?.occupationId = mModel.id

            tvOccupation.setText(mModel.name)

            if (mModel.name.equals("Others", true)) {
                // Choosing "Others" reveals the free-text role field, which checkValidations then
                // requires.
                etRole.visibility = View.VISIBLE
            } else {
                etRole.visibility = View.GONE
            }
            custom.dismiss()
        }
        custom.show(supportFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Marks the state whose id equals the user's stored state id; after a new country is picked
     * that id is empty, so nothing is marked.
     */
    private fun showStateBottomSheet(model: ArrayList<BottomSheetModel>) {
        model.forEach {
            if (userData!!.stateId.isNotEmpty()) {
                it.isSelected = userData!!.stateId == it.id
            } else {
                it.isSelected = false
            }
        }
        val custom = BottomSheetDialog.getInstance(
            getString(R.string.select_state), model, getString(R.string.search_state),
            true
        )
        custom.listener = { it ->
            val mModel = it[0]
            selectedState = mModel
            tvState.setText(mModel.name)
            custom.dismiss()
        }
        custom.show(supportFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * The OTP sheet receives the code and number on screen; when its listener fires, the verify
     * button is hidden and the sheet is dismissed.
     */
    private fun showVerifyOtpBottomSheet() {
        val verifyOtpBottomSheetFragment = VerifyOtpBottomSheetFragment.getInstance(
            tvCode.getTrimmedText(), etPhone.getTrimText()
        )
        verifyOtpBottomSheetFragment.show(supportFragmentManager, "Custom Bottom Sheet")
        verifyOtpBottomSheetFragment.otpListener = {
            tvVerifyNumber.visibility = View.GONE
            verifyOtpBottomSheetFragment.dismiss()
        }
    }

    /**
     * Safe-call, so this does nothing if the helper was never created.
     */
    private fun stopLocation() {
        locationHelper?.stopLocationUpdates()
    }
}
