/*
 * Converts between JSON objects and SignTodayBean using Moshi's streaming reader and writer. The
 * constructor gets one adapter per field type from the given Moshi. In fromJson, each key is read
 * into a local nullable slot, and the bean is built only after all seven keys have arrived with
 * non-null values. In toJson, all seven keys are written in a fixed order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.core.model.enums.SignedType
import com.pelnonix.walk.core.model.enums.Weekday

public class SignTodayBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SignTodayBean>() {
    /**
     * Each name's position in this list is the index that selectName returns, so the branches 0 to
     * 6 in fromJson must stay in the same order; for example "status" is 2 and "cover" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("weekday", "uuid", "status",
        "title", "type", "icon", "cover")

    private val weekdayAdapter: JsonAdapter<Weekday> = moshi.adapter(Weekday::class.java, emptySet(),
        "weekday")

    /**
     * This one adapter is shared by uuid, title, icon and cover; the "uuid" label is only the
     * first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    private val signedStatusAdapter: JsonAdapter<SignedStatus> =
        moshi.adapter(SignedStatus::class.java, emptySet(), "status")

    private val signedTypeAdapter: JsonAdapter<SignedType> = moshi.adapter(SignedType::class.java,
        emptySet(), "type")

    /**
     * The capacity 35 is the exact length of "GeneratedJsonAdapter(SignTodayBean)": 21 + 13 + 1
     * characters.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SignTodayBean").append(')') }

    public override fun fromJson(reader: JsonReader): SignTodayBean {
        var weekday: Weekday? = null
        var uuid: String? = null
        var status: SignedStatus? = null
        var title: String? = null
        var type: SignedType? = null
        var icon: String? = null
        var cover: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, it is read again and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    weekday = weekdayAdapter.fromJson(reader)
                    // A key that is present but yields null, such as "weekday": null, fails at
                    // once with a JsonDataException instead of waiting for the missing-key check
                    // below.
                    if (weekday == null) {
                        throw Util.unexpectedNull("weekday", "weekday", reader)
                    }
                }
                1 -> {
                    uuid = stringAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }
                2 -> {
                    status = signedStatusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                4 -> {
                    type = signedTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                5 -> {
                    icon = stringAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                }
                6 -> {
                    cover = stringAdapter.fromJson(reader)
                    if (cover == null) {
                        throw Util.unexpectedNull("cover", "cover", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must consume it
                    // first; this call then discards the value, which may be a whole nested object
                    // or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor-argument order, so for an empty object {} the
        // exception names "weekday" even though all seven keys are absent.
        return SignTodayBean(
            weekday = weekday ?: throw Util.missingProperty("weekday", "weekday", reader),
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            cover = cover ?: throw Util.missingProperty("cover", "cover", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SignTodayBean?) {
        // A null bean cannot be written as an object; null output is possible only through the
        // nullSafe wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Unknown keys skipped in fromJson are not kept, so reading and then writing a bean drops
        // them.
        writer.beginObject()
        writer.name("weekday")
        weekdayAdapter.toJson(writer, value_.weekday)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("status")
        signedStatusAdapter.toJson(writer, value_.status)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        signedTypeAdapter.toJson(writer, value_.type)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }
}
