/*
 * Reads and writes CodeResponse JSON with Moshi. fromJson records in the bit mask mask0 whether
 * the defaulted msg parameter appeared. If it did, the normal constructor runs. If not, the
 * synthetic defaults constructor is found by reflection, cached in constructorRef, and called so
 * that msg takes its Kotlin default.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "msg")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "msg")

  @Volatile
  private var constructorRef: Constructor<CodeResponse>? = null

  override fun fromJson(reader: JsonReader): CodeResponse {
    var code: Int? = null
    var msg: String? = null
    // A set bit means the parameter was absent. Bit 1 (0x2) stands for msg, the second constructor
    // parameter, and the starting value -1 has every bit set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          // Clearing the bit records that msg was present, even when its value was null.
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, when msg is present, mask0 is -1 with bit 1 cleared, which equals 0x2.inv(), so
    // the plain constructor runs. When msg is absent, mask0 stays -1 and the defaults constructor
    // is used.
    return if (mask0 == 0x00000002.inv()) {
      CodeResponse(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          msg = msg
      )
    } else {
      // Use the synthetic defaults constructor so absent fields keep their default values
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CodeResponse> = this.constructorRef ?:
          CodeResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The lookup result is cached, and @Volatile makes the stored reference visible to
              // other threads; two threads may each perform the lookup once.
              this.constructorRef = it }
      // The arguments are code, msg (null when absent), the mask that tells the constructor which
      // parameters to replace with defaults, and null for the marker parameter.
      localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          msg,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.endObject()
  }

  /**
   * The capacity of 34 is 21 for "GeneratedJsonAdapter(", 12 for "CodeResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("CodeResponse").append(')')
  }
}
