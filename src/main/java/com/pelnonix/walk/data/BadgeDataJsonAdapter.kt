/*
 * Converts BadgeData to and from a JSON object with the keys total, my_total, cando and part1 to
 * part4. The two integer fields go through a nullable Int adapter and the five badge fields
 * through a nullable BadgeBean adapter, both obtained from the supplied Moshi. Reading walks the
 * object once against the selectName options table and builds BadgeData directly, because every
 * field may stay null. Writing emits all seven names in a fixed order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BadgeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeData>() {
    /**
     * The when branches in fromJson depend on this order, since selectName returns the index of
     * the matched key: 0 is total and 6 is part4.
     */
    private val options: Options = Options.of("total", "my_total", "cando", "part1", "part2", "part3",
            "part4")

    /**
     * The third argument is only the property name Moshi reports in errors; this same adapter
     * instance also reads and writes myTotal.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val nullableBadgeBeanAdapter: JsonAdapter<BadgeBean?> =
            moshi.adapter(BadgeBean::class.java, emptySet(), "canDo")

    @Suppress("ReturnUnit")
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BadgeData").append(')')
    }

    override fun fromJson(reader: JsonReader): BadgeData {
        var total: Int? = null
        var myTotal: Int? = null
        var canDo: BadgeBean? = null
        var part1: BadgeBean? = null
        var part2: BadgeBean? = null
        var part3: BadgeBean? = null
        var part4: BadgeBean? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins, and a key
        // absent from the object leaves its local at null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> total = nullableIntAdapter.fromJson(reader)
                1 -> myTotal = nullableIntAdapter.fromJson(reader)
                2 -> canDo = nullableBadgeBeanAdapter.fromJson(reader)
                3 -> part1 = nullableBadgeBeanAdapter.fromJson(reader)
                4 -> part2 = nullableBadgeBeanAdapter.fromJson(reader)
                5 -> part3 = nullableBadgeBeanAdapter.fromJson(reader)
                6 -> part4 = nullableBadgeBeanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BadgeData(
            total = total,
            myTotal = myTotal,
            canDo = canDo,
            part1 = part1,
            part2 = part2,
            part3 = part3,
            part4 = part4
        )
    }

    /**
     * Only a null BadgeData itself is rejected; null fields are passed on, and whether they appear
     * as JSON null depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BadgeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("my_total")
        nullableIntAdapter.toJson(writer, value_.myTotal)
        writer.name("cando")
        nullableBadgeBeanAdapter.toJson(writer, value_.canDo)
        writer.name("part1")
        nullableBadgeBeanAdapter.toJson(writer, value_.part1)
        writer.name("part2")
        nullableBadgeBeanAdapter.toJson(writer, value_.part2)
        writer.name("part3")
        nullableBadgeBeanAdapter.toJson(writer, value_.part3)
        writer.name("part4")
        nullableBadgeBeanAdapter.toJson(writer, value_.part4)
        writer.endObject()
    }
}
