/*
 * Converts between JSON objects and SleepLogData with Moshi. Both fields are optional, so fromJson
 * builds a bean from any object, even {}. List elements are handled by whatever adapter Moshi
 * resolves for SleepLogItem, wrapped in a list adapter that is built once in the constructor.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SleepLogDataJsonAdapter(moshi: Moshi) : JsonAdapter<SleepLogData>() {
    /**
     * selectName returns 0 for "duration" and 1 for "list".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("duration", "list")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "duration")

    /**
     * Passing the parameterized type List<SleepLogItem> makes Moshi build a collection adapter
     * around the element adapter; JSON null yields a null list, while [] yields an empty one.
     */
    private val nullableListOfSleepLogItemAdapter: JsonAdapter<List<SleepLogItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SleepLogItem::class.java),
        emptySet(), "list")

    /**
     * The capacity 34 is the length of "GeneratedJsonAdapter(SleepLogData)": 21 + 12 + 1.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SleepLogData").append(')') }

    public override fun fromJson(reader: JsonReader): SleepLogData {
        var duration: Int? = null
        var list: List<SleepLogItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> duration = nullableIntAdapter.fromJson(reader)
                // A repeated "list" key replaces the earlier list instead of merging with it.
                1 -> list = nullableListOfSleepLogItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SleepLogData(
            duration = duration,
            list = list
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SleepLogData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes duration before list whatever order the keys had in the input.
        writer.beginObject()
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("list")
        nullableListOfSleepLogItemAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
