/*
 * Lets a shopper pay as a guest or choose to log in, and reports the choice through a callback.
 * The country list comes in through the fragment arguments and feeds a nested country picker. The
 * picked country sets the dialling code that is shown on screen and sent to the callback. On
 * apply, the guest path validates the email, its confirmation, the code and the phone number, then
 * calls the listener with "guest". The other path calls the listener with empty strings and
 * "login". Pressing apply does not dismiss the sheet.
 */
package com.app.plugelite.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.app.plugelite.R
import com.app.plugelite.data.model.response.BottomSheetModel
import com.app.plugelite.databinding.BottomSheetGuestUserPayNowOptionBinding
import com.app.plugelite.utility.dialog.BottomSheetDialog
import com.app.plugelite.utility.extension.SNAKBAR_TYPE_ERROR
import com.app.plugelite.utility.extension.getTrimText
import com.app.plugelite.utility.extension.isValidEmail
import com.app.plugelite.utility.extension.showSnackBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottom_sheet_guest_user_pay_now_option.view.*

class GuestUserPayNowBottomSheet() : BottomSheetDialogFragment() {
    // The country list travels in the arguments, so the sheet can be recreated with it.
    constructor(countryList: ArrayList<BottomSheetModel>) : this() {
        arguments = Bundle().apply { putParcelableArrayList("country_list", countryList) }
    }

    // Read from the arguments on each access. This throws if the no-arg constructor was used
    // without arguments, or if the "country_list" key is missing.
    val countryList: ArrayList<BottomSheetModel>
        get() = requireArguments().getParcelableArrayList("country_list")!!

    // Arguments in order: email, mobile code, phone number, mode ("guest" or "login"). The default
    // does nothing, so the caller must assign it before apply does anything visible.
    var listener: ((String, String, String,String) -> Unit) =
        { _: String, _: String, _: String, _:String -> }
    // Replaced only when the country picker returns a pick. Its mobileCode is what the listener
    // receives as the code.
    private var selectedCountry: BottomSheetModel = BottomSheetModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expand the sheet fully once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            // The layout listener is never removed, so it runs on every layout pass and assumes
            // the dialog exists each time.
            val dialog = this.dialog!!
            val sheetContainer = dialog.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            )
            // With peekHeight set to the full sheet height, the collapsed state looks the same as
            // the expanded one, so the sheet cannot rest half open.
            val behavior = BottomSheetBehavior.from(sheetContainer)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = sheetContainer.height
        })

        requireView().tvCancel.setOnClickListener {
            dismiss()
        }
        requireView().ivCancel.setOnClickListener {
            dismiss()
        }

        requireView().tvApply.setOnClickListener {
            if (requireView().rbContinueAsGuest.isChecked)
            {
                // isValid shows an error snackbar and focuses the first failing field itself, so a
                // failed check just leaves the sheet open.
                if (isValid())
                {
                    listener(
                        getTrimText(requireView().etEmailAddress),
                        selectedCountry.mobileCode,
                        getTrimText(requireView().etPhoneNumber),
                        "guest"
                    )
                }
            }
            else
            {
                listener("","","","login")
            }
        }



        // The two options are kept exclusive by hand: a click on one unchecks the other and shows
        // or hides the email label and field. The confirm-email field is not toggled here.
        requireView().rbContinueAsGuest.setOnClickListener {
            requireView().rbLogIntoMobile.isChecked = false
            requireView().tvEmail.visibility = View.VISIBLE
            requireView().etEmailAddress.visibility = View.VISIBLE
        }

        requireView().rbLogIntoMobile.setOnClickListener {
            requireView().tvEmail.visibility = View.GONE
            requireView().etEmailAddress.visibility = View.GONE
            requireView().rbContinueAsGuest.isChecked = false
        }


        requireView().tvCode.setOnClickListener {
            // An empty list means the picker never opens, so tvCode stays empty and guest
            // validation cannot pass.
            if(countryList.size > 0){
                showCountryBottomSheet(countryList)
            }
        }


    }
    private fun isValid(): Boolean {
        when {
            // Checks run top to bottom and stop at the first failure.
            requireView().etEmailAddress.text?.isEmpty() == true -> {
                getString(R.string.alert_enter_email_address).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                requireView().etEmailAddress.requestFocus()
                return false
            }
            !requireView().etEmailAddress.isValidEmail() -> {
                getString(R.string.alert_enter_valid_email_address).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                requireView().etEmailAddress.requestFocus()
                return false
            }
            requireView().etConfirmEmailAddress.text?.isEmpty() == true -> {
                getString(R.string.alert_enter_confirm_email_address).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                requireView().etConfirmEmailAddress.requestFocus()
                return false
            }
            requireView().etEmailAddress.text.toString() != requireView().etConfirmEmailAddress.text.toString() -> {
                getString(R.string.alert_email_confirm_email_should_be_same).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                requireView().etEmailAddress.requestFocus()
                return false
            }

            // tvCode is only filled by the picker, so this check effectively requires a country to
            // be chosen.
            requireView().tvCode.text?.isEmpty() == true -> {
                getString(R.string.please_select_phone_number_code).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                requireView().tvCode.requestFocus()
                return false
            }
            requireView().etPhoneNumber.text?.isEmpty() == true -> {
                getString(R.string.please_enter_phone_number).showSnackBar(requireActivity(), SNAKBAR_TYPE_ERROR)
                requireView().etPhoneNumber.requestFocus()
                return false
            }

        }
        return true
    }

    private fun showCountryBottomSheet(data: ArrayList<BottomSheetModel>) {
        val bottomSheet =
            BottomSheetDialog.getInstance(
                getString(R.string.select_country),
                data,
                getString(R.string.search_country),
                true
            )
        // The picker returns a list, and only its first element is used, so the list must not be
        // empty.
        bottomSheet.listener = {
            selectedCountry = it[0]
            requireView().tvCode.text = it[0].mobileCode
            bottomSheet.dismiss()
        }
        // Using childFragmentManager ties the picker to this sheet's lifecycle.
        bottomSheet.show(childFragmentManager, "Custom Bottom Sheet")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is used only to get the root view. The views are then reached through the
        // synthetic properties on requireView(). Inflating with a null parent means the root's XML
        // layout params are not applied.
        return BottomSheetGuestUserPayNowOptionBinding.bind(
            layoutInflater.inflate(
                R.layout.bottom_sheet_guest_user_pay_now_option,
                null
            )
        ).root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
