package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast whose text comes from a string resource.
 */
public final class Toasts {
    public static void show(Context context, int textId) {
        Toast.makeText(context, textId, Toast.LENGTH_SHORT).show();
    }
}
