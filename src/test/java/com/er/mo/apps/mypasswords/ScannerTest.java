/*
 * Tests how the QR scanner screen handles the camera permission and decodes a frame. answer builds
 * the screen, replies to its last permission request with one result for the camera, and drains
 * the main looper. A refusal must finish the screen. After a grant, a frame holding an encoded
 * otpauth URI must finish the screen with the scanned-text result code and return the URI's secret
 * parameter as EXTRA_TEXT.
 */
package com.er.mo.apps.mypasswords;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.constants.ResultCodes;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CameraProvider;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    private static ScannerActivity answer(int grant) {
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // Replies with the request code the activity itself used, so its permission callback
        // accepts the answer.
        int code = shadowOf(scanner).getLastRequestedPermission().requestCode;
        scanner.onRequestPermissionsResult(code, new String[] {Manifest.permission.CAMERA}, new int[] {grant});
        shadowOf(Looper.getMainLooper()).idle();
        return scanner;
    }

    @Test
    public void refusedPermissionCloses() {
        assertTrue(answer(PackageManager.PERMISSION_DENIED).isFinishing());
    }

    @Test
    public void grantedScanReturnsTheSecret() throws Exception {
        ScannerActivity scanner = answer(PackageManager.PERMISSION_GRANTED);
        BitMatrix matrix = new QRCodeWriter().encode("otpauth://totp/Site:me?secret=JBFHX9CSUMMI2IFV&issuer=Site",
                BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int i = 0; i < pixels.length; i++) {
            // Row-major mapping: index i is x = i % 200, y = i / 200, so i = 201 is pixel (1, 1);
            // set modules become black and the rest white.
            pixels[i] = matrix.get(i % 200, i / 200) ? Color.BLACK : Color.WHITE;
        }
        // The bitmap is handed over as if the camera had produced it; the assertions follow with
        // no idle, so the decode and finish happen inside this call.
        CameraProvider.frame(Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888));
        assertTrue(scanner.isFinishing());
        assertEquals(ResultCodes.CODE_SCANNED_TEXT, shadowOf(scanner).getResultCode());
        assertEquals("JBFHX9CSUMMI2IFV", shadowOf(scanner).getResultIntent().getStringExtra(Intent.EXTRA_TEXT));
    }
}
