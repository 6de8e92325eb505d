// Stand-in for Compose runtime's ComposableLambda: composable content run with the composer and the scope a widget gives.
package unnamed;

public class ComposableFunction {
    public final int key;
    public final BinaryFunction block;

    public ComposableFunction(int key, BinaryFunction block) {
        this.key = key;
        this.block = block;
    }

    public void invoke(Composer composer, Object scope) {
        composer.startReplaceableGroup(key);
        block.invoke(composer, scope);
        composer.endGroup(false);
    }
}
