/*
 * Reads and writes StepLogItem as a JSON object with optional "date" and "step" keys. Unlike the
 * StepLogBean adapter, it does no null checks: a missing key or a JSON null leaves that property
 * null, and unknown keys are skipped.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepLogItemJsonAdapter(moshi: Moshi) : JsonAdapter<StepLogItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "step")

    /**
     * This adapter serves both properties despite its "date" label, and it passes null through in
     * both directions.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "date")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StepLogItem").append(')')
    }

    override fun fromJson(reader: JsonReader): StepLogItem {
        reader.beginObject()
        var date: String? = null
        var step: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> step = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepLogItem(
            date = date,
            step = step
        )
    }

    /**
     * A null item is rejected; to write one, wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StepLogItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("step")
        nullableStringAdapter.toJson(writer, value_.step)
        writer.endObject()
    }
}
