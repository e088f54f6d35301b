/*
 * Carries a static page's title and content text, both defaulting to empty strings.
 */
package com.app.plugelite.data.model.response

import com.google.gson.annotations.SerializedName

data class StaticPage(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("page_title")
    var pageTitle: String = ""
)
