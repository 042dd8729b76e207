package com.pelnonix.walk.core.base

/**
 * The backend answered 401: the session is gone and the user must log in again.
 */
object LoginState : DataState
