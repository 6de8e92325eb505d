/*
 * Robolectric tests that drive the login screen through its real views and check session state on
 * App.instance and the activity each screen starts. The static helpers drain the main looper and
 * then walk the window's view tree. They fill EditTexts in tree order and click whatever view
 * shows a given text. Other test classes in this package import these helpers, so any change to
 * them affects those tests too. The tests cover creating a first password, wrong and right
 * unlocks, fingerprint unlock, self-destruct, autofill unlock and logout.
 */
package com.er.mo.apps.mypasswords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.er.mo.apps.mypasswords.autofill.AutofillAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BiometricPrompter;
import unnamed.LoginScreen;
import unnamed.PasswordDatabase;
import unnamed.PasswordItem;
import unnamed.SecureStore;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Depth-first pre-order walk: a parent is added before its children, so list order is the tree
     * order that find, type and index comparisons rely on. The pattern match in the loop condition
     * ends the loop at once for views that are not ViewGroups.
     */
    static List<View> views(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++) {
            views(g.getChildAt(i), out);
        }
        return out;
    }

    static List<View> views(Activity a) {
        // Idling first runs posted main-thread work, so the tree reflects the latest state before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return views(a.getWindow().getDecorView(), new ArrayList<>());
    }

    // The last view showing text (or hint) s.
    static TextView find(Activity a, String s) {
        TextView found = null;
        for (View v : views(a)) {
            // String.valueOf turns a missing hint into the text "null" instead of throwing, so
            // views without a hint are still compared safely.
            if (v instanceof TextView t && (s.equals(t.getText().toString()) || s.equals(String.valueOf(t.getHint())))) found = t;
        }
        return found;
    }

    static void type(Activity a, String... texts) {
        // Values go to EditTexts in tree order: type(login, "one", "two") gives the first field
        // "one" and the second "two". Extra values are ignored, while too few throw
        // ArrayIndexOutOfBoundsException once a field has no value left.
        int i = 0;
        for (View v : views(a)) {
            if (v instanceof EditText t) t.setText(texts[i++]);
        }
    }

    // Clicks the view showing s, or its nearest parent that takes the click.
    static void click(Activity a, String s) {
        // If no view shows s, find returns null and the clickability check throws
        // NullPointerException, failing the test at that click.
        View v = find(a, s);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Idling after the click lets handlers and recomposition finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int text, Object... args) {
        // Formats a string resource with arguments first, so callers can click a label such as
        // main_count built from a name and a number.
        click(a, a.getString(text, args));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the test touches them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static PasswordItem item(String title, String name, String password) {
        PasswordItem item = new PasswordItem();
        item.title = title;
        item.name = name;
        item.password = password;
        return item;
    }

    static void save(PasswordItem... items) {
        // The edit activity is only built, never set up, so saveEntry runs on an activity object
        // that has not gone through its lifecycle.
        for (PasswordItem item : items) Robolectric.buildActivity(EditActivityComposable.class).get().saveEntry(item);
    }

    static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        // Mode 0 is private mode, and this name is the default shared-preferences file, so the
        // tests read and write the same settings file that preference screens normally use.
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    static String startedClass(Activity a) {
        // getNextStartedActivity consumes the recorded intent, so a second call sees the next
        // start; if nothing was started it returns null and this line throws.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchCreatesPasswordRefusingMismatchThenUnlocks() {
        // Checks that App.instance refers to the same application object the tests read from.
        assertEquals(app, App.instance);
        // Resolving the launcher intent from the manifest, then checking its component, proves the
        // login screen is the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivityComposable login = open(LoginActivityComposable.class, launch);
        assertEquals(LoginActivityComposable.class.getName(), launch.getComponent().getClassName());
        // Two different values in the two fields must keep the screen open with the error state
        // set and the mismatch message shown.
        type(login, "one", "two");
        click(login, R.string.login_create);
        assertEquals(Boolean.TRUE, login.showErrorState.getValue());
        assertNotNull(find(login, login.getString(R.string.login_mismatch)));
        type(login, "secret", "secret");
        click(login, R.string.login_create);
        assertTrue(App.instance.isUnlocked());
        assertEquals(NavigationActivityComposable.class.getName(), startedClass(login));
        // Checks that the new password was stored by unlocking with it directly, which must return
        // 1.
        assertEquals(1, LoginScreen.unlock(login, "secret", 0));
    }

    @Test
    public void unlockWrongThenRight() {
        // A stored password makes the screen open in unlock mode with one field.
        LoginScreen.store(app, "secret");
        LoginActivityComposable login = open(LoginActivityComposable.class, null);
        type(login, "wrong");
        click(login, R.string.login_unlock);
        assertEquals(Boolean.TRUE, login.showErrorState.getValue());
        assertFalse(App.instance.isUnlocked());
        type(login, "secret");
        click(login, R.string.login_unlock);
        assertEquals("secret", App.instance.sessionPassword);
    }

    @Test
    public void fingerprintScanUnlocksWithTheKeptPassword() throws Exception {
        LoginScreen.store(app, "secret");
        new SecureStore(app).savePassword("secret");
        // Turns on the fingerprint preference; the password kept in SecureStore is the one the
        // unlock must end up using.
        prefs().edit().putBoolean("security_fingerprint", true).commit();
        Shadow.<ShadowBiometricManager>extract(app.getSystemService(BiometricManager.class)).setCanAuthenticate(true);
        LoginActivityComposable login = open(LoginActivityComposable.class, null);
        assertTrue(BiometricPrompter.scanSucceeds());
        // Polls for up to 250 rounds of 20 ms, roughly 5 seconds, idling the main looper each
        // round so work posted back from other threads runs; the loop stops early once unlocked.
        for (int i = 0; i < 250 && !App.instance.isUnlocked(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("secret", App.instance.sessionPassword);
        assertEquals(NavigationActivityComposable.class.getName(), startedClass(login));
    }

    @Test
    public void selfDestructWipesOnTheNthWrongTry() {
        // Three wrong tries are set as the wipe threshold.
        prefs().edit().putString("security_self_destruct3", "3").commit();
        LoginScreen.store(app, "secret");
        new SecureStore(app).savePassword("secret");
        // Opening and closing the database creates its file, so the test can watch it being
        // deleted.
        PasswordDatabase db = new PasswordDatabase(app, "maessostrdsworagessafe");
        db.open();
        db.close();
        LoginActivityComposable login = open(LoginActivityComposable.class, null);
        for (int i = 0; i < 3; i++) {
            // Checking before each try shows the file survives the first two wrong tries and is
            // removed only after the third.
            assertTrue(app.getDatabasePath("maessostrdsworagessafe").exists());
            type(login, "wrong");
            click(login, R.string.login_unlock);
        }
        assertFalse(app.getDatabasePath("maessostrdsworagessafe").exists());
        // After the wipe the kept password is gone and a dialog is shown; confirming it returns
        // the screen to password creation.
        assertNull(new SecureStore(app).readPassword());
        assertEquals(Boolean.TRUE, login.showDialogState.getValue());
        click(login, R.string.login_ok);
        assertNotNull(find(login, login.getString(R.string.login_create_title)));
    }

    @Test
    public void autofillUnlockReturnsOk() {
        LoginScreen.store(app, "secret");
        new SecureStore(app).savePassword("secret");
        AutofillAuthActivity auth = open(AutofillAuthActivity.class, null);
        type(auth, "secret");
        click(auth, R.string.login_unlock);
        // The autofill unlock reports RESULT_OK, finishes, and also sets the shared session
        // password.
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertTrue(auth.isFinishing());
        assertEquals("secret", App.instance.sessionPassword);
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        // Setting the session password directly stands in for a completed login before the list
        // screen opens.
        App.instance.sessionPassword = "secret";
        Activity list = open(NavigationActivityComposable.class, null);
        click(list, "Menu");
        click(list, R.string.main_logout);
        // The intent the list screen started is used to open the logout screen, which must clear
        // the session, finish, and start login.
        Activity logout = open(LogoutActivity.class, shadowOf(list).getNextStartedActivity());
        assertNull(App.instance.sessionPassword);
        assertTrue(logout.isFinishing());
        assertEquals(LoginActivityComposable.class.getName(), startedClass(logout));
    }
}
