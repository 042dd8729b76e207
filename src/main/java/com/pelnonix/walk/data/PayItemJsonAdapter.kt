/*
 * Converts PayItem to and from a JSON object whose two keys, "isAlipay" and "isWeChat", are both
 * required. A single non-null String adapter reads and writes both fields. A JSON null for either
 * key throws while reading, and a key that never appears throws after the object closes. Unknown
 * keys are skipped, and a repeated key keeps its last value.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isAlipay", "isWeChat")

    /**
     * One adapter serves both fields, since both are plain String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "isAlipay")

    override fun toString(): String = "GeneratedJsonAdapter(${"PayItem"})"

    override fun fromJson(reader: JsonReader): PayItem {
        var isAlipay: String? = null
        var isWeChat: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails immediately with unexpectedNull, before the remaining keys
                // are read.
                0 ->
                    isAlipay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAlipay",
                            "isAlipay", reader)
                1 ->
                    isWeChat = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isWeChat",
                            "isWeChat", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"isAlipay":"1"} the loop ends with isWeChat still null, so missingProperty
        // throws here.
        return PayItem(
                isAlipay = isAlipay ?: throw Util.missingProperty("isAlipay", "isAlipay", reader),
                isWeChat = isWeChat ?: throw Util.missingProperty("isWeChat", "isWeChat", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isAlipay")
        stringAdapter.toJson(writer, value_.isAlipay)
        writer.name("isWeChat")
        stringAdapter.toJson(writer, value_.isWeChat)
        writer.endObject()
    }
}
