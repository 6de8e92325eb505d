/*
 * Checks the app's session rules under Robolectric through UpgradeActivityComposable and
 * LoginActivityComposable. A locked screen redirects to login and finishes, while login itself
 * neither redirects nor finishes. The session password is cleared on return after more than 60 s
 * in the background, but not after 59 s. A screen-off broadcast clears it unless auto-exit is
 * stored as false. Access holds while a stored trial start lies between now and 30 days back, or
 * when a purchase is flagged.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.LoginActivityComposable;
import com.er.mo.apps.mypasswords.UpgradeActivityComposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    /**
     * One day in milliseconds, used to set the trial start 29 or 31 days back or one day ahead.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final App app = App.instance;
    private final SharedPreferences prefs = new AppPreferences(app).shared;

    @Test
    public void lockedScreenGoesToLoginButLoginStays() {
        Activity screen = Robolectric.buildActivity(UpgradeActivityComposable.class).setup().get();
        assertEquals(LoginActivityComposable.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        Activity login = Robolectric.buildActivity(LoginActivityComposable.class).setup().get();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void returningAfterMoreThanAMinuteLocks() {
        app.sessionPassword = "pw";
        ActivityController<UpgradeActivityComposable> screen =
                Robolectric.buildActivity(UpgradeActivityComposable.class).setup().pause().stop();
        assertTrue(app.lastBackgroundMillis > 0);
        // 59 s, not 60 s: the wall clock runs on between this line and the check.
        app.lastBackgroundMillis = System.currentTimeMillis() - 59_000;
        // The second stop backgrounds the screen again, so the next restart is checked against the
        // time set below.
        screen.restart().stop();
        assertEquals("pw", app.sessionPassword);
        // 60_001 ms is just over one minute, so this restart must clear the password.
        app.lastBackgroundMillis = System.currentTimeMillis() - 60_001;
        screen.restart();
        assertNull(app.sessionPassword);
    }

    @Test
    public void screenOffLocksOnlyWithAutoExit() {
        app.sessionPassword = "pw";
        prefs.edit().putBoolean("security_auto_exit3", false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Robolectric delivers the broadcast only when the main looper is idled, so the check must
        // wait for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pw", app.sessionPassword);
        // Removing the key rather than storing true shows that an unset preference locks on screen
        // off.
        prefs.edit().remove("security_auto_exit3").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.sessionPassword);
    }

    @Test
    public void trialLastsThirtyDaysUnlessBought() {
        // hasAccess is called again after each preference write, so it must read the trial start
        // on every call.
        BaseActivity screen = Robolectric.buildActivity(UpgradeActivityComposable.class).create().get();
        prefs.edit().putLong("start_trial_period_millis_4", System.currentTimeMillis() - 29 * DAY).commit();
        assertTrue(screen.hasAccess());
        prefs.edit().putLong("start_trial_period_millis_4", System.currentTimeMillis() - 31 * DAY).commit();
        assertFalse(screen.hasAccess());
        // A start one day in the future also denies access.
        prefs.edit().putLong("start_trial_period_millis_4", System.currentTimeMillis() + DAY).commit();
        assertFalse(screen.hasAccess());
        BillingStore.setPurchasedForTest(true);
        // The purchase flag is static, so finally clears it even if the assert fails, keeping
        // later tests unpurchased.
        try {
            assertTrue(Robolectric.buildActivity(UpgradeActivityComposable.class).create().get().hasAccess());
        } finally {
            BillingStore.setPurchasedForTest(false);
        }
    }
}
