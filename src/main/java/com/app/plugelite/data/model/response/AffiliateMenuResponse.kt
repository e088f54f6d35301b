/*
 * Holds one affiliate menu media item, with Gson binding each snake_case JSON key to a String
 * property.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, keys missing from the JSON leave empty strings, not
 * nulls.
 */
data class AffiliateMenuResponse(
    @SerializedName("affiliate_menu_id")
    var affiliateMenuId: String = "",
    @SerializedName("file_name")
    var fileName: String = "",
    @SerializedName("file_type")
    var fileType: String = "",
    @SerializedName("media_link_url")
    var mediaLinkUrl: String = "",
    @SerializedName("video_file")
    var videoFile: String = ""
)
