/*
 * Drives AppActivity through the stub SDKs, whose static fields record calls and keep their values
 * across launches in this test. Declining must finish the activity. Agreeing must log in,
 * initialise analytics and ads, and request four permissions. A relaunch with those permissions
 * granted must show no dialog, request nothing and still log in.
 */
package com.tallavia.ludo.vivo;

import static android.app.AlertDialog.*;
import static android.view.WindowManager.LayoutParams.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Sets task-root state before setup. The null check right after setup means any dialog comes
     * from posted or delayed UI tasks, which run next.
     */
    private static AppActivity launch(boolean taskRoot) {
        var controller = Robolectric.buildActivity(AppActivity.class);
        shadowOf(controller.get()).setIsTaskRoot(taskRoot);
        controller.setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return controller.get();
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
        // Clears recorded dialogs so that the next launch's null check tests that launch alone.
        ShadowAlertDialog.reset();
    }

    @Test
    public void launchDeclineAgreeAndRelaunch() {
        assertEquals("YOUR_VIVO_APP_ID vivo", VivoUnionSDK.appId + " " + UMConfigure.channel);
        assertFalse(UMConfigure.initialized || VivoUnionSDK.privacyAgreed);
        launch(false);
        AppActivity activity = launch(true);
        click(BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());

        activity = launch(true);
        assertTrue(!activity.enableVirtualButton && (activity.getWindow().getAttributes().flags & FLAG_KEEP_SCREEN_ON) != 0);
        // Granted before agreeing, so one of the permissions is already held when the request is
        // made.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        assertFalse(VivoUnionSDK.loggedIn);
        click(BUTTON_POSITIVE);
        assertTrue(VivoUnionSDK.loggedIn && UMConfigure.initialized && VivoAdManager.application == activity.getApplication());
        String[] requested = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(4, requested.length);

        // Reset so that the relaunch check proves a fresh login rather than the earlier flag.
        VivoUnionSDK.loggedIn = false;
        shadowOf(activity.getApplication()).grantPermissions(requested);
        activity = launch(true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(VivoUnionSDK.loggedIn);
    }
}
