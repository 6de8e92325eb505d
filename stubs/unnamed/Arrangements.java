// Stand-in for Compose foundation's Arrangement values.
package unnamed;

public final class Arrangements {
    /**
     * Empty markers, unlike Compose's arrangements, which space children.
     */
    public static final VerticalArrangement arrangeCenter = new VerticalArrangement();
    public static final VerticalArrangement arrangeTop = new VerticalArrangement();
    public static final Alignments arrangeStart = new Alignments();
}
