/*
 * Maps HabitAddBean to a JSON object with the single key "habits". The array goes to a Moshi
 * adapter for List<HabitAddItem> that the constructor fetches once, so each element is parsed by
 * whatever adapter Moshi holds for HabitAddItem.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HabitAddBeanJsonAdapter(moshi: Moshi) : JsonAdapter<HabitAddBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("habits")

    private val nullableListOfHabitAddItemAdapter: JsonAdapter<List<HabitAddItem>?> =
        moshi.adapter<List<HabitAddItem>?>(Types.newParameterizedType(List::class.java, HabitAddItem::class.java), emptySet(), "habits")

    /**
     * 34 matches the label length: 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HabitAddBean").append(')')
    }

    override fun fromJson(reader: JsonReader): HabitAddBean? {
        reader.beginObject()
        var habits : List<HabitAddItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> habits = nullableListOfHabitAddItemAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HabitAddBean(
            habits
        )
    }

    override fun toJson(writer: JsonWriter, value_: HabitAddBean?) {
        // A null bean is refused here, so callers that need null output must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("habits")
        nullableListOfHabitAddItemAdapter.toJson(writer, value_.habits)
        writer.endObject()
    }
}
