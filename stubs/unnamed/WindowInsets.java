// Stand-in for Compose foundation's WindowInsets; no keyboard takes room here.
package unnamed;

import android.graphics.Insets;

public final class WindowInsets {
    public Insets getInsets() {
        return Insets.NONE;
    }
}
