package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import com.er.mo.apps.mypasswords.App;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM with a key derived (PBKDF2) from a password and a per-install salt. Mode 1 encrypts,
 * mode 2 decrypts; values are Base64 of iv + cipher text.
 */
public class EncryptionHelper {

    private final int mode;
    private final SecretKeySpec key;

    public EncryptionHelper(int mode, String password) {
        this.mode = mode;
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt(), 10000, 256);
            key = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(spec).getEncoded(), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized byte[] salt() {
        SharedPreferences prefs = App.instance.getSharedPreferences(App.instance.getPackageName() + "_preferences", 0);
        String salt = prefs.getString("encryption_salt", null);
        if (salt == null) {
            salt = Base64.encodeToString(random(16), Base64.NO_WRAP);
            prefs.edit().putString("encryption_salt", salt).commit();
        }
        return Base64.decode(salt, Base64.NO_WRAP);
    }

    static byte[] random(int length) {
        byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    /** Encrypts (mode 1) or decrypts (mode 2) the value; a wrong key throws. */
    public String process(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            if (mode == Cipher.ENCRYPT_MODE) {
                byte[] iv = random(12);
                cipher.init(mode, key, new GCMParameterSpec(128, iv));
                byte[] body = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
                byte[] out = new byte[12 + body.length];
                System.arraycopy(iv, 0, out, 0, 12);
                System.arraycopy(body, 0, out, 12, body.length);
                return Base64.encodeToString(out, Base64.NO_WRAP);
            }
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            cipher.init(mode, key, new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
