/*
 * Asks homeViewModel for the previous red packet on the IO dispatcher, then opens
 * RedPopupLimitedActivity with its uuid. A null result and a null or empty uuid both lead to the
 * same limited toast instead. As a result, the popup never starts without a uuid.
 */
package com.pelnonix.walk.ui.main

import android.content.Intent
import com.pelnonix.walk.core.extension.makeRedLimitedToast
import com.pelnonix.walk.ui.popup.RedPopupLimitedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeActivity.applyPrevRedPacket() {
    val bean = withContext(Dispatchers.IO) {
        homeViewModel.getPrevRedPacket(HomeActivity.TYPE_RED_FROM)
    }
    if (bean == null) {
        makeRedLimitedToast(this@applyPrevRedPacket)
    } else {
        if (bean.uuid.isNullOrEmpty()) {
            makeRedLimitedToast(this@applyPrevRedPacket)
        } else {
            startActivity(Intent(this@applyPrevRedPacket, RedPopupLimitedActivity::class.java).apply {
                putExtra("uuid", bean.uuid)
            })
        }
    }
}
