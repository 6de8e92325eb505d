/*
 * Runs one database file operation off the main thread, chosen by type. Type 0 copies the database
 * file to uri, 1 restores it from uri after validation, 2 exports entries as CSV and 3 imports
 * CSV; any other value copies the file to the auto-backup folder stored in preferences. Each
 * operation holds the DatabaseManager instance's lock, so it cannot interleave with that class's
 * synchronized methods. doInBackground returns a string resource id that onPostExecute shows as a
 * toast, or 0 for none. type and uri must be set before execute.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.DocumentsContract;
import android.widget.Toast;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseFileTask extends AsyncTask<Object, Void, Integer> {

    /**
     * Column order for export, and also the exact first row that import requires.
     */
    static final List<String> HEADER = Arrays.asList("title", "name", "email", "password", "url", "note");

    public int type;
    public Uri uri;
    private final Activity activity;

    public DatabaseFileTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(Object... params) {
        File db = activity.getDatabasePath(PasswordDatabase.NAME);
        try {
            synchronized (DatabaseManager.getInstance()) {
                switch (type) {
                    case 0:
                        // The file is copied byte for byte, so the fields stay encrypted as
                        // stored.
                        copy(new FileInputStream(db), activity.getContentResolver().openOutputStream(uri));
                        return R.string.toast_file_done;
                    case 1:
                        return restore(db);
                    case 2:
                        exportCsv();
                        return R.string.toast_file_done;
                    case 3:
                        return importCsv();
                    default:
                        // Auto-backup returns 0, so it shows no toast. It is skipped when no
                        // folder is stored or no database exists yet. A file: URI is written
                        // straight into that directory; any other URI is treated as a document
                        // tree, and a new MyPasswords.db document is created in it.
                        String path = new AppPreferences(activity).shared.getString("database_auto_backup_path3", null);
                        if (path != null && db.exists()) {
                            Uri folder = Uri.parse(path);
                            copy(new FileInputStream(db), "file".equals(folder.getScheme())
                                    ? new FileOutputStream(new File(folder.getPath(), "MyPasswords.db"))
                                    : activity.getContentResolver().openOutputStream(DocumentsContract.createDocument(activity.getContentResolver(),
                                            DocumentsContract.buildDocumentUriUsingTree(folder, DocumentsContract.getTreeDocumentId(folder)),
                                            "application/octet-stream", "MyPasswords.db")));
                        }
                        return 0;
                }
            }
        } catch (Exception e) {
            // Any exception from any branch, I/O or SQLite alike, maps to the same error message.
            return R.string.toast_database_server_error;
        }
    }

    @Override
    protected void onPostExecute(Integer message) {
        // Zero means no message, as returned by auto-backup.
        if (message != 0) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the chosen file into the cache, validates that copy, and only then replaces the live
     * database. The temporary file is deleted on every path through finally.
     */
    private int restore(File db) throws Exception {
        File copy = new File(activity.getCacheDir(), "restore.db");
        copy(activity.getContentResolver().openInputStream(uri), new FileOutputStream(copy));
        try {
            byte[] head = new byte[16];
            try (InputStream in = new FileInputStream(copy)) {
                // SQLite files start with the 16-byte text "SQLite format 3" plus a NUL; a short
                // read or any other header rejects the file.
                if (in.read(head) != 16 || !new String(head, StandardCharsets.US_ASCII).equals("SQLite format 3\0")) {
                    return R.string.toast_restore_invalid;
                }
            }
            try (SQLiteDatabase check = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = check.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name IN (?, ?)",
                         new String[] {"entries", PasswordDatabase.LABELS})) {
                // The query returns one row per table found, so both the entries table and the
                // labels table must exist to reach two.
                if (c.getCount() != 2) return R.string.toast_restore_invalid;
                // Every entry's data and every label name is run through the current session
                // decryptor. An IllegalStateException is mapped to the wrong-password message, and
                // the live database is left untouched.
                try (Cursor rows = check.rawQuery("SELECT data FROM entries UNION ALL SELECT name FROM " + PasswordDatabase.LABELS, null)) {
                    EncryptionHelper key = App.instance.getDecryptor();
                    while (rows.moveToNext()) key.process(rows.getString(0));
                } catch (IllegalStateException e) {
                    return R.string.toast_restore_password;
                }
            }
            // The existing database is deleted only after all checks pass, and the directory is
            // created before the copy is written in its place.
            activity.deleteDatabase(PasswordDatabase.NAME);
            db.getParentFile().mkdirs();
            copy(new FileInputStream(copy), new FileOutputStream(db));
        } finally {
            copy.delete();
        }
        DataState.entriesChanged = true;
        return R.string.toast_file_done;
    }

    /**
     * Writes every entry, decrypted with the session key, as plain-text UTF-8 CSV with the header
     * row first.
     */
    private void exportCsv() throws Exception {
        StringBuilder csv = new StringBuilder();
        line(csv, HEADER);
        for (PasswordItem item : DatabaseManager.getInstance().loadItems(activity)) {
            line(csv, Arrays.asList(item.title, item.name, item.email, item.password, item.url, item.note));
        }
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            out.write(csv.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Quotes every value, doubles embedded quotes, treats null as empty, drops the final comma and
     * ends with CRLF. For example, a"b and null give "a""b","" followed by CRLF.
     */
    private static void line(StringBuilder csv, List<String> values) {
        for (String value : values) {
            csv.append('"').append(value == null ? "" : value.replace("\"", "\"\"")).append("\",");
        }
        csv.setLength(csv.length() - 1);
        csv.append("\r\n");
    }

    /**
     * Reads the whole file as UTF-8 and validates it before writing anything. Every row must have
     * six fields and the first must equal HEADER, so a blank line in the middle, parsed as a
     * one-field row, rejects the whole import.
     */
    private int importCsv() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        copy(activity.getContentResolver().openInputStream(uri), bytes);
        List<List<String>> rows = parse(bytes.toString("UTF-8"));
        for (List<String> row : rows) {
            if (row.size() != HEADER.size()) return R.string.toast_import_invalid;
        }
        if (rows.isEmpty() || !rows.get(0).equals(HEADER)) return R.string.toast_import_invalid;
        EncryptionHelper key = App.instance.getEncryptor();
        // Each data row is saved as a new item encrypted with the session encryptor. Existing
        // entries are not matched or replaced.
        try (PasswordDatabase db = DatabaseManager.open(activity)) {
            for (List<String> row : rows.subList(1, rows.size())) {
                PasswordItem item = new PasswordItem();
                item.title = row.get(0);
                item.name = row.get(1);
                item.email = row.get(2);
                item.password = row.get(3);
                item.url = row.get(4);
                item.note = row.get(5);
                item.encryptWith(key);
                DatabaseManager.getInstance().saveEntry(db, item);
            }
        }
        DataState.entriesChanged = true;
        return R.string.toast_file_done;
    }

    /**
     * Small CSV reader. Quoted fields may contain commas and newlines, a doubled quote inside
     * quotes yields one quote, CR outside quotes is dropped, and LF ends a row. Example: a,"b,c"
     * followed by CRLF gives one row, [a, b,c].
     */
    static List<List<String>> parse(String text) {
        List<List<String>> rows = new ArrayList<>();
        List<String> row = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c != '"') {
                    field.append(c);
                } else if (i + 1 < text.length() && text.charAt(i + 1) == '"') {
                    field.append(c);
                    i++;
                } else {
                    quoted = false;
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',' || c == '\n') {
                row.add(field.toString());
                field.setLength(0);
                if (c == '\n') {
                    rows.add(row);
                    row = new ArrayList<>();
                }
            } else if (c != '\r') {
                field.append(c);
            }
        }
        // Keeps a last row that has no trailing newline. Input ending in a newline leaves field
        // and row empty, so no blank row is added; empty text gives no rows, which importCsv
        // rejects.
        if (field.length() > 0 || !row.isEmpty()) {
            row.add(field.toString());
            rows.add(row);
        }
        return rows;
    }

    /**
     * Copies in 8 KB chunks until read returns -1 and closes both streams, even on failure, so
     * callers pass freshly opened ones.
     */
    private static void copy(InputStream in, OutputStream out) throws Exception {
        try (in; out) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
    }
}
