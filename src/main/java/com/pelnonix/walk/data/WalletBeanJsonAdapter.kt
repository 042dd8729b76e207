/*
 * Converts a WalletBean to and from a JSON object with Moshi, matching each key by its index in a
 * fixed name table and reading every value through a String adapter. fromJson reads all keys into
 * six locals in one pass and skips unknown keys. It builds the bean only after endObject, so a
 * missing required key fails at the end, while an explicit null fails as soon as it is read. uuid
 * is the only field that may be null or absent.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WalletBean>() {
    /**
     * selectName returns a position in this list, so the numbered branches in fromJson must follow
     * the same order, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "uuid", "gold", "balance",
        "exRate", "exAlert")

    /**
     * This one adapter serves every required field, and the last argument names the property in
     * error messages. Because the adapter's result can still be null, each call site checks for
     * null and rejects it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    /**
     * 32 is the exact length of the result: 21 characters for the prefix, 10 for WalletBean and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("WalletBean").append(')') } 

    override fun fromJson(reader: JsonReader): WalletBean {
        var _reader = reader
        var token: String? = null
        var uuid: String? = null
        var gold: String? = null
        var balance: String? = null
        var exRate: String? = null
        var exAlert: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (_reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("token", "token", _reader)
                1 -> uuid = nullableStringAdapter.fromJson(_reader)
                2 -> gold = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("gold", "gold", _reader)
                3 -> balance = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("balance", "balance", _reader)
                4 -> exRate = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("exRate", "exRate", _reader)
                5 -> exAlert = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("exAlert", "exAlert", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // For example, {"token":"t","gold":"1","balance":"2","exRate":"3","exAlert":"4","x":5}
        // gives a null uuid and skips x. Leaving out gold instead throws missingProperty here.
        return WalletBean(
            token = token ?: throw Util.missingProperty("token", "token", _reader),
            uuid = uuid,
            gold = gold ?: throw Util.missingProperty("gold", "gold", _reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", _reader),
            exRate = exRate ?: throw Util.missingProperty("exRate", "exRate", _reader),
            exAlert = exAlert ?: throw Util.missingProperty("exAlert", "exAlert", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WalletBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("gold")
        stringAdapter.toJson(writer, value.gold)
        writer.name("balance")
        stringAdapter.toJson(writer, value.balance)
        writer.name("exRate")
        stringAdapter.toJson(writer, value.exRate)
        writer.name("exAlert")
        stringAdapter.toJson(writer, value.exAlert)
        writer.endObject()
    }
}
