/*
 * Reward status codes with their integer values: 0 for default, 1 for verified.
 */
package com.pelnonix.walk.util.ttad

enum class RewardStatus constructor(val value: Int) {

    // 默认
    STATUS_DEFAULT(0),

    // 校验成功
    STATUS_VERIFY(1),

}
