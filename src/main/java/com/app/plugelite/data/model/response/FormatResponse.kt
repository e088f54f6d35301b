/*
 * Holds a server reply's dup_success value, read by Gson as text.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class FormatResponse(

	@SerializedName("dup_success")
	var dupSuccess: String = ""
)
