package unnamed;

/**
 * Told when a biometric scan succeeds. The login screen answers under launchDatabaseSetup().
 */
public interface BiometricCallback {
    default void onAuthenticated() {
        launchDatabaseSetup();
    }

    default void launchDatabaseSetup() {
    }
}
