/*
 * Converts GameRewardItem to and from a JSON object with four required keys: uuid, amount and
 * count as strings, and status as a GameRewardStatus. fromJson accepts the keys in any order and
 * stores each one in a nullable local. It builds the item only after the object is closed, so an
 * absent key and a key holding null fail with different errors. toJson writes the same keys in a
 * fixed order. Both directions reuse two value adapters that are taken from the Moshi instance
 * once, at construction.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.walk.core.model.enums.GameRewardStatus

class GameRewardItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameRewardItem>() {
    /**
     * Keys are strings that map to the JSON object's properties.
     * Selector convert a serialized string to a predefined constant value.
     * The value returned by Options.of matches the array of strings passed to it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "amount",
        "count",
        "status"
    )

    /**
     * One String adapter reads and writes uuid, amount and count alike; the uuid name passed here
     * does not limit it to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid"
    )

    private val gameRewardStatusAdapter: JsonAdapter<GameRewardStatus> =
        moshi.adapter(
            GameRewardStatus::class.java,
            emptySet(),
            "status"
        )

    override fun toString(): String = "GeneratedJsonAdapter(GameRewardItem)"

    override fun fromJson(reader: JsonReader): GameRewardItem {
        var uuid: String? = null
        var amount: String? = null
        var count: String? = null
        var status: GameRewardStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not listed there; for
            // example, "status" gives 3.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed so the reader moves past the whole unknown entry and
                    // lands on the next name.
                    reader.skipValue()
                }
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uuid",
                    "uuid",
                    reader
                )
                1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader
                )
                2 -> count = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count",
                    "count",
                    reader
                )
                // A repeated key overwrites the earlier value, while a JSON null throws here
                // instead of leaving the field unset.
                3 -> status = gameRewardStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader
                )
            }
        }
        reader.endObject()
        // Each missing key throws missingProperty, for example an object that has no status.
        return GameRewardItem(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * A null item is rejected; writing null requires wrapping this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: GameRewardItem?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("count")
        stringAdapter.toJson(writer, value_.count)
        writer.name("status")
        gameRewardStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
