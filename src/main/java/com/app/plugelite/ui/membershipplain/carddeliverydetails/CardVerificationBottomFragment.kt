/*
 * Shows a bottom sheet that collects a phone code, a phone number and a card number, and sends
 * them as a card activation request through CardVerifyViewModel. getInstance puts a User into the
 * arguments. onViewCreated reads it back in getData, fills the fields, attaches the LiveData
 * observers and requests the country list. Tapping the code opens a country picker once that list
 * has loaded. Verify validates the fields and posts the request. The result observer switches on
 * Settings values and calls cardVerifyListener on success, while one shared progress dialog is
 * shown before each call and hidden by the observers.
 */
package com.app.plugelite.ui.membershipplain.carddeliverydetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.ObserverModel
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.data.model.response.User
import com.app.plugelite.databinding.BottomSheetCardVerificationBinding
import com.app.plugelite.utility.dialog.BottomSheetDialog
import com.app.plugelite.utility.dialog.ProgressDialogFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.StringExtensionKt.showAsToast
import com.app.plugelite.utility.extension.showSnackBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottom_sheet_card_verification.*

class CardVerificationBottomFragment : BottomSheetDialogFragment() {

    // Created once in onCreate and reused for both network calls, so show and dismiss always act
    // on the same instance.
    private var progressDialogFragment: ProgressDialogFragment? = null
    var userData: User? = null
    // Starts empty and is refilled by the country list observer; the picker stays closed while it
    // is empty.
    private var countryList: ArrayList<BottomSheetModel>? = ArrayList()
    // Holds the last picker choice, but only its mobileCode is read, by copying it into tvCode.
    private var selectedCountry: BottomSheetModel = BottomSheetModel()
    // Defaults to a no-op, so a successful activation has no effect on the host unless the host
    // assigns this before the user taps verify.
    var cardVerifyListener: () -> Unit = {}

    //------------------- Override methods Started Here -------------------//
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        progressDialogFragment = (ProgressDialogFragment.Companion).newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding only supplies the root; the views are reached through the synthetic imports.
        return BottomSheetCardVerificationBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_card_verification, null)).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the sheet fully expanded once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val bottomSheetDialog = dialog!!
            val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            // Making the peek height equal to the full sheet height means a collapsed sheet looks
            // the same as an expanded one.
            behaviour.peekHeight = bottomSheetInternal.height
        }
        getData()
        ivCancel.setOnClickListener {
            dismiss()
        }
        tvCode.setOnClickListener {
            // Taps before the list arrives, or after an empty or failed response, do nothing.
            countryList?.let {
                if (it.size > 0) {
                    showCountryBottomSheet(countryList!!)
                }
            }
        }
        tvVerify.setOnClickListener {
            if (isValid()) {
                callActivateUserCard()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //------------------- Override methods Ended Here -------------------//

    companion object {
        /**
         * The "user_data" key must match the one getData reads back.
         */
        fun getInstance(user: User?): CardVerificationBottomFragment {
            val transactionDetailBottomFragment = CardVerificationBottomFragment()
            val args = Bundle()
            args.putParcelable("user_data", user)
            transactionDetailBottomFragment.arguments = args
            return transactionDetailBottomFragment
        }
    }

    private fun callActivateUserCard() {
        showProgressDialog(true)
        val map = HashMap<String, String>()
        // Falls back to an empty id when the preference is missing.
        map["user_id"] = PrefUtil.getPreferenceFromContext(requireContext(), PrefUtil.USER_ID, "") ?: ""
        map["phone_code"] = tvCode.text.toString()
        map["phone_number"] = etCardPhoneNumber.getTrimText()
        // Sends the card number as typed (the field applies no mask).
        map["customer_id"] = etCardNumber.text.toString()
        // The response arrives through activateUserCardResponseMutableLiveData, which
        // attachObserver handles.
        getViewModel().callActivateUserCard(map)
    }

    private fun getData() {
        // Without arguments, no observers are attached and no country list is requested.
        if (arguments != null) {
            userData = arguments?.getParcelable("user_data")
            if (userData != null) {
                tvUserName.text = userData?.firstName + " " + userData?.lastName
                tvUserEmail.text = userData?.email
                tvCode.text = userData?.phoneCode
                etCardPhoneNumber.setText(userData?.phoneNumber)
            }
            // The observer hides the progress dialog that is shown here once the country list
            // response arrives.
            attachObserver()
            showProgressDialog(true)
            getViewModel().callCountryListApi()
        }
    }

    private fun getViewModel(): CardVerifyViewModel {
        // Scoped to this fragment, so every call returns the same instance and shares its
        // repository LiveData.
        return ViewModelProvider(this)[CardVerifyViewModel::class.java]
    }

    private fun isValid(): Boolean {
        // Checks the code, then the phone number, then the card number; the first empty one gets a
        // toast and focus, and the rest are not checked.
        if (tvCode.text?.isEmpty() == true) {
            showAsToast(getString(R.string.please_select_phone_number_code), requireActivity())
            tvCode.requestFocus()
            return false
        } else if (etCardPhoneNumber.text?.isEmpty() == true) {
            showAsToast(getString(R.string.please_enter_phone_number), requireActivity())
            etCardPhoneNumber.requestFocus()
            return false
        } else if (etCardNumber.text?.isEmpty() == true) {
            showAsToast(getString(R.string.please_enter_card_number), requireActivity())
            etCardNumber.requestFocus()
            return false
        }
        return true
    }

    //------------------- Common Method Start Here -------------------//
    private fun showCountryBottomSheet(arrayList: ArrayList<BottomSheetModel>) {
        val bottomSheetDialog = BottomSheetDialog.getInstance(getString(R.string.select_country), arrayList, getString(R.string.search_country), true)
        bottomSheetDialog.listener = { list: ArrayList<BottomSheetModel> ->
            selectedCountry = list[0]
            tvCode.text = selectedCountry.mobileCode
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show(childFragmentManager, "Custom Bottom Sheet")
    }

    private fun showProgressDialog(show: Boolean) {
        // Any exception thrown by show or dismiss is printed and then ignored.
        try {
            if (show) {
                progressDialogFragment?.show(childFragmentManager, javaClass.simpleName)
            } else {
                progressDialogFragment?.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //------------------- Common Method End Here -------------------//

    fun attachObserver() {

        getViewModel().cardVerifyRepository.countryListResponseMutableLiveData.observe(this) { response: ObserverModel<*>? ->
            showProgressDialog(false)
            val setting = response?.settings
            if (response != null) {
                // Only a successful response replaces the list; a failed or null response keeps
                // the previous contents.
                if (setting != null && setting.isSuccess) {
                    countryList?.clear()
                    // The cast is unchecked, so the items are assumed to be BottomSheetModel.
                    countryList?.addAll(response.data!! as Collection<BottomSheetModel>)
                    // Preselect the country matching the user's phone code
                    countryList?.forEachIndexed { index, item ->
                        if (userData?.phoneCode.equals(item.mobileCode, true)) {
                            countryList?.get(index)?.isSelected = true
                        }
                    }
                }
            }
        }

        getViewModel().cardVerifyRepository.activateUserCardResponseMutableLiveData.observe(this) { response: ObserverModel<*>? ->
            val settings = response!!.settings
            // On SUCCESS the host is notified and the server message is shown as a snackbar.
            // FAILURE and NETWORK_ERROR hide the progress dialog and toast the server message.
            // AUTHENTICATION_ERROR shows a generic string instead. Any other value does nothing.
            when (settings!!.success) {
                Settings.SUCCESS -> {
                    cardVerifyListener()
                    showSnackBar(settings.message, requireActivity(), SNAKBAR_TYPE_SUCCESS)
                }

                Settings.FAILURE -> {
                    showProgressDialog(false)
                    showAsToast(settings.message, requireContext())
                }

                Settings.NETWORK_ERROR -> {
                    showProgressDialog(false)
                    showAsToast(settings.message, requireContext())
                }

                Settings.AUTHENTICATION_ERROR -> {
                    showProgressDialog(false)
                    showSnackBar(getString(R.string.somethig_wrong), requireActivity())
                }

            }
        }

    }

}
