// Stand-in for activity-compose's ManagedActivityResultLauncher: starts an Intent for a result.
package unnamed;

public final class ManagedActivityResultLauncher {
    ValueCallback onResult;
    private final ResultLauncher launcher;

    ManagedActivityResultLauncher(BaseComponentActivity activity) {
        launcher = activity.registerForResult(result -> onResult.invoke(result), new ResultContract(3));
    }

    public void launch(Object input) {
        launcher.launch(input);
    }
}
