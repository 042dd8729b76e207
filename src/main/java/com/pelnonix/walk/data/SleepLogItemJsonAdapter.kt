/*
 * Converts SleepLogItem to and from a JSON object through Moshi. Both value adapters are resolved
 * once in the constructor. fromJson collects keys into local variables and builds the item only
 * after endObject, and toJson writes date and then duration.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [SleepLogItem].  */
class SleepLogItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SleepLogItem>() {

  /**
   * The position in this list is the index selectName returns, so date is 0 and duration is 1,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date",
      "duration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SleepLogItem").append(')') }

  override fun fromJson(reader: JsonReader): SleepLogItem {
    var date: String? = null
    var duration: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null date throws here, and a repeated key overwrites the earlier one, so
        // {"date":"a","date":"b"} yields "b".
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> duration = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing date fails only at this point, after the whole object is read; a duration that is
    // absent or null stays null.
    return SleepLogItem(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        duration = duration
    )
  }

  override fun toJson(writer: JsonWriter, value_: SleepLogItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
