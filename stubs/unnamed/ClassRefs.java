// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass: the class itself serves as its reference.
package unnamed;

public final class ClassRefs {
    public static Class<?> of(Class<?> type) {
        return type;
    }
}
