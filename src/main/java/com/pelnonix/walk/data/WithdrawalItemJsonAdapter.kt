/*
 * Converts WithdrawalItem to and from JSON with Moshi. fromJson maps the four keys into nullable
 * locals, skips any other key, and builds the item once the object is closed. id, money and title
 * must be present and non-null. toJson writes the same four keys in the same order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads one withdrawal tier; condition may be missing.
 */
class WithdrawalItemJsonAdapter(moshi: Moshi) : JsonAdapter<WithdrawalItem>() {

    /**
     * The order here fixes the indices 0 to 3 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "money", "title", "condition")

    /**
     * Used for id, money and title; the "id" argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "condition")

    /**
     * 36 = 21 for the prefix with its parenthesis + 14 for the class name + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("WithdrawalItem").append(')')
    }

    override fun fromJson(reader: JsonReader): WithdrawalItem? {
        reader.beginObject()
        var id : String? = null
        var money : String? = null
        var title : String? = null
        var condition : String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here with the key named. money stays text as received,
                // so "10.00" and "10" are both kept unchanged.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> money = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "money", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> condition = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked in argument order: with id and title both absent, the error names id.
        return WithdrawalItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            money = money ?: throw Util.missingProperty("money", "money", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            condition = condition
        )
    }

    override fun toJson(writer: JsonWriter, value_: WithdrawalItem?) {
        // Nothing is written before this check, so a null value leaves the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("money")
        stringAdapter.toJson(writer, value_.money)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("condition")
        nullableStringAdapter.toJson(writer, value_.condition)
        writer.endObject()
    }
}
