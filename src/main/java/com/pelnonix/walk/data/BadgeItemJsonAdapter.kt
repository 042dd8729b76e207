package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.walk.core.model.enums.BadgeStatus
import com.pelnonix.walk.core.model.enums.BadgeType

/**
 * Reads one badge. type and status go through the enum adapters registered in TypeAdapters.
 */
class BadgeItemJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeItem>() {

    /**
     * selectName returns the index into this list, so the when branches below follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "type", "icon", "icon_active", "status", "process", "process_txt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val badgeTypeAdapter: JsonAdapter<BadgeType> = moshi.adapter<BadgeType>(BadgeType::class.java, emptySet(), "type")

    private val badgeStatusAdapter: JsonAdapter<BadgeStatus> = moshi.adapter<BadgeStatus>(BadgeStatus::class.java, emptySet(), "status")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "process")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BadgeItem").append(')')
    }

    override fun fromJson(reader: JsonReader): BadgeItem? {
        reader.beginObject()
        var id : String? = null
        var title : String? = null
        var type : BadgeType? = null
        var icon : String? = null
        var iconActive : String? = null
        var status : BadgeStatus? = null
        var process : Int? = null
        var processTxt : String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> type = badgeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                4 -> iconActive = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconActive", "icon_active", reader)
                5 -> status = badgeStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> process = nullableIntAdapter.fromJson(reader)
                7 -> processTxt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("processTxt", "process_txt", reader)
                -1 -> {
                    // Unknown keys are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BadgeItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            iconActive = iconActive ?: throw Util.missingProperty("iconActive", "icon_active", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            process = process,
            processTxt = processTxt ?: throw Util.missingProperty("processTxt", "process_txt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadgeItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("type")
        badgeTypeAdapter.toJson(writer, value_.type)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("icon_active")
        stringAdapter.toJson(writer, value_.iconActive)
        writer.name("status")
        badgeStatusAdapter.toJson(writer, value_.status)
        writer.name("process")
        nullableIntAdapter.toJson(writer, value_.process)
        writer.name("process_txt")
        stringAdapter.toJson(writer, value_.processTxt)
        writer.endObject()
    }
}
