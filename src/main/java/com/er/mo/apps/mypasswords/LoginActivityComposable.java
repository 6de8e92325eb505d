/*
 * Login activity that relaunches the app when App.instance is missing, records the trial start on
 * first run and shows the login screen with a numeric or text keyboard. Each resume offers
 * biometric login when a stored password and the setting both exist. A successful login stores the
 * password in App, then either returns RESULT_OK to an autofill caller or opens the navigation
 * screen.
 */
package com.er.mo.apps.mypasswords;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Date;

import unnamed.ActivityScope;
import unnamed.AppPreferences;
import unnamed.BaseActivity;
import unnamed.BiometricPrompter;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.SnapshotStateKt;
import unnamed.CoroutineLauncher;
import unnamed.EdgeToEdgeSupport;
import unnamed.LaunchContexts;
import unnamed.BiometricCallback;
import unnamed.LoginScreen;
import unnamed.LoginTask;
import unnamed.Scopes;
import unnamed.MutableState;

public final class LoginActivityComposable extends BaseActivity implements BiometricCallback {

    /**
     * Compose states, each starting as false.
     */
    public final MutableState isLoadingState;
    public final MutableState showErrorState;
    public final MutableState showDialogState;
    /**
     * Parsed from a string preference in onCreate; a non-numeric value makes Integer.parseInt
     * throw.
     */
    public int selfDestructSetting;

    {
        this.isLoadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.showErrorState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        this.showDialogState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    }

    public final void onLoginSuccess(String validPassword) {
        // Stored first so the session counts as unlocked before either exit path runs.
        App.instance.sessionPassword = validPassword;
        boolean isCalledForAutofill = this.getIntent().getBooleanExtra("com.er.mo.apps.mypasswords.EXTRA_IS_AUTOFILL_AUTH", false);
        if (isCalledForAutofill) {
            this.setResult(Activity.RESULT_OK);
            this.finish();
            return;
        }

        Intent intent = new Intent(this, NavigationActivityComposable.class);
        // CLEAR_TOP with SINGLE_TOP reuses a navigation activity already in the task and removes
        // the activities above it instead of stacking a new one.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public final void launchDatabaseSetup() {
        ActivityScope scope = Scopes.forLifecycle(this);
        // Runs a LoginTask on a coroutine scope tied to this activity's lifecycle, with the
        // DEFAULT launch context.
        CoroutineLauncher.launch(scope, LaunchContexts.DEFAULT, null, new LoginTask(this, null, 14), 2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the name is already set while the base class's
        // onCreate runs.
        this.activityName = LoginActivityComposable.class.getName();
        super.onCreate(savedInstanceState);

        // Relaunch the app when it has not been initialized
        if (App.instance == null) {
            // May be null; then the activity only finishes.
            Intent restartIntent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
            if (restartIntent != null) {
                restartIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            if (restartIntent != null) this.startActivity(restartIntent);
            this.finish();
            return;
        }

        this.selfDestructSetting = Integer.parseInt(this.getAppPreferences().shared.getString("security_self_destruct3", "0"));

        // Initialize the starting time for the app trial period
        // (if it is the first time that the app is run)
        long startingTime = getAppPreferences().shared.getLong("start_trial_period_millis_4", 0L);
        // Zero means never stored, so the first run writes the current time and later runs keep
        // the original value.
        if (startingTime == 0) {
            AppPreferences prefs = this.getAppPreferences();
            long currentTimeMillis = new Date().getTime();
            SharedPreferences.Editor editor = prefs.shared.edit();
            editor.putLong("start_trial_period_millis_4", currentTimeMillis);
            editor.apply();
        }

        // Only a stored value of 1 selects the numeric keyboard; 0 and any other value do not.
        boolean useNumericKeyboard = this.getAppPreferences().shared.getInt("keyboard_type3", 0) == 1;

        EdgeToEdgeSupport.enable(this);

        LoginScreen loginScreen = new LoginScreen(this, useNumericKeyboard, 0);
        ComposeHost.setContent(this, new ComposableBlock(1596270628, loginScreen, true));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Check whether the fingerprint login is enabled and a password is stored. If so, authenticate
        String encryptedPsw = this.getSharedPreferences("yyytLmVyLmvLmFwcHMubXlw", MODE_PRIVATE).getString("hMubXlwYXNzdooyZHMmdjcn", null);
        boolean useFingerprint = this.getAppPreferences().shared.getBoolean("security_fingerprint", false);
        // Needs both a stored encrypted password and the enabled setting; since this runs on every
        // resume, returning to the screen prompts again.
        boolean onFingerprintEnabled = (encryptedPsw != null && useFingerprint);

        if (onFingerprintEnabled) {
            BiometricPrompter biometricHelper = new BiometricPrompter(12, this, this);
            if (biometricHelper.canAuthenticate()) biometricHelper.authenticate();
        }
    }

}
