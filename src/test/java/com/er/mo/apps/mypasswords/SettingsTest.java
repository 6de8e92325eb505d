package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.er.mo.apps.mypasswords.settings.AppearanceSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable;
import com.er.mo.apps.mypasswords.settings.DatabaseSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.ExportImportSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.MainSettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.SecuritySettingsActivityComposable;
import com.er.mo.apps.mypasswords.settings.WearOSPasswordActivityComposable;
import com.er.mo.apps.mypasswords.settings.WearOSSettingsActivityComposable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;

import unnamed.DatabaseManager;
import unnamed.DatabaseResultCallback;
import unnamed.ExportImportResultCallback;
import unnamed.LoginScreen;
import unnamed.PasswordDatabase;
import unnamed.PasswordItem;
import unnamed.SecureStore;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Context app;
    private SharedPreferences prefs;

    @Before
    public void unlock() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        LoginScreen.store(app, "old");
        App.instance.sessionPassword = "old";
    }

    private void saveEntry(String title) {
        PasswordItem item = new PasswordItem();
        item.title = title;
        item.encryptWith(App.instance.getSessionStateB());
        PasswordDatabase db = new PasswordDatabase(app, "maessostrdsworagessafe");
        db.open();
        DatabaseManager.getInstance().saveEntry(db, item);
        db.close();
    }

    private String firstTitle() {
        ArrayList<PasswordItem> items = DatabaseManager.getInstance().loadItems(app);
        return items.isEmpty() ? null : items.get(0).title;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ArrayList<TextView> views(View v, ArrayList<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            views(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** The view showing text (or hint) s. */
    private static TextView find(View root, String s) {
        for (TextView v : views(root, new ArrayList<>())) {
            if (s.equals(v.getText().toString()) || s.equals(String.valueOf(v.getHint()))) {
                return v;
            }
        }
        throw new AssertionError(s);
    }

    private static void click(Activity a, int text, Object... args) {
        find(a.getWindow().getDecorView(), a.getString(text, args)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int hint, String text) {
        find(a.getWindow().getDecorView(), a.getString(hint)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void securityAndAppearanceSwitchesWriteTheirPrefs() {
        Activity security = open(SecuritySettingsActivityComposable.class, null);
        click(security, R.string.settings_fingerprint);
        assertEquals("old", new SecureStore(app).readPassword());
        assertTrue(prefs.getBoolean("security_fingerprint", false));
        click(security, R.string.settings_fingerprint);
        assertNull(new SecureStore(app).readPassword());
        click(security, R.string.settings_auto_exit);
        click(security, R.string.settings_self_destruct, "0");
        click(security, R.string.settings_numeric_keyboard);
        assertEquals(false, prefs.getBoolean("security_auto_exit3", true));
        assertEquals("3", prefs.getString("security_self_destruct3", "0"));
        assertEquals(1, prefs.getInt("keyboard_type3", 0));

        Activity appearance = open(AppearanceSettingsActivityComposable.class, null);
        String[] names = app.getResources().getStringArray(R.array.sorting_names);
        click(appearance, R.string.settings_sorting, names[0]);
        assertEquals("1", prefs.getString("appearance_sorting3", "0"));
    }

    @Test
    public void changePasswordRefusesWrongOrMismatchThenReencrypts() {
        saveEntry("Bank");
        Activity a = open(ChangePasswordActivityComposable.class, null);
        type(a, R.string.settings_current_password, "wrong");
        type(a, R.string.settings_new_password, "new");
        type(a, R.string.settings_repeat_password, "new");
        click(a, R.string.settings_save);
        assertEquals(a.getString(R.string.settings_wrong_password), ShadowToast.getTextOfLatestToast());
        type(a, R.string.settings_current_password, "old");
        type(a, R.string.settings_repeat_password, "other");
        click(a, R.string.settings_save);
        assertEquals(a.getString(R.string.settings_passwords_differ), ShadowToast.getTextOfLatestToast());
        assertEquals("old", App.instance.sessionPassword);
        type(a, R.string.settings_repeat_password, "new");
        click(a, R.string.settings_save);
        assertEquals("new", App.instance.sessionPassword);
        assertEquals(1, LoginScreen.unlock(app, "new", 0));
        assertEquals("Bank", firstTitle());
    }

    @Test
    public void databaseBackupAutoBackupAndRestore() throws Exception {
        saveEntry("Bank");
        DatabaseSettingsActivityComposable a = open(DatabaseSettingsActivityComposable.class, null);
        File file = new File(app.getCacheDir(), "backup.db");
        new DatabaseResultCallback(a, 1).invoke(new Intent().setData(Uri.fromFile(file)));
        a.backupTask.get();
        File folder = app.getCacheDir();
        new DatabaseResultCallback(a, 0).invoke(new Intent().setData(Uri.fromFile(folder)));
        click(a, R.string.settings_auto_backup);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        File auto = new File(folder, "MyPasswords.db");
        for (int i = 0; i < 100 && !auto.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(auto.exists());
        DatabaseManager.getInstance().clearAll(app);
        assertNull(firstTitle());
        new DatabaseResultCallback(a, 2).invoke(new Intent().setData(Uri.fromFile(file)));
        a.backupTask.get();
        assertEquals("Bank", firstTitle());
    }

    @Test
    public void exportAndImportCsv() throws Exception {
        saveEntry("Bank");
        ExportImportSettingsActivityComposable a = open(ExportImportSettingsActivityComposable.class, null);
        File file = new File(app.getCacheDir(), "export.csv");
        new ExportImportResultCallback(a, 0).invoke(new Intent().setData(Uri.fromFile(file)));
        a.transferTask.get();
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("Bank"));
        DatabaseManager.getInstance().clearAll(app);
        new ExportImportResultCallback(a, 1).invoke(new Intent().setData(Uri.fromFile(file)));
        a.transferTask.get();
        assertEquals("Bank", firstTitle());
    }

    @Test
    public void wearPasswordRoundTripTurnsTheSwitchOn() {
        prefs.edit().putLong("start_trial_period_millis_4", System.currentTimeMillis()).commit();
        Activity settings = open(WearOSSettingsActivityComposable.class, null);
        click(settings, R.string.settings_wear_password);
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        Activity watch = open(WearOSPasswordActivityComposable.class, started.intent);
        type(watch, R.string.settings_new_password, "1234");
        type(watch, R.string.settings_repeat_password, "1234");
        click(watch, R.string.settings_save);
        assertEquals(Activity.RESULT_OK, shadowOf(watch).getResultCode());
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(watch).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("wear_os_password_enabled3", false));
        click(settings, R.string.settings_send_to_watch);
        assertEquals(settings.getString(R.string.settings_no_watch), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainSettingsRoutesToEveryScreen() {
        Activity a = open(MainSettingsActivityComposable.class, null);
        HashSet<String> started = new HashSet<>();
        for (TextView v : views(a.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof Button && !"Back".contentEquals(v.getText())) {
                v.performClick();
                started.add(shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
            }
        }
        assertEquals(10, started.size());
        assertTrue(started.contains(".UpgradeActivityComposable"));
        assertTrue(started.contains(".settings.WearOSSettingsActivityComposable"));
    }
}
