package com.vivo.mobilead.manager;

import android.app.Application;

/** Stand-in for vivo's ad SDK: shows no ads. */
public class VivoAdManager {
    public static Application application;

    public static void init(Application app, String id) {
        application = app;
    }
}
