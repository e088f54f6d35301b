/*
 * Describes one home page tab, parsed from JSON by Gson and made Parcelable by Parcelize so it
 * fits in a Bundle.
 */
package com.app.plugelite.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Without a title in the JSON, the tab reads "All".
 */
@Parcelize
data class GetTabs(
    @SerializedName("homepage_tab_category_ids")
    var homepageTabCategoryIds: String = "",
    @SerializedName("homepage_tab_id")
    var homepageTabId: String = "",
    @SerializedName("homepage_tab_title")
    var homepageTabTitle: String = "All"
) : Parcelable
