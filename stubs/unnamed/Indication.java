// Stand-in for Compose foundation's Indication (press ripple).
package unnamed;

public final class Indication {
}
