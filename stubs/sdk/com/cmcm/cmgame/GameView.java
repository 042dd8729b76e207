// Stand-in for the CmGame SDK: the game list view, empty here; inflate reports the (empty) list as ready.
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GameView extends FrameLayout {
    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflate(Activity activity) {
        if (CmGameSdk.gameListReadyCallback != null) CmGameSdk.gameListReadyCallback.onGameListReady();
    }
}
