/*
 * Holds one settings name and value pair that Gson decodes from a response.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class ContactUsDetails(
    @SerializedName("setting_name") var settingName: String = "",
    @SerializedName("setting_value") var settingValue: String = "",
)
