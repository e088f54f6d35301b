/*
 * Holds the two lists Gson parses from a membership response; both start empty and can be
 * reassigned.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class MemberShipTransactionHistory(
    @field:SerializedName("get_membership_log")
    var getMembershipLog: List<GetMembershipLog> = listOf(),
    @field:SerializedName("select_user_membership")
    var selectUserMembership: List<SelectUserMembership> = listOf()
)
