/*
 * A bottom sheet that confirms a changed phone number by OTP. The country code and number come
 * from the arguments set in getInstance, and the sheet shows them at the top. Confirm checks the
 * pin length and sends user id, number and OTP through ProfileViewModel. Resend sends the same
 * request without the OTP. Replies arrive on LiveData held by the view model's repository. The
 * observers hide the progress dialog and show the server message. A successful verification then
 * calls otpListener, which the caller sets before showing the sheet.
 */
package com.app.plugelite.ui.profile.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.databinding.BottomSheetVerifyOtpBinding
import com.app.plugelite.ui.profile.ProfileViewModel
import com.app.plugelite.utility.dialog.ProgressDialogFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.views.PinView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VerifyOtpBottomSheetFragment : BottomSheetDialogFragment() {
    private var progressDialogFragment: ProgressDialogFragment? = null
    /**
     * Defaults to a no-op, so a successful verification does nothing beyond the snackbar unless
     * the caller replaces it.
     */
    var otpListener: () -> Unit = {}

    companion object {
        /**
         * The argument keys written here are the only source that callVerifyOtp,
         * callVerifyMobileNumber and setMobileNumber read the number from.
         */
        fun getInstance(countryCode: String, phoneNumber: String): VerifyOtpBottomSheetFragment {
            val verifyOtpBottomSheetFragment = VerifyOtpBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString("country_code", countryCode)
            bundle.putString("phone_number", phoneNumber)
            verifyOtpBottomSheetFragment.arguments = bundle
            return verifyOtpBottomSheetFragment
        }
    }

    /**
     * The getter runs on every access, but ViewModelProvider returns the same cached instance for
     * this fragment. Requests and observers therefore share one view model.
     */
    private val viewModel: ProfileViewModel
        get() = ViewModelProvider(this).get(ProfileViewModel::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // One progress dialog instance is created per fragment and reused for every show and
        // dismiss.
        progressDialogFragment = (ProgressDialogFragment.Companion).newInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is used only to return the root. All later view lookups go through
        // requireView and findViewById.
        val binder = BottomSheetVerifyOtpBinding.bind(
            layoutInflater.inflate(
                R.layout.bottom_sheet_verify_otp,
                container
            )
        )
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMobileNumber()
        // A request is sent only when the pin passes validateOpt.
        requireView().findViewById<AppCompatTextView>(R.id.tvConfirm).setOnClickListener {
            if (validateOpt()) {
                callVerifyOtp()
            }
        }
        // Resend does no validation and reuses the stored country code and number.
        requireView().findViewById<AppCompatTextView>(R.id.tvResend).setOnClickListener {
            callVerifyMobileNumber()
        }
        addObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun addObserver() {
        // The observers are registered with the fragment itself as lifecycle owner. A reply hides
        // the progress dialog whatever its outcome.
        viewModel.profileRepository.verifyOtpResponseMutableLiveData.observe(this) { model ->
            showProgressDialog(false)
            // Only SUCCESS calls otpListener. A success value outside these four cases shows
            // nothing, though the progress dialog is already hidden.
            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    model.settings!!.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_SUCCESS)
                    otpListener.invoke()
                }
                Settings.FAILURE -> {
                    model.settings!!.message.showSnackBar(requireActivity())
                }
                Settings.NETWORK_ERROR -> {
                    model.settings!!.message.showSnackBar(requireActivity())
                }
                Settings.AUTHENTICATION_ERROR -> {
                    // For an authentication error the server message is ignored and a generic
                    // string is shown.
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity())
                }
            }
        }

        // A resend reply only reports its message. It never calls otpListener.
        viewModel.profileRepository.verifyMobileNumberResponseMutableLiveData.observe(this) { model ->
            showProgressDialog(false)
            when (model.settings!!.success) {
                Settings.SUCCESS -> {
                    model.settings!!.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_SUCCESS)
                }
                Settings.FAILURE -> {
                    model.settings!!.message.showSnackBar(requireActivity())
                }
                Settings.NETWORK_ERROR -> {
                    model.settings!!.message.showSnackBar(requireActivity())
                }
                Settings.AUTHENTICATION_ERROR -> {
                    getString(R.string.somethig_wrong).showSnackBar(requireActivity())
                }
            }
        }
    }

    /**
     * Check all the opt validation
     */
    private fun validateOpt(): Boolean {
        // Fewer than four characters is rejected with an error snackbar. Longer values pass, and
        // the characters themselves are not checked.
        if (requireView().findViewById<PinView>(R.id.pinView).value.length < 4) {
            getString(R.string.please_enter_otp).showSnackBar(
                requireActivity(),
                SNAKBAR_TYPE_ERROR
            )
            return false
        }

        return true
    }


    private fun callVerifyOtp() {
        showProgressDialog(true)
        val params = HashMap<String, String>()
        // A missing user id or missing arguments are sent as empty strings rather than blocking
        // the request.
        params["user_id"] = PrefUtil.getUserId(requireActivity(), "") ?: ""
        params["modified_code"] =
            arguments?.getString("country_code") ?: ""
        params["modified_number"] =
            arguments?.getString("phone_number") ?: ""
        params["otp"] = requireView().findViewById<PinView>(R.id.pinView).value
        // The progress dialog shown above stays up until the verify-OTP observer receives a reply.
        viewModel.verifyOtp(params)
    }

    private fun callVerifyMobileNumber() {
        showProgressDialog(true)
        val params = HashMap<String, String>()
        params["user_id"] = PrefUtil.getUserId(requireActivity(), "") ?: ""
        params["modified_code"] =
            arguments?.getString("country_code") ?: ""
        params["modified_number"] =
            arguments?.getString("phone_number") ?: ""
        viewModel.verifyMobileNumber(params)
    }

    private fun setMobileNumber() {
        // Values are read with the untyped get, so an absent argument appears in the label as the
        // text null.
        requireView().findViewById<AppCompatTextView>(R.id.tvOptSentTo).text =
            "${getString(R.string.otp_send_to)} ${arguments?.get("country_code")} ${
                arguments?.get("phone_number")
            }"
    }


    /**
     * Any exception from show or dismiss is printed and otherwise ignored, so the sheet stays
     * usable if the dialog cannot change state.
     */
    private fun showProgressDialog(show: Boolean) {
        try {
            if (show) {
                progressDialogFragment?.show(childFragmentManager, javaClass.simpleName)
            } else {
                progressDialogFragment?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
