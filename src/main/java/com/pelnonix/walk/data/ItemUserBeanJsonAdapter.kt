/*
 * Converts ItemUserBean to and from JSON with Moshi, mapping user_id, real_name and continCount to
 * the Kotlin property names. fromJson reads each known name into a nullable local and skips
 * unknown ones. It then calls the primary constructor directly, since no property declares a
 * default. toJson writes the same six names in declaration order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ItemUserBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ItemUserBean>() {
    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "user_id",
        "alipay",
        "real_name",
        "newUser",
        "gold",
        "continCount"
    )
    /**
     * Shared by userId and gold, and both of them reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "userId"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "alipay"
    )
    /**
     * A boxed Int adapter, so that newUser and continueCount can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "newUser"
    )

    override fun fromJson(reader: JsonReader): ItemUserBean {
        reader.beginObject()
        var userId: String? = null
        var alipay: String? = null
        var realName: String? = null
        var newUser: Int? = null
        var gold: String? = null
        var continueCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A user_id that is present but null throws unexpectedNull, while a missing
                    // one throws missingProperty after the loop.
                    userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userId", "user_id", reader
                        )
                }

                1 -> alipay = nullableStringAdapter.fromJson(reader)
                2 -> realName = nullableStringAdapter.fromJson(reader)
                // newUser and continueCount stay null when their names are absent or their values
                // are explicitly null.
                3 -> newUser = nullableIntAdapter.fromJson(reader)
                4 -> {
                    gold = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gold", "gold", reader)
                }

                5 -> continueCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only userId and gold are required; the four nullable fields are null when their names
        // never appeared.
        return ItemUserBean(
            userId = userId ?: throw Util.missingProperty(
                "userId", "user_id", reader
            ),
            alipay = alipay,
            realName = realName,
            newUser = newUser,
            gold = gold
                ?: throw Util.missingProperty("gold", "gold", reader),
            continueCount = continueCount
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(ItemUserBean)"

    override fun toJson(writer: JsonWriter, value: ItemUserBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields are written with their names; null values appear only if the writer
        // serializes nulls.
        writer.beginObject()
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("alipay")
        nullableStringAdapter.toJson(writer, value.alipay)
        writer.name("real_name")
        nullableStringAdapter.toJson(writer, value.realName)
        writer.name("newUser")
        nullableIntAdapter.toJson(writer, value.newUser)
        writer.name("gold")
        stringAdapter.toJson(writer, value.gold)
        writer.name("continCount")
        nullableIntAdapter.toJson(writer, value.continueCount)
        writer.endObject()
    }
}
