/*
 * Turns an autofill authentication request into a fill response and hands it back to the platform.
 * The intent that opens this activity carries the detected fields. If the App session is already
 * unlocked, onCreate answers at once through returnFillResponse with the session password.
 * Otherwise, when a certain stored preference entry exists, it shows the unlock screen, and
 * onResume may also ask for a biometric check. A successful check launches a LoginTask on a
 * lifecycle-bound scope. returnFillResponse reads the extras that AutofillAuthService wrote,
 * builds the response with AutofillResponses, and finishes with RESULT_OK.
 */
package com.er.mo.apps.mypasswords.autofill;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.autofill.FillResponse;
import android.view.autofill.AutofillId;
import android.widget.inline.InlinePresentationSpec;

import com.er.mo.apps.mypasswords.App;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityScope;
import unnamed.LoginTask;
import unnamed.AuthScreenContent;
import unnamed.AutofillResponses;
import unnamed.BaseActivity;
import unnamed.BiometricCallback;
import unnamed.BiometricPrompter;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.CoroutineLauncher;
import unnamed.EmptyItemList;
import unnamed.IntentCompatHelper;
import unnamed.LaunchContexts;
import unnamed.StateCell;
import unnamed.Scopes;
import unnamed.StateFactory;
import unnamed.EdgeToEdgeSupport;

public final class AutofillAuthActivity extends BaseActivity implements BiometricCallback {
    public static final int DEFAULT_FLAGS = 0;

    public final StateCell isUnlocked = StateFactory.create(Boolean.FALSE);
    public int selfDestructMode;

    public final StateCell isBiometricPending = StateFactory.create(Boolean.FALSE);

    public final StateCell isAuthInProgress = StateFactory.create(Boolean.FALSE);

    @Override
    public final void onCreate(Bundle bundle) {
        // Assigned before super.onCreate so the value is already set while the base class runs its
        // own onCreate.
        activityName = AutofillAuthActivity.class.getName();
        super.onCreate(bundle);
        App app = App.instance;
        // The return matters: without it the unlock screen would still be set up after finish()
        // has been requested.
        if (app != null && app.isUnlocked()) {
            returnFillResponse(app.sessionPassword);
            return;
        }
        // With no stored entry there is nothing to unlock. The activity finishes without calling
        // setResult, so the caller gets the Activity default, RESULT_CANCELED.
        if (getSharedPreferences("yyytLmVyLmvLmFwcHMubXlw", MODE_PRIVATE).getString("hMubXlwYXNzdooyZHMmdjcn", null) != null) {
            SharedPreferences sharedPreferences = getSettings().preferences;
            // The setting is stored as a string; Integer.parseInt throws NumberFormatException if
            // it holds anything non-numeric.
            this.selfDestructMode = Integer.parseInt(sharedPreferences.getString("security_self_destruct3", "0"));
            // Only a stored value of exactly 1 gives a numeric keyboard; 0, a missing key or any
            // other number gives the normal one.
            boolean useNumericKeyboard = sharedPreferences.getInt("keyboard_type3", 0) == 1;
            EdgeToEdgeSupport.enable(this);
            ComposeHost.setContent(this, new ComposableBlock(-927322594, new AuthScreenContent(this, useNumericKeyboard, 0), true));
            return;
        }
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the activity asks for the biometric check
        // again. It needs the same stored entry as onCreate, the "security_fingerprint" switch and
        // a true canAuthenticate().
        if (getSharedPreferences("yyytLmVyLmvLmFwcHMubXlw", MODE_PRIVATE).getString("hMubXlwYXNzdooyZHMmdjcn", null) != null) {
            if (getSettings().preferences.getBoolean("security_fingerprint", false)) {
                BiometricPrompter biometricPrompter = new BiometricPrompter(12, this, this);
                if (biometricPrompter.canAuthenticate()) {
                    biometricPrompter.authenticate();
                }
            }
        }
    }

    @Override
    public final void onAuthenticated() {
        ActivityScope scope = Scopes.forLifecycle(this);
        // The task is bound to this activity's lifecycle scope, so it lives no longer than the
        // activity.
        CoroutineLauncher.launch(scope, LaunchContexts.DEFAULT, null, new LoginTask(this, null, 1), 2);
    }

    /**
     * Builds the reply from the intent extras and always ends the activity with RESULT_OK. The
     * authentication-result extra is added only when a response could be built.
     */
    public final void returnFillResponse(String password) {
        ArrayList usernameFieldsExtra;
        ArrayList passwordFieldsExtra;
        InlinePresentationSpec inlinePresentationSpec = null;
        Intent intent = new Intent();
        // Below API 26 there is no autofill framework, so the activity returns an empty intent
        // that still carries RESULT_OK.
        if (Build.VERSION.SDK_INT >= 26) {
            String webDomain = getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_WEB_DOMAIN");
            if (Build.VERSION.SDK_INT >= 34) {
                // API 34 and later use the typed extra getter through the helper; older levels use
                // the untyped getter. In both cases a missing list becomes EmptyItemList.INSTANCE.
                usernameFieldsExtra = IntentCompatHelper.getParcelableArrayList(getIntent(), "com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_USERNAME_FIELDS", AutofillId.class);
            } else {
                usernameFieldsExtra = getIntent().getParcelableArrayListExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_USERNAME_FIELDS");
            }
            List usernameFields = usernameFieldsExtra == null ? EmptyItemList.INSTANCE : usernameFieldsExtra;
            if (Build.VERSION.SDK_INT >= 34) {
                passwordFieldsExtra = IntentCompatHelper.getParcelableArrayList(getIntent(), "com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_PASSWORD_FIELDS", AutofillId.class);
            } else {
                passwordFieldsExtra = getIntent().getParcelableArrayListExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_PASSWORD_FIELDS");
            }
            List passwordFields = passwordFieldsExtra == null ? EmptyItemList.INSTANCE : passwordFieldsExtra;
            String packageExtra = getIntent().getStringExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_REQUESTING_PACKAGE");
            String requestingPackage = packageExtra == null ? "" : packageExtra;
            // Inline suggestions exist only from API 30. Before API 34 a parcelable is kept only
            // if it is an InlinePresentationSpec, so a missing extra or one of another type leaves
            // the spec null.
            if (Build.VERSION.SDK_INT >= 30) {
                Object spec = null;
                if (Build.VERSION.SDK_INT >= 34) {
                    spec = IntentCompatHelper.getInlineSpec(getIntent(), InlinePresentationSpec.class);
                } else {
                    Parcelable parcelableExtra = getIntent().getParcelableExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_INLINE_REQUEST_SPEC");
                    if (InlinePresentationSpec.class.isInstance(parcelableExtra)) {
                        spec = parcelableExtra;
                    }
                }
                inlinePresentationSpec = (InlinePresentationSpec) spec;
            }
            FillResponse response = AutofillResponses.buildResponse(this, password, webDomain, usernameFields, passwordFields, requestingPackage, inlinePresentationSpec);
            // A null response leaves the intent without the AUTHENTICATION_RESULT extra, and the
            // platform then receives no datasets.
            if (response != null) {
                intent.putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT", response);
            }
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
