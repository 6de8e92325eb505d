// Stand-in for Compose UI's FontWeight.
package unnamed;

public final class FontStyle {
    public static final FontStyle bold = new FontStyle();
    public static final FontStyle medium = new FontStyle();
}
