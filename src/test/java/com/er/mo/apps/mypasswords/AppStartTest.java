package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnTheLoginScreen() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(app, App.instance);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivityComposable.class.getName(), launch.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(LoginActivityComposable.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(login.getWindow().getDecorView()));
    }

    static boolean showsText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (showsText(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void clipboardCleanerLeavesTheClipboardEmpty() {
        Context app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("password", "secret"));
        new ClipboardCleaner().onReceive(app, new Intent());
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        App.instance.sessionPassword = "secret";
        Intent intent = new Intent().putExtra("com.er.mo.apps.mypasswords.EXTRA_UVTVEFSVFBUFA", true);
        Activity logout = Robolectric.buildActivity(LogoutActivity.class, intent).setup().get();
        assertNull(App.instance.sessionPassword);
        assertTrue(logout.isFinishing());
        assertEquals(LoginActivityComposable.class.getName(), shadowOf(logout).getNextStartedActivity().getComponent().getClassName());
    }
}
