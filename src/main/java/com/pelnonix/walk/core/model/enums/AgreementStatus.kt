/*
 * Three fixed agreement states, each pairing a numeric id with a Chinese label.
 */
package com.pelnonix.walk.core.model.enums

sealed class AgreementStatus(val id: Int, val name: String) {
    //默认(不同意也不拒绝)
    object Default : AgreementStatus(0, "默认")

    //同意
    object Agree : AgreementStatus(1, "同意")

    //不同意
    object UnAgree : AgreementStatus(2, "不同意")

}
