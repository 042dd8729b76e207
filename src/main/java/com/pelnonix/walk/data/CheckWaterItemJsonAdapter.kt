/*
 * Converts CheckWaterItem to and from JSON objects with Moshi. fromJson matches each name against
 * a fixed option table, decodes its value with one of four delegate adapters into a local nullable
 * variable, and builds the item once the object closes. Eight fields must be present and non-null,
 * type may be null or absent, and numberOfCups is applied after construction. toJson writes all
 * ten fields in one fixed order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.core.model.enums.SignedType

class CheckWaterItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckWaterItem>() {
    /**
     * Each name's position here is its branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeRange", "uuid", "status",
        "current", "title", "intro", "startTs", "endTs", "type", "numberOfCups")
    /**
     * Shared by every non-null String field; the trailing name is not a JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeRange")
    private val signedStatusAdapter: JsonAdapter<SignedStatus> = moshi.adapter(SignedStatus::class.java, emptySet(), "status")
    /**
     * Nullability of type comes from fromJson accepting a null result here, not from the adapter
     * itself.
     */
    private val nullableSignedTypeAdapter: JsonAdapter<SignedType?> =
        moshi.adapter(SignedType::class.java, emptySet(), "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "numberOfCups")

    /**
     * Fields may arrive in any order, and a repeated key overwrites the earlier value. Required
     * fields throw on an explicit null at once, but on absence only after the object is closed.
     */
    override fun fromJson(reader: JsonReader): CheckWaterItem {
        var timeRange: String? = null
        var uuid: String? = null
        var status: SignedStatus? = null
        var current: String? = null
        var title: String? = null
        var intro: String? = null
        var startTs: String? = null
        var endTs: String? = null
        var type: SignedType? = null
        var numberOfCups: String? = null

        // Records whether the numberOfCups key appeared at all, so an absent key keeps the
        // property's own default while an explicit null still assigns null.
        var numberOfCups_set = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched option index, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> timeRange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timeRange", "timeRange", reader)

                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                    "uuid", reader)

                2 -> status = signedStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status", "status", reader)

                3 -> current = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "current", "current", reader)

                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)

                5 -> intro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("intro",
                    "intro", reader)

                6 -> startTs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startTs", "startTs", reader)

                7 -> endTs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTs",
                    "endTs", reader)

                // No throw here: a JSON null and an absent key both leave type null.
                8 -> type = nullableSignedTypeAdapter.fromJson(reader)
                9 -> {
                    numberOfCups = nullableStringAdapter.fromJson(reader)
                    numberOfCups_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also discards nested objects or arrays, keeping the reader
                    // positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only uuid fails on timeRange, the first missing property
        // checked.
        return CheckWaterItem(
            timeRange = timeRange ?: throw Util.missingProperty("timeRange", "timeRange", reader),
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            current = current ?: throw Util.missingProperty("current", "current", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            intro = intro ?: throw Util.missingProperty("intro", "intro", reader),
            startTs = startTs ?: throw Util.missingProperty("startTs", "startTs", reader),
            endTs = endTs ?: throw Util.missingProperty("endTs", "endTs", reader),
            type = type
        ).apply {
            // With no numberOfCups key this reassigns the current default; with "numberOfCups":"3"
            // the property becomes "3".
            this.numberOfCups = if (numberOfCups_set) {
                numberOfCups
            } else {
                this.numberOfCups
            }
        }
    }

    /**
     * Key order in the output follows these writes, which match the option table order.
     */
    override fun toJson(writer: JsonWriter, value_: CheckWaterItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeRange")
        stringAdapter.toJson(writer, value_.timeRange)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("status")
        signedStatusAdapter.toJson(writer, value_.status)
        writer.name("current")
        stringAdapter.toJson(writer, value_.current)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("intro")
        stringAdapter.toJson(writer, value_.intro)
        writer.name("startTs")
        stringAdapter.toJson(writer, value_.startTs)
        writer.name("endTs")
        stringAdapter.toJson(writer, value_.endTs)
        writer.name("type")
        // type and numberOfCups go through nullable adapters, so null values reach the writer
        // instead of throwing.
        nullableSignedTypeAdapter.toJson(writer, value_.type)
        writer.name("numberOfCups")
        nullableStringAdapter.toJson(writer, value_.numberOfCups)
        writer.endObject()
    }

    /**
     * The capacity only presizes the builder; the text names CheckWaterItem in parentheses.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CheckWaterItem").append(')')
    }
}
