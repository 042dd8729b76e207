/*
 * Converts OrderListBean to and from a JSON object with the keys "list" and "page_total". Reading
 * matches each key against a fixed options table, hands the list to a Moshi adapter for
 * List<OrderItem> and the total to a String adapter, and builds the bean only after the object
 * closes. "list" is required: a null or absent value throws, while "page_total" may be absent or
 * null. Writing always emits both keys in the same order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderListBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderListBean>() {
    /**
     * The index of each name here is the branch number checked in fromJson, so reordering these
     * strings changes which field a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list", "page_total")

    private val listOfOrderItemAdapter: JsonAdapter<List<OrderItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderItem::class.java),
            emptySet(), "list")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "totalPage")

    override fun toString(): String = "GeneratedJsonAdapter(${"OrderListBean"})"

    override fun fromJson(reader: JsonReader): OrderListBean {
        var list: List<OrderItem>? = null
        var totalPage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "list" fails at once, naming both the property and the JSON key.
                0 ->
                    list = listOfOrderItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                1 -> totalPage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "list" never appeared, missingProperty throws here; a repeated key keeps the last
        // value read.
        return OrderListBean(
                list = list ?: throw Util.missingProperty("list", "list", reader),
                totalPage = totalPage
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderListBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        listOfOrderItemAdapter.toJson(writer, value_.list)
        writer.name("page_total")
        nullableStringAdapter.toJson(writer, value_.totalPage)
        writer.endObject()
    }
}
