// Stand-in for Compose UI's node property setters.
package unnamed;

public final class NodeSetter {
}
