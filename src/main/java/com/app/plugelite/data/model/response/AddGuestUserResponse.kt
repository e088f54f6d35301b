/*
 * Holds three string fields that Gson reads from the JSON keys named in each SerializedName;
 * missing keys stay empty.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class AddGuestUserResponse(
    @SerializedName("user_brain_tree_id")
    var userBrainTreeId: String = "",
    @SerializedName("user_email")
    var userEmail: String = "",
    @SerializedName("users_id")
    var usersId: String = ""
)
