/*
 * Runs the forgot-password flow in a bottom sheet that cannot be cancelled. The user types an
 * email, it is checked locally, and a trimmed copy is sent as the "email" entry of a map through
 * ForgotPasswordViewModel to ForgotPasswordRepository. The repository answers by posting an
 * ObserverModel to forgotPasswordMutableData, which this sheet observes. Every result hides the
 * progress dialog and is routed by its settings code to a confirmation dialog or a snackbar.
 * onViewCreated calls attachObserver before wiring the buttons, so a result can never arrive
 * before it is observed.
 */
package com.app.plugelite.ui.authentication.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.databinding.BottomsheetForgotPasswordBinding
import com.app.plugelite.utility.dialog.DialogUtil
import com.app.plugelite.utility.dialog.ProgressDialogFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.isValidEmail
import com.app.plugelite.utility.extension.showSnackBar
import com.app.plugelite.utility.extension.getTrimmedText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottomsheet_forgot_password.*

class ForgotPasswordBottomFragment : BottomSheetDialogFragment() {

    // Created once in onCreate and reused for every request; showProgressDialog is the only place
    // that shows or dismisses it.
    private var progressDialogFragment: ProgressDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        progressDialogFragment = (ProgressDialogFragment.Companion).newInstance()
        // Back press and outside touches do not close the sheet, so it closes only through tvBack
        // or the OK button of the success dialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding only supplies the root view; later code reaches views through synthetic
        // accessors such as etEmailAddress and tvSend.
        return BottomsheetForgotPasswordBinding.bind(
            layoutInflater.inflate(
                R.layout.bottomsheet_forgot_password,
                null
            )
        )
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachObserver()

        initComponent()

        // Fully expand the sheet once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener {

            val dialog = dialog
            // Runs on every layout pass, while the dialog exists; the sheet's design_bottom_sheet
            // container is looked up each time.
            val bottomSheet = dialog!!.findViewById<View>(
                R.id.design_bottom_sheet
            ) as FrameLayout

            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With the peek height equal to the full height, the collapsed state also shows the
            // whole sheet, so it never rests partly hidden.
            behavior.peekHeight = bottomSheet.height

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // ViewModelProvider scoped to this fragment returns the same instance on each call, so the
    // repository observed here is the one that sends the request.
    private fun getViewModel(): ForgotPasswordViewModel {
        return ViewModelProvider(this).get(ForgotPasswordViewModel::class.java)
    }


    private fun attachObserver() {
        // The fragment itself is the lifecycle owner, so results are delivered while the fragment
        // is at least started.
        getViewModel().forgotPasswordRepository.forgotPasswordMutableData.observe(
            this,
            Observer {
                // Runs first for every outcome, including any code that matches no branch below.
                showProgressDialog(false)

                // The repository and view model always set settings when posting, so the !! holds
                // for values they post.
                when (it.settings!!.success) {
                    Settings.SUCCESS -> {
                        DialogUtil.showCustomDialog(
                            requireActivity(),
                            getString(R.string.forgot_password),
                            it.settings!!.message,
                            getString(R.string.ok),
                            "",
                            object : DialogUtil.IL {
                                override fun onSuccess() {
                                    // The sheet closes only after the user confirms the success
                                    // message.
                                    dismiss()
                                }

                                override fun onCancel(isCancelClick: Boolean) {
                                }
                            })
                    }
                    // Non-success server replies land here, because the repository rewrites their
                    // code to FAILURE while keeping the server message.
                    Settings.FAILURE -> {
                        showSnackBar(it.settings!!.message, requireActivity())
                    }
                    Settings.NETWORK_ERROR -> {
                        showSnackBar(it.settings!!.message, requireActivity())
                    }
                    // Unlike the other errors, the message carried in settings is ignored and a
                    // generic string is shown.
                    Settings.AUTHENTICATION_ERROR -> {
                        showSnackBar(getString(R.string.somethig_wrong), requireActivity())
                    }
                }
            })
    }


    private fun callForgotPassword() {

        // Stays visible until the observer receives a result for this request.
        showProgressDialog(true)

        val hashMap = HashMap<String, String>()
        // Trimmed text is sent, so spaces around the address never reach the service.
        hashMap["email"] = etEmailAddress.getTrimmedText()

        getViewModel().callForgotPassword(hashMap)
    }

    private fun initComponent() {

        tvBack.setOnClickListener { dismiss() }

        tvSend.setOnClickListener {
            // When validation fails only a snackbar appears; no request is made and no progress
            // dialog shows.
            if (isValid()) {
                callForgotPassword()
            }
        }

    }

    private fun isValid(): Boolean {
        // Emptiness is tested on the raw text, so input of only spaces passes this step and is
        // left to isValidEmail.
        if (etEmailAddress.text?.isEmpty() == true) {
            showSnackBar(getString(R.string.alert_enter_email_address), requireActivity(), SNAKBAR_TYPE_ERROR)
            return false
        } else if (!isValidEmail(etEmailAddress)) {
            showSnackBar(getString(R.string.alert_enter_valid_email_address), requireActivity(), SNAKBAR_TYPE_ERROR)
            return false
        }

        return true
    }

    private fun showProgressDialog(show: Boolean) {
        // Any exception from show or dismiss is printed and swallowed, so a failed toggle never
        // stops the request or the result handling.
        try {
            if (show) progressDialogFragment?.show(childFragmentManager, javaClass.simpleName)
            else progressDialogFragment?.dismiss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        fun getInstance(): ForgotPasswordBottomFragment {
            return ForgotPasswordBottomFragment()
        }
    }
}
