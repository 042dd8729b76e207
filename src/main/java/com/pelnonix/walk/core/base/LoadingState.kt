package com.pelnonix.walk.core.base

/**
 * A request has started; screens show their progress bar.
 */
object LoadingState : DataState
