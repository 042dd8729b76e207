package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads one of the user's habits; every key is required.
 */
class HabitItemJsonAdapter(moshi: Moshi) : JsonAdapter<HabitItem>() {

    /**
     * The order here fixes the indices 0 to 6 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "icon", "success_days", "startdays", "total_days", "hasdone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "hasDone")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("HabitItem").append(')')
    }

    override fun fromJson(reader: JsonReader): HabitItem? {
        reader.beginObject()
        var id : String? = null
        var title : String? = null
        var icon : String? = null
        var successDays : String? = null
        var startDays : String? = null
        var totalDays : String? = null
        var hasDone : Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                3 -> successDays = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successDays", "success_days", reader)
                4 -> startDays = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDays", "startdays", reader)
                5 -> totalDays = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDays", "total_days", reader)
                6 -> hasDone = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasDone", "hasdone", reader)
                -1 -> {
                    // Unknown keys are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HabitItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            successDays = successDays ?: throw Util.missingProperty("successDays", "success_days", reader),
            startDays = startDays ?: throw Util.missingProperty("startDays", "startdays", reader),
            totalDays = totalDays ?: throw Util.missingProperty("totalDays", "total_days", reader),
            hasDone = hasDone ?: throw Util.missingProperty("hasDone", "hasdone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HabitItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("success_days")
        stringAdapter.toJson(writer, value_.successDays)
        writer.name("startdays")
        stringAdapter.toJson(writer, value_.startDays)
        writer.name("total_days")
        stringAdapter.toJson(writer, value_.totalDays)
        writer.name("hasdone")
        intAdapter.toJson(writer, value_.hasDone)
        writer.endObject()
    }
}
