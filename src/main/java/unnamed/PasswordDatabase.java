/*
 * SQLite helper holding two tables, entries and a labels table named by LABELS, created at schema
 * version 1. open must be called first, since every query and update goes through the sqlite field
 * it sets. Items are rewritten by id, while labels are inserted or updated through commitEntry.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PasswordDatabase extends SQLiteOpenHelper {

    static final String NAME = "maessostrdsworagessafe";
    static final String LABELS = "lmnablelxsaavcdweips";

    public SQLiteDatabase sqlite;

    public PasswordDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE entries (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE " + LABELS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    public void open() {
        sqlite = getWritableDatabase();
    }

    public Cursor queryItems() {
        return sqlite.query("entries", null, null, null, null, null, null);
    }

    public void updateItem(PasswordItem item) {
        sqlite.update("entries", item.values(), "id = ?", new String[] {String.valueOf(item.id)});
    }

    public void updateEntry(StoredEntry entry) {
        sqlite.update(LABELS, entry.values(), "id = ?", new String[] {String.valueOf(entry.id)});
    }

    /**
     * id 0 marks an entry not yet stored; the row id from the insert is written back so a later
     * commit updates instead of inserting again. AUTOINCREMENT ids start at 1, so 0 never names a
     * real row.
     */
    public void commitEntry(StoredEntry entry) {
        if (entry.id == 0) {
            entry.id = sqlite.insertOrThrow(LABELS, null, entry.values());
        } else {
            updateEntry(entry);
        }
    }
}
