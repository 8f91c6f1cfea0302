/*
 * Requests only the runtime permissions the activity does not yet hold, with request code 1, and
 * requests nothing when all are granted; getInstance returns a fresh, stateless instance.
 */
package com.tallavia.ccgamelibs;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.Arrays;

public class PermissionManager {
    public static PermissionManager getInstance() {
        return new PermissionManager();
    }

    public void checkAndRequestPermission(Activity activity, String... permissions) {
        // Keeps the permissions not yet granted; for example, three asked with one granted leaves
        // two to request.
        String[] missing = Arrays.stream(permissions)
                .filter(p -> activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED)
                .toArray(String[]::new);
        if (missing.length > 0) {
            activity.requestPermissions(missing, 1);
        }
    }
}
