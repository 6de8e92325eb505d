/*
 * Round-trip checks of the app's data layer under Robolectric. They cover password-based string
 * encryption, saving and reloading an item through DatabaseManager, and removing a label from
 * stored items. They also check the six-digit code and percentage from CategoryLookup, and the
 * output lengths and error cases of hashBytes.
 */
package unnamed;

import static org.junit.Assert.*;

import com.er.mo.apps.mypasswords.App;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @Test
    public void encryptionRoundTripAndWrongPassword() {
        String blob = new EncryptionHelper(Cipher.ENCRYPT_MODE, "pw").process("secret");
        assertEquals("secret", new EncryptionHelper(Cipher.DECRYPT_MODE, "pw").process(blob));
        // Decrypting with a different password must throw rather than return text.
        assertThrows(RuntimeException.class, () -> new EncryptionHelper(Cipher.DECRYPT_MODE, "other").process(blob));
    }

    @Test
    public void saveAndLoadRoundTripThenDeleteLabel() {
        App app = App.instance;
        app.sessionPassword = "old";
        PasswordItem item = new PasswordItem();
        item.title = "Mail";
        item.labelIds.add(7L);
        item.fields.add(new PasswordEntry(1, "JBFHX9CSUMMI2IFV"));
        item.attachments.add(new Attachment(3, new byte[] {1, 2}));
        item.encryptWith(app.getEncryptor());
        PasswordDatabase db = DatabaseManager.open(app);
        DatabaseManager.getInstance().saveEntry(db, item);
        db.close();
        // Loads through the app, not the closed db; get(0) expects the saved item first in the
        // list.
        PasswordItem loaded = DatabaseManager.getInstance().loadItems(app).get(0);
        assertEquals(item.id, loaded.id);
        assertEquals("Mail", loaded.title);
        // note was never set, so it must come back null, not as an empty string.
        assertNull(loaded.note);
        assertEquals(7L, (long) loaded.labelIds.get(0));
        assertEquals("JBFHX9CSUMMI2IFV", loaded.fields.get(0).text);
        assertArrayEquals(new byte[] {1, 2}, loaded.attachments.get(0).image);
        DatabaseManager.getInstance().deleteLabel(app, 7L);
        assertTrue(DatabaseManager.getInstance().loadItems(app).get(0).labelIds.isEmpty());
    }

    @Test
    public void totpMatchesRfc6238() {
        // 1111111109000 ms is 1111111109 s, 29 s into a 30 s step of RFC 6238, so the asserted 3
        // fits the 1 s left as a share of 30 (3.3, truncated).
        CategoryInfo info = CategoryLookup.find("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ", 1111111109000L);
        assertEquals("081804", info.code);
        assertEquals(3, info.percent);
        // The one-argument overload must give null for input that is not base32 rather than throw.
        assertNull(CategoryLookup.find("not base32!"));
    }

    @Test
    public void hashBytesLengthsAndErrors() {
        // Expected output length in bytes for each code from 1 to 4, indexed by code - 1.
        int[] lengths = {16, 20, 32, 64};
        for (int code = 1; code <= 4; code++) {
            assertEquals(lengths[code - 1], PasswordScreensKt.hashBytes(code, new byte[] {1}).length);
        }
        // Both a code past 4 and empty input must throw HashException.
        assertThrows(HashException.class, () -> PasswordScreensKt.hashBytes(5, new byte[] {1}));
        assertThrows(HashException.class, () -> PasswordScreensKt.hashBytes(1, new byte[0]));
    }
}
