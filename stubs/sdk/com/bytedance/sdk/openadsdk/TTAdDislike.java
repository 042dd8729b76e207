// Stand-in for the Pangle (CSJ) ad SDK: the dislike callback type (the stand-in banner offers no dislike menu).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
