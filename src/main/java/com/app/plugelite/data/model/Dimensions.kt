/*
 * Holds a height and width as strings, read from JSON by Gson and passable between Android
 * components as a Parcelable. writeToParcel writes height then width, and the nested Creator reads
 * them back in that same order, so the two methods must change together.
 */
package com.app.plugelite.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Dimensions(
    @SerializedName("height")
    var height: String = "",
    @SerializedName("width")
    var width: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(height)
            writeString(width)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Dimensions> {
        override fun createFromParcel(parcel: Parcel): Dimensions {
            // Each readString() result is asserted non-null, so a parcel holding null at either
            // position throws here.
            return Dimensions(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Dimensions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Dimensions> = Creator()
    }
}
