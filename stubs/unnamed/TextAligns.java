// Stand-in for Compose UI's TextAlign.
package unnamed;

public final class TextAligns {
    public static final Object center = new Object();
}
