// Stand-in for androidx's ActivityResultContracts.StartActivityForResult.
package unnamed;

public final class Wrapper {
    public Wrapper(int kind) {
    }
}
