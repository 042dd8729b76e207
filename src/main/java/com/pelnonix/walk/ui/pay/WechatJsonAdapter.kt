/*
 * Reads and writes Wechat as a JSON object with seven string fields, using the server's "package"
 * key for packageValue. fromJson stores each value in an array at the index selectName returns,
 * then builds Wechat once the object ends, so absent keys stay null. toJson writes the fields in
 * the same order as options.
 */
package com.pelnonix.walk.ui.pay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WechatJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Wechat>() {
    /**
     * Positions 0..6 must match the when indices in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appid", "partnerid", "prepayid",
            "package", "noncestr", "timestamp", "sign")

    /**
     * One nullable String adapter serves all seven fields, so a JSON null reads as a null field.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "appid")

    override fun toString(): String = "GeneratedJsonAdapter(${"Wechat"})"

    override fun fromJson(reader: JsonReader): Wechat {
        val values = arrayOfNulls<String>(7)
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name not
            // listed.
            when (val index = reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> values[index] = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that appears twice overwrites its slot, so the last value wins.
        return Wechat(values[0], values[1], values[2], values[3], values[4], values[5], values[6])
    }

    override fun toJson(writer: JsonWriter, value_: Wechat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // This list order must match options so each value is written under its own name; for
        // example, index 3 writes packageValue as "package".
        listOf(value_.appid, value_.partnerid, value_.prepayid, value_.packageValue, value_.noncestr,
            value_.timestamp, value_.sign).forEachIndexed { index, value ->
            writer.name(options.strings()[index])
            nullableStringAdapter.toJson(writer, value)
        }
        writer.endObject()
    }
}
