/*
 * Encrypts or decrypts strings with AES-GCM under a key derived from a password by PBKDF2, with
 * the direction fixed by the constructor's mode. Encryption uses the install-wide salt from
 * preferences, creating it on first use, and returns "salt:Base64(IV + ciphertext + tag)".
 * Decryption takes the salt before the colon, or the install salt when there is none. Derived keys
 * are cached per salt in each instance.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import com.er.mo.apps.mypasswords.App;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionHelper {

    private final int mode;
    private final String password;
    /** Keys by the salt they are derived from: each value carries its salt ("salt:data"), older values use the install's. */
    private final HashMap<String, SecretKeySpec> keys = new HashMap<>();

    public EncryptionHelper(int mode, String password) {
        this.mode = mode;
        this.password = password;
    }

    private SecretKeySpec key(String salt) throws GeneralSecurityException {
        SecretKeySpec key = keys.get(salt);
        if (key == null) {
            // Decodes the Base64 salt, then runs 10000 PBKDF2 iterations to get a 256-bit AES key.
            key = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(
                    new PBEKeySpec(password.toCharArray(), Base64.decode(salt, Base64.NO_WRAP), 10000, 256)).getEncoded(), "AES");
            keys.put(salt, key);
        }
        return key;
    }

    private static String salt() {
        return stored(new AppPreferences(App.instance).shared, "encryption_salt", 16);
    }

    /**
     * Synchronized on the class, so concurrent first callers cannot each create and store a
     * different value. commit writes before returning.
     */
    static synchronized String stored(SharedPreferences prefs, String key, int length) {
        String value = prefs.getString(key, null);
        if (value == null) {
            value = Base64.encodeToString(random(length), Base64.NO_WRAP);
            prefs.edit().putString(key, value).commit();
        }
        return value;
    }

    static byte[] random(int length) {
        byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    public String process(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            if (mode == Cipher.ENCRYPT_MODE) {
                byte[] in = value.getBytes(StandardCharsets.UTF_8);
                // The buffer holds the random 12-byte IV, then the ciphertext, then the 16-byte
                // tag. For example, a 5-byte input gives a 33-byte buffer.
                byte[] out = Arrays.copyOf(random(12), 12 + in.length + 16);
                String salt = salt();
                // The IV is read from the buffer's first 12 bytes, and doFinal then fills the
                // buffer from offset 12 onward.
                cipher.init(mode, key(salt), new GCMParameterSpec(128, out, 0, 12));
                cipher.doFinal(in, 0, in.length, out, 12);
                return salt + ":" + Base64.encodeToString(out, Base64.NO_WRAP);
            }
            // With no colon, split is -1, so substring(0) decodes the whole value and the install
            // salt is used.
            int split = value.indexOf(':');
            byte[] in = Base64.decode(value.substring(split + 1), Base64.NO_WRAP);
            cipher.init(mode, key(split < 0 ? salt() : value.substring(0, split)), new GCMParameterSpec(128, in, 0, 12));
            // Decrypts everything after the IV. GCM checks the tag and throws on a wrong key or
            // altered data, which surfaces as IllegalStateException.
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
