/*
 * Converts BmiData to and from a JSON object with the keys height, weight, gender and bmi.
 * fromJson reads each known key into its own nullable local, skips unknown keys, and builds
 * BmiData only after the whole object is consumed. toJson writes all four keys in a fixed order.
 * One Float adapter serves height, weight and bmi, while gender goes through the GenderType
 * adapter taken from the same Moshi instance.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.walk.core.model.enums.GenderType

public class BmiDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BmiData>() {
  /**
   * selectName returns the position in this list (0 height, 1 weight, 2 gender, 3 bmi), so
   * reordering these names means changing the when branches in fromJson too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "weight", "gender",
      "bmi")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "height")

  private val genderTypeAdapter: JsonAdapter<GenderType> =
      moshi.adapter(GenderType::class.java, emptySet(), "gender")

  /**
   * 29 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 7 for "BmiData" and 1
   * for ")".
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("BmiData").append(')') }

  public override fun fromJson(reader: JsonReader): BmiData {
    var height: Float? = null
    var weight: Float? = null
    var gender: GenderType? = null
    var bmi: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the four keys throws at once rather than being treated
        // as absent.
        0 -> height = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        1 -> weight = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
            reader)
        2 -> gender = genderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)
        3 -> bmi = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bmi", "bmi", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty here, so all four
    // keys are required. If a key is repeated, the last value read wins.
    return BmiData(
        height = height ?: throw Util.missingProperty("height", "height", reader),
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        bmi = bmi ?: throw Util.missingProperty("bmi", "bmi", reader)
    )
  }

  /**
   * A null value is rejected, so callers needing nullable output must wrap this adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: BmiData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    floatAdapter.toJson(writer, value_.height)
    writer.name("weight")
    floatAdapter.toJson(writer, value_.weight)
    writer.name("gender")
    genderTypeAdapter.toJson(writer, value_.gender)
    writer.name("bmi")
    floatAdapter.toJson(writer, value_.bmi)
    writer.endObject()
  }
}
