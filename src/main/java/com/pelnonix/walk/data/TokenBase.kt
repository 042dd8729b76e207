/*
 * Base type exposing a nullable token, which UserBean overrides.
 */
package com.pelnonix.walk.data

/**
 * @Description: 抽象类基类包含:token
 */
abstract class TokenBase {
  abstract val token: String?
}
