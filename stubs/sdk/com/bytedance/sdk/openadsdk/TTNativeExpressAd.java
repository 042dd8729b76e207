// Stand-in for the Pangle (CSJ) ad SDK: a banner that renders as a plain "广告" view of the asked size.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /**
     * Ignores the callback, unlike the SDK, which can show a dislike menu and report choices.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a grey placeholder rather than the SDK's ad creative, and never calls onRenderFail.
     */
    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                (int) (slot.expressWidth * density), (int) (slot.expressHeight * density)));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(v, 0);
        });
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            listener.onAdShow(view, 0);
        });
    }

    public void destroy() {
        listener = null;
    }
}
