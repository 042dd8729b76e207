/*
 * Converts HomeBean to and from JSON with Moshi, mapping each property to its wire name, including
 * the renamed dobadge and nextRedpacket keys. The constructor resolves one delegate adapter per
 * property type from the given Moshi instance. fromJson walks the object once, matching names
 * against the options table, and toJson writes every property in a fixed order. A required field
 * fails while reading if it holds an explicit null, and fails again at construction if its key is
 * absent.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomeBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeBean>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson must follow this exact order. Inserting a name shifts every later case.
   */
  @Suppress("PrivatePropertyName")
  private val options: JsonReader.Options = JsonReader.Options.of("token",
      "gold",
      "signed",
      "dobadge",
      "signToday",
      "pops",
      "stepToday",
      "calorieToday",
      "mileageToday",
      "durationToday",
      "transNote",
      "balance",
      "nextRedpacket",
      "top")

  /**
   * Shared by token, signed, doBadge, transNote, balance and nextRedPacket.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "token")

  /**
   * Used for the non-null strings, but it still returns null on a JSON null, which fromJson turns
   * into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "gold")

  private val nullableSignTodayBeanAdapter: JsonAdapter<SignTodayBean?> = moshi.adapter<SignTodayBean?>(SignTodayBean::class.java, emptySet(), "signToday")

  /**
   * The list is non-null, so a null pops value is rejected while an empty array is accepted.
   */
  private val listOfPopItemAdapter: JsonAdapter<List<PopItem>> = moshi.adapter<List<PopItem>>(Types.newParameterizedType(List::class.java, PopItem::class.java), emptySet(), "pops")

  private val nullableListOfBoardItemAdapter: JsonAdapter<List<BoardItem>?> = moshi.adapter<List<BoardItem>?>(Types.newParameterizedType(List::class.java, BoardItem::class.java), emptySet(), "top")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("HomeBean").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeBean {
    reader.beginObject()
    // Every local starts as null so that, after the loop, a missing key can be told apart from a
    // present one.
    var token: String? = null
    var gold: String? = null
    var signed: String? = null
    var doBadge: String? = null
    var signToday: SignTodayBean? = null
    var pops: List<PopItem>? = null
    var stepToday: String? = null
    var calorieToday: String? = null
    var mileageToday: String? = null
    var durationToday: String? = null
    var transNote: String? = null
    var balance: String? = null
    var nextRedPacket: String? = null
    var top: List<BoardItem>? = null
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 ->
          token = nullableStringAdapter.fromJson(reader)
        // An explicit "gold": null throws unexpectedNull here, which is separate from a missing
        // key caught at construction.
        1 ->
          gold = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("gold", "gold", reader)
        2 ->
          signed = nullableStringAdapter.fromJson(reader)
        3 ->
          doBadge = nullableStringAdapter.fromJson(reader)
        4 ->
          signToday = nullableSignTodayBeanAdapter.fromJson(reader)
        5 ->
          pops = listOfPopItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pops", "pops", reader)
        6 ->
          stepToday = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("stepToday", "stepToday", reader)
        7 ->
          calorieToday = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("calorieToday", "calorieToday", reader)
        8 ->
          mileageToday = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("mileageToday", "mileageToday", reader)
        9 ->
          durationToday = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("durationToday", "durationToday", reader)
        10 ->
          transNote = nullableStringAdapter.fromJson(reader)
        11 -> balance = nullableStringAdapter.fromJson(reader)
        12 -> nextRedPacket = nullableStringAdapter.fromJson(reader)
        13 -> top = nullableListOfBoardItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also steps over a nested object or array, so the reader stays aligned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    // Closes the object before building the result, so the reader is left past it for any
    // enclosing parse.
    reader.endObject()
    // Arguments are checked in order. A body with only gold and pops gets past both, then throws
    // missingProperty for stepToday.
    return HomeBean(
        token = token,
        gold = gold ?: throw Util.missingProperty("gold", "gold", reader),
        signed = signed,
        doBadge = doBadge,
        signToday = signToday,
        pops = pops ?: throw Util.missingProperty("pops", "pops", reader),
        stepToday = stepToday ?: throw Util.missingProperty("stepToday", "stepToday", reader),
        calorieToday = calorieToday ?: throw Util.missingProperty("calorieToday", "calorieToday", reader),
        mileageToday = mileageToday ?: throw Util.missingProperty("mileageToday", "mileageToday", reader),
        durationToday = durationToday ?: throw Util.missingProperty("durationToday", "durationToday", reader),
        transNote = transNote,
        balance = balance,
        nextRedPacket = nextRedPacket,
        top = top
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeBean?) {
    // A null value is rejected rather than written, while wrapping the adapter with nullSafe
    // writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // When a nullable property is null, whether its key appears depends on the writer's
    // serializeNulls setting.
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.name("gold")
    stringAdapter.toJson(writer, value.gold)
    writer.name("signed")
    nullableStringAdapter.toJson(writer, value.signed)
    writer.name("dobadge")
    nullableStringAdapter.toJson(writer, value.doBadge)
    writer.name("signToday")
    nullableSignTodayBeanAdapter.toJson(writer, value.signToday)
    writer.name("pops")
    listOfPopItemAdapter.toJson(writer, value.pops)
    writer.name("stepToday")
    stringAdapter.toJson(writer, value.stepToday)
    writer.name("calorieToday")
    stringAdapter.toJson(writer, value.calorieToday)
    writer.name("mileageToday")
    stringAdapter.toJson(writer, value.mileageToday)
    writer.name("durationToday")
    stringAdapter.toJson(writer, value.durationToday)
    writer.name("transNote")
    nullableStringAdapter.toJson(writer, value.transNote)
    writer.name("balance")
    nullableStringAdapter.toJson(writer, value.balance)
    // Writes the wire key nextRedpacket, not the Kotlin name, so the output parses back through
    // options.
    writer.name("nextRedpacket")
    nullableStringAdapter.toJson(writer, value.nextRedPacket)
    writer.name("top")
    nullableListOfBoardItemAdapter.toJson(writer, value.top)
    writer.endObject()
  }
}
