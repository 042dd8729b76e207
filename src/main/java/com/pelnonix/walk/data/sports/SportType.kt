/*
 * Defines the closed set of sport kinds, each a singleton object carrying a numeric id, a display
 * name and a logo resource. Each object is Parcelable on its own, because writeParcelable records
 * the concrete class. Its CREATOR returns the existing singleton, so identity is kept and when and
 * == checks keep working after unparceling. fromId maps a stored numeric id back to its object.
 */
package com.pelnonix.walk.data.sports

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.pelnonix.walk.R

@JsonClass(generateAdapter = false)
sealed class SportType(val id: Int, val name: String, val logo: Int) : Parcelable {

    /**
     * 徒步
     */
    object Walking : SportType(1, "徒步", R.mipmap.ic_sports_walk) {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Walking> {
            override fun createFromParcel(parcel: Parcel): Walking {
                // This reads the int written by writeToParcel so the parcel position stays aligned
                // for the fields that follow.
                parcel.readInt()
                return Walking
            }

            override fun newArray(size: Int) = arrayOfNulls<Walking>(size)
        }

    }

    /**
     * 跑步
     */
    object Running : SportType(2, "跑步", R.mipmap.ic_sports_run) {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Running> {
            override fun createFromParcel(parcel: Parcel): Running {
                parcel.readInt()
                return Running
            }

            override fun newArray(size: Int) = arrayOfNulls<Running>(size)
        }

    }

    /**
     * 骑行
     */
    object Cycling : SportType(3, "骑行", R.mipmap.ic_sports_cycling) {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Cycling> {
            override fun createFromParcel(parcel: Parcel): Cycling {
                parcel.readInt()
                return Cycling
            }

            override fun newArray(size: Int) = arrayOfNulls<Cycling>(size)
        }

    }

    companion object {
        /**
         * Uses Kotlin reflection over the sealed subclasses' object instances: fromId(3) gives
         * Cycling, and an unknown id such as 9 falls back to Walking.
         */
        fun fromId(id: Int): SportType {
            return SportType::class
                .sealedSubclasses
                .mapNotNull { it.objectInstance }
                .find { it.id == id } ?: Walking
        }
    }

}
