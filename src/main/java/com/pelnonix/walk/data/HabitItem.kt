/*
 * Holds one habit entry that Moshi decodes from JSON and that passes between Android components as
 * a Parcelable. writeToParcel and createFromParcel must keep the same field order: six strings,
 * then the int flag.
 */
package com.pelnonix.walk.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HabitItem(
    val id: String,
    val title: String,
    val icon: String,
    @Json(name = "success_days") val successDays: String,
    @Json(name = "startdays") val startDays: String,
    @Json(name = "total_days") val totalDays: String,
    @Json(name = "hasdone") val hasDone: Int,
) : Parcelable {
    /**
     * Only the exact value 1 counts as done, so 0, 2 or any other number reads as not done.
     */
    fun isDone() = hasDone == 1

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeString(successDays)
        parcel.writeString(startDays)
        parcel.writeString(totalDays)
        parcel.writeInt(hasDone)
    }

    companion object CREATOR : Parcelable.Creator<HabitItem> {
        /**
         * Reads the fields back in write order, and a null string in the parcel throws through the
         * !! assertions.
         */
        override fun createFromParcel(parcel: Parcel): HabitItem = HabitItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<HabitItem?> = arrayOfNulls(size)
    }
}
