package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads one goods entry. Required keys throw when absent or null; tag, jewel and the limits may be missing.
 */
class ExchangeGoodsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeGoodsItem>() {

    /**
     * The wire names are snake case; the index of each one is its branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "goods_name", "description", "tag", "type", "price", "sc_price", "image", "gold", "jewel", "free_stock", "stock", "status", "limit_signdays", "stock_perday", "limit_buynum", "only_newuser")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "tag")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "freeStock")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "limitSignDays")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ExchangeGoodsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ExchangeGoodsItem? {
        reader.beginObject()
        var id : String? = null
        var goodsName : String? = null
        var description : String? = null
        var tag : String? = null
        var type : String? = null
        var goodsPrice : String? = null
        var scPrice : String? = null
        var goodsImage : String? = null
        var goodsGold : String? = null
        var goodsJewel : String? = null
        var freeStock : Int? = null
        var stock : Int? = null
        var status : Int? = null
        var limitSignDays : Int? = null
        var stockPerDay : Int? = null
        var limitBuyNum : Int? = null
        var onlyNewUser : Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> goodsName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsName", "goods_name", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> tag = nullableStringAdapter.fromJson(reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                5 -> goodsPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsPrice", "price", reader)
                6 -> scPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scPrice", "sc_price", reader)
                7 -> goodsImage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsImage", "image", reader)
                8 -> goodsGold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goodsGold", "gold", reader)
                9 -> goodsJewel = nullableStringAdapter.fromJson(reader)
                10 -> freeStock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("freeStock", "free_stock", reader)
                11 -> stock = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stock", "stock", reader)
                12 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                13 -> limitSignDays = nullableIntAdapter.fromJson(reader)
                14 -> stockPerDay = nullableIntAdapter.fromJson(reader)
                15 -> limitBuyNum = nullableIntAdapter.fromJson(reader)
                16 -> onlyNewUser = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExchangeGoodsItem(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            goodsName = goodsName ?: throw Util.missingProperty("goodsName", "goods_name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            tag = tag,
            type = type ?: throw Util.missingProperty("type", "type", reader),
            goodsPrice = goodsPrice ?: throw Util.missingProperty("goodsPrice", "price", reader),
            scPrice = scPrice ?: throw Util.missingProperty("scPrice", "sc_price", reader),
            goodsImage = goodsImage ?: throw Util.missingProperty("goodsImage", "image", reader),
            goodsGold = goodsGold ?: throw Util.missingProperty("goodsGold", "gold", reader),
            goodsJewel = goodsJewel,
            freeStock = freeStock ?: throw Util.missingProperty("freeStock", "free_stock", reader),
            stock = stock ?: throw Util.missingProperty("stock", "stock", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            limitSignDays = limitSignDays,
            stockPerDay = stockPerDay,
            limitBuyNum = limitBuyNum,
            onlyNewUser = onlyNewUser
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExchangeGoodsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("goods_name")
        stringAdapter.toJson(writer, value_.goodsName)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("price")
        stringAdapter.toJson(writer, value_.goodsPrice)
        writer.name("sc_price")
        stringAdapter.toJson(writer, value_.scPrice)
        writer.name("image")
        stringAdapter.toJson(writer, value_.goodsImage)
        writer.name("gold")
        stringAdapter.toJson(writer, value_.goodsGold)
        writer.name("jewel")
        nullableStringAdapter.toJson(writer, value_.goodsJewel)
        writer.name("free_stock")
        intAdapter.toJson(writer, value_.freeStock)
        writer.name("stock")
        intAdapter.toJson(writer, value_.stock)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("limit_signdays")
        nullableIntAdapter.toJson(writer, value_.limitSignDays)
        writer.name("stock_perday")
        nullableIntAdapter.toJson(writer, value_.stockPerDay)
        writer.name("limit_buynum")
        nullableIntAdapter.toJson(writer, value_.limitBuyNum)
        writer.name("only_newuser")
        nullableIntAdapter.toJson(writer, value_.onlyNewUser)
        writer.endObject()
    }
}
