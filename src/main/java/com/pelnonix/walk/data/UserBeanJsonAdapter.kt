/*
 * Converts between JSON objects and UserBean with Moshi's streaming reader and writer. fromJson
 * matches each property name against the options list, keeps the values in local nullable
 * variables, then builds a UserBean. It throws if a required field is null or missing, while
 * token, isNewUser and exBalance may be either. toJson writes all fifteen fields in one fixed
 * order. The delegate adapters are built once from the given Moshi and shared by both directions.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.core.model.enums.NewUserType

class UserBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserBean>() {
    /**
     * Order matters: selectName returns the index into this list, so positions 0 to 14 must stay
     * aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "isNewUser", "uid",
        "avatar", "nickname", "mobile", "gender", "height", "weight", "gold", "signed", "stepToday",
        "calorieToday", "stepTotal", "exBalance")

    /**
     * Used only for token and exBalance, the string fields that accept a JSON null and pass it
     * through as Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    /**
     * isNewUser is read and written by whatever adapter the given Moshi resolves for NewUserType,
     * and null is accepted.
     */
    private val nullableNewUserTypeAdapter: JsonAdapter<NewUserType?> =
        moshi.adapter(NewUserType::class.java, emptySet(), "isNewUser")

    /**
     * Shared by every required string field; a null it returns is turned into an unexpectedNull
     * error by fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    /**
     * Gender is required, so a null from this adapter is an error in fromJson.
     */
    private val genderTypeAdapter: JsonAdapter<GenderType> =
        moshi.adapter(GenderType::class.java, emptySet(), "gender")

    /**
     * 30 is only the starting capacity; the result is "GeneratedJsonAdapter(UserBean)".
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("UserBean").append(')') }

    /**
     * Every local starts as null, so a null after the loop means the key never appeared; if a key
     * repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): UserBean {
        var token: String? = null
        var isNewUser: NewUserType? = null
        var uid: String? = null
        var avatar: String? = null
        var nickname: String? = null
        var mobile: String? = null
        var gender: GenderType? = null
        var height: String? = null
        var weight: String? = null
        var gold: String? = null
        var signed: String? = null
        var stepToday: String? = null
        var calorieToday: String? = null
        var stepTotal: String? = null
        var exBalance: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option's index, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> isNewUser = nullableNewUserTypeAdapter.fromJson(reader)
                // An explicit JSON null on a required field fails here at once, before the
                // missing-key check after the loop.
                2 -> uid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uid", "uid", reader)
                3 -> avatar = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                4 -> nickname = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                5 -> mobile = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mobile", "mobile", reader)
                6 -> gender = genderTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gender", "gender", reader)
                7 -> height = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("height", "height", reader)
                8 -> weight = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("weight", "weight", reader)
                9 -> gold = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("gold", "gold", reader)
                10 -> signed = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("signed", "signed", reader)
                11 -> stepToday = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stepToday", "stepToday", reader)
                12 -> calorieToday = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("calorieToday", "calorieToday", reader)
                13 -> stepTotal = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stepTotal", "stepTotal", reader)
                // Like token, exBalance takes null without error.
                14 -> exBalance = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the next selectName would
                    // read the value in place of a name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace paired with beginObject; the reader is left after this
        // object.
        reader.endObject()
        // Named arguments run in written order, so the first absent required key is the one
        // reported. For example, {"uid":"7"} fails on avatar.
        return UserBean(
            token = token,
            isNewUser = isNewUser,
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
            weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
            gold = gold ?: throw Util.missingProperty("gold", "gold", reader),
            signed = signed ?: throw Util.missingProperty("signed", "signed", reader),
            stepToday = stepToday ?: throw Util.missingProperty("stepToday", "stepToday", reader),
            calorieToday = calorieToday ?: throw Util.missingProperty("calorieToday", "calorieToday",
                reader),
            stepTotal = stepTotal ?: throw Util.missingProperty("stepTotal", "stepTotal", reader),
            exBalance = exBalance
        )
    }

    /**
     * A null UserBean is rejected; callers needing null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each value is preceded by its name, in the same order as the options list; whether
        // null-valued names appear depends on the writer's serializeNulls setting.
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("isNewUser")
        nullableNewUserTypeAdapter.toJson(writer, value_.isNewUser)
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("mobile")
        stringAdapter.toJson(writer, value_.mobile)
        writer.name("gender")
        genderTypeAdapter.toJson(writer, value_.gender)
        writer.name("height")
        stringAdapter.toJson(writer, value_.height)
        writer.name("weight")
        stringAdapter.toJson(writer, value_.weight)
        writer.name("gold")
        stringAdapter.toJson(writer, value_.gold)
        writer.name("signed")
        stringAdapter.toJson(writer, value_.signed)
        writer.name("stepToday")
        stringAdapter.toJson(writer, value_.stepToday)
        writer.name("calorieToday")
        stringAdapter.toJson(writer, value_.calorieToday)
        writer.name("stepTotal")
        stringAdapter.toJson(writer, value_.stepTotal)
        writer.name("exBalance")
        nullableStringAdapter.toJson(writer, value_.exBalance)
        writer.endObject()
    }
}
