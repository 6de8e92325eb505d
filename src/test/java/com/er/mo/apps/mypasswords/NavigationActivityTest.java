/*
 * Tests for the main list screen, reusing LoginActivityTest's static helpers to read and drive its
 * view tree. The first test checks list order, search, the menu's category filters, opening an
 * entry, and a refresh after a deletion. The second checks the top-bar actions and the banner
 * dismissal. It then checks that a save triggers a reload, a review-prompt timestamp and an
 * automatic backup file in the cache directory.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.LoginActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.er.mo.apps.mypasswords.settings.SecuritySettingsActivityComposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.List;

import unnamed.ComposeHost;
import unnamed.DataState;
import unnamed.DatabaseManager;
import unnamed.PasswordItem;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    @Test
    public void listsSearchesFiltersAndOpensEntries() {
        App.instance.sessionPassword = "pw";
        PasswordItem bank = item("Bank", "alice", null);
        bank.favorite = true;
        save(bank, item("Amazon", "bob", null));
        ActivityController<NavigationActivityComposable> controller = Robolectric.buildActivity(NavigationActivityComposable.class).setup();
        NavigationActivityComposable activity = controller.get();
        List<View> shown = views(activity);
        int amazon = shown.indexOf(find(activity, "Amazon"));
        // Tree order stands for display order: Amazon must come before Bank even though Bank was
        // saved first and marked favorite.
        assertTrue(amazon >= 0 && amazon < shown.indexOf(find(activity, "Bank")));

        // Uppercase "ALI" must match Bank through its name "alice", so search ignores case and
        // looks at the name as well as the title.
        type(activity, "ALI");
        assertNotNull(find(activity, "Bank"));
        assertNull(find(activity, "Amazon"));
        // handleBack returning true means back was used up closing the search, which brings the
        // full list back.
        assertTrue(ComposeHost.handleBack(activity));
        assertNotNull(find(activity, "Amazon"));

        click(activity, "Menu");
        // Menu entries read as a category name plus its count, e.g. favorites with 1; choosing one
        // filters the list.
        click(activity, R.string.main_count, activity.getString(R.string.main_favorites), 1);
        assertNotNull(find(activity, "Bank"));
        assertNull(find(activity, "Amazon"));
        click(activity, "Menu");
        click(activity, R.string.main_count, activity.getString(R.string.main_archived), 0);
        // The archived category has 0 entries, so the empty-list message replaces the list.
        assertNotNull(find(activity, activity.getString(R.string.list_is_empty)));

        click(activity, "Menu");
        click(activity, R.string.main_count, activity.getString(R.string.main_all), 2);
        click(activity, "Amazon");
        // Clicking an entry stores it in DataState.selectedEntry before the view screen starts.
        assertEquals("Amazon", DataState.selectedEntry.title);
        assertEquals(ViewActivityComposable.class.getName(), startedClass(activity));

        type(activity, "ALI");
        assertNotNull(find(activity, "Bank"));
        // The entry is deleted behind the screen; setting entriesChanged and running pause then
        // resume makes the screen reload, so the active "ALI" search then shows nothing.
        DatabaseManager.getInstance().deleteItem(activity, bank.id);
        DataState.entriesChanged = true;
        controller.pause().resume();
        assertNull(find(activity, "Bank"));
    }

    @Test
    public void topBarBannerAndReloadWithAutoBackupAfterASave() throws Exception {
        App.instance.sessionPassword = "pw";
        File dir = App.instance.getCacheDir();
        // Enables auto-backup with the cache directory, as a file URI, as the target folder.
        prefs().edit().putBoolean("database_auto_backup3", true).putString("database_auto_backup_path3", Uri.fromFile(dir).toString()).commit();
        ActivityController<NavigationActivityComposable> controller = Robolectric.buildActivity(NavigationActivityComposable.class).setup();
        NavigationActivityComposable activity = controller.get();
        click(activity, "More");
        click(activity, R.string.main_security);
        assertEquals(SecuritySettingsActivityComposable.class.getName(), startedClass(activity));
        // The banner action opens security settings again and dismisses the banner, both on screen
        // and in the stored flag.
        click(activity, R.string.main_banner_action);
        assertEquals(SecuritySettingsActivityComposable.class.getName(), startedClass(activity));
        assertNull(find(activity, activity.getString(R.string.main_banner)));
        assertTrue(prefs().getBoolean("remember_password_banner_dismissed", false));

        save(item("Bank", "alice", null));
        controller.pause().resume();
        assertNotNull(find(activity, "Bank"));
        // The resume after a save must reload the list, clear entriesChanged and record a
        // review-prompt time.
        assertFalse(DataState.entriesChanged);
        assertTrue(prefs().getLong("last_review_prompt_millis", 0) > 0);
        // The main looper clock is moved on 2 seconds, then the test waits in real time, up to 100
        // rounds of 50 ms, for the backup file to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        File backup = new File(dir, "MyPasswords.db");
        for (int i = 0; i < 100 && !backup.exists(); i++) Thread.sleep(50);
        assertTrue(backup.exists());
    }
}
