package com.er.mo.apps.mypasswords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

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
        App.instance.sessionPassword = "master";
        DataState.selectedEntry = null;
        DataState.entriesChanged = false;
    }

    static List<View> views(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> all = new ArrayList<>();
        List<View> open = new ArrayList<>();
        open.add(activity.getWindow().getDecorView());
        while (!open.isEmpty()) {
            View v = open.remove(0);
            all.add(v);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                open.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return all;
    }

    /** The last view of the type whose text or hint is the given one. */
    static <T extends TextView> T find(Activity activity, Class<T> type, String text) {
        T found = null;
        for (View v : views(activity)) {
            if (type.isInstance(v) && (text.equals(((TextView) v).getText().toString()) || text.equals(String.valueOf(((TextView) v).getHint())))) {
                found = type.cast(v);
            }
        }
        assertNotNull(text, found);
        return found;
    }

    static PasswordItem saved(String title) {
        PasswordItem item = new PasswordItem();
        item.title = title;
        item.password = "pa55word";
        item.fields.add(new PasswordEntry(1, "JBSWY3DPEHPK3PXP"));
        Activity edit = Robolectric.buildActivity(EditActivityComposable.class).setup().get();
        ((EditActivityComposable) edit).saveEntry(item);
        DataState.selectedEntry = item;
        return item;
    }

    @Test
    public void editSavesAnEntryAndRefusesAnEmptyTitle() {
        Activity edit = Robolectric.buildActivity(EditActivityComposable.class).setup().get();
        find(edit, Button.class, "Save").performClick();
        assertEquals("Enter a title", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        find(edit, EditText.class, "Title").setText("Bank");
        find(edit, EditText.class, "Password").setText("secret");
        find(edit, Button.class, "Save").performClick();
        assertTrue(edit.isFinishing());
        PasswordItem item = DatabaseManager.getInstance().loadItems(app).get(0);
        assertEquals("Bank", item.title);
        assertEquals("secret", item.password);
        assertTrue(DataState.entriesChanged);
    }

    @Test
    public void viewCopiesThePasswordAndShowsACode() {
        saved("Mail");
        Activity view = Robolectric.buildActivity(ViewActivityComposable.class).setup().get();
        find(view, Button.class, "Copy password").performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("pa55word", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        assertTrue(views(view).stream().anyMatch(v -> v instanceof TextView && ((TextView) v).getText().toString().matches("\\d{3} \\d{3}")));
    }

    @Test
    public void deleteRemovesTheEntry() {
        saved("Mail");
        Activity view = Robolectric.buildActivity(ViewActivityComposable.class).setup().get();
        find(view, Button.class, "Delete").performClick();
        find(view, Button.class, "Delete").performClick();
        assertTrue(view.isFinishing());
        assertTrue(DatabaseManager.getInstance().loadItems(app).isEmpty());
        assertTrue(DataState.entriesChanged);
    }

    @Test
    public void cropAttachesASharedImageThatTheImageScreenShows() throws Exception {
        saved("Photo");
        File file = new File(app.getCacheDir(), "shared.png");
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        Activity crop = Robolectric.buildActivity(CropActivityComposable.class, share).setup().get();
        find(crop, Button.class, "Attach to the selected entry").performClick();
        assertTrue(crop.isFinishing());
        PasswordItem item = DatabaseManager.getInstance().loadItems(app).get(0);
        assertEquals(1, item.attachments.size());
        DataState.selectedEntry = item;
        Intent open = new Intent().putExtra("com.er.mo.apps.mypasswords.EXTRA_SUBRVTUERU", item.attachments.get(0).id);
        Activity image = Robolectric.buildActivity(ViewImageActivityComposable.class, open).setup().get();
        assertTrue(views(image).stream().anyMatch(v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null));
    }

    @Test
    public void generatorUsesTheChosenLengthAndClassesAndRefusesNone() {
        Activity generator = Robolectric.buildActivity(PasswordGeneratorActivityComposable.class).setup().get();
        find(generator, EditText.class, "Length").setText("24");
        find(generator, Switch.class, "Upper case (A-Z)").setChecked(false);
        find(generator, Switch.class, "Symbols").setChecked(false);
        find(generator, Button.class, "Generate password").performClick();
        find(generator, Switch.class, "Lower case (a-z)").setChecked(false);
        find(generator, Switch.class, "Digits (0-9)").setChecked(false);
        find(generator, Button.class, "Generate password").performClick();
        assertEquals("Choose a length and at least one character set", ShadowToast.getTextOfLatestToast());
        find(generator, Button.class, "Use").performClick();
        assertEquals(ResultCodes.CODE_TWO, shadowOf(generator).getResultCode());
        assertTrue(shadowOf(generator).getResultIntent().getStringExtra(Intent.EXTRA_TEXT).matches("[a-z0-9]{24}"));
    }
}
