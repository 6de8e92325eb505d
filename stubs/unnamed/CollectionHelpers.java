// Stand-in for Kotlin's CollectionsKt.first, firstOrNull and last.
package unnamed;

import java.util.List;

public final class CollectionHelpers {
    /**
     * Empty lists throw IndexOutOfBoundsException here, not Kotlin's NoSuchElementException.
     */
    public static Object first(List list) {
        return list.get(0);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object last(List list) {
        return list.get(list.size() - 1);
    }
}
