// Stand-in for the Pangle (CSJ) ad SDK: the constants the ad helpers pass.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;

    enum RitScenes { CUSTOMIZE_SCENES }
}
