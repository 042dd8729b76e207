/*
 * Converts StepRewardBean to and from a JSON object with seven optional keys, using list and
 * string adapters fetched once from Moshi at construction. Reading matches each key against the
 * options table by its index and builds the bean only after the object closes. Writing emits all
 * seven keys in a fixed order. No property is required.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** @Description: Kotlin自动生成Json解释类内部很简单，根据你添加的数据类型进行解析以及生存JsonString */
internal class StepRewardBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepRewardBean>() {
  /**
   * The index order here is the contract with the when branches in fromJson: position 0 is pops
   * and position 6 is top, so reordering or inserting a name means renumbering those branches. The
   * key is spelled nextRedpacket with a lowercase p, unlike the property.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("pops", "nextRedpacket", "stepToday", "calorieToday",
      "mileageToday", "durationToday", "top")

  private val nullableListOfPopItemAdapter: JsonAdapter<List<PopItem>?> =
      moshi.adapter<List<PopItem>?>(Types.newParameterizedType(List::class.java, PopItem::class.java),
      emptySet(), "pops")

  /**
   * One adapter serves all five string fields. The name argument only labels it, so nextRedPacket
   * here does not change which JSON key is read.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "nextRedPacket")

  private val nullableListOfBoardItemAdapter: JsonAdapter<List<BoardItem>?> =
      moshi.adapter<List<BoardItem>?>(Types.newParameterizedType(List::class.java, BoardItem::class.java),
      emptySet(), "top")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StepRewardBean").append(')') }

  override fun fromJson(reader: JsonReader): StepRewardBean {
    var pops: List<PopItem>? = null
    var nextRedPacket: String? = null
    var stepToday: String? = null
    var calorieToday: String? = null
    var mileageToday: String? = null
    var durationToday: String? = null
    var top: List<BoardItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. A key that appears twice overwrites the
      // earlier value, since each branch simply assigns.
      when (reader.selectName(options)) {
        0 -> pops = nullableListOfPopItemAdapter.fromJson(reader)
        1 -> nextRedPacket = nullableStringAdapter.fromJson(reader)
        2 -> stepToday = nullableStringAdapter.fromJson(reader)
        3 -> calorieToday = nullableStringAdapter.fromJson(reader)
        4 -> mileageToday = nullableStringAdapter.fromJson(reader)
        5 -> durationToday = nullableStringAdapter.fromJson(reader)
        6 -> top = nullableListOfBoardItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence check is made, so an empty object {} yields a bean with all seven properties
    // null.
    return StepRewardBean(
        pops = pops,
        nextRedPacket = nextRedPacket,
        stepToday = stepToday,
        calorieToday = calorieToday,
        mileageToday = mileageToday,
        durationToday = durationToday,
        top = top,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StepRewardBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pops")
    nullableListOfPopItemAdapter.toJson(writer, value_.pops)
    writer.name("nextRedpacket")
    nullableStringAdapter.toJson(writer, value_.nextRedPacket)
    writer.name("stepToday")
    nullableStringAdapter.toJson(writer, value_.stepToday)
    writer.name("calorieToday")
    nullableStringAdapter.toJson(writer, value_.calorieToday)
    writer.name("mileageToday")
    nullableStringAdapter.toJson(writer, value_.mileageToday)
    writer.name("durationToday")
    nullableStringAdapter.toJson(writer, value_.durationToday)
    writer.name("top")
    nullableListOfBoardItemAdapter.toJson(writer, value_.top)
    writer.endObject()
  }
}
