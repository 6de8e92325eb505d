/*
 * Tests the settings screens through their views and their result callbacks, using
 * LoginActivityTest's helpers. Before each test "old" is stored as the password and set as the
 * session, so the screens act unlocked and password checks compare against it. Tests cover
 * preference switches, password change with re-encryption, and database backup, restore and
 * auto-backup. They also cover CSV export and import, the Wear OS password flow gated by a trial
 * start time, and whether each main settings button starts a screen.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.LoginActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;

import app.constants.ResultCodes;
import unnamed.DataState;
import unnamed.DatabaseManager;
import unnamed.DatabaseResultCallback;
import unnamed.ExportImportResultCallback;
import unnamed.LoginScreen;
import unnamed.PasswordItem;
import unnamed.SecureStore;
import unnamed.StoredEntry;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = prefs();

    @Before
    public void unlock() {
        LoginScreen.store(app, "old");
        App.instance.sessionPassword = "old";
    }

    private String firstTitle() {
        // Yields the first stored item's title, or null when the store is empty, to check whether
        // data survived an operation.
        return DatabaseManager.getInstance().loadItems(app).stream().map(i -> i.title).findFirst().orElse(null);
    }

    private static Intent file(File file) {
        // Wraps a file URI in an intent, the same form the file-picker result callbacks are given.
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void securityAndAppearanceSwitchesWriteTheirPrefs() {
        Activity security = open(SecuritySettingsActivityComposable.class, null);
        // Turning fingerprint on copies the session password into SecureStore; turning it off
        // again removes it.
        click(security, R.string.settings_fingerprint);
        assertEquals("old", new SecureStore(app).readPassword());
        assertTrue(prefs.getBoolean("security_fingerprint", false));
        click(security, R.string.settings_fingerprint);
        assertNull(new SecureStore(app).readPassword());
        click(security, R.string.settings_auto_exit);
        // The self-destruct row is found by its label formatted with the current value "0"; after
        // the click the stored value is "3".
        click(security, R.string.settings_self_destruct, "0");
        click(security, R.string.settings_numeric_keyboard);
        assertEquals(false, prefs.getBoolean("security_auto_exit3", true));
        assertEquals("3", prefs.getString("security_self_destruct3", "0"));
        assertEquals(1, prefs.getInt("keyboard_type3", 0));

        Activity appearance = open(AppearanceSettingsActivityComposable.class, null);
        // The sorting row's label shows the first sorting name; the click must store "1".
        click(appearance, R.string.settings_sorting, app.getResources().getStringArray(R.array.sorting_names)[0]);
        assertEquals("1", prefs.getString("appearance_sorting3", "0"));
    }

    @Test
    public void changePasswordRefusesWrongOrMismatchThenReencrypts() {
        save(item("Bank", null, null));
        // A label is saved next to the item so the check after re-encryption covers labels too;
        // entriesChanged is cleared so its later true comes from the password change.
        DatabaseManager.getInstance().saveLabel(app, new StoredEntry(0, "Work"));
        DataState.entriesChanged = false;
        Activity a = open(ChangePasswordActivityComposable.class, null);
        // Fields are current, new and confirmation; a wrong current password and then differing
        // new values must each be refused with a toast and leave the session unchanged.
        type(a, "wrong", "new", "new");
        click(a, R.string.settings_save);
        assertEquals(a.getString(R.string.settings_wrong_password), ShadowToast.getTextOfLatestToast());
        type(a, "old", "new", "other");
        click(a, R.string.settings_save);
        assertEquals(a.getString(R.string.settings_passwords_differ), ShadowToast.getTextOfLatestToast());
        assertEquals("old", App.instance.sessionPassword);
        type(a, "old", "new", "new");
        click(a, R.string.settings_save);
        assertEquals("new", App.instance.sessionPassword);
        // After the change the new password unlocks, and both items and labels still load, so the
        // stored data was re-encrypted under it.
        assertEquals(1, LoginScreen.unlock(app, "new", 0));
        assertEquals("Bank", firstTitle());
        assertEquals("Work", DatabaseManager.getInstance().loadLabels(app).get(0).name);
        assertTrue(DataState.entriesChanged);
    }

    @Test
    public void databaseBackupAutoBackupAndRestore() throws Exception {
        save(item("Bank", null, null));
        DatabaseSettingsActivityComposable a = open(DatabaseSettingsActivityComposable.class, null);
        File backup = new File(app.getCacheDir(), "backup.db");
        // Code 1 writes a backup to the given file and code 0 sets the folder the auto-backup
        // later writes into; backupTask.get() blocks until the work ends.
        new DatabaseResultCallback(a, 1).invoke(file(backup));
        a.backupTask.get();
        new DatabaseResultCallback(a, 0).invoke(file(app.getCacheDir()));
        click(a, R.string.settings_auto_backup);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        File auto = new File(app.getCacheDir(), "MyPasswords.db");
        for (int i = 0; i < 100 && !auto.exists(); i++) {
            Thread.sleep(50);
        }
        assertTrue(auto.exists());
        DatabaseManager.getInstance().clearAll(app);
        // Clearing all entries and the encryption salt leaves an empty store, so the restore with
        // code 2 must bring Bank back from the backup file.
        prefs.edit().remove("encryption_salt").commit();
        assertNull(firstTitle());
        new DatabaseResultCallback(a, 2).invoke(file(backup));
        a.backupTask.get();
        assertEquals("Bank", firstTitle());
        App.instance.sessionPassword = "other";
        new DatabaseResultCallback(a, 2).invoke(file(backup));
        // Restoring under a different session password, or from a file that is not a database,
        // ends with the matching error string as the task's result.
        assertEquals(R.string.toast_restore_password, (int) a.backupTask.get());
        App.instance.sessionPassword = "old";
        Files.write(backup.toPath(), "not a database".getBytes());
        new DatabaseResultCallback(a, 2).invoke(file(backup));
        assertEquals(R.string.toast_restore_invalid, (int) a.backupTask.get());
    }

    @Test
    public void exportAndImportCsv() throws Exception {
        // A comma, quotes in the title and a newline in the note exercise CSV quoting across the
        // export (code 0) and import (code 1) round trip.
        PasswordItem item = item("A, \"quoted\"", null, null);
        item.note = "line1\nline2";
        save(item);
        ExportImportSettingsActivityComposable a = open(ExportImportSettingsActivityComposable.class, null);
        File csv = new File(app.getCacheDir(), "export.csv");
        new ExportImportResultCallback(a, 0).invoke(file(csv));
        a.transferTask.get();
        DatabaseManager.getInstance().clearAll(app);
        new ExportImportResultCallback(a, 1).invoke(file(csv));
        a.transferTask.get();
        PasswordItem imported = DatabaseManager.getInstance().loadItems(app).get(0);
        assertEquals("A, \"quoted\"", imported.title);
        assertEquals("line1\nline2", imported.note);
        // A CSV whose header has unknown columns must be refused with the invalid-import toast.
        Files.write(csv.toPath(), "x,y\n1,2\n".getBytes());
        new ExportImportResultCallback(a, 1).invoke(file(csv));
        assertEquals(R.string.toast_import_invalid, (int) a.transferTask.get());
    }

    @Test
    public void wearPasswordRoundTripTurnsTheSwitchOnAndNeedsAccess() {
        Activity free = open(WearOSSettingsActivityComposable.class, null);
        // With no purchase or trial the password row is hidden and the upgrade button starts the
        // upgrade screen.
        assertNull(find(free, free.getString(R.string.settings_wear_password)));
        click(free, R.string.settings_upgrade);
        assertEquals(UpgradeActivityComposable.class.getName(), startedClass(free));
        // A trial start of now makes the row available on a freshly opened screen.
        prefs.edit().putLong("start_trial_period_millis_4", System.currentTimeMillis()).commit();
        Activity settings = open(WearOSSettingsActivityComposable.class, null);
        click(settings, R.string.settings_wear_password);
        // The row starts the password screen for a result; that intent opens the screen directly,
        // and its result is then handed back to settings, which must turn the preference on.
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        Activity watch = open(WearOSPasswordActivityComposable.class, started.intent);
        type(watch, "1234", "1234");
        click(watch, R.string.settings_save);
        assertEquals(ResultCodes.CODE_WEAR_OS_PASSWORD, shadowOf(watch).getResultCode());
        shadowOf(settings).receiveResult(started.intent, ResultCodes.CODE_WEAR_OS_PASSWORD, shadowOf(watch).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("wear_os_password_enabled3", false));
    }

    @Test
    public void mainSettingsRoutesToEveryScreen() {
        Activity a = open(MainSettingsActivityComposable.class, null);
        HashSet<String> started = new HashSet<>();
        for (View v : views(a)) {
            // Every button except the one labelled "Back" must start an activity, otherwise
            // getNextStartedActivity returns null and the chain throws.
            if (v instanceof Button b && !"Back".contentEquals(b.getText())) {
                v.performClick();
                started.add(shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
            }
        }
        // Short class names are relative to the package, hence the leading dot; 10 distinct ones
        // show that no two buttons lead to the same screen.
        assertEquals(10, started.size());
        assertTrue(started.contains(".UpgradeActivityComposable"));
        assertTrue(started.contains(".settings.WearOSSettingsActivityComposable"));
    }
}
