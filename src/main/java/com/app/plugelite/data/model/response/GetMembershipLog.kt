/*
 * Holds one membership log entry parsed from JSON, with Gson matching each snake_case key to its
 * property through SerializedName.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys missing from the
 * JSON stay empty strings.
 */
data class GetMembershipLog(
    @SerializedName("added_date")
    var addedDate: String = "",
    @SerializedName("comment")
    var comment: String = "",
    @SerializedName("membership_id")
    var membershipId: String = "",
    @SerializedName("membership_name")
    var membershipName: String = "",
    @SerializedName("updated_status")
    var updatedStatus: String = "",
    @SerializedName("user_membership_id")
    var userMembershipId: String = "",
    @SerializedName("user_membership_log_id")
    var userMembershipLogId: String = ""
)
