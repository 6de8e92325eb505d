// Stand-in for Compose UI's stringResource.
package unnamed;

public final class StringResources {
    public static String stringResource(int id, Composer composer) {
        return composer.activity.getString(id);
    }
}
