/*
 * Maps HabitBean to a JSON object with one key, "habits", whose array is handed to a Moshi list
 * adapter for HabitItem that is fetched once at construction. Any other key is skipped, and a
 * missing or null "habits" leaves the field null.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HabitBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HabitBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("habits")

    private val nullableListOfHabitItemAdapter: JsonAdapter<List<HabitItem>?> =
        moshi.adapter<List<HabitItem>?>(Types.newParameterizedType(List::class.java, HabitItem::class.java), emptySet(), "habits")

    /**
     * 31 is the exact label length: 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("HabitBean").append(')')
    }

    override fun fromJson(reader: JsonReader): HabitBean? {
        reader.beginObject()
        var habits : List<HabitItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "habits" appears twice, the later array replaces the earlier one.
                0 -> habits = nullableListOfHabitItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HabitBean(
            habits
        )
    }

    override fun toJson(writer: JsonWriter, value_: HabitBean?) {
        // Throws on a null bean instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("habits")
        nullableListOfHabitItemAdapter.toJson(writer, value_.habits)
        writer.endObject()
    }
}
