/*
 * Records only the channel and an init flag.
 */
package com.umeng.commonsdk;

import android.content.Context;

/** Stand-in for Umeng analytics: sends nothing. */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String channel;
    public static boolean initialized;

    public static void preInit(Context context, String key, String channelName) {
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int type, String secret) {
        initialized = true;
    }
}
