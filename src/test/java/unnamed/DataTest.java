package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.net.Uri;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.settings.ChangePasswordActivityComposable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).create().get();
        App.instance.sessionPassword = "old";
        DataState.entriesChanged = false;
    }

    private PasswordItem save(String title, String note) {
        PasswordItem item = new PasswordItem();
        item.title = title;
        item.note = note;
        item.labelIds.add(7L);
        item.fields.add(new PasswordEntry(1, "JBSWY3DPEHPK3PXP"));
        item.attachments.add(new Attachment(3, new byte[] {1, 2}));
        item.encryptWith(App.instance.getSessionStateB());
        PasswordDatabase db = DatabaseManager.open(activity);
        DatabaseManager.getInstance().saveEntry(db, item);
        db.close();
        return item;
    }

    private int run(int type, File file) {
        DatabaseFileTask task = new DatabaseFileTask(activity);
        task.type = type;
        task.uri = Uri.fromFile(file);
        return task.doInBackground();
    }

    @Test
    public void encryptionRoundTripAndWrongPassword() {
        String blob = new EncryptionHelper(1, "pw").process("secret");
        assertEquals("secret", new EncryptionHelper(2, "pw").process(blob));
        assertThrows(RuntimeException.class, () -> new EncryptionHelper(2, "other").process(blob));
    }

    @Test
    public void saveAndLoadRoundTrip() {
        long id = save("Mail", null).id;
        PasswordItem item = DatabaseManager.getInstance().loadItems(activity).get(0);
        assertEquals(id, item.id);
        assertEquals("Mail", item.title);
        assertNull(item.note);
        assertEquals(7L, (long) item.labelIds.get(0));
        assertEquals("JBSWY3DPEHPK3PXP", item.fields.get(0).text);
        assertArrayEquals(new byte[] {1, 2}, item.attachments.get(0).image);
    }

    @Test
    public void reencryptAllKeepsEntriesReadable() {
        save("Bank", "n");
        DatabaseManager.getInstance().saveLabel(activity, new StoredEntry(0, "Work"));
        Robolectric.buildActivity(ChangePasswordActivityComposable.class).get().reencryptAll("old", "new");
        App.instance.sessionPassword = "new";
        assertEquals("Bank", DatabaseManager.getInstance().loadItems(activity).get(0).title);
        assertEquals("Work", DatabaseManager.getInstance().loadLabels(activity).get(0).name);
        assertTrue(DataState.entriesChanged);
    }

    @Test
    public void deleteLabelRemovesItFromEntries() {
        save("Bank", null);
        DatabaseManager.getInstance().deleteLabel(activity, 7L);
        assertTrue(DatabaseManager.getInstance().loadItems(activity).get(0).labelIds.isEmpty());
    }

    @Test
    public void totpMatchesRfc6238() {
        CategoryInfo info = CategoryLookup.find("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", 1111111109000L);
        assertEquals("081804", info.name);
        assertEquals(3, info.percent);
        assertNull(CategoryLookup.find("not base32!"));
    }

    @Test
    public void hashBytesLengthsAndErrors() {
        int[] lengths = {16, 20, 32, 64};
        for (int code = 1; code <= 4; code++) {
            assertEquals(lengths[code - 1], PasswordScreensKt.hashBytes(code, new byte[] {1}).length);
        }
        assertThrows(HashException.class, () -> PasswordScreensKt.hashBytes(5, new byte[] {1}));
        assertThrows(HashException.class, () -> PasswordScreensKt.hashBytes(1, new byte[0]));
    }

    @Test
    public void backupAndRestoreRoundTrip() throws Exception {
        long id = save("Kept", null).id;
        File file = new File(activity.getCacheDir(), "backup.db");
        assertEquals(R.string.toast_file_done, run(0, file));
        DatabaseManager.getInstance().deleteItem(activity, id);
        assertEquals(R.string.toast_file_done, run(1, file));
        assertEquals("Kept", DatabaseManager.getInstance().loadItems(activity).get(0).title);
        assertTrue(DataState.entriesChanged);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("not a database".getBytes());
        }
        assertEquals(R.string.toast_restore_invalid, run(1, file));
    }

    @Test
    public void csvExportAndImportRoundTrip() throws Exception {
        save("A, \"quoted\"", "line1\nline2");
        File file = new File(activity.getCacheDir(), "export.csv");
        assertEquals(R.string.toast_file_done, run(2, file));
        DatabaseManager.getInstance().clearAll(activity);
        assertEquals(R.string.toast_file_done, run(3, file));
        ArrayList<PasswordItem> items = DatabaseManager.getInstance().loadItems(activity);
        assertEquals("A, \"quoted\"", items.get(0).title);
        assertEquals("line1\nline2", items.get(0).note);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("x,y\n1,2\n".getBytes());
        }
        assertEquals(R.string.toast_import_invalid, run(3, file));
    }
}
