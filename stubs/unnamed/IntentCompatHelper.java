// Stand-in for androidx.core's IntentCompat: the typed extra lookups of API 33.
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Calls API 33 methods directly, with no pre-33 fallback.
 */
public final class IntentCompatHelper {
    public static Uri getStreamExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static ArrayList getParcelableArrayList(Intent intent, String name, Class<?> type) {
        return intent.getParcelableArrayListExtra(name, type);
    }

    public static Object getInlineSpec(Intent intent, Class<?> type) {
        return intent.getParcelableExtra("com.er.mo.apps.mypasswords.EXTRA_AUTOFILL_INLINE_REQUEST_SPEC", type);
    }
}
