/*
 * Dialog listener that asks CartFragment to remove the offer on confirm; cancelling does nothing.
 */
package com.app.plugelite.ui.cart

import com.app.plugelite.utility.dialog.DialogUtil

class RemoveOfferCallback(val fragment: CartFragment) : DialogUtil.IL {
    override fun onSuccess() {
        fragment.callRemoveOffer()
    }

    override fun onCancel(cancelled: Boolean) {
    }

}
