// Stand-in for the ShanYan one-tap login SDK: the login page config; the builder keeps nothing, as no login page is shown here.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public final class ShanYanUIConfig {
    private ShanYanUIConfig() {
    }

    public static final class Builder {
        public Builder setAuthNavHidden(boolean hidden) { return this; }

        public Builder setLogoOffsetY(int y) { return this; }

        public Builder setLogoWidth(int width) { return this; }

        public Builder setLogoHeight(int height) { return this; }

        public Builder setLogoImgPath(Drawable drawable) { return this; }

        public Builder setNumFieldOffsetY(int y) { return this; }

        public Builder setNumberSize(int size) { return this; }

        public Builder setNumberBold(boolean bold) { return this; }

        public Builder setSloganOffsetY(int y) { return this; }

        public Builder addCustomView(View view, boolean finish, boolean type, ShanYanCustomInterface listener) { return this; }

        public Builder setCheckedImgPath(Drawable drawable) { return this; }

        public Builder setUncheckedImgPath(Drawable drawable) { return this; }

        public Builder setLogBtnOffsetY(int y) { return this; }

        public Builder setCheckBoxWH(int width, int height) { return this; }

        public Builder setPrivacyOffsetX(int x) { return this; }

        public Builder setcheckBoxOffsetXY(int x, int y) { return this; }

        public Builder setPrivacyOffsetBottomY(int y) { return this; }

        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }

        public Builder setPrivacyTextSize(int size) { return this; }

        public Builder setOperatorPrivacyAtLast(boolean last) { return this; }

        public Builder setPrivacySmhHidden(boolean hidden) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) { return this; }

        /**
         * Returns a config holding none of the builder's settings, unlike the SDK, which applies
         * them to its one-tap login page.
         */
        public ShanYanUIConfig build() { return new ShanYanUIConfig(); }
    }
}
