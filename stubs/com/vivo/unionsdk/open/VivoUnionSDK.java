package com.vivo.unionsdk.open;

import android.content.Context;

/** Stand-in for the vivo union SDK: login waits for privacy consent. */
public class VivoUnionSDK {
    public static String appId;
    public static boolean privacyAgreed, loggedIn;

    public static void initSdk(Context context, String id, boolean debug, VivoConfigInfo info) {
        appId = id;
        privacyAgreed = info.passPrivacy;
    }

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }

    public static void login(Context context) {
        loggedIn = privacyAgreed;
    }
}
