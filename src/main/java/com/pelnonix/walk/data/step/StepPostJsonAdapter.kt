/*
 * Converts StepPost to and from a JSON object with the keys id, date and step. fromJson reads the
 * fields in any order into nullable locals and skips unknown keys. It builds the object only after
 * the closing brace. toJson writes the three keys in a fixed order.
 */
package com.pelnonix.walk.data.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * StepPost 的 Moshi Adapter。字段：id / date / step
 */
class StepPostJsonAdapter(moshi: Moshi) : JsonAdapter<StepPost>() {
    /**
     * The order here sets the indexes that the when in fromJson matches: 0 is id, 1 is date and 2
     * is step.
     */
    private val option = JsonReader.Options.of("id", "date", "step")
    /**
     * This one Int adapter is shared by id and step.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "date")

    override fun toString() = "GeneratedJsonAdapter(StepPost)"

    override fun fromJson(reader: JsonReader): StepPost {
        reader.beginObject()
        var id: Int? = null; var date: String? = null; var step: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(option)) {
                // An explicit JSON null for any of the three keys throws, rather than leaving the
                // field unset.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                2 -> step = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so it throws here. A repeated key keeps
        // its last value.
        return StepPost(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            step = step ?: throw Util.missingProperty("step", "step", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StepPost?) {
        val v = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, v.id)
        writer.name("date"); stringAdapter.toJson(writer, v.date)
        writer.name("step"); intAdapter.toJson(writer, v.step)
        writer.endObject()
    }
}
