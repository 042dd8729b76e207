package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads one audio entry: id, name and url, all required.
 */
class MusicBeanJsonAdapter(moshi: Moshi) : JsonAdapter<MusicBean>() {

    /**
     * The order here fixes the indices 0 to 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MusicBean").append(')')
    }

    override fun fromJson(reader: JsonReader): MusicBean? {
        reader.beginObject()
        var id : String? = null
        var name : String? = null
        var url : String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown keys are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MusicBean(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MusicBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
