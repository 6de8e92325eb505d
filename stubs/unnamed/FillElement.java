// Stand-in for Compose foundation's fillMaxWidth/fillMaxSize modifier element.
package unnamed;

public final class FillElement extends Modifier {
}
