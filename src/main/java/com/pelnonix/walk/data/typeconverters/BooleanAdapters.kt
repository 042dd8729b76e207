/*
 * Moshi adapter that reads a boolean leniently from a JSON string, boolean or number token, and
 * writes a Boolean back as the number 1 or 0.
 */
package com.pelnonix.walk.data.typeconverters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.util.Locale

/**
 * @Description 自定义一个 BooleanAdapter 处理 Boolean 类型 true /  false 转换为 1 / 0
 */
class BooleanAdapters {

    @FromJson
    fun fromJson(reader: JsonReader): Boolean {
        /**
         *  String "true" | "false"
         *  Boolean true | false
         *  Number 1 | 0
         */
        return when (reader.peek()) {
            JsonReader.Token.STRING -> {
                // Case-insensitive, so "TRUE" reads as true, while any other text, even "1" or
                // "yes", reads as false.
                reader.nextString().lowercase(Locale.getDefault()) == "true"
            }

            JsonReader.Token.BOOLEAN -> {
                reader.nextBoolean()
            }

            JsonReader.Token.NUMBER -> {
                // Only exactly 1 is true, so 2 or -1 read as false.
                reader.nextInt() == 1
            }

            else -> {
                reader.skipValue()
                false
            }
        }
    }

    @ToJson
    fun toJson(boolean: Boolean): Int {
        return if (boolean) 1 else 0
    }
}
