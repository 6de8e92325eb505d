// Stand-in for Compose UI's node constructor.
package unnamed;

public final class NodeFactory {
}
