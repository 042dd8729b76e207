package com.pelnonix.walk.core.base

/**
 * 说明: Holder
 */
data class HolderType (
        val layoutId: Int,
        val holderClass: Class<*>
)
