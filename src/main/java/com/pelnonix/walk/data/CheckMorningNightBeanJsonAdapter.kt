/*
 * Converts CheckMorningNightBean to and from a JSON object through Moshi. The constructor fetches
 * one delegate adapter for strings, one for the week item list and one for the nullable board
 * list, and both directions reuse them. fromJson matches each key against a fixed name table and
 * stores the decoded value in a local. Only after the object closes does it check that every
 * required field arrived, and then it builds the bean. toJson writes all nine keys in table order
 * and maps continuedCount back to continCount.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NullableProblems")
class CheckMorningNightBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckMorningNightBean>() {

    /**
     * selectName returns the position in this table, 0 for signCount up to 8 for top, and the when
     * branches in fromJson rely on it. Reordering names here without renumbering those branches
     * would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "signCount", "continCount", "weekday", "weekdayTitle", "startTime", "endTime",
        "canSign", "list", "top"
    )
    /**
     * This one String adapter serves all seven string properties. The signCount name passed in
     * does not restrict which fields use it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "signCount")
    private val listOfCheckWeekItemAdapter: JsonAdapter<List<CheckWeekItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CheckWeekItem::class.java),
            emptySet(),
            "list"
        )
    /**
     * Differs from the list adapter above in element type and nullability: top may be missing or
     * null, while list may be neither.
     */
    private val nullableListOfBoardItemAdapter: JsonAdapter<List<BoardItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BoardItem::class.java),
            emptySet(),
            "top"
        )

    /**
     * Capacity 43 fits the result exactly: 21 characters for GeneratedJsonAdapter(, 21 for
     * CheckMorningNightBean and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CheckMorningNightBean").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckMorningNightBean {
        // Each field starts as null, so after the loop a null means the key never appeared. Values
        // are collected first because JSON keys may arrive in any order.
        var signCount: String? = null
        var continuedCount: String? = null
        var weekday: String? = null
        var weekdayTitle: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var canSign: String? = null
        var list: List<CheckWeekItem>? = null
        var top: List<BoardItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not, so
                    // extra fields don't fail parsing. For example, a key spelled continuedCount
                    // does not match continCount, so it is skipped here and later triggers
                    // missingProperty.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required string fails at once, naming both the
                    // Kotlin property and the JSON key. A repeated key simply overwrites the
                    // earlier value.
                    signCount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("signCount", "signCount", reader)
                }
                1 -> {
                    continuedCount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("continuedCount", "continCount", reader)
                }
                2 -> {
                    weekday = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("weekday", "weekday", reader)
                }
                3 -> {
                    weekdayTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("weekdayTitle", "weekdayTitle", reader)
                }
                4 -> {
                    startTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                }
                5 -> {
                    endTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                }
                6 -> {
                    canSign = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canSign", "canSign", reader)
                }
                7 -> {
                    list = listOfCheckWeekItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("list", "list", reader)
                }
                // top accepts null and has no later presence check, so both an absent key and a
                // null value leave it null.
                8 -> top = nullableListOfBoardItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // These checks cover only keys that never appeared, since the loop already rejected nulls,
        // and the first missing field in this order is the one reported. The elvis expressions
        // also let Kotlin smart-cast the locals to non-null for the constructor call.
        signCount ?: throw Util.missingProperty("signCount", "signCount", reader)
        continuedCount ?: throw Util.missingProperty("continuedCount", "continCount", reader)
        weekday ?: throw Util.missingProperty("weekday", "weekday", reader)
        weekdayTitle ?: throw Util.missingProperty("weekdayTitle", "weekdayTitle", reader)
        startTime ?: throw Util.missingProperty("startTime", "startTime", reader)
        endTime ?: throw Util.missingProperty("endTime", "endTime", reader)
        canSign ?: throw Util.missingProperty("canSign", "canSign", reader)
        list ?: throw Util.missingProperty("list", "list", reader)

        return CheckMorningNightBean(
            signCount,
            continuedCount,
            weekday,
            weekdayTitle,
            startTime,
            endTime,
            canSign,
            list,
            top
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckMorningNightBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in name-table order, and continuedCount goes under continCount so the
        // output parses back through fromJson.
        writer.beginObject()
        writer.name("signCount")
        stringAdapter.toJson(writer, value_.signCount)
        writer.name("continCount")
        stringAdapter.toJson(writer, value_.continuedCount)
        writer.name("weekday")
        stringAdapter.toJson(writer, value_.weekday)
        writer.name("weekdayTitle")
        stringAdapter.toJson(writer, value_.weekdayTitle)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("canSign")
        stringAdapter.toJson(writer, value_.canSign)
        writer.name("list")
        listOfCheckWeekItemAdapter.toJson(writer, value_.list)
        // top is always named here; what appears for a null list depends on the writer's null
        // settings.
        writer.name("top")
        nullableListOfBoardItemAdapter.toJson(writer, value_.top)
        writer.endObject()
    }
}
