// Stand-in for Compose runtime's Saver (save and restore lambdas); nothing is saved across processes here.
package unnamed;

public final class LambdaHolder {
    public LambdaHolder(int kind, Object save, Object restore) {
    }
}
