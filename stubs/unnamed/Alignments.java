// Stand-in for Compose UI's Alignment values.
package unnamed;

public class Alignments {
    /**
     * Plain markers with no bias, unlike Compose's alignments, which position content.
     */
    public static final VerticalAlignment alignCenterVertically = new VerticalAlignment();
    public static final HorizontalAlignment alignHorizontalCenter = new HorizontalAlignment();
    public static final HorizontalAlignment alignHorizontalStart = new HorizontalAlignment();
    public static final Alignments alignEnd = new Alignments();
    public static final Alignments alignTopStart = new Alignments();
}
