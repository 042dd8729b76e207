/*
 * Reads and writes StepPost as a JSON object whose keys userId, step and date must all be present
 * and non-null strings. fromJson matches keys against options in any order, skips unknown ones,
 * and checks for missing keys only after endObject. toJson writes the three keys in that fixed
 * order through a single String adapter.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StepPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StepPost>() {
    /**
     * Keys are strings that map to the JSON object's properties.
     * Selector convert a serialized string to a predefined constant value.
     * The value returned by Options.of matches the array of strings passed to it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "step",
        "date"
    )

    /**
     * This adapter is shared by all three fields, since each one is a String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(StepPost)"

    override fun fromJson(reader: JsonReader): StepPost {
        var userId: String? = null
        var step: String? = null
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the order of the names in options, so reordering that list
            // would route values into the wrong fields.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped to keep the reader aligned on
                    // the next key.
                    reader.skipValue()
                }
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "userId",
                    reader
                )
                1 -> step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "step",
                    "step",
                    reader
                )
                // A JSON null for any key throws unexpectedNull at once rather than being treated
                // as missing.
                2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date",
                    "date",
                    reader
                )
            }
        }
        reader.endObject()
        // A key absent from the input throws missingProperty here; for example, an object with
        // only userId and step fails on date.
        return StepPost(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepPost?) {
        // A null StepPost is rejected; writing null needs the nullSafe wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
