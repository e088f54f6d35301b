/*
 * Holds one category record decoded by Gson from snake_case keys, passed as a Parcelable with a
 * local isSelected flag that defaults to false.
 */
package com.app.plugelite.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
   @SerializedName("category_id")
   var categoryId: String = "",
   @SerializedName("category_name")
   var categoryName: String = "",
   @SerializedName("category_image")
   var categoryImage: String = "",
   @SerializedName("category_status")
   var categoryStatus: String = "",
   @SerializedName("is_user_category")
   var isUserCategory: String = "",
   var isSelected: Boolean = false
) : Parcelable
