package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads one exchange record; other keys the server sends are skipped.
 */
class ExchangeLogItemJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeLogItem>() {

    /**
     * The order here fixes the indices 0 and 1 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "avatar")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ExchangeLogItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ExchangeLogItem? {
        reader.beginObject()
        var avatar : String? = null
        var title : String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown keys are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExchangeLogItem(
            avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeLogItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
