/*
 * Gender options, each with an int id, a string code and a drawable; both lookups scan the sealed
 * subclasses and fall back to UnKnow.
 */
package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass
import com.pelnonix.walk.R

@JsonClass(generateAdapter = false)
sealed class GenderType(
    val id: Int,
    val type: String,
    val name: String,
    val image: Int
) {
    /**
     * UnKnow reuses the male image, so it renders the same as Male.
     */
    object UnKnow : GenderType(0, "0", "未设置", R.mipmap.ic_male)
    object Male : GenderType(1, "1", "男", R.mipmap.ic_male)
    object Female : GenderType(2, "2", "女", R.mipmap.ic_female)


    companion object {
        fun fromId(id: Int): GenderType {
            return GenderType::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.id == id } ?: UnKnow
        }

        fun fromType(type: String): GenderType {
            return GenderType::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.type == type }
                ?: UnKnow
        }
    }
}
