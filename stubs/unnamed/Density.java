// Stand-in for Compose UI's Density, taken from the resources.
package unnamed;

import android.content.res.Resources;

public final class Density {
    public float toPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
