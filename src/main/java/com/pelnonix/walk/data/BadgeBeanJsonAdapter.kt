/*
 * Maps BadgeBean to and from a JSON object with the optional keys num, total and list. fromJson
 * reads whatever subset of those keys is present, skips any others and passes nulls through, so an
 * empty object gives a bean with all three fields null. toJson writes the three names in that same
 * order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BadgeBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BadgeBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("num", "total",
        "list")

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, which accepts JSON null,
     * rather than the primitive int one; num and total share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "num")

    /**
     * Types.newParameterizedType builds List<BadgeItem> at runtime, since a plain Class token
     * would lose the element type and each element's BadgeItem adapter.
     */
    private val nullableListOfBadgeItemAdapter: JsonAdapter<List<BadgeItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BadgeItem::class.java),
        emptySet(), "list")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BadgeBean" + ")"
    }

    override fun fromJson(reader: JsonReader): BadgeBean {
        var num: Int? = null
        var total: Int? = null
        var list: List<BadgeItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> num = nullableIntAdapter.fromJson(reader)
                1 -> total = nullableIntAdapter.fromJson(reader)
                2 -> list = nullableListOfBadgeItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BadgeBean(
            num = num,
            total = total,
            list = list
        )
    }

    override fun toJson(writer: JsonWriter, value_: BadgeBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("num")
        nullableIntAdapter.toJson(writer, value_.num)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("list")
        nullableListOfBadgeItemAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
