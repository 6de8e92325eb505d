// Stand-in for Compose runtime's Updater: applies a node's measure policy and modifier to its view.
package unnamed;

public final class Updater {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        composer.applyToNode(setter, value);
    }

    public static void apply(NodeUpdater updater, Composer composer) {
    }
}
