/*
 * Base for the app's activities. It blocks screenshots, reads the billing access level once on
 * create, and on every resume sends the user to the login screen when the app is locked.
 * Activities whose activityName is the login or autofill-auth class are exempt.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.LoginActivityComposable;
import com.er.mo.apps.mypasswords.autofill.AutofillAuthActivity;

public class BaseActivity extends BaseComponentActivity {
    public String activityName;
    public int accessLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        accessLevel = BillingStore.accessLevel(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!App.instance.isUnlocked() && !LoginActivityComposable.class.getName().equals(activityName)
                && !AutofillAuthActivity.class.getName().equals(activityName)) {
            startActivity(new Intent(this, LoginActivityComposable.class));
            finish();
        }
    }

    public final AppPreferences getAppPreferences() {
        return new AppPreferences(this);
    }

    public final AppPreferences getSettings() {
        return getAppPreferences();
    }

    public final PasswordItem getSelectedEntry() {
        return DataState.selectedEntry;
    }

    public final boolean hasAccess() {
        long start = getAppPreferences().shared.getLong("start_trial_period_millis_4", 0L);
        long elapsed = System.currentTimeMillis() - start;
        // Thirty days is 2,592,000,000 ms, which is beyond int range, hence the long literal. A
        // missing start of 0 or a clock set earlier fails the trial check, and access level 2
        // grants access on its own.
        return elapsed >= 0 && elapsed < 30L * 24 * 60 * 60 * 1000 || accessLevel == 2;
    }
}
