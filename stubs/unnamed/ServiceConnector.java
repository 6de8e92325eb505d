// Stand-in for Play Core's connection to the Play Store's review service.
package unnamed;

import android.os.Handler;

public interface ServiceConnector {
    Handler handler();
}
