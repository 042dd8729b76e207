/*
 * Closed set of ad load states: default, prepared or error.
 */
package com.pelnonix.walk.util.ttad

sealed class AdState {
    object Default : AdState()
    object Prepared : AdState()
    object Error : AdState()
}
