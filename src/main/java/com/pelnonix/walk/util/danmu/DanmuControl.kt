package com.pelnonix.walk.util.danmu

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import master.flame.danmaku.ui.widget.DanmakuView

/**
 * 弹幕控制：把兑换记录作为弹幕送进DanmakuView
 */
class DanmuControl(private val context: Context) {

    private var danmakuView: DanmakuView? = null

    fun setDanmakuView(view: DanmakuView) {
        danmakuView = view
    }

    /**
     * Queues every item; each scrolls across once. Call on the main thread.
     */
    fun addDanmuList(list: List<Danmu>) {
        val view = danmakuView ?: return
        list.forEach { view.addItem(it.title.orEmpty(), it.drawable) }
    }

    fun pause() {
        danmakuView?.pause()
    }

    fun resume() {
        danmakuView?.resume()
    }

    fun destroy() {
        danmakuView?.release()
        danmakuView = null
    }
}

/**
 * 下载头像并裁成圆形；blocks, so call off the main thread. Null when url is empty or the download
 * fails.
 */
fun getCircleDrawableByHttp(context: Context, url: String?): Drawable? {
    if (url.isNullOrEmpty()) return null
    return try {
        val bitmap: Bitmap = Glide.with(context.applicationContext).asBitmap().load(url).submit(96, 96).get()
        RoundedBitmapDrawableFactory.create(context.resources, bitmap).apply { isCircular = true }
    } catch (e: Exception) {
        null
    }
}
