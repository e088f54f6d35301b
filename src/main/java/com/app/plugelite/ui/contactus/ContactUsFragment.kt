/*
 * Runs a contact form screen. On first load it asks the view model for countries, contact reasons
 * and three company contact settings, then fills the form from stored user data. Each request
 * shows a progress dialog, and every repository LiveData observer hides it again. The country and
 * reason observers fill `countryList` and `reasonList`, which the click handler later passes to
 * bottom sheets. A sheet pick writes the phone code or reason text into the form. Submitting
 * validates the fields, sends them as a string map, and the result observer clears the form and
 * shows a dialog.
 */
package com.app.plugelite.ui.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.model.response.ContactUsDetails
import com.app.plugelite.databinding.FragmentContactUsNewBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.utility.dialog.BottomSheetDialog
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.isValidEmail
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.getTrimmedText
import com.app.plugelite.utility.views.CustomToolbar
import java.util.ArrayList
import java.util.HashMap

class ContactUsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set by the country sheet listener, but only its `mobileCode` is copied into `tvCode`, and
     * the submit request reads `tvCode`, not this field.
     */
    private var selectedCountry = BottomSheetModel()
    private var selectedReason = BottomSheetModel()
    /**
     * Stays empty until a successful country response, so tapping the code field does nothing
     * before then.
     */
    private var countryList = ArrayList<BottomSheetModel>()
    private var reasonList = ArrayList<BottomSheetModel>()

    /**
     * Reads every value straight from the views when called, so it expects `isValid` to have
     * passed. The progress dialog shown here is hidden by the `contactUsMutableData` observer.
     */
    private fun callContactUsApi() {
        baseActivity?.showProgressDialog(true)
        val data = HashMap<String, String>()
        data["first_name"] = requireView().findViewById<AppCompatEditText>(R.id.etFirstName).getTrimText()
        data["last_name"] = requireView().findViewById<AppCompatEditText>(R.id.etLastName).getTrimText()
        data["email"] = requireView().findViewById<AppCompatEditText>(R.id.etEmailAddress).getTrimText()
        data["phone_number"] = requireView().findViewById<AppCompatEditText>(R.id.etPhoneNumber).getTrimText()
        // With an empty code the key is left out of the map entirely, rather than sent as an empty
        // value.
        if (requireView().findViewById<AppCompatTextView>(R.id.tvCode).text.isNotEmpty()) {
            data["phone_code"] = requireView().findViewById<AppCompatTextView>(R.id.tvCode).getTrimmedText()
        }
        // The reason is sent as the raw TextView text, untrimmed, exactly as the reason sheet
        // wrote it.
        data["title"] = requireView().findViewById<AppCompatTextView>(R.id.tvReasonText).text.toString()
        data["message"] = requireView().findViewById<AppCompatEditText>(R.id.etMessage).getTrimText()
        getViewModel().callContactUs(data)
    }

    /**
     * Asks for three settings in one comma-separated value. `setContactUsDetails` matches these
     * same names, so a new code also needs a new branch there.
     */
    private fun callContactUsDetailsApi() {
        baseActivity?.showProgressDialog(true)
        val data = HashMap<String, String>()
        data["code"] = "COMPANY_SUPPORT_EMAIL,COMPANY_ADDRESS,COMPANY_TOLL_FREE"
        getViewModel().callContactUSDetailsApi(data)
    }

    /**
     * Scoped to this fragment, so each call returns the same instance while the fragment's store
     * lives. Requests and observers therefore share one repository.
     */
    private fun getViewModel(): ContactUsViewModel {
        return ViewModelProvider(this)[ContactUsViewModel::class.java]
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing a snackbar and
     * focusing that field. Example: an empty first name and a bad email report only the first
     * name.
     */
    private fun isValid(): Boolean {
        if (requireView().findViewById<AppCompatEditText>(R.id.etFirstName).text?.isEmpty() == true) {
            showSnackBar(getString(R.string.please_enter_first_name), requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatEditText>(R.id.etFirstName).requestFocus()
            return false
        } else if (requireView().findViewById<AppCompatEditText>(R.id.etLastName).text?.isEmpty() == true) {
            showSnackBar(getString(R.string.please_enter_last_name), requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatEditText>(R.id.etLastName).requestFocus()
            return false
        } else if (requireView().findViewById<AppCompatEditText>(R.id.etEmailAddress).text?.isEmpty() == true) {
            showSnackBar(getString(R.string.alert_enter_email_address), requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatEditText>(R.id.etEmailAddress).requestFocus()
            return false
        } else if (!requireView().findViewById<AppCompatEditText>(R.id.etEmailAddress).isValidEmail()) {
            showSnackBar(getString(R.string.alert_enter_valid_email_address), requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatEditText>(R.id.etEmailAddress).requestFocus()
            return false
        } else if (requireView().findViewById<AppCompatEditText>(R.id.etPhoneNumber).text?.isEmpty() == true) {
            showSnackBar(getString(R.string.please_enter_phone_number), requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatEditText>(R.id.etPhoneNumber).requestFocus()
            return false
        } else if (requireView().findViewById<AppCompatTextView>(R.id.tvReasonText).text?.isEmpty() == true) {
            showSnackBar(getString(R.string.please_select_reason), requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatTextView>(R.id.tvReasonText).requestFocus()
            return false
        } else if (requireView().findViewById<AppCompatEditText>(R.id.etMessage).text?.isEmpty() == true) {
            showSnackBar(getString(R.string.please_enter_message), requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatEditText>(R.id.etMessage).requestFocus()
            return false
        }
        return true
    }

    /**
     * Matches setting names without regard to case and ignores unknown names. If a name appears
     * twice, the later entry's value overwrites the earlier one.
     */
    private fun setContactUsDetails(data: ArrayList<ContactUsDetails>) {
        data.forEachIndexed { _, contactUsDetails ->
            if (contactUsDetails.settingName.equals("COMPANY_ADDRESS", true)) {
                requireView().findViewById<AppCompatTextView>(R.id.tvContactAddress).text = contactUsDetails.settingValue
            } else if (contactUsDetails.settingName.equals("COMPANY_SUPPORT_EMAIL", true)) {
                requireView().findViewById<AppCompatTextView>(R.id.tvContactMail).text = contactUsDetails.settingValue
            } else if (contactUsDetails.settingName.equals("COMPANY_TOLL_FREE", true)) {
                requireView().findViewById<AppCompatTextView>(R.id.tvContactNumber).text = contactUsDetails.settingValue
            }
        }
    }

    override fun attachObserver() {
        super.attachObserver()
        // A null response or null settings counts as failure and leaves the previous list
        // untouched. On success, `data` must be non-null because of the `!!`.
        getViewModel().contactUsRepository.countryListResponseMutableLiveData.observe(this) {
            baseActivity?.showProgressDialog(false)
            val isSuccess = it?.settings?.isSuccess ?: false
            if (isSuccess) {
                countryList.clear()
                countryList.addAll(it.data!!)
                // Preselect the user's country when logged in, otherwise the default country
                if (PrefUtil.getPreference(requireActivity(), PrefUtil.IS_LOGGED_IN, false)) {
                    // Every entry whose name matches the stored user country, ignoring case, gets
                    // flagged.
                    countryList.forEachIndexed { index, bottomSheetModel ->
                        if (bottomSheetModel.name.equals(PrefUtil.getUserData(requireContext())?.country, true)) {
                            // The flag lives on the list items that `showCountryBottomSheet` later
                            // receives. Clearing and refilling the list beforehand means stale
                            // flags are not carried over.
                            countryList[index].isSelected = true
                        }
                    }
                } else {
                    countryList.forEachIndexed { index, bottomSheetModel ->
                        if (bottomSheetModel.name.equals(
                                "Jamaica", true
                            )
                        ) {
                            countryList[index].isSelected = true
                        }
                    }
                }
            }
        }
        // Same success handling as the country list, with no preselection.
        getViewModel().contactUsRepository.reasonListResponseMutableLiveData.observe(this) {
            baseActivity?.showProgressDialog(false)
            val isSuccess = it?.settings?.isSuccess ?: false
            if (isSuccess) {
                reasonList.clear()
                reasonList.addAll(it.data!!)
            }
        }
        // `settings` must be non-null. A success with null or empty data leaves the contact texts
        // unchanged. Failure and network errors show the server message, while authentication
        // errors show a generic string.
        getViewModel().contactUsRepository.contactUsDetailsResponseMutableLiveData.observe(this) {
            baseActivity?.showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    if (it.data != null && it.data!!.isNotEmpty()) {
                        setContactUsDetails(it.data!!)
                    }
                }

                Settings.FAILURE -> showSnackBar(it.settings!!.message, requireActivity())
                Settings.NETWORK_ERROR -> showSnackBar(it.settings!!.message, requireActivity())
                Settings.AUTHENTICATION_ERROR -> showSnackBar(getString(R.string.somethig_wrong), requireActivity())
            }
        }
        // On success the message field is always cleared. Identity fields and reason are cleared
        // only for guests, so logged-in users keep their prefilled details for the next message.
        getViewModel().contactUsRepository.contactUsMutableData.observe(this) {
            baseActivity?.showProgressDialog(false)
            when (it.settings!!.success) {
                Settings.SUCCESS -> {
                    requireView().findViewById<AppCompatEditText>(R.id.etMessage).setText("")
                    if (!PrefUtil.getPreference(requireContext(), PrefUtil.IS_LOGGED_IN, false)) {
                        requireView().findViewById<AppCompatEditText>(R.id.etFirstName).setText("")
                        requireView().findViewById<AppCompatEditText>(R.id.etLastName).setText("")
                        requireView().findViewById<AppCompatEditText>(R.id.etEmailAddress).setText("")
                        requireView().findViewById<AppCompatEditText>(R.id.etPhoneNumber).setText("")
                        requireView().findViewById<AppCompatTextView>(R.id.tvReasonText).setText("")
                        // The code is reset to a fixed literal rather than emptied, so a guest's
                        // next submit still includes `phone_code`.
                        requireView().findViewById<AppCompatTextView>(R.id.tvCode).setText("+1876")
                    }
                    // The dialog's callbacks do nothing, so dismissing it only closes the dialog.
                    DialogUtil.showCustomDialog(requireActivity(),
                        getString(R.string.app_name),
                        it.settings!!.message,
                        getString(R.string.ok),
                        "",
                        object : DialogUtil.IL {
                            override fun onSuccess() {}
                            override fun onCancel(isCancel: Boolean) {}
                        })
                }

                Settings.FAILURE -> showSnackBar(it.settings!!.message, requireActivity())
                Settings.NETWORK_ERROR -> showSnackBar(it.settings!!.message, requireActivity())
                Settings.AUTHENTICATION_ERROR -> showSnackBar(getString(R.string.somethig_wrong), requireActivity())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is not kept; every view in this class is looked up with `findViewById` on
        // `requireView()`.
        val binding = createOrReloadView<FragmentContactUsNewBinding>(inflater, R.layout.fragment_contact_us_new, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar setup and the three requests run only when `isFirstTimeLoad` is true. Click
        // listeners and user details are applied on every view creation, so prefilled fields are
        // rewritten from preferences each time.
        if (isFirstTimeLoad) {
            overrideToolbar(requireView().findViewById<CustomToolbar>(R.id.customToolbar))
            getViewModel().callCountryListApi()
            getViewModel().callReasonListApi()
            // Several responses can arrive in any order, and whichever arrives first hides the
            // progress dialog shown here.
            callContactUsDetailsApi()
        }
        setOnClickListeners()
        setUserDetails()
    }

    /**
     * This fragment is the listener for all five views, and `onClick` tells them apart by view
     * identity.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<AppCompatTextView>(R.id.tvCode).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.llCall).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.llMail).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvSubmit).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvReasonText).setOnClickListener(this)
    }

    /**
     * Uses any stored user data without checking `IS_LOGGED_IN`, and overwrites the phone code
     * with the stored one.
     */
    private fun setUserDetails() {
        PrefUtil.getUserData(requireContext())?.let {
            requireView().findViewById<AppCompatEditText>(R.id.etFirstName).setText(it.firstName)
            requireView().findViewById<AppCompatEditText>(R.id.etLastName).setText(it.lastName)
            requireView().findViewById<AppCompatEditText>(R.id.etEmailAddress).setText(it.email)
            requireView().findViewById<AppCompatEditText>(R.id.etPhoneNumber).setText(it.phoneNumber)
            requireView().findViewById<AppCompatTextView>(R.id.tvCode).text = it.phoneCode
        }
    }

    /**
     * Assumes the host activity is a `HomeTabActivity`; the cast throws for any other host when
     * the menu icon is tapped.
     */
    override fun onToolbarClick(toolbar: View): Boolean {
        when (toolbar.id) {
            R.id.ivMenu -> (activity as HomeTabActivity).showHideMenuView()
        }
        return super.onToolbarClick(toolbar)
    }

    /**
     * The listener takes only the first element of the returned list and dismisses the sheet
     * itself. The same list object is passed in, so flags set by the country observer are visible
     * to the sheet.
     */
    private fun showCountryBottomSheet(list: ArrayList<BottomSheetModel>) {
        val bottomSheetDialog = BottomSheetDialog.getInstance(getString(R.string.select_country), list, getString(R.string.search_country), true)
        bottomSheetDialog.listener = {
            selectedCountry = it[0]
            requireView().findViewById<AppCompatTextView>(R.id.tvCode).text = selectedCountry.mobileCode
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show(childFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * The chosen name goes into `tvReasonText`, which is both what `isValid` checks and what is
     * sent as `title`.
     */
    private fun showReasonBottomSheet(list: ArrayList<BottomSheetModel>) {
        val bottomSheetDialog = BottomSheetDialog.getInstance(getString(R.string.select_reason), list, getString(R.string.search_reason), true)
        bottomSheetDialog.listener = {
            selectedReason = it[0]
            requireView().findViewById<AppCompatTextView>(R.id.tvReasonText).text = selectedReason.name
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show(childFragmentManager, "Custom Bottom Sheet")
    }

    /**
     * Each branch compares `v` with a fresh lookup of that view, so only these five ids are
     * handled.
     */
    override fun onClick(v: View) {
        when (v) {
            requireView().findViewById<AppCompatTextView>(R.id.tvCode) -> {
                if (countryList.size > 0) {
                    showCountryBottomSheet(countryList)
                }
            }

            requireView().findViewById<ConstraintLayout>(R.id.llCall) -> {
                val intent = android.content.Intent(android.content.Intent.ACTION_DIAL)
                // `ACTION_DIAL` opens the dialer with the number filled in but does not place the
                // call. The number is whatever `setContactUsDetails` wrote, so before the details
                // load it is the layout's default text.
                intent.data = Uri.parse("tel:" + requireView().findViewById<AppCompatTextView>(R.id.tvContactNumber).getTrimmedText())
                startActivity(intent)
            }

            requireView().findViewById<ConstraintLayout>(R.id.llMail) -> {
                // `ACTION_SENDTO` with a `mailto:` URI targets email apps, addressed to the text
                // shown in `tvContactMail`.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:" + requireView().findViewById<AppCompatTextView>(R.id.tvContactMail).getTrimmedText())
                }
                startActivity(intent)
            }

            requireView().findViewById<AppCompatTextView>(R.id.tvReasonText) -> {
                if (reasonList.size > 0) {
                    showReasonBottomSheet(reasonList)
                }
            }

            requireView().findViewById<AppCompatTextView>(R.id.tvSubmit) -> {
                // Validation gates the request, so nothing is sent and no progress dialog appears
                // while any field fails.
                if (isValid()) {
                    callContactUsApi()
                }
            }
        }
    }
}
