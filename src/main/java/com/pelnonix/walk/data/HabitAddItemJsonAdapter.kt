/*
 * Parses and writes HabitAddItem as a JSON object with four required keys: id, title, icon and
 * joined. The three strings share one Moshi string adapter, and joined uses an int adapter.
 * fromJson collects each key into a nullable local and builds the item only after the object
 * closes, so a missing key and an explicit null are reported as separate errors. toJson writes all
 * four keys in a fixed order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HabitAddItemJsonAdapter(moshi: Moshi) : JsonAdapter<HabitAddItem>() {

    /**
     * selectName returns 0 to 3 in this order, and the when branches depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "icon", "joined")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "joined")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HabitAddItem").append(')')
    }

    override fun fromJson(reader: JsonReader): HabitAddItem? {
        reader.beginObject()
        var id : String? = null
        var title : String? = null
        var icon : String? = null
        var joined : Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once through unexpectedNull instead of being
                // stored.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                3 -> joined = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joined", "joined", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen are still null here and throw missingProperty. For example, an object
        // that lacks joined fails even if the other three keys were read.
        return HabitAddItem(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            icon ?: throw Util.missingProperty("icon", "icon", reader),
            joined ?: throw Util.missingProperty("joined", "joined", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HabitAddItem?) {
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
        writer.name("joined")
        intAdapter.toJson(writer, value_.joined)
        writer.endObject()
    }
}
