/*
 * Feedback categories whose list position differs from the type code they carry; NoneType marks
 * that nothing is selected.
 */
package com.pelnonix.walk.core.model.enums

sealed class FeedbackType(val position: Int, val type: Int, val name: String) {

    /**
     * Each object is a singleton, so this is true only for NoneType.
     */
    fun isNoSelected(): Boolean {
        return this == NoneType
    }

    object FunctionType : FeedbackType(0, 2, "功能建议")
    object AbnormalType : FeedbackType(1, 3, "异常反馈")
    object CopyrightType : FeedbackType(2, 4, "版权反馈")
    object OtherType : FeedbackType(3, 1, "其他问题")
    object NoneType : FeedbackType(4, 0, "未选择")
}
