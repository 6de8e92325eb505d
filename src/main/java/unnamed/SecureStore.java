package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Keeps the master password for biometric unlock, encrypted with a random per-install secret,
 * under the preference file and key named by StoreSecrets.
 */
public class SecureStore {

    private final SharedPreferences prefs;
    private final String key;

    public SecureStore(Context context) {
        this(context, null, new String(StoreSecrets.idBytes), new String(StoreSecrets.keyBytes));
    }

    public SecureStore(Context context, ValueHolder component, String id, String key) {
        this.prefs = context.getSharedPreferences(id, 0);
        this.key = key;
    }

    private synchronized String secret() {
        String secret = prefs.getString("secret", null);
        if (secret == null) {
            secret = Base64.encodeToString(EncryptionHelper.random(32), Base64.NO_WRAP);
            prefs.edit().putString("secret", secret).commit();
        }
        return secret;
    }

    /** The stored password, or null when none is stored or it cannot be read. */
    public String readPassword() {
        String value = prefs.getString(key, null);
        try {
            return value == null ? null : new EncryptionHelper(2, secret()).process(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void savePassword(String password) {
        prefs.edit().putString(key, new EncryptionHelper(1, secret()).process(password)).commit();
    }

    public void clear() {
        prefs.edit().remove(key).commit();
    }
}
