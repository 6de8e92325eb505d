// Stand-in for Compose foundation's column measure policy: lays children out vertically.
package unnamed;

public final class ColumnPolicy {
}
