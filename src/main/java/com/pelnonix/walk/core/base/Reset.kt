package com.pelnonix.walk.core.base

/**
 * Clears the last state, so an equal state posted later is delivered again.
 */
object Reset : DataState
