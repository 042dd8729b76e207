/*
 * Converts AliPayBean to and from a JSON object with the keys token, alipay and realName, all
 * three required strings. fromJson matches each name against the options table by index and keeps
 * the decoded values in locals. It builds the bean only after endObject. toJson writes the same
 * three keys in a fixed order, and one String adapter taken from the Moshi instance serves all
 * three fields.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AliPayBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AliPayBean>() {
    /**
     * Positions here are the indices selectName returns in fromJson: 0 token, 1 alipay, 2
     * realName; reordering names means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "alipay",
        "realName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AliPayBean" + ")"
    }

    override fun fromJson(reader: JsonReader): AliPayBean {
        var token: String? = null
        var aliPay: String? = null
        var realName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding JSON null fails at once with unexpectedNull; a repeated
                // key just overwrites the earlier value.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                1 -> aliPay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aliPay",
                    "alipay", reader)
                2 -> realName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realName",
                    "realName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object is read, so an object lacking
        // alipay fails with missingProperty naming property aliPay and JSON name alipay.
        return AliPayBean(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            aliPay = aliPay ?: throw Util.missingProperty("aliPay", "alipay", reader),
            realName = realName ?: throw Util.missingProperty("realName", "realName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AliPayBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("alipay")
        stringAdapter.toJson(writer, value_.aliPay)
        writer.name("realName")
        stringAdapter.toJson(writer, value_.realName)
        writer.endObject()
    }
}
