// Stand-in for the Play billing client: nothing is bought unless a test says so.
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class BillingStore {
    private static boolean purchased;

    public static int accessLevel(Context context) {
        return purchased ? 2 : 0;
    }

    public static void purchase(Activity activity, ValueCallback onResult) {
        onResult.invoke(Boolean.FALSE);
    }

    public static void setPurchasedForTest(boolean value) {
        purchased = value;
    }
}
