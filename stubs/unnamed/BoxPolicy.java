// Stand-in for Compose foundation's box measure policy: children are stacked vertically here.
package unnamed;

public final class BoxPolicy {
}
