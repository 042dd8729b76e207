// Stand-in for the Pangle (CSJ) ad SDK: an ad request; only the banner size is used.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    final float expressWidth;
    final float expressHeight;

    private AdSlot(float expressWidth, float expressHeight) {
        this.expressWidth = expressWidth;
        this.expressHeight = expressHeight;
    }

    public static final class Builder {
        private float width;
        private float height;

        /**
         * Returns the builder without storing the code id, unlike the Pangle SDK, which uses it to
         * pick the ad slot.
         */
        public Builder setCodeId(String codeId) { return this; }

        public Builder setSupportDeepLink(boolean support) { return this; }

        public Builder setAdCount(int count) { return this; }

        /** Width and height in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setUserID(String userId) { return this; }

        public Builder setMediaExtra(String extra) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setAdLoadType(TTAdLoadType type) { return this; }

        public AdSlot build() { return new AdSlot(width, height); }
    }
}
