// Stand-in for activity-compose's rememberLauncherForActivityResult.
package unnamed;

public final class ActivityResultRegistryKt {
    /**
     * contract is ignored here, unlike activity-compose, whose launcher starts and parses results
     * through it.
     */
    public static ManagedActivityResultLauncher rememberLauncherForActivityResult(StartActivityForResult contract, ValueCallback onResult, Composer composer) {
        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) RememberKt.remember(composer, () -> new ManagedActivityResultLauncher((BaseComponentActivity) composer.activity));
        launcher.onResult = onResult;
        return launcher;
    }
}
