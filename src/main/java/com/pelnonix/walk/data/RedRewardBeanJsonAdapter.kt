/*
 * Converts RedRewardBean values to and from JSON objects whose four keys, token, uuid, from and
 * maxAmount, must all hold non-null strings. Reading collects the values into locals while it
 * walks the object, and builds the bean only after the closing brace. Writing emits the four keys
 * in that same fixed order. A single string adapter from the supplied Moshi instance serves every
 * field.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedRewardBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RedRewardBean>() {
    /**
     * The positions in this list are the numbers the when branches in fromJson match on, so
     * reordering the keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "uuid", "from",
            "maxAmount")

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * The capacity of 35 is the exact length of the result: 21 for the prefix, 13 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RedRewardBean").append(')') }

    override fun fromJson(reader: JsonReader): RedRewardBean {
        reader.beginObject()
        var token: String? = null
        var uuid: String? = null
        var from: String? = null
        var maxAmount: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. A repeated
            // key overwrites the earlier value. An explicit JSON null throws here at once, while a
            // key that never appears is only detected after the loop.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                1 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
                2 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
                        "from", reader)
                3 -> maxAmount = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("maxAmount", "maxAmount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value, including any nested object or array, must be
                    // consumed before the loop can move on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"token":"a","uuid":"b","from":"c"} reads without error up to this point
        // and then throws from missingProperty for maxAmount.
        return RedRewardBean(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                from = from ?: throw Util.missingProperty("from", "from", reader),
                maxAmount = maxAmount ?: throw Util.missingProperty("maxAmount", "maxAmount",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedRewardBean?) {
        if (value_ == null) {
            // A null bean is rejected rather than written as JSON null; callers that need null
            // support use the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("maxAmount")
        stringAdapter.toJson(writer, value_.maxAmount)
        writer.endObject()
    }
}
