// Stand-in for Compose foundation's Box measure policy factory.
package unnamed;

public final class BoxKt {
    public static BoxPolicy rememberBoxMeasurePolicy(Alignments alignment, boolean propagateMinConstraints) {
        return new BoxPolicy();
    }
}
