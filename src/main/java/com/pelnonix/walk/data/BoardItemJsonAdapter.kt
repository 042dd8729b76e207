/*
 * Converts BoardItem to and from a JSON object with seven keys. fromJson collects each key into a
 * nullable local, skips unknown keys, and builds BoardItem only after the object ends. id, no,
 * avatar, nickname and gender are required and non-null, while step and time may be null or
 * absent. Three adapters from one Moshi instance split the work: a non-null String adapter, a
 * GenderType adapter and a nullable String adapter.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.walk.core.model.enums.GenderType

public class BoardItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BoardItem>() {
  /**
   * Indexes 0 to 6 returned by selectName follow this order and must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "no", "avatar", "nickname",
      "gender", "step", "time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val genderTypeAdapter: JsonAdapter<GenderType> =
      moshi.adapter(GenderType::class.java, emptySet(), "gender")

  /**
   * Kept separate from stringAdapter so that step and time can hold null, while the required
   * string keys still reject it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "step")

  /**
   * 31 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 9 for "BoardItem" and 1
   * for ")".
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BoardItem").append(')') }

  public override fun fromJson(reader: JsonReader): BoardItem {
    var id: String? = null
    var no: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var gender: GenderType? = null
    var step: String? = null
    var time: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id, no, avatar, nickname or gender throws at once.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> no = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no", "no", reader)
        2 -> avatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar", "avatar",
            reader)
        3 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
            "nickname", reader)
        4 -> gender = genderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)
        // A JSON null here is stored as is, and an absent key leaves the local null, so step and
        // time never cause an error.
        5 -> step = nullableStringAdapter.fromJson(reader)
        6 -> time = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the five required keys are checked. For example, an object holding id, no, avatar and
    // nickname but no gender throws missingProperty for gender. A repeated key keeps its last
    // value.
    return BoardItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        no = no ?: throw Util.missingProperty("no", "no", reader),
        avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        step = step,
        time = time
    )
  }

  /**
   * A null BoardItem throws, so nullable output needs nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: BoardItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("no")
    stringAdapter.toJson(writer, value_.no)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("gender")
    genderTypeAdapter.toJson(writer, value_.gender)
    writer.name("step")
    // The step and time names are written even when their values are null, and the nullable
    // adapter handles the null value.
    nullableStringAdapter.toJson(writer, value_.step)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.endObject()
  }
}
