/*
 * Gson-mapped ticket file name and URL, each defaulting to an empty string.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class ProcessUserTicket(
    @SerializedName("file_name")
    var fileName: String = "",
    @SerializedName("url")
    var url: String = ""
)
