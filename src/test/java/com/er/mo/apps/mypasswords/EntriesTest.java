/*
 * Drives the entry screens through Robolectric with an unlocked session. The tests cover creating
 * an entry from the list, viewing it with copy and clipboard cleanup, deleting it, attaching a
 * shared image, and generating a password. Each test starts with the shared selection and change
 * flag reset, and entries are saved through LoginActivityTest's helpers.
 */
package com.er.mo.apps.mypasswords;

import static com.er.mo.apps.mypasswords.LoginActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.constants.ResultCodes;
import unnamed.DataState;
import unnamed.DatabaseManager;
import unnamed.PasswordEntry;
import unnamed.PasswordItem;

@RunWith(RobolectricTestRunner.class)
public class EntriesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void unlock() {
        // Reset before each test because DataState is static and would otherwise carry one test's
        // selection and change flag into the next.
        App.instance.sessionPassword = "master";
        DataState.selectedEntry = null;
        DataState.entriesChanged = false;
    }

    static void selectSaved(String title) {
        PasswordItem item = item(title, null, "pa55word");
        // Adds a field of type 1 with a fixed value. The view test expects this field to produce a
        // code shown as three digits, a space and three digits.
        item.fields.add(new PasswordEntry(1, "JBFHX9CSUMMI2IFV"));
        save(item);
        DataState.selectedEntry = item;
    }

    @Test
    public void editFromTheListSavesAnEntryRefusingAnEmptyTitle() {
        Activity list = open(NavigationActivityComposable.class, null);
        click(list, R.string.main_add);
        Activity edit = open(EditActivityComposable.class, shadowOf(list).getNextStartedActivity());
        // Saving before a title is entered must show a toast and leave the edit screen open.
        click(edit, "Save");
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        find(edit, "Title").setText("Bank");
        find(edit, "Password").setText("secret");
        click(edit, "Save");
        assertTrue(edit.isFinishing());
        // After a valid save, the edit screen must start the list activity named in the extra it
        // was given.
        assertEquals(NavigationActivityComposable.class.getName(), startedClass(edit));
        PasswordItem item = DatabaseManager.getInstance().loadItems(app).get(0);
        assertEquals("Bank", item.title);
        assertEquals("secret", item.password);
        assertTrue(DataState.entriesChanged);
    }

    @Test
    public void viewCopiesThePasswordThatTheCleanerClearsAndShowsACode() {
        selectSaved("Mail");
        Activity view = open(ViewActivityComposable.class, null);
        click(view, "Copy password");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("pa55word", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying must also schedule an alarm. The test then runs ClipboardCleaner directly
        // instead of waiting for that alarm.
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        assertTrue(views(view).stream().anyMatch(v -> v instanceof TextView t && t.getText().toString().matches("\\d{3} \\d{3}")));
        new ClipboardCleaner().onReceive(app, new Intent());
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void deleteRemovesTheEntry() {
        selectSaved("Mail");
        Activity view = open(ViewActivityComposable.class, null);
        click(view, "Delete");
        click(view, "Delete");
        assertTrue(view.isFinishing());
        assertTrue(DatabaseManager.getInstance().loadItems(app).isEmpty());
        assertTrue(DataState.entriesChanged);
    }

    @Test
    public void cropAttachesASharedImageThatTheImageScreenShows() throws Exception {
        selectSaved("Photo");
        // Built and then paused, so the view screen stays in the background while the crop screen
        // runs. It is resumed later to show the new attachment.
        ActivityController<ViewActivityComposable> view = Robolectric.buildActivity(ViewActivityComposable.class).setup().pause();
        File file = new File(app.getCacheDir(), "shared.png");
        // A 60x40 PNG in the cache directory, shared by file URI through a send intent.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        Activity crop = open(CropActivityComposable.class, share);
        click(crop, "Attach to the selected entry");
        assertTrue(crop.isFinishing());
        PasswordItem item = DatabaseManager.getInstance().loadItems(app).get(0);
        assertEquals(1, item.attachments.size());
        click(view.resume().get(), "Image 1");
        // The image screen is opened from the intent the view screen started, and it must show a
        // loaded drawable.
        Activity image = open(ViewImageActivityComposable.class, shadowOf(view.get()).getNextStartedActivity());
        assertTrue(views(image).stream().anyMatch(v -> v instanceof ImageView i && i.getDrawable() != null));
    }

    @Test
    public void generatorUsesTheChosenLengthAndClassesAndRefusesNone() {
        Activity generator = open(PasswordGeneratorActivityComposable.class, null);
        // Length 24 with only lower case and digits left on, so the generated password must match
        // [a-z0-9]{24}.
        type(generator, "24");
        ((Switch) find(generator, "Upper case (A-Z)")).setChecked(false);
        ((Switch) find(generator, "Symbols")).setChecked(false);
        click(generator, "Generate password");
        ((Switch) find(generator, "Lower case (a-z)")).setChecked(false);
        ((Switch) find(generator, "Digits (0-9)")).setChecked(false);
        // With no character set left, the generator refuses with a toast, and Use still returns
        // the password generated earlier.
        click(generator, "Generate password");
        assertEquals("Choose a length and at least one character set", ShadowToast.getTextOfLatestToast());
        click(generator, "Use");
        assertEquals(ResultCodes.CODE_GENERATED_PASSWORD, shadowOf(generator).getResultCode());
        assertTrue(shadowOf(generator).getResultIntent().getStringExtra(Intent.EXTRA_TEXT).matches("[a-z0-9]{24}"));
    }
}
