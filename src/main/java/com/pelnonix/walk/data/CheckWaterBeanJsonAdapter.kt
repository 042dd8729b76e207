/*
 * Converts CheckWaterBean to and from a JSON object holding one list key, using a Moshi list
 * adapter fetched once in the constructor. fromJson skips any other key, rejects an explicit null
 * for list at once and rejects an absent list after the object closes. toJson refuses a null bean
 * and writes only the list key.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NullableProblems")
class CheckWaterBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CheckWaterBean>() {

    private val options: JsonReader.Options = JsonReader.Options.of("list")
    private val listOfCheckWaterItemAdapter: JsonAdapter<List<CheckWaterItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CheckWaterItem::class.java),
            emptySet(),
            "list"
        )

    /**
     * Capacity 36 is 21 characters for GeneratedJsonAdapter(, 14 for CheckWaterBean and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CheckWaterBean").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckWaterBean {
        var list: List<CheckWaterItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = listOfCheckWaterItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("list", "list", reader)
                }
            }
        }
        reader.endObject()
        // This is reached only when no list key appeared, since a null one already threw inside
        // the loop.
        list ?: throw Util.missingProperty("list", "list", reader)
        return CheckWaterBean(list)
    }

    override fun toJson(writer: JsonWriter, value_: CheckWaterBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfCheckWaterItemAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
