// Stand-in for the CmGame SDK: the image loader the app may hand to the SDK.
package com.cmcm.cmgame;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {
    void loadImage(Context context, String imageUrl, ImageView imageView, int defRsid);
}
