/*
 * Loads an image from a URI, crops its centred square and scales it to at most 1024 pixels per
 * side. It shows the result with an attach button, and on attach stores it as a JPEG attachment of
 * the selected entry. Decoding happens once, in the constructor; a failure leaves square null, and
 * the screen then shows only a no-image message.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.er.mo.apps.mypasswords.App;
import com.er.mo.apps.mypasswords.CropActivityComposable;
import com.er.mo.apps.mypasswords.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class CropScreen implements BinaryFunction {
    private final CropActivityComposable activity;
    private Bitmap square;

    public CropScreen(Uri uri, CropActivityComposable activity, int flags) {
        this.activity = activity;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            // Example: 3000×2000 gives size 2000, a crop at x = 500, y = 0, and a 1024×1024
            // result; a 600×800 image gives a 600×600 crop that stays at 600.
            int size = Math.min(image.getWidth(), image.getHeight());
            int scaled = Math.min(size, 1024);
            square = Bitmap.createScaledBitmap(Bitmap.createBitmap(image, (image.getWidth() - size) / 2,
                    (image.getHeight() - size) / 2, size, size), scaled, scaled, true);
        } catch (Exception e) {
            // Any failure ends here, including the null bitmap of an undecodable stream, which
            // makes getWidth throw.
            square = null;
        }
    }

    @Override
    public Object invoke(Object composer, Object scope) {
        Composer c = (Composer) composer;
        if (square == null) {
            LoginScreen.text(R.string.entries_no_image, c);
            return null;
        }
        ImageKt.image(new BitmapDrawable(activity.getResources(), square), null, null, null, null, 1f, c, 0, 0);
        LoginScreen.button(R.string.entries_attach, this::attach, c);
        return null;
    }

    private void attach() {
        PasswordItem entry = DataState.selectedEntry;
        if (entry == null) {
            Toasts.show(activity, R.string.entries_no_entry);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // JPEG at quality 90; the attachment id is the current time in milliseconds.
        square.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        entry.attachments.add(new Attachment(System.currentTimeMillis(), bytes.toByteArray()));
        // The entry is encrypted with the session encryptor before saving, because saveEntry
        // writes its values as they are.
        entry.encryptWith(App.instance.getEncryptor());
        DatabaseManager manager = DatabaseManager.getInstance();
        // Holding the manager's monitor keeps this write from interleaving with its synchronized
        // methods and with DatabaseFileTask.
        synchronized (manager) {
            try (PasswordDatabase db = DatabaseManager.open(activity)) {
                manager.saveEntry(db, entry);
            }
        }
        DataState.entriesChanged = true;
        activity.finish();
    }
}
