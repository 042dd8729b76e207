/*
 * Lists the sounds AudioPlayerUtils can play, each tied to a raw resource id.
 */
package com.pelnonix.walk.util

import com.pelnonix.walk.R

enum class AudioType(val value: Int) {
    RED_POPUP_DISPLAY(R.raw.red_popup_display),
    RED_POPUP_OPEN(R.raw.red_popup_open),
    DRINK_WATER(R.raw.drink_water);
}
