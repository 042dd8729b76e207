/*
 * Converts SyncedStep to and from a JSON object with the keys id, date and todayStep. It follows
 * the same pattern as the StepPost adapter, with todayStep in place of step. Reading accepts the
 * keys in any order and skips unknown ones. Writing always emits all three keys in that order.
 */
package com.pelnonix.walk.data.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * SyncedStep 的 Moshi Adapter。字段：id / date / todayStep
 */
class SyncedStepJsonAdapter(moshi: Moshi) : JsonAdapter<SyncedStep>() {
    /**
     * The position in this list is the index that the when in fromJson matches.
     */
    private val option = JsonReader.Options.of("id", "date", "todayStep")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet<Annotation>(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "date")

    override fun toString() = "GeneratedJsonAdapter(SyncedStep)"

    override fun fromJson(reader: JsonReader): SyncedStep {
        reader.beginObject()
        var id: Int? = null; var date: String? = null; var todayStep: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(option)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                // As with id and date, an explicit null here throws instead of falling back to a
                // default.
                2 -> todayStep = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("todayStep", "todayStep", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // For example, {"id":1,"date":"x"} reaches this point with todayStep still null, so it
        // throws a missing-property error.
        return SyncedStep(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            todayStep = todayStep ?: throw Util.missingProperty("todayStep", "todayStep", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncedStep?) {
        // Writing null is refused here, so a nullSafe wrapper is needed to emit JSON null.
        val v = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, v.id)
        writer.name("date"); stringAdapter.toJson(writer, v.date)
        writer.name("todayStep"); intAdapter.toJson(writer, v.todayStep)
        writer.endObject()
    }
}
