/*
 * Replaces a FrameLayout's children with one banner view and rounds the layout's outline corners,
 * by radius converted with toDp, in a task posted to that view.
 */
package com.pelnonix.walk.util.ttad

import android.view.View
import android.widget.FrameLayout
import com.pelnonix.walk.core.extension.clipOutlineCornerRadius
import com.pelnonix.walk.core.extension.toDp

fun FrameLayout.loadBannerView(bannerView: View, radius: Int = 10) {
    removeAllViews()
    addView(bannerView)
    bannerView.post {
        this.clipOutlineCornerRadius(radius.toDp())
    }
}
