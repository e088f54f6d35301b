/*
 * Dialog listener that removes the cart item on confirm; cancelling does nothing.
 */
package com.app.plugelite.ui.cart

import com.app.plugelite.utility.dialog.DialogUtil

class RemoveCartItemCallback(val fragment: CartFragment) : DialogUtil.IL {
    override fun onSuccess() {
        fragment.removeCartItem()
    }

    override fun onCancel(cancelled: Boolean) {
    }

}
