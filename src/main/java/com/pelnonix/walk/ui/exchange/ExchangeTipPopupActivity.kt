package com.pelnonix.walk.ui.exchange

import android.view.View
import com.pelnonix.walk.ui.base.BasePopupActivity

/**
 * Prompt for red-packet orders still under review; its one button ("Positive") closes it.
 */
class ExchangeTipPopupActivity : BasePopupActivity() {

    override fun onClickPositive(view: View) {
        finish()
    }
}
