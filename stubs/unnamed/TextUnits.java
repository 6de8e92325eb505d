// Stand-in for Compose UI's TextUnit: a size in sp.
package unnamed;

public final class TextUnits {
    public static long sp(int size) {
        return size;
    }
}
