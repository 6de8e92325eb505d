/*
 * Single shared access point to the password database: each operation opens its own
 * PasswordDatabase, does its work and closes it. Entries and labels are decrypted after loading
 * and encrypted before saving with App's session key helpers. The load, delete, label-save and
 * clear methods are synchronized on the instance. saveEntry takes an already open database and
 * leaves locking to its callers, as CropScreen does.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.er.mo.apps.mypasswords.App;

import java.util.ArrayList;

public class DatabaseManager {

    private static final DatabaseManager instance = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return instance;
    }

    /**
     * Stamps the modification time. An id of 0 inserts a row and stores the new row id back into
     * the item; any other id updates that row. insertOrThrow throws on failure rather than
     * returning -1, and the item must already be encrypted.
     */
    public void saveEntry(PasswordDatabase db, PasswordItem item) {
        item.timestamp = System.currentTimeMillis();
        if (item.id == 0) {
            item.id = db.sqlite.insertOrThrow("entries", null, item.values());
        } else {
            db.updateItem(item);
        }
    }

    /**
     * Must be paired with finishItemUpdate on the same db; changes made in between commit
     * together.
     */
    public void prepareItemUpdate(PasswordDatabase db, PasswordItem item) {
        db.sqlite.beginTransaction();
    }

    public void finishItemUpdate(PasswordDatabase db, PasswordItem item) {
        db.sqlite.setTransactionSuccessful();
        db.sqlite.endTransaction();
    }

    public boolean canBeCloned(Context context) {
        return context.getDatabasePath(PasswordDatabase.NAME).exists();
    }

    /**
     * The caller owns the returned database and must close it; every caller shown uses
     * try-with-resources.
     */
    static PasswordDatabase open(Context context) {
        PasswordDatabase db = new PasswordDatabase(context, PasswordDatabase.NAME);
        db.open();
        return db;
    }

    /**
     * Uses the session decryptor; AutofillResponses instead calls the two-argument form with a
     * helper built from a password.
     */
    public ArrayList<PasswordItem> loadItems(Context context) {
        return loadItems(context, App.instance.getDecryptor());
    }

    /**
     * Returns every row from queryItems, decrypted with key, in cursor order; an empty table gives
     * an empty list.
     */
    public synchronized ArrayList<PasswordItem> loadItems(Context context, EncryptionHelper key) {
        ArrayList<PasswordItem> items = new ArrayList<>();
        try (PasswordDatabase db = open(context); Cursor cursor = db.queryItems()) {
            while (cursor.moveToNext()) {
                PasswordItem item = PasswordItem.fromCursor(cursor);
                item.decryptWith(key);
                items.add(item);
            }
        }
        return items;
    }

    public synchronized ArrayList<StoredEntry> loadLabels(Context context) {
        EncryptionHelper key = App.instance.getDecryptor();
        ArrayList<StoredEntry> labels = new ArrayList<>();
        try (PasswordDatabase db = open(context);
             Cursor cursor = db.sqlite.query(PasswordDatabase.LABELS, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                StoredEntry label = StoredEntry.fromCursor(cursor);
                label.decryptWith(key);
                labels.add(label);
            }
        }
        return labels;
    }

    public synchronized void deleteItem(Context context, long id) {
        delete(context, "entries", id);
    }

    public synchronized void saveLabel(Context context, StoredEntry label) {
        label.encryptWith(App.instance.getEncryptor());
        try (PasswordDatabase db = open(context)) {
            db.commitEntry(label);
        }
    }

    /**
     * Deletes the label row, then removes its id from the entries that referenced it. remove is
     * true only for those entries, so only they are re-encrypted and rewritten. The nested
     * loadItems call is synchronized too, which works because Java monitors are reentrant.
     */
    public synchronized void deleteLabel(Context context, long id) {
        delete(context, PasswordDatabase.LABELS, id);
        ArrayList<PasswordItem> items = loadItems(context);
        EncryptionHelper key = App.instance.getEncryptor();
        try (PasswordDatabase db = open(context)) {
            for (PasswordItem item : items) {
                if (item.labelIds.remove(Long.valueOf(id))) {
                    item.encryptWith(key);
                    db.updateItem(item);
                }
            }
        }
    }

    public synchronized void clearAll(Context context) {
        context.deleteDatabase(PasswordDatabase.NAME);
    }

    /**
     * Deletes by the id column with a bound argument; an unknown id deletes nothing.
     */
    private static void delete(Context context, String table, long id) {
        try (PasswordDatabase db = open(context)) {
            db.sqlite.delete(table, "id = ?", new String[] {String.valueOf(id)});
        }
    }
}
