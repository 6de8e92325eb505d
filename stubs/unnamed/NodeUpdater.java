// Stand-in for Compose UI's node updaters.
package unnamed;

public final class NodeUpdater {
}
