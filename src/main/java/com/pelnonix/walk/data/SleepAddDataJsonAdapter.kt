/*
 * Converts between JSON objects and SleepAddData with Moshi, reading and writing its single
 * optional duration as a boxed Int.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SleepAddDataJsonAdapter(moshi: Moshi) : JsonAdapter<SleepAddData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("duration")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null; a value that is
     * not an exact int, such as 1.5 or 3000000000, makes fromJson throw.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "duration")

    /**
     * The capacity 34 is the length of "GeneratedJsonAdapter(SleepAddData)": 21 + 12 + 1.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SleepAddData").append(')') }

    public override fun fromJson(reader: JsonReader): SleepAddData {
        var duration: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> duration = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are discarded, so {"duration":8,"x":1} reads as a duration of
                    // 8.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SleepAddData(
            duration = duration
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SleepAddData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A null duration goes to the writer's null handling, so by default the output is {}
        // rather than {"duration":null}.
        writer.beginObject()
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }
}
