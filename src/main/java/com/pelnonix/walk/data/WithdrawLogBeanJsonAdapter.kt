/*
 * Converts a WithdrawLogBean to and from a JSON object, matching each key by its index in a fixed
 * name table. token and list must be present and non-null, while p, size and totalPage stay null
 * when they are absent; unknown keys are skipped. Each element of the list is decoded by whatever
 * adapter Moshi supplies for WithdrawLogItem. toJson writes all five keys in table order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WithdrawLogBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WithdrawLogBean>() {
    /**
     * The branch numbers in fromJson are positions in this list, from token at 0 to list at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "p", "size",
        "totalPage", "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "p")

    /**
     * Moshi is given a parameterized List type so that it resolves the element type rather than
     * treating the value as a raw list.
     */
    private val listOfWithdrawLogItemAdapter: JsonAdapter<List<WithdrawLogItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WithdrawLogItem::class.java),
        emptySet(), "list")

    /**
     * 37 is the exact length of the result: 21 for the prefix, 15 for WithdrawLogBean and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("WithdrawLogBean").append(')') } 

    override fun fromJson(reader: JsonReader): WithdrawLogBean {
        var _reader = reader
        var token: String? = null
        var p: String? = null
        var size: String? = null
        var totalPage: String? = null
        var list: List<WithdrawLogItem>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("token", "token", _reader)
                1 -> p = nullableStringAdapter.fromJson(_reader)
                2 -> size = nullableStringAdapter.fromJson(_reader)
                3 -> totalPage = nullableStringAdapter.fromJson(_reader)
                // A JSON null for list throws here, while an empty array gives an empty list.
                4 -> list = listOfWithdrawLogItemAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("list", "list", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // For example, {"token":"t","list":[]} yields a null p, size and totalPage and an empty
        // list. Leaving out list throws missingProperty.
        return WithdrawLogBean(
            token = token ?: throw Util.missingProperty("token", "token", _reader),
            p = p,
            size = size,
            totalPage = totalPage,
            list = list ?: throw Util.missingProperty("list", "list", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WithdrawLogBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("p")
        nullableStringAdapter.toJson(writer, value.p)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.name("totalPage")
        nullableStringAdapter.toJson(writer, value.totalPage)
        writer.name("list")
        listOfWithdrawLogItemAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
