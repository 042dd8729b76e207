/*
 * Reads and writes PopPostBean as a JSON object whose token, gold and goldTotal are all required,
 * non-null strings. Keys are matched through an options table into locals, and unknown keys are
 * skipped along with their values. A missing key fails only after the closing brace, and writing
 * emits the three keys in a fixed order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PopPostBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PopPostBean>() {
  /**
   * Index order here (0 token, 1 gold, 2 goldTotal) must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "gold", "goldTotal")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(${PopPostBean::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): PopPostBean {
    var token: String? = null
    var gold: String? = null
    var goldTotal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For input like {"token":"t","gold":"5","extra":1}, extra is skipped and the absent
      // goldTotal then throws a missing-property error.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)

        1 -> gold = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gold", "gold",
            reader)

        2 -> goldTotal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goldTotal",
            "goldTotal", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PopPostBean(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        gold = gold ?: throw Util.missingProperty("gold", "gold", reader),
        goldTotal = goldTotal ?: throw Util.missingProperty("goldTotal", "goldTotal", reader)
    )
  }

  /**
   * Writing fails on a null bean rather than emitting JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PopPostBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("gold")
    stringAdapter.toJson(writer, value_.gold)
    writer.name("goldTotal")
    stringAdapter.toJson(writer, value_.goldTotal)
    writer.endObject()
  }
}
