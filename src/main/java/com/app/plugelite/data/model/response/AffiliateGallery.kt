/*
 * Holds string fields Gson reads from JSON plus a local selection flag; Parcelize lets it pass
 * between Android components.
 */
package com.app.plugelite.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected has no SerializedName, so Gson reads a key spelled exactly isSelected; otherwise it
 * stays false.
 */
@Parcelize
data class AffiliateGallery(
    @SerializedName("affiliate_gallery_id")
    var affiliateGalleryId: String = "",
    @SerializedName("ag_thumbnail")
    var agThumbnail: String = "",
    @SerializedName("file_name")
    var fileName: String = "",
    @SerializedName("file_type")
    var fileType: String = "",
    @SerializedName("media_link_url")
    var mediaLinkUrl: String = "",
    @SerializedName("thumb_image")
    var thumbImage: String = "",
    @SerializedName("video_file")
    var videoFile: String = "",
    var isSelected: Boolean = false
) : Parcelable
