/*
 * Converts RewardPostBean values to and from JSON objects with the keys token, balance, gold and
 * balanceType. token and balance must be present and non-null, while gold and balanceType may be
 * absent or null. Reading gathers the values in one pass and builds the bean after the closing
 * brace. Writing always emits all four keys in a fixed order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardPostBeanJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RewardPostBean>() {
    /**
     * Each key's position in this list is the index that fromJson's when branches match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "balance", "gold",
            "balanceType")

    @Suppress("UNCHECKED_CAST")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * A separate nullable adapter is used so that a null gold or balanceType is accepted here
     * instead of throwing as it would through stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gold")

    /**
     * The capacity of 36 is the exact result length: 21 for the prefix, 14 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RewardPostBean").append(')') }

    override fun fromJson(reader: JsonReader): RewardPostBean {
        reader.beginObject()
        var token: String? = null
        var balance: String? = null
        var gold: String? = null
        var balanceType: String? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped. A duplicate key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                1 -> balance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
                        "balance", reader)
                // Both an explicit null and a missing key leave gold as null, so the two cases
                // cannot be told apart once the bean is built.
                2 -> gold = nullableStringAdapter.fromJson(reader)
                3 -> balanceType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"token":"t","balance":"5"} yields a bean with gold and balanceType null,
        // whereas omitting balance throws from missingProperty here.
        return RewardPostBean(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
                gold = gold,
                balanceType = balanceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: RewardPostBean?) {
        if (value_ == null) {
            // A null bean cannot be written by this adapter; the nullSafe wrapper is needed for
            // that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("balance")
        stringAdapter.toJson(writer, value_.balance)
        writer.name("gold")
        // A null gold is passed through to the writer as a null value rather than being skipped by
        // this code.
        nullableStringAdapter.toJson(writer, value_.gold)
        writer.name("balanceType")
        nullableStringAdapter.toJson(writer, value_.balanceType)
        writer.endObject()
    }
}
