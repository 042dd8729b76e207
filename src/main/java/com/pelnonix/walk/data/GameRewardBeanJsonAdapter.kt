/*
 * Converts GameRewardBean to and from JSON with Moshi, and only token is required. countToday,
 * gameUuid and list may be absent or null. fromJson matches each key against options by index and
 * hands the value to a string, nullable string or list adapter. It checks token only after
 * endObject, so field order in the input does not matter. toJson writes the four fields in a fixed
 * order through the same adapters.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GameRewardBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GameRewardBean>() {
    /**
     * Positions 0 to 3 map to the when branches in fromJson; -1 means an unrecognized name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "countToday",
        "gameUuid", "list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countToday")

    /**
     * Decodes a JSON array into a List of GameRewardItem, and each element goes through the
     * adapter Moshi resolves for GameRewardItem.
     */
    private val nullableListOfGameRewardItemAdapter:
            JsonAdapter<List<GameRewardItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            GameRewardItem::class.java),
        emptySet(), "list")

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("GameRewardBean").append(')')
        }

    override fun fromJson(reader: JsonReader): GameRewardBean {
        var token: String? = null
        var countToday: String? = null
        var gameUuid: String? = null
        var list: List<GameRewardItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                // Optional fields treat JSON null and absence the same way: both leave the value
                // null in the bean.
                1 -> countToday = nullableStringAdapter.fromJson(reader)
                2 -> gameUuid = nullableStringAdapter.fromJson(reader)
                // An empty array yields an empty list, which stays distinct from null when the key
                // is missing or null.
                3 -> list = nullableListOfGameRewardItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"token":"t"} builds a bean with countToday, gameUuid and list all null, while
        // {} throws missingProperty for token.
        return GameRewardBean(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            countToday = countToday,
            gameUuid = gameUuid,
            list = list
        )
    }

    override fun toJson(writer: JsonWriter, value: GameRewardBean?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("countToday")
        nullableStringAdapter.toJson(writer, value.countToday)
        writer.name("gameUuid")
        nullableStringAdapter.toJson(writer, value.gameUuid)
        writer.name("list")
        nullableListOfGameRewardItemAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
