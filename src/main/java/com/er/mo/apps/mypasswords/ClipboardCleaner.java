/*
 * Broadcast receiver that overwrites the clipboard with many numbered placeholder clips and then,
 * on newer Android versions, clears it.
 */
package com.er.mo.apps.mypasswords;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.TextUtil;

public class ClipboardCleaner extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // Overwrite clipboard content multiple times
        for (int i = 0; i < 234; i++) {
            String dummyText = TextUtil.numbered(i, "Cleared by My Passwords... ");
            ClipData dummyClip = ClipData.newPlainText("Copied text " + i, dummyText);

            try {
                clipboard.setPrimaryClip(dummyClip);
            }
            catch (Exception ignored) {}
        }

        // Finally, clear the clipboard
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                clipboard.clearPrimaryClip();
            }
            catch (Exception ignored) {}
        }
    }
}
