// Stand-in for androidx's ActivityResultContracts; ResultLauncher.launch tells them apart by input.
package unnamed;

public final class ResultContract {
    public ResultContract(int kind) {}
}
