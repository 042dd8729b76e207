/*
 * Weight categories with ids -1 to 2; fromBmi turns a BMI into an id by fixed thresholds, then
 * finds the object with that id.
 */
package com.pelnonix.walk.core.model.enums

/**
 *
 * @描述:  bmi分类
 */
sealed class BmiType(val id: Int, val name: String) {

    object Standard : BmiType(0, "标准")
    object LowWeight : BmiType(-1, "偏廋")
    object OverWeight : BmiType(1, "偏重")
    object Fat : BmiType(2, "肥胖")

    companion object {
        fun fromId(id: Int): BmiType {
            return BmiType::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.id == id } ?: Standard
        }

        fun fromBmi(bmi: Float): BmiType {
            return BmiType::class.sealedSubclasses.mapNotNull { it.objectInstance }
                .find { it.id == toIdByBmi(bmi) } ?: Standard
        }

        /**
         * Order matters here: 28 is tested before 24, so 30 gives 2 while 25.3 gives 1
         * (OverWeight); NaN fails every test and gives 0.
         */
        private fun toIdByBmi(bmi: Float): Int {
            return when {
                bmi < 18.5 -> -1
                bmi >= 28.0f -> 2
                bmi >= 24.0f -> 1
                else -> 0
            }
        }
    }
}
