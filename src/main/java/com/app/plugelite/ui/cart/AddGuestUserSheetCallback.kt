/*
 * Function object for the guest pay-now sheet: it dismisses the sheet, then opens LoginActivity or
 * has CartFragment add the guest.
 */
package com.app.plugelite.ui.cart

import android.content.Intent
import com.app.plugelite.ui.authentication.login.LoginActivity

class AddGuestUserSheetCallback(
    val addGuestUserBottomFragment: GuestUserPayNowBottomSheet,
    val fragment: CartFragment
) :
    (String, String, String, String) -> Unit {
    override fun invoke(email: String, phoneCode: String, mobileNo: String, type: String) {
        // The check ignores case, so "LOGIN" also opens login; any other value, even empty, adds
        // the guest.
        if (type.equals("login", ignoreCase = true)) {

            addGuestUserBottomFragment.dismiss()
            fragment.startActivity(Intent(fragment.requireActivity(), LoginActivity::class.java))
        } else {
            addGuestUserBottomFragment.dismiss()
            fragment.callAddGuestUser(
                email,
                phoneCode, mobileNo
            )
        }

    }

}
