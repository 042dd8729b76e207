/*
 * Reads and writes AuthTokenBean as a JSON object with one optional token key. Unlike a
 * required-string adapter, fromJson treats a missing key, a JSON null and unknown keys alike, and
 * each of these leaves token null in the bean. toJson emits the token name and hands the value,
 * null or not, to the nullable adapter.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthTokenBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthTokenBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    /**
     * A nullable String adapter, so null passes through in both directions instead of raising an
     * error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AuthTokenBean" + ")"
    }

    override fun fromJson(reader: JsonReader): AuthTokenBean {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthTokenBean(
            token = token
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthTokenBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
