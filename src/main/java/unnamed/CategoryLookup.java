/*
 * Computes a time-based one-time code. The secret, raw or inside an otpauth URI, is base32-decoded
 * and used as an HMAC-SHA1 key over the count of 30-second steps. The hash is then truncated to
 * six digits.
 */
package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CategoryLookup {

    public static CategoryInfo find(String secret) {
        return find(secret, System.currentTimeMillis());
    }

    static CategoryInfo find(String secret, long millis) {
        // The key comes from the URI's secret parameter; if it is absent, base32 gets null and the
        // result is null.
        if (secret != null && secret.startsWith("otpauth://")) secret = Uri.parse(secret).getQueryParameter("secret");
        byte[] key = base32(secret);
        if (key == null) return null;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(millis / 30000).array());
            // The low four bits of the last hash byte pick an offset from 0 to 15. The four bytes
            // there form an int, the sign bit is cleared, and the value is reduced modulo one
            // million.
            int code = (ByteBuffer.wrap(hash, hash[19] & 15, 4).getInt() & 0x7fffffff) % 1000000;
            CategoryInfo info = new CategoryInfo();
            info.code = String.format(Locale.US, "%06d", code);
            // Percent of the step remaining: at millis % 30000 = 7500, (30000 - 7500) / 300 = 75.
            info.percent = (int) ((30000 - millis % 30000) / 300);
            return info;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static byte[] base32(String text) {
        if (text == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        // Spaces and '=' padding are dropped and letters upper-cased; any other character outside
        // the alphabet rejects the whole secret.
        for (char c : text.replace(" ", "").replace("=", "").toUpperCase(Locale.US).toCharArray()) {
            int value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            if (value < 0) return null;
            buffer = buffer << 5 | value;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                // Each symbol adds five bits. Once eight bits are held, the top eight are written
                // and the rest kept; leftover bits under eight are discarded.
                out.write(buffer >> bits & 255);
            }
        }
        return out.size() == 0 ? null : out.toByteArray();
    }
}
