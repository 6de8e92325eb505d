// Stand-in for Compose foundation's Column measure policy factory.
package unnamed;

public final class ColumnKt {
    public static ColumnPolicy rememberColumnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy();
    }
}
