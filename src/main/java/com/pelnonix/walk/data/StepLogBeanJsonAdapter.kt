/*
 * Converts StepLogBean to and from a JSON object holding eight string properties and a "log"
 * array. When reading, keys may come in any order: each value goes into a local variable, and the
 * bean is built only after the object closes. All nine properties are required and non-null. The
 * string properties share one adapter, and the array goes through a StepLogItem list adapter from
 * the same Moshi instance.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StepLogBeanJsonAdapter(moshi: Moshi) : JsonAdapter<StepLogBean>() {
    /**
     * The position of each name is the index that selectName returns in fromJson, from "token" at
     * 0 to "log" at 8, so reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "stepToday",
        "stepTarget", "stepRate", "calorieToday", "mileage", "durationHour", "durationMinute",
        "log")

    /**
     * This one adapter serves all eight string properties, even though it is requested under the
     * name "token".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "token")

    /**
     * The parameterized List<StepLogItem> type makes Moshi apply the StepLogItem adapter to each
     * element of the "log" array.
     */
    private val listOfStepLogItemAdapter: JsonAdapter<List<StepLogItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StepLogItem::class.java),
            emptySet(), "log")

    /**
     * The capacity only pre-sizes the builder: "GeneratedJsonAdapter(" is 21 characters,
     * "StepLogBean" is 11 and ")" is 1, for 33.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StepLogBean").append(')')
    }

    override fun fromJson(reader: JsonReader): StepLogBean {
        reader.beginObject()
        // Null here means "not seen yet"; the checks after the loop turn any property still null
        // into a missing-property failure.
        var token: String? = null
        var stepToday: String? = null
        var stepTarget: String? = null
        var stepRate: String? = null
        var calorieToday: String? = null
        var mileage: String? = null
        var durationHour: String? = null
        var durationMinute: String? = null
        var log: List<StepLogItem>? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                    // A JSON null for a key that is present fails at once, while an absent key is
                    // only caught after the loop.
                    if (token == null) {
                        throw Util.unexpectedNull("token", "token", reader)
                    }
                }
                1 -> {
                    stepToday = stringAdapter.fromJson(reader)
                    if (stepToday == null) {
                        throw Util.unexpectedNull("stepToday", "stepToday", reader)
                    }
                }
                2 -> {
                    stepTarget = stringAdapter.fromJson(reader)
                    if (stepTarget == null) {
                        throw Util.unexpectedNull("stepTarget", "stepTarget", reader)
                    }
                }
                3 -> {
                    stepRate = stringAdapter.fromJson(reader)
                    if (stepRate == null) {
                        throw Util.unexpectedNull("stepRate", "stepRate", reader)
                    }
                }
                4 -> {
                    calorieToday = stringAdapter.fromJson(reader)
                    if (calorieToday == null) {
                        throw Util.unexpectedNull("calorieToday", "calorieToday", reader)
                    }
                }
                5 -> {
                    mileage = stringAdapter.fromJson(reader)
                    if (mileage == null) {
                        throw Util.unexpectedNull("mileage", "mileage", reader)
                    }
                }
                6 -> {
                    durationHour = stringAdapter.fromJson(reader)
                    if (durationHour == null) {
                        throw Util.unexpectedNull("durationHour", "durationHour", reader)
                    }
                }
                7 -> {
                    durationMinute = stringAdapter.fromJson(reader)
                    if (durationMinute == null) {
                        throw Util.unexpectedNull("durationMinute", "durationMinute", reader)
                    }
                }
                8 -> {
                    // An empty array is accepted and gives an empty list.
                    log = listOfStepLogItemAdapter.fromJson(reader)
                    if (log == null) {
                        throw Util.unexpectedNull("log", "log", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested content included, must be skipped
                    // so the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        // The object is closed before building, so the reader is left just past this object for
        // any enclosing parse.
        reader.endObject()
        // For example, a body without "mileage" gets through the loop and fails here with a
        // missing-property error for mileage, even if the other eight keys were read.
        return StepLogBean(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            stepToday = stepToday ?: throw Util.missingProperty("stepToday", "stepToday",
                    reader),
            stepTarget = stepTarget ?: throw Util.missingProperty("stepTarget", "stepTarget",
                    reader),
            stepRate = stepRate ?: throw Util.missingProperty("stepRate", "stepRate", reader),
            calorieToday = calorieToday ?: throw Util.missingProperty("calorieToday",
                    "calorieToday", reader),
            mileage = mileage ?: throw Util.missingProperty("mileage", "mileage", reader),
            durationHour = durationHour ?: throw Util.missingProperty("durationHour",
                    "durationHour", reader),
            durationMinute = durationMinute ?: throw Util.missingProperty("durationMinute",
                    "durationMinute", reader),
            log = log ?: throw Util.missingProperty("log", "log", reader)
        )
    }

    /**
     * A null bean is rejected; to write nullable values, wrap the adapter with nullSafe(). The
     * keys are written in the same order as the options.
     */
    override fun toJson(writer: JsonWriter, value_: StepLogBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("stepToday")
        stringAdapter.toJson(writer, value_.stepToday)
        writer.name("stepTarget")
        stringAdapter.toJson(writer, value_.stepTarget)
        writer.name("stepRate")
        stringAdapter.toJson(writer, value_.stepRate)
        writer.name("calorieToday")
        stringAdapter.toJson(writer, value_.calorieToday)
        writer.name("mileage")
        stringAdapter.toJson(writer, value_.mileage)
        writer.name("durationHour")
        stringAdapter.toJson(writer, value_.durationHour)
        writer.name("durationMinute")
        stringAdapter.toJson(writer, value_.durationMinute)
        writer.name("log")
        listOfStepLogItemAdapter.toJson(writer, value_.log)
        writer.endObject()
    }
}
