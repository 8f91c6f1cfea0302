/*
 * Stores privacy consent in the private "privacy" preferences and shows a dialog that cannot be
 * cancelled to ask for it. Agreeing saves "agreed" as true and then calls the listener, while
 * declining finishes the activity. The flag lives in preferences, so consent carries across
 * instances and launches.
 */
package com.tallavia.ccgamelibs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

public class PrivacyManager {
    private final SharedPreferences mPrefs;

    public interface IPrivacyListener {
        void agreedPrivacy();
    }

    private PrivacyManager(Context context) {
        mPrefs = context.getSharedPreferences("privacy", Context.MODE_PRIVATE);
    }

    public static PrivacyManager getInstance(Context context) {
        return new PrivacyManager(context);
    }

    public boolean isNeedShowPrivacy() {
        // A missing key reads as false, so a fresh install needs the dialog.
        return !mPrefs.getBoolean("agreed", false);
    }

    public void showCommonPrivacyDialog(Activity activity, IPrivacyListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Agree to the privacy policy to play?")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> {
                    // Saved before the listener runs, so a later check sees consent.
                    mPrefs.edit().putBoolean("agreed", true).apply();
                    listener.agreedPrivacy();
                })
                .setNegativeButton("Decline", (dialog, which) -> activity.finish())
                .show();
    }
}
