package unnamed;

/**
 * App's start-up hook; nothing more needs setting up.
 */
public final class AppSetup {
    public static void apply(int first, int second, Object third) {
    }
}
