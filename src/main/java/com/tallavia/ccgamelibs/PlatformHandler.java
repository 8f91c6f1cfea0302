/*
 * Keeps the activity from init so that initAds can pass its Application to the vivo ad SDK; init
 * must run first.
 */
package com.tallavia.ccgamelibs;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;

public class PlatformHandler {
    private static Activity sActivity;

    public static void init(Activity activity) {
        sActivity = activity;
    }

    public static void initAds() {
        VivoAdManager.init(sActivity.getApplication(), "YOUR_VIVO_MEDIA_ID");
    }
}
