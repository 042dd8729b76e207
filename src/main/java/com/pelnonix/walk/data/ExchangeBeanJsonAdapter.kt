/*
 * Converts ExchangeBean to and from a JSON object with Moshi, and every one of its four string
 * fields must be present and non-null. fromJson reads keys in any order and matches each against
 * options by index. It builds the bean only after endObject, so a missing field is reported once
 * the whole object has been read. toJson writes the fields in a fixed order. One String adapter,
 * taken from the Moshi instance at construction, serves every field.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExchangeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeBean>() {
    /**
     * Index order here must match the when branches in fromJson: token 0, id 1, gold 2, balance 3;
     * a name not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "id", "gold", "balance")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ExchangeBean").append(')')
        }

    override fun fromJson(reader: JsonReader): ExchangeBean {
        var token: String? = null
        var id: String? = null
        var gold: String? = null
        var balance: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here at once, while a field
                // that is absent is caught after endObject by missingProperty.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                2 -> gold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gold",
                    "gold", reader)
                3 -> balance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
                    "balance", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"token":"t","id":"1","gold":"5"} reaches this point with balance still null,
        // so missingProperty for balance throws.
        return ExchangeBean(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            gold = gold ?: throw Util.missingProperty("gold", "gold", reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExchangeBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("gold")
        stringAdapter.toJson(writer, value.gold)
        writer.name("balance")
        stringAdapter.toJson(writer, value.balance)
        writer.endObject()
    }
}
