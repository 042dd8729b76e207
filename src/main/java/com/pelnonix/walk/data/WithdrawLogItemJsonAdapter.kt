/*
 * Converts WithdrawLogItem to and from JSON with Moshi. fromJson reads seven keys into nullable
 * locals through a shared String adapter and two enum adapters resolved at construction, then
 * builds the item only after the whole object has been consumed. Every property is required, so an
 * explicit JSON null fails at its key and an absent key fails at construction. toJson writes the
 * keys back in the options order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.walk.core.model.enums.WithdrawalStatus
import com.pelnonix.walk.core.model.enums.WithdrawalType

/**
 * Reads one withdrawal record. type and status go through the enum adapters in TypeAdapters.
 */
class WithdrawLogItemJsonAdapter(moshi: Moshi) : JsonAdapter<WithdrawLogItem>() {

    /**
     * selectName returns the index into this list, so the when branches below follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "ts", "realName", "type", "alipay", "amount", "status")

    /**
     * Shared by id, ts, realName, alipay and amount; the "id" argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Both enum adapters are resolved here, so a missing registration for either enum type makes
     * the constructor throw.
     */
    private val withdrawalTypeAdapter: JsonAdapter<WithdrawalType> = moshi.adapter<WithdrawalType>(WithdrawalType::class.java, emptySet(), "type")

    private val withdrawalStatusAdapter: JsonAdapter<WithdrawalStatus> = moshi.adapter<WithdrawalStatus>(WithdrawalStatus::class.java, emptySet(), "status")

    /**
     * 37 = 21 for the prefix with its parenthesis + 15 for the class name + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WithdrawLogItem").append(')')
    }

    override fun fromJson(reader: JsonReader): WithdrawLogItem? {
        reader.beginObject()
        var id : String? = null
        var ts : String? = null
        var realName : String? = null
        var type : WithdrawalType? = null
        var aliPay : String? = null
        var amount : String? = null
        var status : WithdrawalStatus? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> ts = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ts", "ts", reader)
                2 -> realName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("realName", "realName", reader)
                3 -> type = withdrawalTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // The JSON key is "alipay" while the property is aliPay, and the error passes both
                // names so either can be traced.
                4 -> aliPay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aliPay", "alipay", reader)
                5 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                6 -> status = withdrawalStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown keys are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so with both ts and status absent, the error names ts.
        // If a key repeated, its last value is used.
        return WithdrawLogItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            ts = ts ?: throw Util.missingProperty("ts", "ts", reader),
            realName = realName ?: throw Util.missingProperty("realName", "realName", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            aliPay = aliPay ?: throw Util.missingProperty("aliPay", "alipay", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WithdrawLogItem?) {
        // The check runs before anything is written, so a null value leaves the writer untouched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("ts")
        stringAdapter.toJson(writer, value_.ts)
        writer.name("realName")
        stringAdapter.toJson(writer, value_.realName)
        writer.name("type")
        withdrawalTypeAdapter.toJson(writer, value_.type)
        // Written under the lower-case key so that fromJson can read the output back.
        writer.name("alipay")
        stringAdapter.toJson(writer, value_.aliPay)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("status")
        withdrawalStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
