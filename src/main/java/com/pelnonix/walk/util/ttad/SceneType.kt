/*
 * Ad scenes, each carrying the lowercase string value it stands for.
 */
package com.pelnonix.walk.util.ttad

enum class SceneType(val value: String) {

    BUBBLE("bubble"),

    REWARD("reward"),

    BADGE("badge"),

    // 每日签到
    SIGN("sign"),

    // 喝水
    WATER("water"),

    // 睡眠
    BED("bed"),

    // 习惯
    HABIT("habit")

}
