/*
 * A bottom sheet that collects the old, new and confirmation passwords, checks them on the device
 * and submits them through ChangePasswordViewModel. It then reacts to the result posted on the
 * repository's LiveData. onCreate sets the sheet style and builds the progress dialog, and
 * onCreateView inflates the layout. onViewCreated then wires the click listeners and the observer,
 * which must come after the view exists because both look views up through requireView(). Tapping
 * the change label runs isValid, and only a form that passes reaches callChangePassword, which
 * shows the progress dialog and sends the request. The observer hides the dialog, shows a snackbar
 * and closes the sheet only on success.
 */
package com.app.plugelite.ui.profile.changepassword

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.app.plugelite.R
import com.app.plugelite.data.hb.Settings
import com.app.plugelite.data.local.PrefUtil
import com.app.plugelite.databinding.BottomSheetChangePasswordBinding
import com.app.plugelite.utility.dialog.ProgressDialogFragment
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_SUCCESS
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.isValidStrongPassword
import com.app.plugelite.utility.extension.showPasswordInfo
import com.app.plugelite.utility.extension.showSnackBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChangePasswordBottomFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Created once in onCreate and reused for every submission; showProgressDialog shows and hides
     * it.
     */
    private var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * The getter queries ViewModelProvider on every read, but the provider returns the same
     * instance scoped to this fragment, so every read shares one ViewModel and one repository
     * LiveData.
     */
    val changePasswordViewModel: ChangePasswordViewModel
        get() = ViewModelProvider(this)[ChangePasswordViewModel::class.java]


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls look views up with requireView(), which throws until onCreateView has
        // returned a view, so they belong here rather than in onCreate.
        setOnClickListeners()
        addObserver()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, and onCreate runs before the dialog
        // fragment creates its dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
        progressDialogFragment = (ProgressDialogFragment.Companion).newInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only to reach the root view; every later lookup goes through
        // findViewById.
        return BottomSheetChangePasswordBinding.bind(
            layoutInflater.inflate(
                R.layout.bottom_sheet_change_password,
                container
            )
        ).root

    }

    private fun addObserver() {

        // Every ObserverModel posted by the repository or the ViewModel arrives here, with the
        // fragment itself as the lifecycle owner of the observer.
        changePasswordViewModel.changePasswordRepository.changePasswordMutableData.observe(this) { it ->

            showProgressDialog(false)

            // A null settings or a success value that matches none of the four constants falls
            // through silently, and the sheet stays open with no message.
            when (it.settings?.success) {
                Settings.SUCCESS
                -> {
                    it.settings!!.message.showSnackBar(requireActivity(), SNAKBAR_TYPE_SUCCESS)
                    // Only success closes the sheet; the other outcomes keep it open so the user
                    // can edit the fields and retry.
                    dismiss()
                }
                Settings.FAILURE -> {
                    it.settings!!.message.showSnackBar(requireActivity())
                }
                // The ViewModel posts this state when there is no internet connection, before any
                // request is made.
                Settings.NETWORK_ERROR
                -> {
                    it.settings!!.message.showSnackBar(requireActivity())
                }

                Settings.AUTHENTICATION_ERROR
                -> {
                    // The message carried in settings is ignored here and a generic string is
                    // shown instead.
                    var mError = getString(R.string.somethig_wrong)


                    mError.showSnackBar(requireActivity())


                }
            }
        }

    }

    /**
     * Expects isValid to have passed, because it sends the fields without checking them again.
     */
    private fun callChangePassword() {
        showProgressDialog(true)

        var param = HashMap<String, String>()
        // The confirmation field is never sent; whether it matches the new password is checked
        // only in isValid.
        param["old_password"] = getTrimText(requireView().findViewById(R.id.etOldPassword))
        param["new_password"] = getTrimText(requireView().findViewById(R.id.etNewPassword))
        // A missing preference or a null result becomes an empty string, so the user_id key is
        // always present in the map.
        param["user_id"] =
            PrefUtil.getPreference(requireContext(), "user_id", "") ?: ""

        param["is_mobile"] = "Yes"


        this.changePasswordViewModel.callChangePassword(param)
    }

    /**
     * Toggles password visibility for the eye icons and submits the form for the change button.
     */
    override fun onClick(view: View?) {
        // Each branch looks its view up again and compares it by equality, which works because
        // findViewById returns the same view object each time.
        when (view) {
            // isSelected serves as the visibility flag: selected means the password is shown as
            // plain text, and unselected means it is masked.
            requireView().findViewById<AppCompatImageView>(R.id.ivOldPassword) -> {
                if (requireView().findViewById<AppCompatImageView>(R.id.ivOldPassword).isSelected) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivOldPassword).isSelected =
                        false
                    requireView().findViewById<AppCompatEditText>(R.id.etOldPassword)
                        .transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ivOldPassword).isSelected =
                        true
                    requireView().findViewById<AppCompatEditText>(R.id.etOldPassword)
                        .transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                // Changing the transformation method can move the cursor, so it is placed at the
                // end of the text; for "abc" the selection goes to 3.
                requireView().findViewById<AppCompatEditText>(R.id.etOldPassword)
                    .setSelection(requireView().findViewById<AppCompatEditText>(R.id.etOldPassword).text.toString().length)


            }
            requireView().findViewById<AppCompatImageView>(R.id.ivNewPassword) -> {
                if (requireView().findViewById<AppCompatImageView>(R.id.ivNewPassword).isSelected) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivNewPassword).isSelected =
                        false
                    requireView().findViewById<AppCompatEditText>(R.id.etNewPassword)
                        .transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ivNewPassword).isSelected =
                        true
                    requireView().findViewById<AppCompatEditText>(R.id.etNewPassword)
                        .transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                requireView().findViewById<AppCompatEditText>(R.id.etNewPassword)
                    .setSelection(requireView().findViewById<AppCompatEditText>(R.id.etNewPassword).text.toString().length)
            }
            requireView().findViewById<AppCompatImageView>(R.id.ivConfirmPassword) -> {
                if (requireView().findViewById<AppCompatImageView>(R.id.ivConfirmPassword).isSelected) {
                    requireView().findViewById<AppCompatImageView>(R.id.ivConfirmPassword).isSelected =
                        false
                    requireView().findViewById<AppCompatEditText>(R.id.etConfirmPassword)
                        .transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ivConfirmPassword).isSelected =
                        true
                    requireView().findViewById<AppCompatEditText>(R.id.etConfirmPassword)
                        .transformationMethod = HideReturnsTransformationMethod.getInstance()
                }

                requireView().findViewById<AppCompatEditText>(R.id.etConfirmPassword)
                    .setSelection(requireView().findViewById<AppCompatEditText>(R.id.etConfirmPassword).text.toString().length)

            }
            // The form is submitted only when isValid returns true.
            requireView().findViewById<AppCompatTextView>(R.id.tvChange) -> {
                if (isValid())
                    callChangePassword()
            }

        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, which shows one error
     * snackbar and focuses that field. For example, with the old password filled in and a new
     * password of "abc" that fails isValidStrongPassword, only the strength message appears and
     * focus moves to the new field, so the confirmation is never checked.
     */
    private fun isValid(): Boolean {

        // Only an empty field fails this check; a null text compares as null rather than 0 and
        // passes, and so does a field holding only spaces.
        if (requireView().findViewById<AppCompatEditText>(R.id.etOldPassword).text?.length == 0) {

            val tvSnackBar = getString(R.string.alert_enter_old_password)
            tvSnackBar.showSnackBar(
                requireActivity(),
                SNAKBAR_TYPE_ERROR
            )
            requireView().findViewById<AppCompatEditText>(R.id.etOldPassword).requestFocus()
            return false
        } else if (requireView().findViewById<AppCompatEditText>(R.id.etNewPassword).text?.length == 0) {
            var toast = getString(R.string.please_enter_new_password)
            toast.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatEditText>(R.id.etNewPassword).requestFocus()
            return false
        } else if (!requireView().findViewById<AppCompatEditText>(R.id.etNewPassword).text.toString().isValidStrongPassword()) {
            var toast = getString(R.string.enter_store_new_password)
            toast.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatEditText>(R.id.etNewPassword).requestFocus()
            return false
        } else if (requireView().findViewById<AppCompatEditText>(R.id.etConfirmPassword).text?.length == 0) {
            var toast = getString(R.string.please_enter_confirm_password)
            toast.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatEditText>(R.id.etConfirmPassword).requestFocus()
            return false
        } else if (!requireView().findViewById<AppCompatEditText>(R.id.etConfirmPassword).text.toString()
                .isValidStrongPassword()
        ) {
            var toast = getString(R.string.enter_store_confirm_password)
            toast.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatEditText>(R.id.etConfirmPassword).requestFocus()
            return false
        } else if (requireView().findViewById<AppCompatEditText>(R.id.etNewPassword).text.toString() != requireView().findViewById<AppCompatEditText>(R.id.etConfirmPassword)
                .text.toString()
        ) {
            var mError = getString(R.string.new_password_confirm_password_should_be_same)
            mError.showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
            requireView().findViewById<AppCompatEditText>(R.id.etConfirmPassword).requestFocus()
            return false
        }


        return true
    }

    /**
     * The three eye icons and the change label share onClick, while each info icon gets its own
     * lambda.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.ivOldPassword).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivNewPassword).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.ivConfirmPassword)
            .setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvChange).setOnClickListener(this)


        // All three info icons show the same message string.
        requireView().findViewById<AppCompatImageView>(R.id.ivOldPasswordInfo)
            .setOnClickListener {
                requireActivity().showPasswordInfo(
                    childFragmentManager,
                    message = getString(R.string.enter_store_password)
                )
            }

        requireView().findViewById<AppCompatImageView>(R.id.ivNewPasswordInfo)
            .setOnClickListener {
                requireActivity().showPasswordInfo(
                    childFragmentManager,
                    message = getString(R.string.enter_store_password)
                )
            }

        requireView().findViewById<AppCompatImageView>(R.id.ivConfirmPasswordInfo)
            .setOnClickListener {
                requireActivity().showPasswordInfo(
                    childFragmentManager,
                    message = getString(R.string.enter_store_password)
                )
            }

    }


    /**
     * Any exception from show or dismiss, such as a fragment transaction after the state is saved,
     * is printed and swallowed, so the observer still goes on to show its snackbar.
     */
    private fun showProgressDialog(show: Boolean) {
        try {
            if (show)
                progressDialogFragment?.show(childFragmentManager, javaClass.simpleName)
            else
                progressDialogFragment?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
