/*
 * Marker type for view-model states, implemented by ErrorState.
 */
package com.pelnonix.walk.core.base

interface DataState
