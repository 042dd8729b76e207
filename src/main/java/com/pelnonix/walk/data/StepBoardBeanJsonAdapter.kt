/*
 * Converts StepBoardBean to and from a JSON object through Moshi, including its BoardItem list and
 * optional self entry. Adapters are resolved once in the constructor, and p, size and totalPage
 * share one nullable String adapter. fromJson gathers each key into a local and builds the bean
 * after endObject, so token and list must be present and non-null while the other four may be
 * missing or null. toJson writes all six keys in a fixed order.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** [JsonAdapter] for [StepBoardBean].  */
class StepBoardBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StepBoardBean>() {

  /**
   * The position in this list is the index selectName returns, from token at 0 through self at 5,
   * and the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "list", "p", "size",
      "totalPage", "self")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val listOfBoardItemAdapter: JsonAdapter<List<BoardItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BoardItem::class.java), emptySet(),
      "list")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "p")

  private val nullableBoardItemAdapter: JsonAdapter<BoardItem?> = moshi.adapter(BoardItem::class.java,
      emptySet(), "self")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StepBoardBean").append(')') }

  override fun fromJson(reader: JsonReader): StepBoardBean {
    var token: String? = null
    var list: List<BoardItem>? = null
    var p: String? = null
    var size: String? = null
    var totalPage: String? = null
    var self: BoardItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        // A JSON null list throws, but an empty array is accepted and gives an empty list.
        1 -> list = listOfBoardItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list",
            "list", reader)
        2 -> p = nullableStringAdapter.fromJson(reader)
        3 -> size = nullableStringAdapter.fromJson(reader)
        4 -> totalPage = nullableStringAdapter.fromJson(reader)
        5 -> self = nullableBoardItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A key not in options is dropped together with its value, however deeply nested,
          // instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, so an object without token reports missingProperty
    // even when every other key parsed.
    return StepBoardBean(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        list = list ?: throw Util.missingProperty("list", "list", reader),
        p = p,
        size = size,
        totalPage = totalPage,
        self = self
    )
  }

  /**
   * Null input throws instead of writing JSON null; wrapping the adapter with nullSafe handles
   * that case.
   */
  override fun toJson(writer: JsonWriter, value_: StepBoardBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("list")
    listOfBoardItemAdapter.toJson(writer, value_.list)
    writer.name("p")
    nullableStringAdapter.toJson(writer, value_.p)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("totalPage")
    nullableStringAdapter.toJson(writer, value_.totalPage)
    writer.name("self")
    nullableBoardItemAdapter.toJson(writer, value_.self)
    writer.endObject()
  }
}
