/*
 * Keeps one password in a private preferences file. It is encrypted on write and decrypted on read
 * by an EncryptionHelper built from the "secret" entry of the same file. The no-argument
 * constructor takes the file name and the value key from StoreSecrets, and clear removes only that
 * value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import javax.crypto.Cipher;

public class SecureStore {

    private final SharedPreferences prefs;
    private final String key;

    public SecureStore(Context context) {
        this(context, null, new String(StoreSecrets.idBytes), new String(StoreSecrets.keyBytes));
    }

    public SecureStore(Context context, ValueHolder component, String id, String key) {
        this.prefs = context.getSharedPreferences(id, Context.MODE_PRIVATE);
        this.key = key;
    }

    public String readPassword() {
        String value = prefs.getString(key, null);
        try {
            // A missing value and any runtime failure while decrypting both yield null, so callers
            // cannot tell the two apart.
            return value == null ? null : new EncryptionHelper(Cipher.DECRYPT_MODE, EncryptionHelper.stored(prefs, "secret", 32)).process(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void savePassword(String password) {
        prefs.edit().putString(key, new EncryptionHelper(Cipher.ENCRYPT_MODE, EncryptionHelper.stored(prefs, "secret", 32)).process(password)).commit();
    }

    public void clear() {
        prefs.edit().remove(key).commit();
    }
}
