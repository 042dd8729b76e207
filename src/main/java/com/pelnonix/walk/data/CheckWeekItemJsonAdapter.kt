/*
 * Converts CheckWeekItem objects to and from JSON with Moshi, using delegate adapters fetched from
 * the Moshi instance when the adapter is built. fromJson reads the object's names in any order,
 * matching them through the options table, and holds each value in a nullable local; once the
 * object is closed it checks the required fields and builds the item. The weekday, uuid, status
 * and title fields are required; type may be null or absent. isCurrentDay is assigned after
 * construction, and toJson writes all six fields in a fixed order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.core.model.enums.SignedType

internal class CheckWeekItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckWeekItem>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so this order must
   * match branches 0 to 5 there; a name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("weekday",
      "uuid", "status", "title", "type", "isCurrentDay")

  /**
   * This one String adapter is shared by weekday, uuid and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "weekday")

  private val signedStatusAdapter: JsonAdapter<SignedStatus> =
      moshi.adapter(SignedStatus::class.java, emptySet(), "status")

  /**
   * It is typed as nullable, so a JSON null for type is accepted instead of being rejected.
   */
  private val nullableSignedTypeAdapter: JsonAdapter<SignedType?> =
      moshi.adapter(SignedType::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isCurrentDay")

  override fun fromJson(reader: JsonReader): CheckWeekItem {
    var weekday: String? = null
    var uuid: String? = null
    var status: SignedStatus? = null
    var title: String? = null
    var type: SignedType? = null
    var isCurrentDay: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here with unexpectedNull, but a field
        // that never appears is only caught by missingProperty after the loop. A repeated name
        // simply overwrites the earlier value.
        0 -> weekday = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("weekday", "weekday", reader)
        1 -> uuid = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("uuid", "uuid", reader)
        2 -> status = signedStatusAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        // There is no null check here, so both an explicit null and an absent "type" leave type
        // null.
        4 -> type = nullableSignedTypeAdapter.fromJson(reader)
        5 -> isCurrentDay = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isCurrentDay", "isCurrentDay", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the closing brace, in the order weekday, uuid,
    // status, title, so the first one missing in that order is reported.
    reader.endObject()
    return CheckWeekItem(
        weekday = weekday ?: throw Util.missingProperty("weekday", "weekday", reader),
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type
    ).apply {
      // isCurrentDay is not a constructor argument. When the JSON lacks it, the value the new
      // object already holds is kept.
      this.isCurrentDay = isCurrentDay ?: this.isCurrentDay
    }
  }

  /**
   * The type field is handed to the nullable adapter even when it is null.
   */
  override fun toJson(writer: JsonWriter, value_: CheckWeekItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("weekday")
    stringAdapter.toJson(writer, value_.weekday)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("status")
    signedStatusAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableSignedTypeAdapter.toJson(writer, value_.type)
    writer.name("isCurrentDay")
    booleanAdapter.toJson(writer, value_.isCurrentDay)
    writer.endObject()
  }

  /**
   * The capacity of 35 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(",
   * 13 for "CheckWeekItem" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("CheckWeekItem").append(')')
  }
}
