/*
 * Reads and writes ConditionItem JSON with Moshi. Required strings title and isMeet throw when
 * null or missing. The mask0 bit mask records whether the defaulted goal parameter appeared. If it
 * did, the normal constructor runs; if not, a reflectively found defaults constructor, cached in
 * constructorRef, is used so that goal takes its Kotlin default.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ConditionItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConditionItem>() {
  /**
   * The index of each name is the branch number selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "isMeet", "goal")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "goal")

  @Volatile
  private var constructorRef: Constructor<ConditionItem>? = null

  override fun fromJson(reader: JsonReader): ConditionItem {
    var title: String? = null
    var isMeet: String? = null
    var goal: String? = null
    // Bit 2 (0x4) stands for goal, the third constructor parameter. Starting from -1, every bit
    // means the parameter is absent until it is cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> isMeet = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMeet", "isMeet",
            reader)
        2 -> {
          goal = nullableStringAdapter.fromJson(reader)
          // Clearing bit 2 marks goal as supplied, even when the JSON value was null.
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, when goal is present, mask0 becomes -1 with 0x4 cleared, which equals
    // 0x4.inv(), so the plain constructor runs. When goal is absent, mask0 stays -1 and the branch
    // below is taken.
    return if (mask0 == 0x00000004.inv()) {
      ConditionItem(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          isMeet = isMeet ?: throw Util.missingProperty("isMeet", "isMeet", reader),
          goal = goal
      )
    } else {
      // Use the synthetic defaults constructor so absent fields keep their default values
      @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
      val localConstructor: Constructor<ConditionItem> = this.constructorRef ?:
          ConditionItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The first call looks up the constructor taking three Strings, an int mask and the
              // marker, then stores it so later calls skip the reflection.
              this.constructorRef = it }
      // title and isMeet are still checked here, so a missing required field throws before the
      // constructor is invoked. The mask makes goal fall back to its default.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          isMeet ?: throw Util.missingProperty("isMeet", "isMeet", reader),
          goal,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected; all three names are always written, with goal going through the
   * nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ConditionItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("isMeet")
    stringAdapter.toJson(writer, value_.isMeet)
    writer.name("goal")
    nullableStringAdapter.toJson(writer, value_.goal)
    writer.endObject()
  }

  /**
   * The capacity of 35 is 21 for "GeneratedJsonAdapter(", 13 for "ConditionItem" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ConditionItem").append(')')
  }
}
