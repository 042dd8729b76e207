/*
 * Converts AddressItem to and from JSON objects with Moshi's streaming reader and writer, and one
 * shared String adapter handles all ten fields. fromJson matches each key against a fixed options
 * table and keeps values in nullable locals while it scans. Only after the closing brace does it
 * check that every field arrived. toJson writes the same ten keys in table order. The JSON keys
 * createtime, updatetime and is_default differ from their property names.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressItemJsonAdapter(moshi: Moshi) : JsonAdapter<AddressItem>() {

    /**
     * The position of each name in this list is the number selectName returns, so the order must
     * match the when branches in fromJson; for example "city" is 4 and lands in the city branch.
     */
    private val options = JsonReader.Options.of("id", "linkman", "tel", "province", "city", "area",
        "address", "createtime", "updatetime", "is_default")

    /**
     * One adapter serves every field because all ten are String; emptySet() means no qualifier
     * annotations.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * A capacity of 33 exactly fits the 33 characters of GeneratedJsonAdapter(AddressItem).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AddressItem").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressItem {
        reader.beginObject()
        // Locals start as null so that a key absent from the input can be told apart from one that
        // was read.
        var id: String? = null
        var linkman: String? = null
        var tel: String? = null
        var province: String? = null
        var city: String? = null
        var area: String? = null
        var address: String? = null
        var createTime: String? = null
        var updateTime: String? = null
        var isDefault: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once; a repeated key simply overwrites the
                // earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> linkman = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("linkman", "linkman", reader)
                2 -> tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel",
                        reader)
                3 -> province = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("province", "province", reader)
                4 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                5 -> area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area",
                        "area", reader)
                6 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                7 -> createTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createTime", "createtime", reader)
                8 -> updateTime = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updateTime", "updatetime", reader)
                9 -> isDefault = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isDefault", "is_default", reader)
            }
        }
        reader.endObject()
        // Any key never seen throws missingProperty, which names both the Kotlin property and the
        // JSON key, e.g. createTime and createtime.
        return AddressItem(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                linkman = linkman ?: throw Util.missingProperty("linkman", "linkman", reader),
                tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
                province = province ?: throw Util.missingProperty("province", "province", reader),
                city = city ?: throw Util.missingProperty("city", "city", reader),
                area = area ?: throw Util.missingProperty("area", "area", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                createTime = createTime ?: throw Util.missingProperty("createTime", "createtime",
                        reader),
                updateTime = updateTime ?: throw Util.missingProperty("updateTime", "updatetime",
                        reader),
                isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressItem?) {
        // A null item is rejected instead of being written as JSON null; callers that want null
        // output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are always written, in the same order as the options table.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("linkman")
        stringAdapter.toJson(writer, value_.linkman)
        writer.name("tel")
        stringAdapter.toJson(writer, value_.tel)
        writer.name("province")
        stringAdapter.toJson(writer, value_.province)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("area")
        stringAdapter.toJson(writer, value_.area)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("createtime")
        stringAdapter.toJson(writer, value_.createTime)
        writer.name("updatetime")
        stringAdapter.toJson(writer, value_.updateTime)
        writer.name("is_default")
        stringAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }
}
