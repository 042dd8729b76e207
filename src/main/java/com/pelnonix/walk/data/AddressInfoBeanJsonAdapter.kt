/*
 * Converts AddressInfoBean to and from a JSON object with a single required key, info. The nested
 * object goes through Moshi's AddressItem adapter, and any other keys are skipped.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AddressInfoBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("info")

  private val addressItemAdapter: JsonAdapter<AddressItem> = moshi.adapter(AddressItem::class.java,
      emptySet(), "info")

  /**
   * 37 is 21 + 15 + 1 characters, the exact length of the result.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AddressInfoBean").append(')') }

  override fun fromJson(reader: JsonReader): AddressInfoBean {
    var info: AddressItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for info throws unexpectedNull, and a repeated info key keeps the last
        // value.
        0 -> info = addressItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If info never appeared, missingProperty throws, so a returned bean always holds an
    // AddressItem.
    return AddressInfoBean(
        info = info ?: throw Util.missingProperty("info", "info", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressInfoBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes exactly one key; a null bean was already refused above instead of being written as
    // JSON null.
    writer.beginObject()
    writer.name("info")
    addressItemAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
