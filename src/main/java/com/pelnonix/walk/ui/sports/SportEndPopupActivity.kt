/*
 * Popup shown at a sport session's end; confirming closes it and posts true to sportEndCallback.
 */
package com.pelnonix.walk.ui.sports

import android.view.View
import com.pelnonix.walk.ui.base.BasePopupActivity

class SportEndPopupActivity : BasePopupActivity() {

    override fun onClickPositive(view: View) {
        finish()
        shareViewModel.sportEndCallback.postValue(true)
    }

}
