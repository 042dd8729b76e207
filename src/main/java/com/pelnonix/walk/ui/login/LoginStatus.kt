/*
 * Login outcomes: no result yet, success with provider, or failure message.
 */
package com.pelnonix.walk.ui.login

sealed class LoginStatus {
    object Default : LoginStatus()
    data class LoginSuccess(val provider: String): LoginStatus()
    data class LoginFailure(val msg: String?): LoginStatus()
}
