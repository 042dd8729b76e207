/*
 * Converts WithdrawalConfBean to and from JSON with Moshi. fromJson fills nullable locals from the
 * eight known keys, delegating list to a list-of-WithdrawalItem adapter and the optional texts to
 * a nullable String adapter, and then requires uuid, balance, fee, alipay and realName. toJson
 * writes all eight keys in the options order through the same adapters. All adapters are resolved
 * in the constructor and never change.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads the withdrawal configuration. An unbound Alipay account comes as empty strings, not null.
 */
class WithdrawalConfBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WithdrawalConfBean>() {

    /**
     * selectName returns the index into this list, so the when branches below follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "balance", "fee", "alipay", "realName", "list", "condition", "note")

    /**
     * Serves the five required text fields; the "uuid" argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "uuid")

    /**
     * Each element is read by the WithdrawalItem adapter, so one tier that lacks its id, money or
     * title fails the whole configuration.
     */
    private val nullableListOfWithdrawalItemAdapter: JsonAdapter<List<WithdrawalItem>?> = moshi.adapter<List<WithdrawalItem>?>(Types.newParameterizedType(List::class.java, WithdrawalItem::class.java), emptySet(), "list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "condition")

    /**
     * 40 = 21 for the prefix with its parenthesis + 18 for the class name + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WithdrawalConfBean").append(')')
    }

    override fun fromJson(reader: JsonReader): WithdrawalConfBean? {
        reader.beginObject()
        var uuid : String? = null
        var balance : String? = null
        var fee : String? = null
        var aliPay : String? = null
        var realName : String? = null
        var list : List<WithdrawalItem>? = null
        var condition : String? = null
        var note : String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> balance = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance", reader)
                2 -> fee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
                // The options entry is "alipay", so a key spelled "aliPay" is not matched; it goes
                // to the -1 branch and is skipped.
                3 -> aliPay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aliPay", "alipay", reader)
                4 -> realName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realName", "realName", reader)
                // JSON null and an absent key both leave list null, while an empty array gives an
                // empty list, not null.
                5 -> list = nullableListOfWithdrawalItemAdapter.fromJson(reader)
                6 -> condition = nullableStringAdapter.fromJson(reader)
                7 -> note = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The five required fields are checked in this order, so if everything is absent, the
        // error names uuid.
        return WithdrawalConfBean(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
            fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
            aliPay = aliPay ?: throw Util.missingProperty("aliPay", "alipay", reader),
            realName = realName ?: throw Util.missingProperty("realName", "realName", reader),
            list = list,
            condition = condition,
            note = note
        )
    }

    override fun toJson(writer: JsonWriter, value_: WithdrawalConfBean?) {
        // Nothing is written before this check, so a null value leaves the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("balance")
        stringAdapter.toJson(writer, value_.balance)
        writer.name("fee")
        stringAdapter.toJson(writer, value_.fee)
        writer.name("alipay")
        stringAdapter.toJson(writer, value_.aliPay)
        writer.name("realName")
        stringAdapter.toJson(writer, value_.realName)
        writer.name("list")
        // A null list, condition or note is passed to the writer as a null, and the writer's
        // serializeNulls setting decides whether its key is emitted.
        nullableListOfWithdrawalItemAdapter.toJson(writer, value_.list)
        writer.name("condition")
        nullableStringAdapter.toJson(writer, value_.condition)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }
}
