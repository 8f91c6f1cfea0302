/*
 * Sets up the game's main screen and holds back SDK startup until the user has agreed to the
 * privacy terms. onCreate configures the window, initializes the platform layer and posts a
 * delayed message whose handler calls showPrivacyDialog. That method either waits for the dialog's
 * agreement callback or goes straight to agreedPrivacyHandler. agreedPrivacyHandler then requests
 * permissions, tells the vivo SDK about the consent, logs in, and initializes ads and analytics.
 */
package com.tallavia.ludo.vivo;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.tallavia.ccgamelibs.PermissionManager;
import com.tallavia.ccgamelibs.PlatformHandler;
import com.tallavia.ccgamelibs.PrivacyManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    private final int MSG_SHOW_PRIVACY   = 1;
    /**
     * Static, so every root launch of onCreate replaces it with a handler bound to the newest
     * activity instance.
     */
    private static Handler mHandler = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        // A non-root instance stops right after super.onCreate, so it skips the window setup, the
        // platform init and the privacy flow.
        if (!isTaskRoot()) {
            return;
        }

        // let content extend into the display cutout area
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // not turn off screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // init platform
        PlatformHandler.init(this);
        // Built on the main thread, so the callback runs on the UI thread; it returns true and
        // consumes every message, even unknown ones.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(final Message msg) {
                switch (msg.what){
                    case MSG_SHOW_PRIVACY:{
                        showPrivacyDialog();
                        break;
                    }
                }
                return true;
            }
        });
        // The message is queued on the same looper, so the dialog appears only after onCreate has
        // returned and at least 200 ms have passed.
        mHandler.sendEmptyMessageDelayed(MSG_SHOW_PRIVACY, 200);
    }

    /**
     * Whichever branch runs, it ends in agreedPrivacyHandler; while the dialog is shown, nothing
     * after consent runs until the user agrees.
     */
    private void showPrivacyDialog() {
        if (PrivacyManager.getInstance(this).isNeedShowPrivacy()) {
            PrivacyManager.getInstance(this).showCommonPrivacyDialog(this, new PrivacyManager.IPrivacyListener() {
                @Override
                public void agreedPrivacy() {
                    agreedPrivacyHandler();
                }
            });
        } else {
            agreedPrivacyHandler();
        }
    }

    public void agreedPrivacyHandler() {
        // request runtime permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission requests apply only from API 23; earlier versions grant the
            // manifest permissions at install time.
            PermissionManager.getInstance().checkAndRequestPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }


        // This must come before login, because AppApplication starts the SDK with passPrivacy set
        // to false.
        VivoUnionSDK.onPrivacyAgreed(this);
        VivoUnionSDK.login(this);

        // init platform ads
        PlatformHandler.initAds();
        UMConfigure.init(this, "YOUR_UMENG_APPKEY",  "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
