/*
 * Parcelable value holding one message string, empty by default.
 */
package com.app.plugelite.data.model.eventbus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenExpire(
    val message: String = ""
) : Parcelable
