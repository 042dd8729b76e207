/*
 * Converts RptTimeBean values to and from JSON objects whose keys token, nextLimitRpt and
 * nextVideoRpt must all hold non-null strings. fromJson reads the keys in any order into locals
 * and constructs the bean only once the object is closed, which lets it report a null value and a
 * missing key as separate errors. toJson writes the three keys in a fixed order through one shared
 * string adapter.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RptTimeBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RptTimeBean>() {
    /**
     * The positions in this list, 0 to 2, are the indexes the when branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "nextLimitRpt",
            "nextVideoRpt")

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * The capacity of 33 is the exact length: 21 for the prefix, 11 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RptTimeBean").append(')') }

    override fun fromJson(reader: JsonReader): RptTimeBean {
        reader.beginObject()
        var token: String? = null
        var nextLimitRpt: String? = null
        var nextVideoRpt: String? = null
        while (reader.hasNext()) {
            // selectName yields -1 for a key not in options, and that key is then skipped. A key
            // that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                // A present key whose value is JSON null fails here through unexpectedNull, before
                // the rest of the object is read.
                1 -> nextLimitRpt = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("nextLimitRpt", "nextLimitRpt", reader)
                2 -> nextVideoRpt = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("nextVideoRpt", "nextVideoRpt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so {"token":"t","nextLimitRpt":"1"} is
        // read completely and then fails on nextVideoRpt.
        return RptTimeBean(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                nextLimitRpt = nextLimitRpt ?: throw Util.missingProperty("nextLimitRpt",
                        "nextLimitRpt", reader),
                nextVideoRpt = nextVideoRpt ?: throw Util.missingProperty("nextVideoRpt",
                        "nextVideoRpt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RptTimeBean?) {
        // The caller must wrap this adapter with nullSafe to write a null bean.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("nextLimitRpt")
        stringAdapter.toJson(writer, value_.nextLimitRpt)
        writer.name("nextVideoRpt")
        stringAdapter.toJson(writer, value_.nextVideoRpt)
        writer.endObject()
    }
}
