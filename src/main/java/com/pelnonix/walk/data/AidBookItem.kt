/*
 * Carries an aid book entry of three Ints and three Strings across Android Parcels; writeToParcel
 * and CREATOR must handle the same fields in the same order, or the values shift.
 */
package com.pelnonix.walk.data

import android.os.Parcel
import android.os.Parcelable

data class AidBookItem(
    val id: Int, val logo: Int,val background: Int, val title: String, val note: String, val webUrl: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(id)
        writeInt(logo)
        writeInt(background)
        writeString(title)
        writeString(note)
        writeString(webUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AidBookItem> {
            // readString()!! throws if a string was written as null; the constructor takes only
            // non-null Strings, so the writer never writes one.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                AidBookItem(readInt(), readInt(), readInt(), readString()!!, readString()!!, readString()!!)
            }

            override fun newArray(size: Int): Array<AidBookItem?> = arrayOfNulls(size)
        }
    }
}
