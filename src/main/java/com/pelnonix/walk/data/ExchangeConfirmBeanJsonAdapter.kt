/*
 * Converts between a JSON object and an ExchangeConfirmBean through Moshi. The constructor gets
 * one delegate adapter per property from the given Moshi instance. fromJson matches each key to an
 * index through the options table, stores the value in a local variable and builds the bean only
 * after the whole object has been read. goodsinfo and user are required, and an explicit null for
 * either is rejected. toJson writes all five keys in a fixed order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ExchangeConfirmBean]
 */
public class ExchangeConfirmBeanJsonAdapter(moshi: Moshi) :
        JsonAdapter<ExchangeConfirmBean>() {
  /**
   * The key order here must match the branches in fromJson, where "goodsinfo" is 0 and "condition"
   * is 4. selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("goodsinfo",
      "addresslist",
      "user",
      "note",
      "condition")

  private val exchangeGoodsItemAdapter: JsonAdapter<ExchangeGoodsItem> =
      moshi.adapter(ExchangeGoodsItem::class.java, emptySet<Annotation>(), "goodsInfo")

  /**
   * The element type is wrapped with Types.newParameterizedType so that Moshi can resolve a
   * List<AddressItem> adapter.
   */
  private val nullableListOfAddressItemAdapter: JsonAdapter<List<AddressItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressItem::class.java),
      emptySet<Annotation>(), "addressList")

  private val itemUserBeanAdapter: JsonAdapter<ItemUserBean> =
      moshi.adapter(ItemUserBean::class.java, emptySet<Annotation>(), "user")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet<Annotation>(), "note")

  private val nullableListOfConditionItemAdapter: JsonAdapter<List<ConditionItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConditionItem::class.java),
      emptySet<Annotation>(), "condition")

  /**
   * The capacity of 41 is the exact length of the result: 21 characters of prefix, 19 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ExchangeConfirmBean").append(')') }

  /**
   * Each local stays null until its key appears. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): ExchangeConfirmBean {
    var goodsInfo: ExchangeGoodsItem? = null
    var addressList: List<AddressItem>? = null
    var user: ItemUserBean? = null
    var note: String? = null
    var condition: List<ConditionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A goodsinfo key that is present but holds JSON null fails here at once. An absent key is
        // reported later, when the bean is built.
        0 -> goodsInfo = exchangeGoodsItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("goodsInfo", "goodsinfo", reader)
        // For the nullable fields, an explicit null and a missing key both end up as null.
        1 -> addressList = nullableListOfAddressItemAdapter.fromJson(reader)
        2 -> user = itemUserBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        3 -> note = nullableStringAdapter.fromJson(reader)
        4 -> condition = nullableListOfConditionItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required checks below run only after the closing brace has been consumed, so a missing
    // field is reported at the end of the object.
    reader.endObject()
    return ExchangeConfirmBean(
        goodsInfo = goodsInfo ?: throw Util.missingProperty("goodsInfo", "goodsinfo", reader),
        addressList = addressList,
        user = user ?: throw Util.missingProperty("user", "user", reader),
        note = note,
        condition = condition
        )
  }

  /**
   * A null bean throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ExchangeConfirmBean?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including null ones, which the nullable adapters write as null values.
    writer.beginObject()
    writer.name("goodsinfo")
    exchangeGoodsItemAdapter.toJson(writer, value_.goodsInfo)
    writer.name("addresslist")
    nullableListOfAddressItemAdapter.toJson(writer, value_.addressList)
    writer.name("user")
    itemUserBeanAdapter.toJson(writer, value_.user)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value_.note)
    writer.name("condition")
    nullableListOfConditionItemAdapter.toJson(writer, value_.condition)
    writer.endObject()
  }
}
