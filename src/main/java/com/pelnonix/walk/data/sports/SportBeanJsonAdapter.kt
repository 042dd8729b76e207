/*
 * Converts a SportBean to and from a JSON object with the keys id, type, date, distance and time,
 * using Moshi adapters fetched once at construction. Moshi finds this class by name because
 * SportBean is marked @JsonClass(generateAdapter = true), and the class takes a Moshi argument.
 * Reading collects the five fields into nullable locals in any key order and builds the bean only
 * after the whole object has been consumed.
 */
package com.pelnonix.walk.data.sports

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SportBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportBean>() {
    /**
     * The index order here is what selectName returns, so it must match branches 0 to 4 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "type", "date", "distance", "time")

    /**
     * The same Int adapter also reads and writes distance and time.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val sportTypeAdapter: JsonAdapter<SportType> = moshi.adapter(SportType::class.java,
        emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "date")

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SportBean").append(')')
    }

    public override fun fromJson(reader: JsonReader): SportBean {
        var id: Int? = null
        var type: SportType? = null
        var date: String? = null
        var distance: Int? = null
        var time: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key present with a JSON null throws unexpectedNull at once, and a repeated key
            // overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> type = sportTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                2 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                    "date", reader)
                3 -> distance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
                    "distance", reader)
                4 -> time = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws missingProperty
        // naming that field.
        return SportBean(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SportBean?) {
        // Null cannot be written directly; callers must wrap the adapter with nullSafe() to emit a
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        sportTypeAdapter.toJson(writer, value_.type)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("distance")
        intAdapter.toJson(writer, value_.distance)
        writer.name("time")
        intAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
