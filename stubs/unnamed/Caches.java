// Stand-in for Compose foundation's per-view insets cache.
package unnamed;

import java.util.WeakHashMap;

public final class Caches {
    public static final WeakHashMap cache = new WeakHashMap();
}
