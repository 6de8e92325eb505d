// Stand-in for Compose foundation's Row measure policy factory.
package unnamed;

public final class RowKt {
    public static RowPolicy rememberRowMeasurePolicy(Alignments arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy();
    }
}
