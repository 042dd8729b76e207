/*
 * Converts OrderItem to and from JSON with Moshi. fromJson keeps one nullable local per property,
 * fills each from the matching key through the adapters resolved in the constructor, and checks
 * after the closing brace that every required local was set. toJson writes all eighteen keys in
 * the same order as the options table. Nulls are rejected in two places, so the error says what
 * went wrong: an explicit JSON null fails at the key, and an absent key fails when the object is
 * built.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.walk.core.model.enums.GoodsType
import com.pelnonix.walk.core.model.enums.OrderStatus

/**
 * Reads one order. status is read as its int id, type as its string form (both via TypeAdapters).
 */
class OrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItem>() {

    /**
     * selectName returns the index into this list, so the when branches below follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderSn", "status", "statusText", "type", "goodsName", "goodsImage", "goodsGold", "goodsJewel", "goodsPrice", "money", "quantity", "linkman", "tel", "province", "city", "area", "address", "createTime")

    /**
     * One String adapter serves every non-null text field; the "orderSn" passed here is only a
     * label for lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "orderSn")

    /**
     * Resolved once at construction, so a missing adapter for OrderStatus or GoodsType makes this
     * constructor throw instead of the first read.
     */
    private val orderStatusAdapter: JsonAdapter<OrderStatus> = moshi.adapter<OrderStatus>(OrderStatus::class.java, emptySet(), "status")

    private val nullableGoodsTypeAdapter: JsonAdapter<GoodsType?> = moshi.adapter<GoodsType?>(GoodsType::class.java, emptySet(), "type")

    /**
     * Shared by goodsJewel and money, the two text fields that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "goodsJewel")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "quantity")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "createTime")

    /**
     * 31 = 21 for the prefix with its parenthesis + 9 for the class name + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OrderItem").append(')')
    }

    /**
     * Every local starts as null, so null after the loop means the key never appeared. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): OrderItem? {
        reader.beginObject()
        var orderSn : String? = null
        var status : OrderStatus? = null
        var statusText : String? = null
        var type : GoodsType? = null
        var goodsName : String? = null
        var goodsImage : String? = null
        var goodsGold : String? = null
        var goodsJewel : String? = null
        var goodsPrice : String? = null
        var money : String? = null
        var quantity : Int? = null
        var linkman : String? = null
        var tel : String? = null
        var province : String? = null
        var city : String? = null
        var area : String? = null
        var address : String? = null
        var createTime : Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here at once, and the error
                // names both the Kotlin property and the JSON key.
                0 -> orderSn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderSn", "orderSn", reader)
                1 -> status = orderStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                2 -> statusText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusText", "statusText", reader)
                // type, goodsJewel and money accept JSON null and absence alike, and both leave
                // the property null.
                3 -> type = nullableGoodsTypeAdapter.fromJson(reader)
                4 -> goodsName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsName", "goodsName", reader)
                5 -> goodsImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsImage", "goodsImage", reader)
                6 -> goodsGold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsGold", "goodsGold", reader)
                7 -> goodsJewel = nullableStringAdapter.fromJson(reader)
                8 -> goodsPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsPrice", "goodsPrice", reader)
                9 -> money = nullableStringAdapter.fromJson(reader)
                // Read through Moshi's Int adapter, so a value with a fraction or one outside the
                // Int range fails here instead of being truncated.
                10 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                11 -> linkman = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkman", "linkman", reader)
                12 -> tel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tel", "tel", reader)
                13 -> province = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province", "province", reader)
                14 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                15 -> area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area", reader)
                16 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                // Read through the Long adapter, so values beyond the Int range, such as a seconds
                // count past 2147483647, still fit.
                17 -> createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime", "createTime", reader)
                -1 -> {
                    // Unknown keys are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so if both orderSn and tel are absent,
        // the error names orderSn.
        return OrderItem(
            orderSn = orderSn ?: throw Util.missingProperty("orderSn", "orderSn", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            statusText = statusText ?: throw Util.missingProperty("statusText", "statusText", reader),
            type = type,
            goodsName = goodsName ?: throw Util.missingProperty("goodsName", "goodsName", reader),
            goodsImage = goodsImage ?: throw Util.missingProperty("goodsImage", "goodsImage", reader),
            goodsGold = goodsGold ?: throw Util.missingProperty("goodsGold", "goodsGold", reader),
            goodsJewel = goodsJewel,
            goodsPrice = goodsPrice ?: throw Util.missingProperty("goodsPrice", "goodsPrice", reader),
            money = money,
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            linkman = linkman ?: throw Util.missingProperty("linkman", "linkman", reader),
            tel = tel ?: throw Util.missingProperty("tel", "tel", reader),
            province = province ?: throw Util.missingProperty("province", "province", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            area = area ?: throw Util.missingProperty("area", "area", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            createTime = createTime ?: throw Util.missingProperty("createTime", "createTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderItem?) {
        if (value_ == null) {
            // The null check comes before beginObject, so a null value leaves the writer
            // untouched.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderSn")
        stringAdapter.toJson(writer, value_.orderSn)
        writer.name("status")
        orderStatusAdapter.toJson(writer, value_.status)
        writer.name("statusText")
        stringAdapter.toJson(writer, value_.statusText)
        writer.name("type")
        // The nullable fields are written like the others. Whether a null field's key appears in
        // the output depends on the writer's serializeNulls setting.
        nullableGoodsTypeAdapter.toJson(writer, value_.type)
        writer.name("goodsName")
        stringAdapter.toJson(writer, value_.goodsName)
        writer.name("goodsImage")
        stringAdapter.toJson(writer, value_.goodsImage)
        writer.name("goodsGold")
        stringAdapter.toJson(writer, value_.goodsGold)
        writer.name("goodsJewel")
        nullableStringAdapter.toJson(writer, value_.goodsJewel)
        writer.name("goodsPrice")
        stringAdapter.toJson(writer, value_.goodsPrice)
        writer.name("money")
        nullableStringAdapter.toJson(writer, value_.money)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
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
        writer.name("createTime")
        longAdapter.toJson(writer, value_.createTime)
        writer.endObject()
    }
}
