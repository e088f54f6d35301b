/*
 * Dialog listener that does nothing on either confirm or cancel.
 */
package com.app.plugelite.ui.cart

import com.app.plugelite.utility.dialog.DialogUtil

class ShowErrorCallback() : DialogUtil.IL {
    override fun onSuccess() {

    }

    override fun onCancel(cancelled: Boolean) {

    }

}
