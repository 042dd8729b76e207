/*
 * Reads and writes AddressBean as a JSON object with the keys page, page_total and list, using
 * Moshi's streaming reader and writer. Incoming names are matched against a prebuilt Options
 * table. The two string fields share one nullable String adapter. The list field hands each
 * element to the adapter Moshi supplies for AddressItem.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AddressBean>() {
  /**
   * The index order here is the order matched in fromJson: 0 is page, 1 is page_total, 2 is list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "page_total", "list")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "page")

  private val listOfAddressItemAdapter: JsonAdapter<List<AddressItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressItem::class.java),
      emptySet(), "list")

  /**
   * Capacity 33 is the exact length of the built text: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AddressBean").append(')') }

  override fun fromJson(reader: JsonReader): AddressBean {
    var page: String? = null
    var pageTotal: String? = null
    var list: List<AddressItem>? = null
    reader.beginObject()
    // Keys may arrive in any order, and a repeated key overwrites the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> page = nullableStringAdapter.fromJson(reader)
        1 -> pageTotal = nullableStringAdapter.fromJson(reader)
        // list is required: an explicit null fails here, and an absent key fails when the bean is
        // built below.
        2 -> list = listOfAddressItemAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("list", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // page and page_total stay null when their keys are absent.
    return AddressBean(
        page = page,
        totalPage = pageTotal,
        list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressBean?) {
    // Writes all three keys every time, and refuses a null bean rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    nullableStringAdapter.toJson(writer, value_.page)
    writer.name("page_total")
    nullableStringAdapter.toJson(writer, value_.totalPage)
    writer.name("list")
    listOfAddressItemAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
