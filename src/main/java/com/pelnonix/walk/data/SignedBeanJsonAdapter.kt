/*
 * Converts between JSON objects and SignedBean with Moshi; all three fields are optional strings,
 * so a missing or null key never makes fromJson fail and simply leaves that field null.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SignedBeanJsonAdapter(moshi: Moshi) : JsonAdapter<SignedBean>() {
    /**
     * selectName returns 0, 1 or 2 in this order: gold, balanceType, balance.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gold", "balanceType", "balance")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "gold")

    /**
     * The capacity 32 is the length of "GeneratedJsonAdapter(SignedBean)": 21 + 10 + 1.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("SignedBean").append(')') }

    public override fun fromJson(reader: JsonReader): SignedBean {
        var gold: String? = null
        var balanceType: String? = null
        var balance: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: an absent key and an explicit null both end as a
                // null field, and a repeated key keeps its last value.
                0 -> gold = nullableStringAdapter.fromJson(reader)
                1 -> balanceType = nullableStringAdapter.fromJson(reader)
                2 -> balance = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the value of an unknown key, including a nested object or array, after
                    // skipName has consumed the name that selectName left unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SignedBean(
            gold = gold,
            balanceType = balanceType,
            balance = balance
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SignedBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields go through the writer's null handling, which omits the key unless the writer
        // serializes nulls, so the output may hold fewer than three keys.
        writer.beginObject()
        writer.name("gold")
        nullableStringAdapter.toJson(writer, value_.gold)
        writer.name("balanceType")
        nullableStringAdapter.toJson(writer, value_.balanceType)
        writer.name("balance")
        nullableStringAdapter.toJson(writer, value_.balance)
        writer.endObject()
    }
}
