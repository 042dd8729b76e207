/*
 * Converts WeightBmiBean to and from a JSON object holding ten string properties, all through one
 * String adapter taken from Moshi. fromJson matches each key to an index in a prebuilt options
 * table, keeps values in nullable locals, and skips keys it does not know. Only after the object
 * is closed does it build the bean, failing if any property never appeared. toJson writes the same
 * ten names in a fixed order and rejects a null bean.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress(
    "DEPRECATION",
    "unused",
    "ACCIDENTAL_OVERRIDE",
    "RedundantVisibilityModifier",
    "FunctionName",
    "MemberVisibilityCanBePrivate",
    "NestedLambdaShadowedImplicitParameter",
    "PropertyName",
    "RedundantNullableReturnType",
    "RemoveExplicitTypeArguments",
    "LocalVariableName",
    "RedundantExplicitType",
    "LocalVariableName",
)
public class WeightBmiBeanJsonAdapter(moshi: Moshi) : JsonAdapter<WeightBmiBean>() {
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WeightBmiBean").append(')') }

  /**
   * selectName returns the position in this list, so its order must match the 0 to 9 branches in
   * fromJson; reordering one without the other would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "weight", "healthStart",
      "healthEnd", "thinStart", "thinEnd", "heavyStart", "heavyEnd", "fatStart", "underweight")

  /**
   * Every property is a String, so this one adapter reads and writes all ten of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

  public override fun fromJson(reader: JsonReader): WeightBmiBean {
    // A local that is still null after the loop means its key never appeared; if a key appears
    // twice, the later value overwrites the earlier one.
    var token: String? = null
    var weight: String? = null
    var healthStart: String? = null
    var healthEnd: String? = null
    var thinStart: String? = null
    var thinEnd: String? = null
    var heavyStart: String? = null
    var heavyEnd: String? = null
    var fatStart: String? = null
    var underweight: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that is not in options yields -1.
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key fails here, at once, instead of being reported
        // later as a missing property.
        0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token",
            reader)
        1 -> weight = stringAdapter.fromJson(reader) ?: throw unexpectedNull("weight", "weight",
            reader)
        2 -> healthStart = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("healthStart", "healthStart", reader)
        3 -> healthEnd = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("healthEnd", "healthEnd", reader)
        4 -> thinStart = stringAdapter.fromJson(reader) ?: throw unexpectedNull("thinStart",
            "thinStart", reader)
        5 -> thinEnd = stringAdapter.fromJson(reader) ?: throw unexpectedNull("thinEnd", "thinEnd",
            reader)
        6 -> heavyStart = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("heavyStart", "heavyStart", reader)
        7 -> heavyEnd = stringAdapter.fromJson(reader) ?: throw unexpectedNull("heavyEnd",
            "heavyEnd", reader)
        8 -> fatStart = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fatStart",
            "fatStart", reader)
        9 -> underweight = stringAdapter.fromJson(reader) ?: throw unexpectedNull("underweight",
            "underweight", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties are checked in argument order, so an object lacking only weight and
    // fatStart is reported as missing weight.
    return WeightBmiBean(
        token = token ?: throw missingProperty("token", "token", reader),
        weight = weight ?: throw missingProperty("weight", "weight", reader),
        healthStart = healthStart ?: throw missingProperty("healthStart", "healthStart", reader),
        healthEnd = healthEnd ?: throw missingProperty("healthEnd", "healthEnd", reader),
        thinStart = thinStart ?: throw missingProperty("thinStart", "thinStart", reader),
        thinEnd = thinEnd ?: throw missingProperty("thinEnd", "thinEnd", reader),
        heavyStart = heavyStart ?: throw missingProperty("heavyStart", "heavyStart", reader),
        heavyEnd = heavyEnd ?: throw missingProperty("heavyEnd", "heavyEnd", reader),
        fatStart = fatStart ?: throw missingProperty("fatStart", "fatStart", reader),
        underweight = underweight ?: throw missingProperty("underweight", "underweight", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: WeightBmiBean?) {
    if (value_ == null) {
      // Callers that need to write null must wrap this adapter with nullSafe, which handles null
      // before calling here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output order is fixed, whatever order the keys had when read.
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("weight")
    stringAdapter.toJson(writer, value_.weight)
    writer.name("healthStart")
    stringAdapter.toJson(writer, value_.healthStart)
    writer.name("healthEnd")
    stringAdapter.toJson(writer, value_.healthEnd)
    writer.name("thinStart")
    stringAdapter.toJson(writer, value_.thinStart)
    writer.name("thinEnd")
    stringAdapter.toJson(writer, value_.thinEnd)
    writer.name("heavyStart")
    stringAdapter.toJson(writer, value_.heavyStart)
    writer.name("heavyEnd")
    stringAdapter.toJson(writer, value_.heavyEnd)
    writer.name("fatStart")
    stringAdapter.toJson(writer, value_.fatStart)
    writer.name("underweight")
    stringAdapter.toJson(writer, value_.underweight)
    writer.endObject()
  }
}
