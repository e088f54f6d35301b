/*
 * Parcelable value holding a count as a String, empty by default.
 */
package com.app.plugelite.data.model.eventbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateCartCount(
    val count: String = ""
) : Parcelable
