/*
 * For kind 28, wires a ready camera provider to the scanner activity: it attaches the preview view
 * and an analyser that decodes each frame as a QR code. A frame that decodes sets the scanned text
 * as the activity result and finishes the activity; other kinds do nothing.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.constants.ResultCodes;

import com.er.mo.apps.mypasswords.ScannerActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public final class ProviderReadyListener implements Runnable {
    private final int kind;
    private final FutureChain future;
    private final Object target;

    public ProviderReadyListener(int kind, FutureChain future, Object target) {
        this.kind = kind;
        this.future = future;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 28) return;
        CameraProviderImpl camera = (CameraProviderImpl) future.value;
        ScannerActivity activity = (ScannerActivity) target;
        camera.preview = activity.previewView;
        camera.analyser = frame -> {
            String text = decode((Bitmap) frame);
            if (text != null) {
                activity.setResult(ResultCodes.CODE_SCANNED_TEXT, new Intent().putExtra(Intent.EXTRA_TEXT, text));
                activity.finish();
            }
            return null;
        };
    }

    private static String decode(Bitmap frame) {
        int width = frame.getWidth(), height = frame.getHeight();
        int[] pixels = new int[width * height];
        // Reads the whole bitmap as ARGB ints with a row stride equal to width, the layout
        // RGBLuminanceSource takes.
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
            String secret = text.startsWith("otpauth://") ? Uri.parse(text).getQueryParameter("secret") : null;
            return secret != null ? secret : text;
        } catch (ReaderException e) {
            return null;
        }
    }
}
