/*
 * A password entry in two forms: the database row (id, data, timestamp) and the plain fields.
 * fromCursor fills only the row, so decryptWith must run before the plain fields are valid;
 * encryptWith packs the plain fields into a JSON object, passes it through the helper and keeps
 * the output in data, which values writes back. The same helper method process is used in both
 * directions.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class PasswordItem {

    public long id;
    public String title, name, email, password, url, note;
    public long timestamp;
    public long iconColor, accent;
    public boolean favorite, archived;
    public ArrayList<Long> labelIds = new ArrayList<>();
    public ArrayList<PasswordEntry> fields = new ArrayList<>();
    public ArrayList<Attachment> attachments = new ArrayList<>();
    /**
     * The processed JSON text as held in the data column.
     */
    String data;

    public static PasswordItem fromCursor(Cursor cursor) {
        PasswordItem item = new PasswordItem();
        item.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        item.data = cursor.getString(cursor.getColumnIndexOrThrow("data"));
        item.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
        return item;
    }

    /**
     * Leaves id out; updateItem selects the row by id instead.
     */
    ContentValues values() {
        ContentValues values = new ContentValues();
        values.put("data", data);
        values.put("timestamp", timestamp);
        return values;
    }

    public void encryptWith(EncryptionHelper helper) {
        try {
            // org.json drops a key whose value is null, so null strings are simply absent from the
            // JSON.
            JSONObject o = new JSONObject().put("title", title).put("name", name).put("email", email)
                    .put("password", password).put("url", url).put("note", note).put("iconColor", iconColor)
                    .put("accent", accent).put("favorite", favorite).put("archived", archived)
                    .put("labels", new JSONArray(labelIds));
            JSONArray list = new JSONArray();
            for (PasswordEntry field : fields) {
                list.put(new JSONObject().put("kind", field.kind).put("text", field.text));
            }
            o.put("fields", list);
            list = new JSONArray();
            for (Attachment attachment : attachments) {
                // Image bytes travel as Base64 without line breaks, the same flag decryptWith
                // decodes with.
                list.put(new JSONObject().put("id", attachment.id)
                        .put("image", Base64.encodeToString(attachment.image, Base64.NO_WRAP)));
            }
            data = helper.process(o.put("attachments", list).toString());
        } catch (JSONException e) {
            // JSON errors are rethrown unchecked, so a caller sees a runtime exception instead of
            // a half-built record.
            throw new IllegalStateException(e);
        }
    }

    public void decryptWith(EncryptionHelper helper) {
        try {
            JSONObject o = new JSONObject(helper.process(data));
            title = text(o, "title");
            name = text(o, "name");
            email = text(o, "email");
            password = text(o, "password");
            url = text(o, "url");
            note = text(o, "note");
            // Unlike the strings, these keys must be present or JSONException is thrown.
            iconColor = o.getLong("iconColor");
            accent = o.getLong("accent");
            favorite = o.getBoolean("favorite");
            archived = o.getBoolean("archived");
            JSONArray list = o.getJSONArray("labels");
            // Lists are cleared first so decrypting the same object twice does not duplicate
            // entries.
            labelIds.clear();
            for (int i = 0; i < list.length(); i++) labelIds.add(list.getLong(i));
            list = o.getJSONArray("fields");
            fields.clear();
            for (int i = 0; i < list.length(); i++) {
                fields.add(new PasswordEntry(list.getJSONObject(i).getInt("kind"), text(list.getJSONObject(i), "text")));
            }
            list = o.getJSONArray("attachments");
            attachments.clear();
            for (int i = 0; i < list.length(); i++) {
                JSONObject a = list.getJSONObject(i);
                attachments.add(new Attachment(a.getLong("id"), Base64.decode(a.getString("image"), Base64.NO_WRAP)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns null for a missing or JSON null key, so strings omitted by encryptWith come back as
     * null.
     */
    static String text(JSONObject o, String key) throws JSONException {
        return o.isNull(key) ? null : o.getString(key);
    }
}
