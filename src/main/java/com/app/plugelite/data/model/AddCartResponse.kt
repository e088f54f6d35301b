/*
 * Carries the cart count, cart id and guest user id that Gson maps from snake_case JSON keys.
 */
package com.app.plugelite.data.model

import com.google.gson.annotations.SerializedName

data class AddCartResponse(
    @SerializedName("cart_count")
    var cartCount: String = "",
    @SerializedName("cart_id")
    var cartId: String = "",
    @SerializedName("guest_user_id")
    var guestUserId: String = ""
)
