// Stand-in for Compose UI's FontWeight.
package unnamed;

public final class FontWeight {
    public static final FontWeight bold = new FontWeight();
    public static final FontWeight medium = new FontWeight();
}
