// Stand-in for Compose runtime's ScopeUpdateScope: keeps the restart lambda of a composable.
package unnamed;

public final class ScopeUpdateScope {
    public BinaryFunction updateBlock;
}
