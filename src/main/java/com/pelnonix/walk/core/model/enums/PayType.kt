/*
 * Payment methods as an enum, each pairing a request value with a label.
 */
package com.pelnonix.walk.core.model.enums

enum class PayType(val value: String, val note: String) {

  PAY_ALIPAY("alipay", "支付宝"),
  PAY_WECHAT("alipay", "支付宝"),
  PAY_BALANCE("account", "余额")
}
