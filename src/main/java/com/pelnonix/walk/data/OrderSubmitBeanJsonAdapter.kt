/*
 * Converts OrderSubmitBean to and from a JSON object with five keys, all optional. Four string
 * fields share one String adapter, and "paymodel" goes through an adapter for Wechat that Moshi
 * supplies. Because every field is nullable, an absent key or a JSON null simply leaves the field
 * null, and no exceptions are raised for missing data. Unknown keys are skipped.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.pelnonix.walk.ui.pay.Wechat

class OrderSubmitBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderSubmitBean>() {
    /**
     * Position in this list equals the when branch number in fromJson: "payment" is 0 and
     * "time_expire" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payment", "order_sn",
            "paybody", "paymodel", "time_expire")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "payment")

    /**
     * Wechat values are handled entirely by whatever adapter Moshi resolves for that type.
     */
    private val nullableWechatAdapter: JsonAdapter<Wechat> =
        moshi.adapter(Wechat::class.java, emptySet(), "payModel")

    override fun toString(): String = "GeneratedJsonAdapter(${"OrderSubmitBean"})"

    override fun fromJson(reader: JsonReader): OrderSubmitBean {
        var payment: String? = null
        var orderSn: String? = null
        var payBody: String? = null
        var payModel: Wechat? = null
        var timeExpire: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, since each
            // branch just reassigns.
            when (reader.selectName(options)) {
                0 -> payment = nullableStringAdapter.fromJson(reader)
                1 -> orderSn = nullableStringAdapter.fromJson(reader)
                2 -> payBody = nullableStringAdapter.fromJson(reader)
                3 -> payModel = nullableWechatAdapter.fromJson(reader)
                4 -> timeExpire = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderSubmitBean(
                payment = payment,
                orderSn = orderSn,
                payBody = payBody,
                payModel = payModel,
                timeExpire = timeExpire
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderSubmitBean?) {
        // Only the top-level value must be non-null; wrapping with nullSafe() makes a null write a
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five names are written each time; whether the null fields actually appear depends on
        // the writer's serializeNulls setting.
        writer.name("payment")
        nullableStringAdapter.toJson(writer, value_.payment)
        writer.name("order_sn")
        nullableStringAdapter.toJson(writer, value_.orderSn)
        writer.name("paybody")
        nullableStringAdapter.toJson(writer, value_.payBody)
        writer.name("paymodel")
        nullableWechatAdapter.toJson(writer, value_.payModel)
        writer.name("time_expire")
        nullableStringAdapter.toJson(writer, value_.timeExpire)
        writer.endObject()
    }
}
