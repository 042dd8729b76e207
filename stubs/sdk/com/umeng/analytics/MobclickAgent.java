// Stand-in for Umeng analytics: events and sign-ins are written to the log (tag "MobclickAgent").
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i(TAG, "event " + eventId + " " + map);
    }

    public static void onProfileSignIn(String provider, String puid) {
        Log.i(TAG, "sign in " + provider + " " + puid);
    }
}
