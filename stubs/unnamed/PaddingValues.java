// Stand-in for Compose foundation's PaddingValues.
package unnamed;

public final class PaddingValues {
}
