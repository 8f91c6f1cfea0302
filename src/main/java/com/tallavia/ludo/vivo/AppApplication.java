/*
 * Runs once per process, before any activity starts: it pre-initializes analytics and starts the
 * vivo SDK with privacy not yet passed, leaving full startup to AppActivity after consent.
 */
package com.tallavia.ludo.vivo;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class AppApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "vivo");
        VivoConfigInfo configInfo = new VivoConfigInfo();
        configInfo.setPassPrivacy(false);
        //初始化vivosdk
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", BuildConfig.DEBUG, configInfo);
    }
}
