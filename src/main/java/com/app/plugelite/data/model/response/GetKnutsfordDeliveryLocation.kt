/*
 * Describes one delivery location from a JSON reply, with both plain and encoded id forms and its
 * state, all as strings.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class GetKnutsfordDeliveryLocation(

	@SerializedName("enc_knutsford_location_id")
	var encKnutsfordLocationId: String = "",
	@SerializedName("knutsford_location_id")
	var knutsfordLocationId: String = "",
	@SerializedName("location_name")
	var locationName: String = "",
	@SerializedName("state")
	var state: String = "",
	@SerializedName("state_id")
	var stateId: String = "",
	@SerializedName("status")
	var status: String = ""
)
