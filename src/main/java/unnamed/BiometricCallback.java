/*
 * Default onAuthenticated forwards to launchDatabaseSetup, empty unless overridden.
 */
package unnamed;

public interface BiometricCallback {
    default void onAuthenticated() {
        launchDatabaseSetup();
    }

    default void launchDatabaseSetup() {}
}
