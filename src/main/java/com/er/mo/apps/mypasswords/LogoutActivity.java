/*
 * Invisible logout step that cancels all notifications, clears the session password, optionally
 * opens the login screen in a fresh task and finishes at once.
 */
package com.er.mo.apps.mypasswords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import unnamed.NotificationHelper;

public class LogoutActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the window out of screenshots and the recent-apps preview while it exists.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        try {
            Context context = this.getApplicationContext();
            NotificationHelper nmc = new NotificationHelper(context);
            nmc.manager.cancelAll();
        } catch (Exception ignored) {}

        try {
            // Wrapped so logout still finishes even when App.instance is null.
            App.instance.sessionPassword = null;
        } catch (Exception ignored) {}

        boolean goToLoginSelectionActivity = this.getIntent().getBooleanExtra("com.er.mo.apps.mypasswords.EXTRA_UVTVEFSVFBUFA", false);
        if (goToLoginSelectionActivity) {
            Intent intent = new Intent(this, LoginActivityComposable.class);
            // NEW_TASK with CLEAR_TASK drops the existing back stack, so earlier screens cannot be
            // reached with Back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
        }

        this.finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Finishing again on pause and on resume keeps the activity from staying on screen.
        this.finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.finish();
    }

}
