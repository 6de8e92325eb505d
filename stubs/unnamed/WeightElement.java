// Stand-in for Compose foundation's weight modifier element of a row or column child.
package unnamed;

public final class WeightElement extends Modifier {
    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
    }
}
