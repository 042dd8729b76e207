// Stand-in for the ShanYan one-tap login SDK: the click listener type of a custom view on the login page.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {
    void onClick(Context context, View view);
}
