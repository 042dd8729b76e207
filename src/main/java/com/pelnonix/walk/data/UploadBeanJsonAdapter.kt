/*
 * Reads and writes UploadBean as a JSON object whose single url key must be present and non-null.
 * Unknown keys are skipped. Reading fails with a Moshi data exception rather than producing a bean
 * without a url.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** @Description: Kotlin自动生成Json解释类内部很简单，根据你添加的数据类型进行解析以及生存JsonString */
internal class UploadBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UploadBean").append(')') }

  override fun fromJson(reader: JsonReader): UploadBean {
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for url fails here at once, before the rest of the object is read.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If url is still null here, the key never appeared; for example, {"other":1} throws a
    // missing-property error.
    return UploadBean(
        url = url ?: throw Util.missingProperty("url", "url", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: UploadBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
