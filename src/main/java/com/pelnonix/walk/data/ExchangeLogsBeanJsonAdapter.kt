/*
 * Converts ExchangeLogsBean to and from a JSON object whose only recognised key is "list". The
 * array is handed to a Moshi list adapter that the constructor fetches once, and both fromJson and
 * toJson use that adapter and the same key table.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExchangeLogsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeLogsBean>() {

    /**
     * selectName returns index 0 of this table for "list" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list")

    private val nullableListOfExchangeLogItemAdapter: JsonAdapter<List<ExchangeLogItem>?> =
        moshi.adapter<List<ExchangeLogItem>?>(Types.newParameterizedType(List::class.java, ExchangeLogItem::class.java), emptySet(), "list")

    /**
     * Capacity 38 is the label's exact length: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ExchangeLogsBean").append(')')
    }

    override fun fromJson(reader: JsonReader): ExchangeLogsBean? {
        reader.beginObject()
        var list : List<ExchangeLogItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "list" key overwrites the earlier value, and an absent key leaves
                // null.
                0 -> list = nullableListOfExchangeLogItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExchangeLogsBean(
            list
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeLogsBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfExchangeLogItemAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
