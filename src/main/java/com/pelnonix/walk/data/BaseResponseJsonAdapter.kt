/*
 * Reads and writes the generic BaseResponse envelope, taking the type of data from the single Type
 * given at construction and resolving it to its own adapter through Moshi. fromJson collects each
 * known key into locals and records in a bitmask whether time and data were seen. It then calls
 * either the normal constructor or, when a default is needed, a synthetic constructor that is
 * looked up by reflection and cached in constructorRef. toJson writes all six keys in a fixed
 * order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseResponseJsonAdapter<T : Any>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BaseResponse<T>>() {
    init {
        // types holds the actual arguments for T, and exactly one is needed because only data
        // depends on it.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: Options = Options.of("code", "msg", "time", "jia", "sn", "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "msg")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
            "data")

    /**
     * The constructor is looked up on the first response that lacks time or data and is reused
     * afterwards; Volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<BaseResponse<T>>? = null

    @Suppress("ReturnUnit")
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseResponse<T> {
        var code: Int? = null
        var msg: String? = null
        var time: String? = null
        var jia: String? = null
        var sn: String? = null
        var data: T? = null
        // All bits start set. Reading a key clears its bit: bit 2 for time and bit 5 for data,
        // matching their positions in the constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader)
                    // A key that is present with a null value throws here, while an absent key is
                    // only caught when the object is built.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> msg = nullableStringAdapter.fromJson(reader)
                2 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> jia = nullableStringAdapter.fromJson(reader)
                4 -> sn = nullableStringAdapter.fromJson(reader)
                5 -> {
                    data = nullableTNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffdb is -1 with 0x4 and 0x20 cleared, meaning both time and data were read. A
        // response carrying only code and msg leaves mask0 at -1 and takes the else branch.
        if (mask0 == 0xffffffdb.toInt()) {
            return BaseResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                msg = msg,
                time = time,
                jia = jia,
                sn = sn,
                data = data
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<BaseResponse<T>>? = constructorRef
            if (localConstructor == null) {
                @Suppress("UNCHECKED_CAST")
                localConstructor =
                        BaseResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseResponse<T>>
                this.constructorRef = localConstructor
            }
            return localConstructor.newInstance(code ?: throw Util.missingProperty("code", "code",
                    reader), msg, time, jia, sn, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_.msg)
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.name("jia")
        nullableStringAdapter.toJson(writer, value_.jia)
        writer.name("sn")
        nullableStringAdapter.toJson(writer, value_.sn)
        writer.name("data")
        nullableTNullableAnyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
