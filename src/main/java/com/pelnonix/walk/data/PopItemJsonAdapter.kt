/*
 * Reads and writes PopItem as a JSON object whose uuid, amount and title are all required,
 * non-null strings. Reading matches each key against a prebuilt options table, keeps values in
 * locals, skips unknown keys, and builds the item only after the closing brace. Writing emits the
 * three keys in that fixed order through one shared String adapter.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PopItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PopItem>() {
  /**
   * Position sets the index selectName returns (0 uuid, 1 amount, 2 title), so this order must
   * stay in step with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "amount", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  override fun toString(): String = "GeneratedJsonAdapter(${PopItem::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): PopItem {
    var uuid: String? = null
    var amount: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key given as JSON null fails here at once, while a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
            "uuid", reader)

        1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)

        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PopItem(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PopItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
