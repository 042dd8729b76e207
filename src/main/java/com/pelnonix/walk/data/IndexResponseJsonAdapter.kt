/*
 * Reads and writes IndexResponse JSON objects through Moshi by hand. fromJson gathers the five
 * fields into locals. If "time" appeared, it builds the object with the primary constructor.
 * Otherwise it uses the Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef, so that time takes its declared default. toJson writes all five names in a fixed
 * order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IndexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndexResponse>() {

    /**
     * Positions in this list are the indices selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options = JsonReader.Options.of(
        "code",
        "msg",
        "time",
        "jia",
        "sn"
    )

    /**
     * intAdapter reads code as a primitive int and stringAdapter is non-null for msg, while
     * nullableStringAdapter serves time, jia and sn.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msg")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "time")

    @Volatile
    private var constructorRef: Constructor<IndexResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("IndexResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): IndexResponse {
        reader.beginObject()
        var code: Int? = null
        var msg: String? = null
        var time: String? = null
        var jia: String? = null
        var sn: String? = null
        // Mask of defaulted parameters: it starts with every bit set, and bit 2 (value 4) stands
        // for time.
        var index = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // code and msg reject an explicit JSON null with unexpectedNull; a missing key
                    // is caught after the loop by missingProperty.
                    code = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                }
                1 -> {
                    msg = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("msg", "msg", reader)
                }
                2 -> {
                    time = nullableStringAdapter.fromJson(reader)
                    index = index and 4.inv() // 显式标记已读取
                }
                3 -> jia = nullableStringAdapter.fromJson(reader)
                4 -> sn = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        if (index == 4.inv()) { // time 已读取，可直接调用主构造器
            return IndexResponse(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                msg = msg ?: throw Util.missingProperty("msg", "msg", reader),
                time = time,
                jia = jia,
                sn = sn
            )
        }

        // Reached only when time never appeared: index is still -1, so bit 2 is set and the
        // synthetic constructor applies time's default of null. The trailing int is that mask and
        // the marker argument is passed as null.
        val ctor = constructorRef ?: IndexResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return ctor.newInstance(
            code ?: throw Util.missingProperty("code", "code", reader),
            msg ?: throw Util.missingProperty("msg", "msg", reader),
            time,
            jia,
            sn,
            index,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: IndexResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, the nullable ones included; whether null entries show up
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("code").also { intAdapter.toJson(writer, value.code) }
        writer.name("msg").also { stringAdapter.toJson(writer, value.msg) }
        writer.name("time").also { nullableStringAdapter.toJson(writer, value.time) }
        writer.name("jia").also { nullableStringAdapter.toJson(writer, value.jia) }
        writer.name("sn").also { nullableStringAdapter.toJson(writer, value.sn) }
        writer.endObject()
    }
}
