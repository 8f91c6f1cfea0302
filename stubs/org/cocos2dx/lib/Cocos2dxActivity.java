package org.cocos2dx.lib;

import android.app.Activity;

/** Stand-in for the Cocos2d-x engine activity: no engine. */
public class Cocos2dxActivity extends Activity {
    public boolean enableVirtualButton = true;

    public void setEnableVirtualButton(boolean value) {
        enableVirtualButton = value;
    }
}
