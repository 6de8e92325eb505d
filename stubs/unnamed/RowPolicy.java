// Stand-in for Compose foundation's row measure policy: lays children out horizontally.
package unnamed;

public final class RowPolicy {
}
