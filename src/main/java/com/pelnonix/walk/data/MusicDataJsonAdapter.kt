/*
 * Converts MusicData to and from JSON with Moshi. fromJson walks the object's keys, passes the
 * "list" value to a list-of-MusicBean adapter resolved once in the constructor, and builds
 * MusicData after the closing brace. toJson writes that single key back. The options table and the
 * nested adapter are fixed at construction, so one instance serves any number of reads and writes.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads the audio list; a missing or null list stays null.
 */
class MusicDataJsonAdapter(moshi: Moshi) : JsonAdapter<MusicData>() {

    /**
     * A single key, so index 0 is the only branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableListOfMusicBeanAdapter: JsonAdapter<List<MusicBean>?> = moshi.adapter<List<MusicBean>?>(Types.newParameterizedType(List::class.java, MusicBean::class.java), emptySet(), "list")

    /**
     * The capacity 31 is the exact length of the label: 21 characters for the prefix and its
     * parenthesis, 9 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MusicData").append(')')
    }

    override fun fromJson(reader: JsonReader): MusicData? {
        reader.beginObject()
        var list : List<MusicBean>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "list" key overwrites the earlier value, so the last one wins. An
                // explicit JSON null ends up the same as an absent key.
                0 -> list = nullableListOfMusicBeanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MusicData(
            list = list
        )
    }

    override fun toJson(writer: JsonWriter, value_: MusicData?) {
        // Nothing is written before this check, so a null value leaves the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfMusicBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
