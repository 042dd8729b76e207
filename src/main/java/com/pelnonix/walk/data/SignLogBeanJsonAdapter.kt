/*
 * Converts SignLogBean to and from JSON through Moshi. fromJson matches each key against the
 * options table by index and fills nullable locals through the per-type adapters. It skips unknown
 * keys, then builds the bean only if all six fields were seen. toJson writes the same six keys in
 * a fixed order. The property continueCount travels under the JSON key continCount in both
 * directions.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.pelnonix.walk.core.model.enums.Weekday

class SignLogBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignLogBean>() {
    /**
     * The order here fixes the indices selectName returns, so the when branches 0 to 5 must follow
     * it; for example, a "weekday" key yields 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token",
            "signCount", "continCount", "weekday", "weekdayTitle", "list")

    /**
     * One String adapter serves token, signCount, continCount and weekdayTitle; the "token"
     * argument only names a field for error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "token")

    private val weekdayAdapter: JsonAdapter<Weekday> = moshi.adapter<Weekday>(Weekday::class.java,
            emptySet(), "weekday")

    /**
     * The parameterized List<SignTodayBean> type makes Moshi resolve an element adapter for
     * SignTodayBean.
     */
    private val listOfSignTodayBeanAdapter: JsonAdapter<List<SignTodayBean>> =
            moshi.adapter<List<SignTodayBean>>(Types.newParameterizedType(List::class.java,
            SignTodayBean::class.java), emptySet(), "list")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("SignLogBean").append(')') }

    override fun fromJson(reader: JsonReader): SignLogBean {
        // Locals start null so that after the loop a null means the key never appeared; an
        // explicit JSON null is already rejected inside the loop.
        var token: String? = null
        var signCount: String? = null
        var continueCount: String? = null
        var weekday: Weekday? = null
        var weekdayTitle: String? = null
        var list: List<SignTodayBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch simply reassigns its
            // local.
            when (reader.selectName(options)) {
                // An explicit null throws at once; the two names are the property and the JSON
                // key, which differ only for continueCount.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)
                1 -> signCount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signCount", "signCount",
                        reader)
                2 -> continueCount = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("continueCount", "continCount", reader)
                3 -> weekday = weekdayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekday",
                        "weekday", reader)
                4 -> weekdayTitle = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("weekdayTitle", "weekdayTitle", reader)
                5 -> list = listOfSignTodayBeanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    // An unmatched key gives -1, and consuming both its name and whole value keeps
                    // the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in argument order, so input like {"token":"a"} fails at
        // signCount, the first missing one.
        return SignLogBean(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            signCount = signCount ?: throw Util.missingProperty("signCount",
                    "signCount", reader),
            continueCount = continueCount ?: throw Util.missingProperty("continueCount", "continCount", reader),
            weekday = weekday ?: throw Util.missingProperty("weekday", "weekday", reader),
            weekdayTitle = weekdayTitle ?: throw Util.missingProperty("weekdayTitle", "weekdayTitle", reader),
            list = list ?: throw Util.missingProperty("list", "list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SignLogBean?) {
        // A null bean is rejected here; writing null requires wrapping this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("signCount")
        stringAdapter.toJson(writer, value_.signCount)
        // The JSON key continCount is written so that output read back by fromJson fills
        // continueCount again.
        writer.name("continCount")
        stringAdapter.toJson(writer, value_.continueCount)
        writer.name("weekday")
        weekdayAdapter.toJson(writer, value_.weekday)
        writer.name("weekdayTitle")
        stringAdapter.toJson(writer, value_.weekdayTitle)
        writer.name("list")
        listOfSignTodayBeanAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
