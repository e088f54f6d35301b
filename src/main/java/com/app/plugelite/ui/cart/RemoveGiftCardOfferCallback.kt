/*
 * Dialog listener that removes the gift card offer on confirm; cancelling is ignored.
 */
package com.app.plugelite.ui.cart

import com.app.plugelite.utility.dialog.DialogUtil

class RemoveGiftCardOfferCallback(val fragment: CartFragment) : DialogUtil.IL {
    override fun onSuccess() {
        fragment.removeGiftCardOffer()
    }

    override fun onCancel(cancelled: Boolean) {
    }

}
