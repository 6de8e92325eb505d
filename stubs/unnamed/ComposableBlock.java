// Stand-in for Compose runtime's ComposableLambdaImpl, the content handed to setContent.
package unnamed;

public final class ComposableBlock extends ComposableFunction {
    public ComposableBlock(int key, BinaryFunction block, boolean tracked) {
        super(key, block);
    }
}
