// Stand-in for Play Core's review error tables (code -> message, code -> name); no entries known here.
package unnamed;

import java.util.HashMap;

public final class ReviewErrors {
    public static final HashMap messages = new HashMap();
    public static final HashMap names = new HashMap();
}
