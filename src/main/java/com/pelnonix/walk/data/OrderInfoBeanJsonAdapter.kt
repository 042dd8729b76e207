/*
 * Converts OrderInfoBean to and from JSON with Moshi. fromJson reads only the "info" key and hands
 * its value to the OrderItem adapter that Moshi supplies at construction. Any other key is
 * skipped. toJson writes "info" back through the same nested adapter.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads the order detail wrapper; a missing or null info stays null.
 */
class OrderInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfoBean>() {

    /**
     * A single key, so index 0 is the only branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info")

    /**
     * The adapter is looked up here, in the constructor. If no OrderItem adapter is registered,
     * building this adapter fails before any JSON is read.
     */
    private val nullableOrderItemAdapter: JsonAdapter<OrderItem?> = moshi.adapter<OrderItem?>(OrderItem::class.java, emptySet(), "info")

    /**
     * 35 = 21 for the prefix with its opening parenthesis + 13 for the class name + 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("OrderInfoBean").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderInfoBean? {
        reader.beginObject()
        var info : OrderItem? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A failure inside the nested order, such as a missing required field, propagates
                // out of this call. If the key repeats, the last value is kept.
                0 -> info = nullableOrderItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderInfoBean(
            info = info
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderInfoBean?) {
        // Nothing is written before this check, so a null value leaves the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableOrderItemAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
