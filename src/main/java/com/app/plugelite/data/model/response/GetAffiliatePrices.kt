/*
 * Carries three delivery prices from a JSON reply, each kept as a string, so callers must parse
 * them before doing arithmetic.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class GetAffiliatePrices(

	@SerializedName("CARD_KNUTSFORD_DELIVERY_PRICE")
	var cardknutsforddeliveryprice: String = "",
	@SerializedName("CARD_SPECIAL_DELIVERY_PRICE")
	var cardspecialdeliveryprice: String = "",
	@SerializedName("CARD_STORE_DELIVERY_PRICE")
	var cardstoredeliveryprice: String = "",
)
