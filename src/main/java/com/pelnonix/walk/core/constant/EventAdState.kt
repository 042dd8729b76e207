package com.pelnonix.walk.core.constant

/**
 * Stage of a reward ad, sent as the "ad_state" property of the scene event.
 */
enum class EventAdState(val value: String) {
    // 开始加载
    LOAD("load"),

    // 展示
    SHOW("show"),

    // 奖励成功
    SUCCESS("success"),

    // 失败
    FAIL("fail")
}
