// Stand-in for Play Core's review service; there is no Play Store here, so it has no connection.
package unnamed;

import android.content.Context;

public final class ReviewService {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    public final ServiceConnector connection = null;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
    }
}
