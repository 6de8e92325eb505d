/*
 * Pairs a row id with a plaintext name and its encrypted form. Rows read from a cursor fill only
 * the encrypted form, and decryptWith recovers the name from it. encryptWith must run before
 * values, so that the "name" column is written with the encrypted text; the id is never part of
 * the written values.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

public class StoredEntry {

    public long id;
    public String name;
    String data;

    public StoredEntry(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public static StoredEntry fromCursor(Cursor cursor) {
        StoredEntry entry = new StoredEntry(cursor.getLong(cursor.getColumnIndexOrThrow("id")), null);
        entry.data = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        return entry;
    }

    ContentValues values() {
        ContentValues values = new ContentValues();
        values.put("name", data);
        return values;
    }

    public void encryptWith(EncryptionHelper helper) {
        data = helper.process(name);
    }

    public void decryptWith(EncryptionHelper helper) {
        name = helper.process(data);
    }
}
