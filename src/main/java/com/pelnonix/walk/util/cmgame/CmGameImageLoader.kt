/*
 * Adapts the game SDK's image-loading interface to Glide, which fetches the URL into the given
 * view.
 */
package com.pelnonix.walk.util.cmgame

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cmcm.cmgame.IImageLoader

class CmGameImageLoader : IImageLoader {
    override fun loadImage(context: Context, imageUrl: String, imageView: ImageView, defRsid: Int) {
        val options = RequestOptions().apply {
            // defRsid is shown in the view while the remote image loads.
            placeholder(defRsid)
        }
        Glide.with(context).load(imageUrl).apply(options).into(imageView)
    }
}
