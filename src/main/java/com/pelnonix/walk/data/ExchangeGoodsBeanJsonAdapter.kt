/*
 * Converts between a JSON object with the keys p, page_total and list and an ExchangeGoodsBean.
 * One nullable string adapter serves both page fields, and a List<ExchangeGoodsItem> adapter
 * handles the goods. fromJson skips unknown keys and requires list to be present and non-null.
 * toJson always emits all three keys in the same order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ExchangeGoodsBean]
 */
public class ExchangeGoodsBeanJsonAdapter(moshi: Moshi) : JsonAdapter<ExchangeGoodsBean>() {
  /**
   * These indices drive the branches in fromJson: p is 0, page_total is 1 and list is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("p",
      "page_total",
      "list")

  /**
   * This one adapter reads and writes both p and page_total, although only "p" is passed as its
   * name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet<Annotation>(), "p")

  private val listOfExchangeGoodsItemAdapter: JsonAdapter<List<ExchangeGoodsItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExchangeGoodsItem::class.java),
      emptySet<Annotation>(), "list")

  /**
   * The capacity of 39 is the exact length of the result: 21 characters of prefix, 17 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ExchangeGoodsBean").append(')') }

  public override fun fromJson(reader: JsonReader): ExchangeGoodsBean {
    var p: String? = null
    var totalPage: String? = null
    var list: List<ExchangeGoodsItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> p = nullableStringAdapter.fromJson(reader)
        1 -> totalPage = nullableStringAdapter.fromJson(reader)
        // An empty array is accepted as an empty list, but an explicit null fails here.
        2 -> list = listOfExchangeGoodsItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the entire value, including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing list key throws here, while p and totalPage may stay null.
    return ExchangeGoodsBean(
        p = p,
        totalPage = totalPage,
        list = list ?: throw Util.missingProperty("list", "list", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ExchangeGoodsBean?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written, with null page fields written as null values.
    writer.beginObject()
    writer.name("p")
    nullableStringAdapter.toJson(writer, value_.p)
    writer.name("page_total")
    nullableStringAdapter.toJson(writer, value_.totalPage)
    writer.name("list")
    listOfExchangeGoodsItemAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
