/*
 * Supplies a fresh HomeTopAdapter on every invoke.
 */
package com.pelnonix.walk.ui.main

object HomeActivityHomeTopAdapterFactory : () -> com.pelnonix.walk.ui.home.adapter.HomeTopAdapter {
    override fun invoke(): com.pelnonix.walk.ui.home.adapter.HomeTopAdapter = com.pelnonix.walk.ui.home.adapter.HomeTopAdapter()
}
