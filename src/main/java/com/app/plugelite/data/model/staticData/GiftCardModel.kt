/*
 * Carries a gift card's total amount as an unparsed string.
 */
package com.app.plugelite.data.model.staticData

data class GiftCardModel(
    val totalAmount: String
)
