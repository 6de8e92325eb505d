/*
 * Copies text to the clipboard with spaces removed, confirms with a toast, and schedules a
 * ClipboardCleaner broadcast one minute later.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.er.mo.apps.mypasswords.ClipboardCleaner;
import com.er.mo.apps.mypasswords.R;

public final class ClickHandler implements Callback {
    private final Context context;
    private final MutableText text;

    public ClickHandler(Context context, MutableText text, int kind) {
        this.context = context;
        this.text = text;
    }

    @Override
    public Object invoke() {
        // Removes spaces; for example, "123 456" is copied as "123456".
        copy(context, ((String) text.text).replace(" ", ""));
        return null;
    }

    /**
     * The alarm uses elapsed realtime, 60000 ms ahead. Every call builds an equal PendingIntent
     * (request code 0, same target), so AlarmManager replaces the earlier alarm and each copy
     * restarts the one-minute countdown.
     */
    static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", text));
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 60000L,
                PendingIntent.getBroadcast(context, 0, new Intent(context, ClipboardCleaner.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        Toasts.show(context, R.string.entries_copied);
    }
}
