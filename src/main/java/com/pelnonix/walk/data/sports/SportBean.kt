package com.pelnonix.walk.data.sports

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.extension.showFillZeroToInt
import com.pelnonix.walk.core.extension.toDecimalValue

@Entity(tableName = "sports")
@JsonClass(generateAdapter = true)
data class SportBean(
    /**
     * ID
     */
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    /**
     * 运动类型
     */
    val type: SportType,
    /**
     * 运动日期
     */
    val date: String,
    /**
     * 距离(米)
     */
    val distance: Int,
    /**
     * 时间(秒)
     */
    val time: Int
) : Parcelable {

    /**
     * 里程（单位千米，显示数）
     */
    fun displayKilometer(format: String = "#0.0"): String {
        val kilometer = distance / 1000.0f
        return kilometer.toDecimalValue(format)
    }

    /**
     * 平均时速当量
     */
    fun getPace(): String {
        // Below 10 meters a fixed zero pace is returned, so a zero distance never reaches the
        // division below.
        if (distance < 10) {
            return "00'00\""
        }
        // 分钟/公里
        val pace = (time / 60.0f) / (distance / 1000.0f)
        val minute = pace.toInt()
        // Fractional minutes become seconds: for example, 2000 m in 750 s gives 6.25 min/km, which
        // yields minute 6 and second 15.
        val second = ((pace - minute) * 60).toInt()
        return minute.showFillZeroToInt() + "'" + second.showFillZeroToInt() + "\""
    }

    /**
     * 卡路里
     */
    fun getCalories(): Float {
        return when (type) {
            // Each branch multiplies minutes by a per-type rate, so 600 s of running gives 10 ×
            // 7.42 = 74.2.
            SportType.Walking -> time / 60f * 2.7f
            SportType.Running -> time / 60f * 7.42f
            SportType.Cycling -> time / 60f * 5f
        }
    }

    fun displayCalories(): String {
        return when (type) {
            SportType.Walking -> getCalories().toDecimalValue("#0.0")
            SportType.Running -> getCalories().toDecimalValue("#0.0")
            SportType.Cycling -> getCalories().toDecimalValue("#0.0")
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeParcelable(type, flags)
        out.writeString(date)
        out.writeInt(distance)
        out.writeInt(time)
    }

    companion object CREATOR : Parcelable.Creator<SportBean> {
        override fun createFromParcel(parcel: Parcel): SportBean {
            val id = parcel.readInt()
            // readParcelable picks the SportType subclass from what writeParcelable stored; type!!
            // and date!! throw if either reads back null.
            val type = parcel.readParcelable(SportBean::class.java.classLoader) as SportType?
            val date = parcel.readString()
            val distance = parcel.readInt()
            val time = parcel.readInt()
            return SportBean(id, type!!, date!!, distance, time)
        }

        override fun newArray(size: Int) = arrayOfNulls<SportBean?>(size)
    }
}
