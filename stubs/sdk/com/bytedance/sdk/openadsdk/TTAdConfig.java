// Stand-in for the Pangle (CSJ) ad SDK: the init config; the stand-in reads none of it.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private TTAdConfig() {
    }

    public static final class Builder {
        public Builder appId(String appId) { return this; }

        public Builder appName(String appName) { return this; }

        public Builder useTextureView(boolean use) { return this; }

        public Builder allowShowNotify(boolean allow) { return this; }

        public Builder titleBarTheme(int theme) { return this; }

        public Builder debug(boolean debug) { return this; }

        public Builder supportMultiProcess(boolean support) { return this; }

        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
