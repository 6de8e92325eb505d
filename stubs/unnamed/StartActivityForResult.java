// Stand-in for androidx's ActivityResultContracts.StartActivityForResult.
package unnamed;

public final class StartActivityForResult {
    public StartActivityForResult(int kind) {
    }
}
