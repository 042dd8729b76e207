/*
 * Pairs an ad scene with an optional uuid, which defaults to null.
 */
package com.pelnonix.walk.util.ttad

data class ExtraBody (
    val scene: SceneType,
    val uuid: String? = null,
)
