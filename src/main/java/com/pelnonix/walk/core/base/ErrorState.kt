/*
 * Error state carrying the failure and an optional display message.
 */
package com.pelnonix.walk.core.base

data class ErrorState(
    val cause: Throwable,
    val message: String? = null
) : DataState
